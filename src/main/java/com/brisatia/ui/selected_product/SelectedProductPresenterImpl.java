/*
 * Loads the product list page by page and feeds it to the view's adapter. getFirstData resets the
 * request and the page counter, builds the adapter once and asks for page 1. The adapter's
 * load-more callback then calls getMoreData for each following page. Results arrive in the success
 * and failure handlers, which use the shared page counter to choose between replacing the data,
 * appending to it or ending paging.
 */
package com.brisatia.ui.selected_product;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowSelectedProductRequestBean;
import com.brisatia.common.bean.response.ShowSelectedProductResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.db.ProductSourceEntity;
import com.brisatia.ui.detail.DetailUtils;

public class SelectedProductPresenterImpl extends BasePresenterImpl implements SelectedProductContract.Presenter {
    private SelectedProductContract.View mView;
    /**
     * Reused by every page request; only the page number changes between calls.
     */
    private ShowSelectedProductRequestBean mRequestBean;
    /**
     * Last page requested, which is 1 right after getFirstData; the handlers read it to tell a
     * refresh from a load-more.
     */
    private int page;
    private ShowSelectedProductAdapter mAdapter;

    public SelectedProductPresenterImpl(DataSource dataSource, SelectedProductContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String tag) {
        mRequestBean = new ShowSelectedProductRequestBean();
        page = 0;
        // The page size of 20 must match the 20 checked in onSelectedProductSuccess, or the end of
        // the list is detected wrongly.
        mRequestBean.setNum(20);
        mRequestBean.setTag(tag);
        // Built only on the first refresh; later refreshes keep this adapter and replace its data
        // when page 1 returns.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ShowSelectedProductAdapter();
        // The empty layout is shown while the adapter holds no items.
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @CheckLogin
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShowSelectedProductResponseBean.ListBean list = (ShowSelectedProductResponseBean.ListBean) adapter.getItem(position);
                // Opens the detail for the tapped item, then stores a ProductSourceEntity keyed by
                // the value DetailUtils derives from the same detail, replacing any existing row;
                // the rows are rebound afterwards.
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), list.getDetail());

                ProductSourceEntity mSourceEntity = new ProductSourceEntity();
                mSourceEntity.setTicket(DetailUtils.getDetailUtils().getTicket(list.getDetail()));
                BaseApplication.getApplication().getDaoSession().insertOrReplace(mSourceEntity);
                adapter.notifyDataSetChanged();
            }
        });
        // Scrolling to the end calls getMoreData, which asks for the next page.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment: after getFirstData the page goes from 0 to 1, and each load-more then
        // asks for 2, 3 and so on.
        int currPage = ++page;
        mRequestBean.setPage(currPage);
        mDataSource.showSelectedProduct(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_SELECTED_PRODUCT)
    void onSelectedProductSuccess(ShowSelectedProductResponseBean calendarResponseBean) {
        int currPage = page;
        // Page 1 means this answers a refresh, so the list is replaced and the refresh header is
        // closed; any other page is appended.
        if (currPage == 1) {
            mAdapter.setNewData(calendarResponseBean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(calendarResponseBean.getList());
        }
        // A short page marks the end. Pages of 20 and then 7 items load 27 rows and stop further
        // load-more calls, while a full page of 20 allows another request.
        if (20 > calendarResponseBean.getList().size()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_SELECTED_PRODUCT)
    void onSelectedProductFailed() {
        int currPage = page;
        // A failed refresh only closes the header; the next refresh resets page anyway.
        if (currPage == 1) {
            mView.stopRefresh(false);
        } else {
            // Stepping page back makes the retry ask for the same page: if page 3 fails, page
            // becomes 2, and the next getMoreData requests 3 again.
            page -= 1;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
