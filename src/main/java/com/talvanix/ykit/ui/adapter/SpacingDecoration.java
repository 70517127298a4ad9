/*
 * Gives each RecyclerView item spacing offsets, picking the rule from the layout manager. Grid and
 * staggered grid items share one column-based rule, and linear lists get fixed side spacing.
 * spacing sets horizontal gaps, verticalSpacing sets vertical ones, and includeEdge decides
 * whether the list's outer edges get spacing too.
 */
package com.talvanix.ykit.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing = 0;

    public int verticalSpacing = 0;

    public boolean includeEdge = false;


    public SpacingDecoration(int spacing, int verticalSpacing, boolean includeEdge) {
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }


    /**
     * Splits spacing across the columns so that each gap between neighbours adds up to spacing.
     * With spacing 12, 3 columns and includeEdge set, columns 0, 1 and 2 get left/right 12/4, 8/8
     * and 4/12. Without includeEdge they get 0/8, 4/4 and 8/0. Integer division truncates, so
     * uneven splits can lose a pixel.
     */
    public final void applyGridOffsets(Rect outRect, int position, int column, int spanCount) {
        if (includeEdge) {
            outRect.left = spacing * (spanCount - column) / spanCount;
            outRect.right = spacing * (column + 1) / spanCount;
            // Only positions below spanCount get top spacing here, while every item gets bottom
            // spacing.
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            outRect.left = spacing * column / spanCount;
            outRect.right = spacing * (spanCount - 1 - column) / spanCount;
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();
            int column = position % spanCount;
            applyGridOffsets(outRect, position, column, spanCount);
        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            int spanCount = ((StaggeredGridLayoutManager)parent.getLayoutManager()).getSpanCount();
            // The column comes from the span index here and not from position % spanCount, because
            // staggered items can land in any column.
            int column = ((StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams()).getSpanIndex();
            applyGridOffsets(outRect, position, column, spanCount);
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            outRect.left = spacing;
            outRect.right = spacing;
            if (includeEdge) {
                if (position == 0) {
                    outRect.top = verticalSpacing;
                }
                outRect.bottom = verticalSpacing;
            } else {
                if (position > 0) {
                    outRect.top = verticalSpacing;
                }
            }
        }

    }
}
