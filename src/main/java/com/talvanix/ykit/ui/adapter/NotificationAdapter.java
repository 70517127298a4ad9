package com.talvanix.ykit.ui.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import androidx.transition.TransitionManager;
import com.talvanix.ykit.R;
import com.talvanix.ykit.R2;
import com.talvanix.ykit.data.remote.dto.NotificationDto;
import com.talvanix.ykit.ui.base.BaseRecyclerAdapter;
import com.talvanix.ykit.ui.base.BaseViewHolder;

import javax.inject.Inject;

/**
 * Adapter for notifications. Each row shows a title and an HTML body in a WebView, and clicking
 * the title toggles the body.
 */
public class NotificationAdapter extends BaseRecyclerAdapter<NotificationDto, NotificationAdapter.ViewHolder> {
    /**
     * One field for all rows. It holds the event time of the latest ACTION_DOWN on any row's
     * WebView, so a release is always measured against the most recent press.
     */
    public long touchDownTime;

    @Inject
    public NotificationAdapter() {
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(v, itemClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NotificationDto item = getItem(position);

        // Settings and content are set again on every bind because holders are recycled and may
        // still show another item's page.
        holder.wvContent.getSettings().setJavaScriptEnabled(true);
        // The body is loaded from an HTML string with a null base URL, not from a web address.
        holder.wvContent.loadDataWithBaseURL(null, item.getContent(), "text/html", "utf-8", null);
        holder.wvContent.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownTime = event.getEventTime();
                    break;

                case MotionEvent.ACTION_UP:
                    long diffTime = event.getEventTime() - touchDownTime;
                    // A release within 100 ms of the press counts as a tap and hides the body.
                    // Down at 1000 and up at 1080 gives 80, so the body hides; up at 1150 gives
                    // 150, so it stays.
                    if (diffTime <= 100) {
                        toggleContentVisibility(false, holder);
                    }
                    break;
            }
            // Returning false leaves the event to the WebView, so scrolling and links inside the
            // page still work.
            return false;
        });
        holder.tvTitle.setText(item.getTitle());
        // Every bind starts collapsed, as a recycled holder may still show another item's body.
        holder.wvContent.setVisibility(View.GONE);
        // The listener reads the body's visibility before each toggle, since a tap on the body
        // hides it too; so a title click always flips what is shown.
        holder.tvTitle.setOnClickListener(new VisibleToggleClickListener() {
            @Override
            public void onClick(View v) {
                expanded = holder.wvContent.getVisibility() == View.VISIBLE;
                super.onClick(v);
            }

            @Override
            public void onToggled(boolean expanded) {
                toggleContentVisibility(expanded, holder);
            }
        });
    }

    /**
     * Queues a layout transition on the row container before changing the WebView's visibility, so
     * the row animates. While the container already has a pending transition, no second
     * transition is queued and only the visibility changes.
     */
    public final void toggleContentVisibility(boolean visible, ViewHolder holder) {
        // delayed layout transition on the notification container
        TransitionManager.beginDelayedTransition(holder.layoutNotification);
        // Runs after the transition is queued so it can capture the layout before and after this
        // change.
        holder.wvContent.setVisibility((visible) ? View.VISIBLE : View.GONE);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.layout_notification)
        public LinearLayout layoutNotification;

        @BindView(R2.id.tv_title)
        public TextView tvTitle;

        @BindView(R2.id.wv_content)
        public WebView wvContent;

        public ViewHolder(View itemView, OnItemRecyclerClick listener) {
            super(itemView, listener);
        }
    }

    public abstract static class VisibleToggleClickListener implements View.OnClickListener {
        public boolean expanded;

        @Override
        public void onClick(View v) {
            expanded = !expanded;
            onToggled(expanded);
        }

        public abstract void onToggled(boolean expanded);
    }
}
