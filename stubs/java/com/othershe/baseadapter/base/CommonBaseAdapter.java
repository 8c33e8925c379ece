// Stand-in for othershe BaseAdapter 1.1.x: com.othershe.baseadapter.base.CommonBaseAdapter.
package com.othershe.baseadapter.base;

import android.content.Context;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.interfaces.OnItemClickListener;

import java.util.List;

/** A list whose rows all use one layout. */
public abstract class CommonBaseAdapter<T> extends BaseAdapter<T> {

    private static final int TYPE_COMMON_VIEW = 100001;

    private OnItemClickListener<T> mItemClickListener;

    public CommonBaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore) {
        super(context, datas, isOpenLoadMore);
    }

    protected abstract void convert(ViewHolder holder, T data, int position);

    protected abstract int getItemLayoutId();

    public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /** One row type for all rows. */
    @Override
    protected int getViewType(int position, T data) {
        return TYPE_COMMON_VIEW;
    }

    @Override
    protected void bindData(ViewHolder holder, T data, int position, int viewType) {
        convert(holder, data, position);
    }

    @Override
    protected int layoutOf(int viewType) {
        return getItemLayoutId();
    }

    @Override
    protected void onRowClick(ViewHolder holder, T data, int position, int viewType) {
        mItemClickListener.onItemClick(holder, data, position);
    }

    @Override
    protected boolean hasRowClickListener() {
        return mItemClickListener != null;
    }
}
