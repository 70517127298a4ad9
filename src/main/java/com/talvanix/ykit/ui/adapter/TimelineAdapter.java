/*
 * Shows timeline rows whose marker and line colours depend on how each row's position compares
 * with the session account's ads reward index. Rows before the index are green, later rows are
 * grey, and the row at the index joins a green start line to a grey end line. The timeline library
 * picks each view type from the position and the item count, and clicks report the step's
 * position.
 */
package com.talvanix.ykit.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.vipulasri.timelineview.TimelineView;
import com.talvanix.ykit.R;
import com.talvanix.ykit.R2;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.Ads.TimelineDto;
import com.talvanix.ykit.ui.base.BaseRecyclerAdapter;
import com.talvanix.ykit.ui.base.BaseViewHolder;

import javax.inject.Inject;

public class TimelineAdapter extends BaseRecyclerAdapter<TimelineDto, TimelineAdapter.ViewHolder> {

    @Inject
    public TimelineAdapter(Fragment fragment) {
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TimelineDto item = getItem(position);
        // The account is read from the session on each bind, so the colours follow the current
        // reward index whenever rows are rebound.
        AccountDto accountDto = YKit.instance().getSession().getAccountDto();
        int rewardIndex = accountDto.getAdsRewardIndex();

        // With reward index 3, rows 0 to 2 are fully green, row 3 has a green start and a grey
        // end, and rows from 4 on are grey.
        if (position > rewardIndex) {
            holder.timeline.setMarkerColor(Color.rgb(100, 100, 100));
            holder.timeline.setStartLineColor(Color.rgb(100, 100, 100), 0);
            holder.timeline.setEndLineColor(Color.rgb(100, 100, 100), 0);
        } else if (position == rewardIndex) {
            holder.timeline.setMarkerColor(Color.rgb(5, 103, 2));
            holder.timeline.setStartLineColor(Color.rgb(5, 103, 2), 0);
            holder.timeline.setEndLineColor(Color.rgb(100, 100, 100), 0);
        } else {
            holder.timeline.setMarkerColor(Color.rgb(5, 103, 2));
            holder.timeline.setStartLineColor(Color.rgb(5, 103, 2), 0);
            holder.timeline.setEndLineColor(Color.rgb(5, 103, 2), 0);
        }

        // After the colours are set, the start line of row 0 and the end line of row 9 are
        // overwritten with white, using other line-type arguments.
        if (position == 0) {
            holder.timeline.setStartLineColor(Color.WHITE, 1);
        } else if (position == 9) {
            holder.timeline.setEndLineColor(Color.WHITE, 2);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline, parent, false);
        return new ViewHolder(v, itemClickListener);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.timeline)
        public TimelineView timeline;

        public ViewHolder(View itemView, OnItemRecyclerClick listener) {
            super(itemView, listener);
            timeline.initLine(0);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    // Reports the position, which is the timeline step itself.
                    clickListener.onItemClick(v, pos);
                }
            }
        }

    }
}
