/*
 * Pages the A-share company list for one type: getFirstData restarts at page 1 and each
 * getMoreData call requests the next page of 20. Results arrive through the annotated success and
 * failure methods, which fill or extend the adapter and drive the refresh header and load-more
 * footer from the shared page counter.
 */
package com.brisatia.ui.new_stock.a_stock;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowStockACompanyRequestBean;
import com.brisatia.common.bean.response.ShowStockACompanyResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

public class AStockPresenterImpl extends BasePresenterImpl implements AStockContract.Presenter {
    private AStockContract.View mView;
    private ShowStockACompanyRequestBean mRequestBean;
    /**
     * Number of the last requested page; 1 means the pending request is a refresh.
     */
    private int page;
    private AStockAdapter mAdapter;

    public AStockPresenterImpl(DataSource mDataSource, AStockContract.View mView) {
        super(mDataSource);

        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String type) {
        mRequestBean = new ShowStockACompanyRequestBean();
        mRequestBean.setNum(20);
        // The adapter is built once, so the type of the first call fixes the row layout; later
        // calls only change the requested type.
        if (mAdapter == null) {
            initAdapter(type);
        }
        // Reset to 0 so the pre-increment in getMoreData requests page 1.
        page = 0;

        mRequestBean.setType(type);
        getMoreData();
    }

    private void initAdapter(String type) {
        mAdapter = new AStockAdapter(type);
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        // Reaching the list end calls getMoreData, which reuses the current request bean for the
        // following page.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            final ShowStockACompanyResponseBean.ListBean item = mAdapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
        }));
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Incremented before sending, so both handlers see the page just requested.
        mRequestBean.setPage(++page);
        mDataSource.showStockACompany(this, mRequestBean);
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_SHOW_STOCK_A_COMPANY)
    void showStockSuccess(ShowStockACompanyResponseBean bean) {
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(bean.getList());
        } else {
            mAdapter.addData(bean.getList());
        }

        // A page shorter than 20 ends loading: with 45 records, pages 1 and 2 return 20 and
        // complete, page 3 returns 5 and ends. This 20 must match setNum in getFirstData.
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_SHOW_STOCK_A_COMPANY)
    void showStockFailed() {
        if (page == 1) {
            // 刷新
            mView.stopRefresh(false);
        } else {
            // 加载
            --page;
            // page was decremented above so a retry asks for the same page: a failed page 3 sets
            // page to 2 and the next load requests 3 again.
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
