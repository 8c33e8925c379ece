/*
 * Loads the list page by page from the data source and feeds the adapter. getFirstData resets
 * paging and requests page one, and the adapter's load-more callback asks for each page after
 * that. Replies arrive through the annotated success and failure methods. These use the shared
 * page counter to choose between replacing and appending data, and between ending the refresh and
 * ending the load-more.
 */
package com.brisatia.ui.new_stock.hk_stock;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowStockHkCompanyRequestBean;
import com.brisatia.common.bean.response.ShowStockHkCompanyResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

public class HkStockPresenterImpl extends BasePresenterImpl implements HkStockContract.Presenter {

    private ShowStockHkCompanyRequestBean mRequestBean;
    /**
     * Number of the page last requested, counting from 1. getFirstData sets it to 0 so the
     * increment in getMoreData yields 1.
     */
    private int page;
    private HkStockAdapter mAdapter;
    private HkStockContract.View mView;

    public HkStockPresenterImpl(DataSource dataSource, HkStockContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }
    @Override
    public void getFirstData(String type) {
        mRequestBean = new ShowStockHkCompanyRequestBean();
        mRequestBean.setType(type);
        // The adapter is built once, with the type from the first call. Later refreshes reuse it
        // and only replace its data.
        if (mAdapter == null) {
            initAdapter(type);
        }
        page = 0;
        // Page size 20 is also the threshold in showStockSuccess, where a shorter page means no
        // more data.
        mRequestBean.setNum(20);
        getMoreData();
    }
    private void initAdapter(String type) {
        mAdapter = new HkStockAdapter(type);
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        // Load-more reuses the request bean built by getFirstData, which always runs first because
        // the adapter only exists after it.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowStockHkCompanyResponseBean.ListBean item = (ShowStockHkCompanyResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
        });
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        mRequestBean.setPage(++page);
        mDataSource.showStockHKCompany(this, mRequestBean);
    }


    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_STOCK_HK_COMPANY)
    void showStockSuccess(ShowStockHkCompanyResponseBean updateModel) {

        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(updateModel.getList());
        } else {
            mAdapter.addData(updateModel.getList());
        }
        // With 45 items, the pages return 20, 20 and 5, and the third ends loading. With exactly
        // 40, page 3 comes back empty and ends it.
        if (updateModel.getList().size()<20){
            mAdapter.loadMoreEnd();//加载完成
        }else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_STOCK_HK_COMPANY)
    void showStockFailed() {

        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Rolling back the counter makes the next load-more request the same page again.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }

    }
}
