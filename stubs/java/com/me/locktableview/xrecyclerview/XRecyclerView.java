// Stand-in for LockTableView (com.me.locktableview): xrecyclerview.XRecyclerView.
package com.me.locktableview.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that asks its LoadingListener for more when it comes to rest scrolled to the end
 * (onLoadMore, once until loadMoreComplete; never after setNoMore(true)). Pull refresh is not
 * offered: the one screen using this turns it off.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean isLoadingData = false;
    private boolean isNoMore = false;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
    }

    public void loadMoreComplete() {
        isLoadingData = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || isNoMore) {
            return;
        }
        Adapter<?> adapter = getAdapter();
        if (adapter != null && adapter.getItemCount() > 0 && !canScrollVertically(1)) {
            isLoadingData = true;
            mLoadingListener.onLoadMore();
        }
    }
}
