/*
 * Loads the stock list in pages of 20 and turns each response into the bottom table adapter.
 * getFirstData stores the query and resets page to 0. getMoreData increments page and requests
 * that page, and the result arrives in the annotated success or failure method. Page 1 builds a
 * new bean and adapter and hands them to the view. Later pages replace the bean's lists and
 * rebind, so the adapter appends them.
 */
package com.brisatia.ui.stock;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetStockListRequestBean;
import com.brisatia.common.bean.response.GetStockListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class StockPresenterImpl extends BasePresenterImpl implements StockContract.Presenter {

    private GetStockListRequestBean mRequestBean;
    private StockContract.View mView;
    private StockBottomBean mBottomBean;
    private StockBottomAdapter mBottomAdapter;
    private int page;
    private String type;

    public StockPresenterImpl(DataSource dataSource, StockContract.View view) {
        super(dataSource);
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String type, String ordeRule, String orderColumn) {
        this.type = type;
        mRequestBean = new GetStockListRequestBean();
        mRequestBean.setType(type);
        mRequestBean.setOrderRule(ordeRule);
        mRequestBean.setOrderColumn(orderColumn);
        // The success handler uses this same 20 as its threshold: a shorter page ends loading.
        mRequestBean.setNum(20);
        page = 0;
        getMoreData();
    }

    @Override
    public void getMoreData() {
        // mRequestBean is created in getFirstData, so that method must run first.
        mRequestBean.setPage(++page);
        mDataSource.getStockList(this, mRequestBean);
    }


    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_STOCK_LIST)
    void getStockListSuccess(GetStockListResponseBean responseBean) {
        if (page == 1) {
            mBottomBean = new StockBottomBean();
            mBottomAdapter = new StockBottomAdapter(mView.getContext(), mBottomBean, type);
            mBottomAdapter.setPage(page);
            mBottomBean.setLeftListBean(responseBean.getList());
            // Both columns get the same list: the left adapter shows names and codes, and the
            // right one shows the figures.
            mBottomBean.setRightListBean(responseBean.getList());
            mView.updateBottomAdapter(mBottomAdapter);
        } else {
            mBottomBean.setLeftListBean(responseBean.getList());
            mBottomBean.setRightListBean(responseBean.getList());
            mBottomAdapter.setBottomBean(mBottomBean);
            mBottomAdapter.setPage(page);
            mBottomAdapter.notifyDataSetChanged();
        }
        // For example, a page of 20 rows keeps load-more open, while a page of 13 rows marks the
        // end.
        if (responseBean.getList().size() < 20) {
            mView.loadMoreEnd();
        } else {
            mView.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_STOCK_LIST)
    void getStockListFailed() {
        // Step back so the next request asks for the page that failed.
        page--;
        mView.loadMoreComplete();
    }

}
