/*
 * Pages subscribed reports into a ReportAdapter, 20 per request. It builds the adapter once and
 * hands it to the view. getFirstData resets paging, and getMoreData advances the page and issues
 * the request; the adapter's load-more also calls getMoreData. The annotated success and failure
 * handlers use the shared page field to tell a refresh from a load-more. After a load-more failure
 * the page steps back, so the next attempt requests the same page.
 */
package com.brisatia.ui.report_subscribe;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowSubscribeReportRequestBean;
import com.brisatia.common.bean.response.ShowSubscribeReportResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.report.adapter.ReportAdapter;
import com.brisatia.ui.report.adapter.ReportItem;

public class ReportSubscribePresenterImpl extends BasePresenterImpl implements ReportSubscribeContract.Presenter {
    private ReportSubscribeContract.View mView;
    private ShowSubscribeReportRequestBean mRequestBean;
    private ReportAdapter mAdapter;
    /**
     * Number of the last page requested; 0 until the first request.
     */
    private int page;
    
    public ReportSubscribePresenterImpl(DataSource dataSource, ReportSubscribeContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        mRequestBean = new ShowSubscribeReportRequestBean();
        // The page size of 20 must match the size check in the success handler that detects the
        // last page.
        mRequestBean.setNum(20);
        // Reset to 0 because getMoreData pre-increments, so the first request is for page 1.
        page = 0;
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void getMoreData() {
        mRequestBean.setPage(++page);
        mDataSource.showSubscribeReport(this, mRequestBean);
    }

    private void initAdapter() {
        mAdapter = new ReportAdapter();
        mAdapter.setEmptyView(mView.getEmptyView());
        mAdapter.setHeaderView(mView.getHeaderView());
        mAdapter.setHeaderAndEmpty(false);
        // The adapter calls getMoreData when the list scrolls near its end.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mView.toDetail((ReportItem) adapter.getItem(position));
        });
        mView.updateAdapter(mAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_SUBSCRIBE_REPORT)
    void showSubscribeReportSuccess(ShowSubscribeReportResponseBean bean) {
        // Page 1 replaces the list and ends the pull-to-refresh; later pages append to it.
        if (page == 1) {
            mAdapter.setNewData(bean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(bean.getList());
        }
        // A short page means nothing follows. For example, 20 rows on page 2 keep load-more on,
        // while 7 rows on page 3 end it.
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_SUBSCRIBE_REPORT)
    void showSubscribeReportFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Undoes the increment so that a retry asks for the failed page again.
            // setEnableLoadMore(true) keeps load-more available for that retry.
            --page;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
