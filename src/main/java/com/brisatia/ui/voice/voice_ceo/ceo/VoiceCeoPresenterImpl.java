/*
 * Loads the featured product list page by page and feeds it to the fragment. getFirstData resets
 * the page counter, builds a new request and creates the adapter on its first call. getMoreData
 * raises the page and sends the request, and the adapter's load-more callback calls it again at
 * the end of the list. Answers return through the annotated success and failure handlers. Each
 * handler first clears mLoading, then replays any refresh asked for while the request was out and
 * discards that answer.
 */
package com.brisatia.ui.voice.voice_ceo.ceo;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowStarProductRequestBean;
import com.brisatia.common.bean.response.ShowStarProductResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

public class VoiceCeoPresenterImpl extends BasePresenterImpl implements VoiceCeoContract.Presenter {

    /**
     * Items asked for per page; a page shorter than this marks the end of the list.
     */
    private static final int PAGE_SIZE = 20;

    private VoiceCeoContract.View mView;
    private ShowStarProductRequestBean mRequestBean;
    private VoiceCeoAdapter mAdapter;
    private int page;
    private boolean mLoading;
    private boolean mRefreshPending;

    public VoiceCeoPresenterImpl(DataSource dataSource, VoiceCeoContract.View view) {
        super(dataSource);
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // A request is still out: wait for its answer, drop it, then start over from page 1.
        if (mLoading) {
            mRefreshPending = true;
            return;
        }
        // Zero because getMoreData increments before sending, so the first request asks for page
        // 1.
        page = 0;

        mRequestBean = new ShowStarProductRequestBean();
        mRequestBean.setNum(PAGE_SIZE);

        if (mAdapter == null) {
            initAdapter();
        }

        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new VoiceCeoAdapter();
        // The layout_no_value view appears when the list has no items.
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowStarProductResponseBean.ListBean item = (ShowStarProductResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
        });
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        // The adapter is attached only on the first refresh; later refreshes reuse it.
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // For example, page goes from 0 to 1 on a refresh and from 1 to 2 on the first load-more.
        mRequestBean.setPage(++page);
        mLoading = true;
        mDataSource.showStarProduct(this, mRequestBean);
    }

    /**
     * Returns true when it has restarted from page 1, telling the caller to drop the answer it is
     * handling.
     */
    private boolean startPendingRefresh() {
        mLoading = false;
        if (mRefreshPending) {
            mRefreshPending = false;
            getFirstData();
            return true;
        }
        return false;
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_STAR_PRODUCT)
    void showStarProductSuccess(ShowStarProductResponseBean bean) {
        if (startPendingRefresh()) {
            return;
        }
        // Page 1 replaces the list and ends the pull-refresh; later pages are appended.
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(bean.getList());
        } else {
            mAdapter.addData(bean.getList());
        }
        // A full page of 20 keeps load-more on, while 7 items means the end has been reached.
        if (bean.getList().size() < PAGE_SIZE) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_STAR_PRODUCT)
    void showStarProductFailed() {
        if (startPendingRefresh()) {
            return;
        }
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Stepping back lets the retry ask for the same page again.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
