/*
 * Loads paged report search results into a ReportAdapter. getFirstData starts a new query and
 * creates the adapter on first use. The adapter's load-more callback fetches each following page.
 * The success and failure handlers tagged for API_REPORT_LIST_520 fill the list or roll back the
 * page count.
 */
package com.brisatia.ui.report_search;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ReportList520RequestBean;
import com.brisatia.common.bean.response.ReportList520ResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.report.adapter.ReportAdapter;
import com.brisatia.ui.report.adapter.ReportItem;

public class ReportSearchPresenterImpl extends BasePresenterImpl implements ReportSearchContract.Presenter {

    private ReportAdapter mAdapter;
    private ReportSearchContract.View mView;

    private ReportList520RequestBean mRequestBean;

    /**
     * Last page requested; getMoreData increments it before sending, so the first request asks for
     * page 1.
     */
    private int page;

    public ReportSearchPresenterImpl(DataSource dataSource, ReportSearchContract.View view) {
        super(dataSource);
        mView = view;
        // Registers this presenter with the view, which is how the fragment gets its presenter.
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String value) {
        mRequestBean = new ReportList520RequestBean();
        mRequestBean.setKeywords(value);
        page = 0;

        if (null == mAdapter) {
            initAdapter();
        }

        // The page size of 20 must match the threshold in reportListSuccess that decides whether
        // more pages exist.
        mRequestBean.setNum(20);
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ReportAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mView.toDetail((ReportItem) adapter.getItem(position));
        });

        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        mRequestBean.setPage(++page);
        mDataSource.reportList520(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_REPORT_LIST_520)
    void reportListSuccess(ReportList520ResponseBean bean) {
        if (page == 1) {
            mAdapter.setNewData(bean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(bean.getList());
        }

        // A short page ends paging: 7 results turn off load-more, while a full 20 allows another
        // request.
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_REPORT_LIST_520)
    void reportListFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Stepping back makes the retried load-more ask for the same page again; for example,
            // a failed page 3 sets page back to 2, so the next getMoreData requests 3.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
