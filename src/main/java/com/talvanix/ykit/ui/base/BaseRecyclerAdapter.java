/*
 * Keeps an adapter's items in a list, hands out one shared click listener, and replaces or appends
 * items with a full refresh.
 */
package com.talvanix.ykit.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<M, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    public ArrayList<M> items = new ArrayList<>();
    public BaseViewHolder.OnItemRecyclerClick itemClickListener;

    public BaseRecyclerAdapter() {
        // Stable ids are on, and each id is the row position, so an item's id changes when it
        // moves.
        setHasStableIds(true);
    }

    public void setOnItemClickListener(BaseViewHolder.OnItemRecyclerClick listener) {
        itemClickListener = listener;
    }

    public M getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setItems(List<? extends M> items) {
        setItems(items, true);
    }

    /**
     * A null list changes nothing and sends no notification. With clearCurrentItems false, adding
     * [c] to [a, b] gives [a, b, c].
     */
    public void setItems(List<? extends M> newItems, boolean clearCurrentItems) {
        if (newItems != null) {
            if (clearCurrentItems) {
                items.clear();
            }
            items.addAll(newItems);
            notifyDataSetChanged();
        }
    }

}
