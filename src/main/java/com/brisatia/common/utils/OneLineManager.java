/*
 * Lays RecyclerView items left to right in a single row, top-aligned at the padding, and stops at
 * the first item that does not fit.
 */
package com.brisatia.common.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 只排一行的横向布局：从左往右摆放，放不下的条目不显示，不滚动
 */
public class OneLineManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping the attached views first lets every layout pass start from an empty row while
        // reusing the same views.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            // The first item that overflows ends the row even if later items are narrower; e.g.
            // width 300 with items 120, 120 and 100 shows two, since 240 + 100 > 300.
            if (left + width > right) {
                removeAndRecycleView(view, recycler);
                break;
            }
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            left += width;
        }
    }
}
