/*
 * Loads keyword search results page by page into one adapter. getFirstData resets the page counter
 * and builds a request, and each getMoreData bumps the page before sending it. The data source
 * answers through the annotated success and failure methods, which use page == 1 to choose between
 * replacing the list and ending the pull refresh, or appending and managing the load-more footer.
 */
package com.brisatia.ui.atlas.report;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetReportListRequestBean;
import com.brisatia.common.bean.response.AtlasReportListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class AtlasReportPresenterImpl extends BasePresenterImpl implements AtlasReportContract.Presenter {
    private AtlasReportContract.View mView;
    private AtlasItemsReportAdapter adapter;
    private GetReportListRequestBean mRequestBean;
    /**
     * Last requested page: 0 after a reset, so the next getMoreData sends page 1.
     */
    private int page;

    public AtlasReportPresenterImpl(DataSource dataSource, AtlasReportContract.View mView) {
        super(dataSource);
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String tag) {
        page = 0;
        // Built only on the first call, so later refreshes reuse the same adapter and its
        // listeners.
        if (adapter == null)
            initAdapter(tag);
        mRequestBean = new GetReportListRequestBean();
        // Asks for 30 items per page.
        mRequestBean.setNum(30);
        mRequestBean.setKeywords(tag);
        getMoreData();
    }

    private void initAdapter(String tag) {
        adapter = new AtlasItemsReportAdapter(tag);
        // Shown by the adapter whenever its list is empty.
        adapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AtlasReportListResponseBean.ListBean report = ((AtlasReportListResponseBean.ListBean) adapter.getItem(position));
            mView.toDetail(report);
        });
        // Scrolling near the list end requests the next page.
        adapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(adapter);
    }

    @Override
    public void getMoreData() {
        // Pre-increment: the first call after a reset sends 1, the next sends 2.
        mRequestBean.setPage(++page);
        mDataSource.getAtlasReportList(this, mRequestBean);
    }


    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ATLAS_REPORT_LIST)
    void getDataSuccess(AtlasReportListResponseBean response) {
        // A first-page result replaces all rows and finishes the pull refresh.
        if (page == 1) {
            adapter.setNewData(response.getList());
            mView.stopRefresh(true);
        } else {
            adapter.addData(response.getList());
        }
        // Fewer than 20 items marks the end of the list; 25 returned items still leaves loading
        // more enabled.
        if (response.getList().size() < 20) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ATLAS_REPORT_LIST)
    void getDataFailed() {
        if (page == 1) {
            // A failed first page only ends the refresh, so rows already shown stay.
            mView.stopRefresh(false);
        } else {
            // Rolls the counter back so a retry asks for the same page: a failure on page 3 sets
            // it to 2, and the next getMoreData sends 3 again.
            page--;
            adapter.loadMoreFail();
            adapter.setEnableLoadMore(true);
        }
    }

}
