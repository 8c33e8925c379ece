// Stand-in for othershe BaseAdapter 1.1.x: com.othershe.baseadapter.base.MultiBaseAdapter.
package com.othershe.baseadapter.base;

import android.content.Context;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.interfaces.OnMultiItemClickListeners;

import java.util.List;

/** A list whose rows pick their layout by a view type that getViewType gives each item. */
public abstract class MultiBaseAdapter<T> extends BaseAdapter<T> {

    private OnMultiItemClickListeners<T> mItemClickListener;

    public MultiBaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore) {
        super(context, datas, isOpenLoadMore);
    }

    protected abstract void convert(ViewHolder holder, T data, int position, int viewType);

    protected abstract int getItemLayoutId(int viewType);

    public void setOnMultiItemClickListener(OnMultiItemClickListeners<T> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    protected void bindData(ViewHolder holder, T data, int position, int viewType) {
        convert(holder, data, position, viewType);
    }

    @Override
    protected int layoutOf(int viewType) {
        return getItemLayoutId(viewType);
    }

    @Override
    protected void onRowClick(ViewHolder holder, T data, int position, int viewType) {
        mItemClickListener.onItemClick(holder, data, position, viewType);
    }

    @Override
    protected boolean hasRowClickListener() {
        return mItemClickListener != null;
    }
}
