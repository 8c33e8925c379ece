/*
 * Loads the claimed-product list page by page into a MineProductAdapter that the presenter owns.
 * getFirstData resets the request to 20 items at page 0, and getMoreData increments the page
 * before each request, so the first call asks for page 1. Results arrive through the OnApiSuccess
 * and OnApiFailed handlers for API_SHOW_CLAIM_PRODUCT, which use page to tell a refresh from a
 * load-more.
 */
package com.brisatia.ui.mine_product;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowClaimProductRequestBean;
import com.brisatia.common.bean.response.ShowClaimProductResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

public class MineProductPresenterImpl extends BasePresenterImpl implements MineProductContract.Presenter {

    private MineProductContract.View mView;
    private MineProductAdapter mAdapter;

    private ShowClaimProductRequestBean mRequestBean;
    /**
     * Holds the last requested page; 0 means nothing has been requested since the last reset.
     */
    private int page;

    public MineProductPresenterImpl(DataSource dataSource, MineProductContract.View view) {
        super(dataSource);
        mView = view;
        // Registering here gives the view a presenter before its first refresh can call
        // getFirstData.
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        mRequestBean = new ShowClaimProductRequestBean();
        mRequestBean.setNum(20);
        page = 0;

        // The adapter is built only on the first refresh, because it needs the view's RecyclerView
        // and empty view, which exist only once the fragment's view is created.
        if (mAdapter == null) {
            initAdapter();
        }

        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new MineProductAdapter();
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setEmptyView(mView.getEmptyView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @CheckLogin
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShowClaimProductResponseBean.ListBean item = (ShowClaimProductResponseBean.ListBean) adapter.getItem(position);
                // Rows with an empty ticket do nothing when clicked.
                if (!item.getTiket().isEmpty()) {
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(),"detailcom?ticket=" + item.getTiket());
                }
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShowClaimProductResponseBean.ListBean item = (ShowClaimProductResponseBean.ListBean) adapter.getItem(position);
            if (!item.getTiket().isEmpty()) {
                DetailUtils.getDetailUtils().toDetail(mView.getContext(),"detailcom?ticket=" + item.getTiket());
            }
        });
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        page++;
        mRequestBean.setPage(page);
        mDataSource.showClaimProduct(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_CLAIM_PRODUCT)
    void showCliamProductSuccess(ShowClaimProductResponseBean bean) {
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(bean.getList());
        } else {
            mAdapter.addData(bean.getList());
        }
        // A page shorter than the requested 20 rows counts as the last one. For example, 20 rows
        // keeps load-more open, while 7 rows ends it.
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_CLAIM_PRODUCT)
    void showClaimProductFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Rolling the page back makes a retry ask for the same page. For example, a failed
            // page 3 returns to 2, and getMoreData raises it to 3 again.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

}
