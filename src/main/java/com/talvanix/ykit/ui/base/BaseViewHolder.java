/*
 * Binds a row's annotated views and routes the row's clicks to one listener along with the row's
 * adapter position.
 */
package com.talvanix.ykit.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public OnItemRecyclerClick clickListener;

    public BaseViewHolder(View itemView, OnItemRecyclerClick listener) {
        super(itemView);
        clickListener = listener;
        // Binding in the base constructor means subclass fields are ready once super returns.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            int pos = getAdapterPosition();
            // A click that comes while no adapter position is known, as during a pending layout
            // change, is dropped.
            if (pos != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(v, pos);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Consumes the long press only when a listener is set and the position is known; the
        // listener itself is not called.
        return clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION;
    }

    public interface OnItemRecyclerClick {

        void onItemClick(View view, int position);

    }
}
