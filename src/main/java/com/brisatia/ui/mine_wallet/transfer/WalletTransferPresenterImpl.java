/*
 * Loads the withdrawal history page by page into the view's adapter. getFirstData resets the page
 * counter and the request, creating the adapter on first use, and getMoreData sends each request.
 * Results arrive in the methods annotated for API_VIP_TRANSFER_LIST. Both callbacks read the
 * shared page field, treating page 1 as a refresh and any higher page as a load-more.
 */
package com.brisatia.ui.mine_wallet.transfer;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.TransferListRequestBean;
import com.brisatia.common.bean.response.TransferListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class WalletTransferPresenterImpl extends BasePresenterImpl implements WalletTransferContract.Presenter {

    private final WalletTransferContract.View mView;

    private TransferAdapter mAdapter;

    private int page;
    private TransferListRequestBean mRequestBean;

    public WalletTransferPresenterImpl(DataSource dataSource, WalletTransferContract.View view) {
        super(dataSource);

        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // Starts at 0 because getMoreData pre-increments, so the first request asks for page 1.
        page = 0;

        if (mAdapter == null) {
            initAdapter();
        }

        mRequestBean = new TransferListRequestBean();
        // The page size of 20 matches the threshold below, where a shorter page ends load-more.
        mRequestBean.setNum(20);

        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new TransferAdapter();
        // Load-more calls getMoreData, which sends the same request bean with the next page
        // number.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setEmptyView(R.layout.layout_no_value);
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        mRequestBean.setPage(++page);
        mDataSource.transfersList(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_VIP_TRANSFER_LIST)
    void onTransferListSuccess(TransferListResponseBean bean) {
        if (page == 1) {
            // Page 1 replaces every row before the spinner stops; later pages append.
            mAdapter.setNewData(bean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(bean.getList());
        }

        // Example: 20 items keep load-more on for the next page, while 12 items call loadMoreEnd
        // and stop further requests.
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_VIP_TRANSFER_LIST)
    void onTransferListFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Undo the increment so that the next load-more asks for the failed page again.
            page--;

            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
