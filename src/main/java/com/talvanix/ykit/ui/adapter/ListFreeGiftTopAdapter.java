/*
 * Draws the top row of the free-gift reward timeline, where list position p stands for timeline
 * step 2p + 1. State and count come from the session account's reward index and received count.
 * The logic matches the bottom adapter with the step shifted by one. Clicks report that odd step
 * number.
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

public class ListFreeGiftTopAdapter extends BaseRecyclerAdapter<TimelineDto, ListFreeGiftTopAdapter.ViewHolder> {

    public Fragment fragment;
    @Inject
    public ListFreeGiftTopAdapter(Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Example with index 3, unit 5 and received 1: position 0 (step 1) is COMPLETED with "0",
     * position 1 (step 3) is PROCESSING with "4", and position 2 (step 5) is BLOCKED with "5".
     * With an even index, no top row is PROCESSING.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        TimelineDto dto = getItem(position);
        String text;
        TimelineDto.stateImage state;
        AccountDto accountDto = YKit.instance().getSession().getAccountDto();
        int index = accountDto.getAdsRewardIndex();
        int received = accountDto.getReceivedIdx();
        // Top row holds the odd timeline steps
        if(position * 2 + 1 > index) {
            state = TimelineDto.stateImage.BLOCKED;
            text = String.format("%d",dto.getUnit());
        }else if (position * 2 + 1 == index) {
            state = TimelineDto.stateImage.PROCESSING;
            // The count is the units still needed for this step.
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
        // The type depends on position and item count, so start, middle and end rows get the
        // matching line style.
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
                    // Reports step 2 × position + 1, so position 2 becomes step 5.
                    clickListener.onItemClick(v, 2 * position + 1);
                }
            }
        }
    }

}
