/*
 * Draws the bottom row of the free-gift reward timeline, where list position p stands for timeline
 * step 2p. On each bind it reads the account's reward index and received count from the session.
 * It then picks a BLOCKED, PROCESSING or COMPLETED image plus a remaining count. Clicks report the
 * timeline step, not the list position, so the top and bottom rows share one step numbering.
 */
package com.talvanix.ykit.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.github.vipulasri.timelineview.TimelineView;
import com.talvanix.ykit.GlideApp;
import com.talvanix.ykit.GlideRequest;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.Ads.TimelineDto;
import com.talvanix.ykit.ui.base.BaseRecyclerAdapter;
import com.talvanix.ykit.ui.base.BaseViewHolder;
import com.talvanix.ykit.ui.view.OutlineTextView;

import javax.inject.Inject;

public class ListFreeGiftBottomAdapter extends BaseRecyclerAdapter<TimelineDto, ListFreeGiftBottomAdapter.ViewHolder> {

    public Fragment fragment;
    @Inject
    public ListFreeGiftBottomAdapter(Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Example with index 4, unit 5 and received 2: positions 0 and 1 (steps 0, 2) are COMPLETED
     * with "0", position 2 (step 4) is PROCESSING with "3", and position 3 (step 6) is BLOCKED
     * with "5".
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        TimelineDto dto = getItem(position);
        String text;
        TimelineDto.stateImage state;
        // The account is read on every bind, so progress changes appear only when rows are
        // rebound.
        AccountDto accountDto = YKit.instance().getSession().getAccountDto();
        int index = accountDto.getAdsRewardIndex();
        int received = accountDto.getReceivedIdx();
        // Bottom row holds the even timeline steps
        if(position * 2 > index) {
            state = TimelineDto.stateImage.BLOCKED;
            text = String.format("%d",dto.getUnit());
        }else if (position * 2 == index) {
            state = TimelineDto.stateImage.PROCESSING;
            // Shows how many units are still missing for the current step.
            text = String.format("%d",dto.getUnit() - received);
        }else {
            state = TimelineDto.stateImage.COMPLETED;
            text = "0";
        }

        GlideRequest<Drawable> request = GlideApp.with(fragment).loadAsDrawable(dto.getImageForState(state));
        request.diskCacheStrategy(DiskCacheStrategy.ALL);
        request.transition(DrawableTransitionOptions.withCrossFade());
        request.into(viewHolder.ivIconTop);
        viewHolder.tvIconTop.setText(text);
    }

    @Override
    public int getItemViewType(int position) {
        // Lets TimelineView mark the first, middle and last rows so the connecting line is drawn
        // to match.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_freegift, parent,false);
        return new ViewHolder(view,itemClickListener);
    }

    public static class ViewHolder extends  BaseViewHolder {
        @BindView(R.id.iv_icon_top)
        public ImageView ivIconTop;

        @BindView(R.id.tv_icon_top)
        public OutlineTextView tvIconTop;

        public ViewHolder(View itemView, BaseViewHolder.OnItemRecyclerClick clickListener) {
            super(itemView,clickListener);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Reports step 2 × position, so position 3 is reported as step 6.
                    clickListener.onItemClick(v, 2 * position);
                }
            }
        }
    }

}
