/*
 * Loads the income and expenditure history page by page and feeds it into the view's adapter.
 * getFirstData resets the page counter and the request, creating the adapter on first use, and
 * getMoreData sends each request. Results arrive in the methods annotated for
 * API_INCOME_EXPENDITURE. The page field is shared by the request path and both callbacks, which
 * treat page 1 as a refresh and any higher page as a load-more.
 */
package com.brisatia.ui.mine_wallet.income;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.IncomeExpenditureRequestBean;
import com.brisatia.common.bean.response.IncomeExpenditureResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class WalletIncomePresenterImpl extends BasePresenterImpl implements WalletIncomeContract.Presenter {

    private final WalletIncomeContract.View mView;

    private IncomeAdapter mAdapter;

    private int page;
    private IncomeExpenditureRequestBean mRequestBean;

    public WalletIncomePresenterImpl(DataSource dataSource, WalletIncomeContract.View view) {
        super(dataSource);

        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // Reset to 0 so that the pre-increment in getMoreData requests page 1.
        page = 0;

        if (mAdapter == null) {
            initAdapter();
        }

        mRequestBean = new IncomeExpenditureRequestBean();
        // The page size of 20 matches the threshold in the success handler, where a shorter page
        // ends load-more.
        mRequestBean.setNum("20");

        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new IncomeAdapter();
        // Load-more calls getMoreData, which reuses mRequestBean with the next page number.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setEmptyView(R.layout.layout_no_value);
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        mRequestBean.setPage(String.valueOf(++page));
        mDataSource.incomeExpenditure(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_INCOME_EXPENDITURE)
    void incomeExpenditureSuccess(IncomeExpenditureResponseBean bean) {
        if (page == 1) {
            mView.stopRefresh(true);

            // Page 1 replaces every row and updates the parent's balance; later pages only append.
            mAdapter.setNewData(bean.getList());
            mView.updateBalance(String.valueOf(bean.getBalance()));
        } else {
            mAdapter.addData(bean.getList());
        }

        // Example: 20 items leave load-more enabled for page+1, while 7 items mark the end, so no
        // further page is requested.
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_INCOME_EXPENDITURE)
    void incomeExpenditureFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Step back so that the next load-more retries the same page number.
            page--;

            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
