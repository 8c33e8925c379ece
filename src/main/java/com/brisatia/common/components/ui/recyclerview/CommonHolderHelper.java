package com.brisatia.common.components.ui.recyclerview;

import java.util.List;

/**
 * One block of rows for CommonRecyclerViewAdapter: a row layout, the items drawn with it and the
 * listener that binds each row. A helper without a list stands for a single row (see
 * CommonRecyclerViewAdapter.addOneData).
 */
public class CommonHolderHelper<T> {

    /**
     * Binds one row. A render class that also needs the screen's extra parameter (see
     * RecyclerActivity) overrides setNeedParams.
     */
    public interface OnRenderListener<T> {
        void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, T data);

        default void setNeedParams(String params) {
        }
    }

    final int helperId;
    final int layoutId;
    final List<T> data;
    final OnRenderListener<T> onRenderListener;

    public CommonHolderHelper(int helperId, int layoutId, List<T> data, OnRenderListener<T> onRenderListener) {
        this.helperId = helperId;
        this.layoutId = layoutId;
        this.data = data;
        this.onRenderListener = onRenderListener;
    }
}
