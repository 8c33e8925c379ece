// Stand-in for othershe BaseAdapter 1.1.x: com.othershe.baseadapter.base.BaseAdapter (the shared part of the list adapters).
package com.othershe.baseadapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.interfaces.OnItemChildClickListener;
import com.othershe.baseadapter.interfaces.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: header views, the data rows and, when load-more is open, a
 * footer row. The footer shows the loading view and, when it comes into view, asks the
 * OnLoadMoreListener for the next page; loadEnd / loadFailed switch it to the end / failed view
 * (a tap on the failed view asks again), setReloadView puts a view of its own there (shown with
 * load-more open or not, as the followed-themes list's empty view is).
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected static final int TYPE_FOOTER_VIEW = 100002;
    private static final int TYPE_HEADER_VIEW = 100003;

    private static final int FOOTER_LOADING = 0;
    private static final int FOOTER_END = 1;
    private static final int FOOTER_FAILED = 2;
    private static final int FOOTER_RELOAD = 3;

    protected Context mContext;
    protected List<T> mDatas;
    private final boolean mOpenLoadMore;

    private LinearLayout mHeaderLayout;
    private FrameLayout mFooterLayout;
    private View mLoadingView;
    private View mLoadEndView;
    private View mLoadFailedView;
    private View mReloadView;
    private int mFooterState = FOOTER_LOADING;
    private boolean isLoading;
    /** Where the footer stood when it last asked: a page that adds no rows leaves it there, out of a scroll's reach, as on a phone. */
    private int mAskedAt = -1;
    private OnLoadMoreListener mLoadMoreListener;
    private final SparseArray<OnItemChildClickListener<T>> mItemChildListeners = new SparseArray<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public BaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore) {
        mContext = context;
        mDatas = datas == null ? new ArrayList<>() : datas;
        mOpenLoadMore = isOpenLoadMore;
    }

    /** Binds one data row; position is its index in the data. */
    protected abstract void bindData(ViewHolder holder, T data, int position, int viewType);

    /** The row layout for a data view type. */
    protected abstract int layoutOf(int viewType);

    /** The view type of a data row. */
    protected abstract int getViewType(int position, T data);

    /** Dispatches a tap on a data row to the item listener of the concrete adapter. */
    protected abstract void onRowClick(ViewHolder holder, T data, int position, int viewType);

    protected abstract boolean hasRowClickListener();

    // ---------------------------------------------------------------- data

    /**
     * Replaces the data with a copy of the given list (the next page included) and ends the pending
     * load; the caller's list stays its own, so adding a page to it and to setLoadMoreData shows it once.
     * The footer keeps the end or failed state the app set (reset reopens paging); only a reload view gives way.
     */
    public void setNewData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        isLoading = false;
        mAskedAt = -1;
        if (mFooterState == FOOTER_RELOAD) {
            showFooter(FOOTER_LOADING);
        }
        notifyDataSetChanged();
    }

    /** A pull-down refresh's newer rows go in above the rows shown. */
    public void setData(List<T> datas) {
        if (datas != null) {
            mDatas.addAll(0, datas);
        }
        notifyDataSetChanged();
    }

    /** Appends a page and ends the pending load. */
    public void setLoadMoreData(List<T> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        isLoading = false;
        notifyDataSetChanged();
    }

    /** Starts over: no rows, and paging from the loading state. */
    public void reset() {
        mDatas = new ArrayList<>();
        isLoading = false;
        mAskedAt = -1;
        showFooter(FOOTER_LOADING);
        notifyDataSetChanged();
    }

    protected List<T> getAllData() {
        return mDatas;
    }

    public int getDataCount() {
        return mDatas.size();
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    private int headerCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    // ---------------------------------------------------------------- load more

    public void setLoadingView(int layoutId) {
        mLoadingView = inflate(layoutId);
        showFooter(mFooterState);
    }

    public void setLoadEndView(int layoutId) {
        mLoadEndView = inflate(layoutId);
        showFooter(mFooterState);
    }

    public void setLoadFailedView(int layoutId) {
        mLoadFailedView = inflate(layoutId);
        mLoadFailedView.setOnClickListener(v -> {
            // A tap on the failed view asks for the same page again.
            showFooter(FOOTER_LOADING);
            requestMore(true);
        });
        showFooter(mFooterState);
    }

    /** Shows this view in the footer instead of the load states, e.g. for an empty first page. */
    public void setReloadView(View reloadView) {
        mReloadView = reloadView;
        isLoading = false;
        showFooter(FOOTER_RELOAD);
        notifyDataSetChanged();
    }

    /** Drops the loading / end / failed views, and any reload view, and reopens paging. */
    public void clearLoadView() {
        mLoadingView = null;
        mLoadEndView = null;
        mLoadFailedView = null;
        mReloadView = null;
        isLoading = false;
        showFooter(FOOTER_LOADING);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }

    /** No more pages: the footer shows the end view and asks for nothing more. */
    public void loadEnd() {
        isLoading = false;
        showFooter(FOOTER_END);
    }

    /** The page failed: the footer shows the failed view. */
    public void loadFailed() {
        isLoading = false;
        showFooter(FOOTER_FAILED);
    }

    private View inflate(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, footerLayout(), false);
    }

    private FrameLayout footerLayout() {
        if (mFooterLayout == null) {
            mFooterLayout = new FrameLayout(mContext);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return mFooterLayout;
    }

    private void showFooter(int state) {
        if (state != FOOTER_RELOAD) {
            mReloadView = null;
        }
        mFooterState = state;
        View view;
        switch (state) {
            case FOOTER_END:
                view = mLoadEndView;
                break;
            case FOOTER_FAILED:
                view = mLoadFailedView;
                break;
            case FOOTER_RELOAD:
                view = mReloadView;
                break;
            default:
                view = mLoadingView;
                break;
        }
        FrameLayout footer = footerLayout();
        footer.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            footer.addView(view);
        }
    }

    private void requestMore(boolean isReload) {
        if (mLoadMoreListener == null || isLoading || mFooterState != FOOTER_LOADING) {
            return;
        }
        isLoading = true;
        mHandler.post(() -> mLoadMoreListener.onLoadMore(isReload));
    }

    // ---------------------------------------------------------------- clicks

    /** Taps on the view with this id inside a data row go to the listener. */
    public void setOnItemChildClickListener(int viewId, OnItemChildClickListener<T> listener) {
        mItemChildListeners.put(viewId, listener);
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    private int footerCount() {
        return mOpenLoadMore && !mDatas.isEmpty() || mFooterState == FOOTER_RELOAD ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headerCount() + mDatas.size() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = headerCount();
        if (position < headers) {
            return TYPE_HEADER_VIEW;
        }
        if (position - headers >= mDatas.size()) {
            return TYPE_FOOTER_VIEW;
        }
        return getViewType(position - headers, mDatas.get(position - headers));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER_VIEW || viewType == TYPE_HEADER_VIEW) {
            View fixed = viewType == TYPE_FOOTER_VIEW ? footerLayout() : mHeaderLayout;
            if (fixed.getParent() instanceof ViewGroup) {
                ((ViewGroup) fixed.getParent()).removeView(fixed);
            }
            return new ViewHolder(fixed);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutOf(viewType), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEADER_VIEW) {
            return;
        }
        if (viewType == TYPE_FOOTER_VIEW) {
            if (position != mAskedAt) {
                requestMore(false);
                if (isLoading) mAskedAt = position;
            }
            return;
        }
        int dataPosition = position - headerCount();
        if (hasRowClickListener()) {
            holder.itemView.setOnClickListener(v -> {
                int current = holder.getAdapterPosition() - headerCount();
                if (current >= 0 && current < mDatas.size()) {
                    onRowClick(holder, mDatas.get(current), current, viewType);
                }
            });
        }
        for (int i = 0; i < mItemChildListeners.size(); i++) {
            View child = holder.getView(mItemChildListeners.keyAt(i));
            if (child != null) {
                OnItemChildClickListener<T> listener = mItemChildListeners.valueAt(i);
                child.setOnClickListener(v -> {
                    int current = holder.getAdapterPosition() - headerCount();
                    if (current >= 0 && current < mDatas.size()) {
                        listener.onItemChildClick(holder, mDatas.get(current), current);
                    }
                });
            }
        }
        bindData(holder, mDatas.get(dataPosition), dataPosition, viewType);
    }
}
