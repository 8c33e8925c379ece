/*
 * Loads news for one ticket, twenty items per page, into a single reused adapter. getFirstData
 * resets the page counter and the request bean. getMoreData, which the adapter's load-more also
 * calls, bumps the page and sends the request. Replies reach the annotated success and failure
 * handlers, which treat page 1 as a refresh and any later page as load-more.
 */
package com.brisatia.ui.detail.project.news;

import android.content.Intent;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ProductNewsRequestBean;
import com.brisatia.common.bean.response.ProductNewsResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail_web.DetailWebActivity;

public class ProductNewsPresenterImpl
        extends BasePresenterImpl
        implements ProductNewsContract.Presenter {

    private ProductNewsContract.View mView;

    /**
     * The view's presenter field is set here, before the constructor returns.
     */
    public ProductNewsPresenterImpl(DataSource mDataSource, ProductNewsContract.View mView) {
        super(mDataSource);
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    private ProductNewsRequestBean mProductNewsRequestBean;
    private ProductNewsAdapter mAdapter;

    private String ticket;

    private int page;

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void getFirstData() {
        if (mAdapter == null) {
            initAdapter();
        }
        // Starts at 0 because getMoreData pre-increments, so the first request asks for page 1.
        page = 0;
        mProductNewsRequestBean = new ProductNewsRequestBean();
        mProductNewsRequestBean.setTicket(ticket);
        mProductNewsRequestBean.setNum(20);
        mView.updateAdapter(mAdapter);
        getMoreData();
    }

    private void getMoreData() {
        mProductNewsRequestBean.setPage(++page);
        mDataSource.productNews(this, mProductNewsRequestBean);
    }

    /**
     * Calls mView.getRecyclerView for the empty view and load-more, so the view must have its
     * recycler bound first.
     */
    private void initAdapter() {
        mAdapter = new ProductNewsAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductNewsResponseBean.ListBean itemData = (ProductNewsResponseBean.ListBean) adapter.getItem(position);

            Intent intent = new Intent(mView.getContext(), DetailWebActivity.class);
            intent.putExtra("detail_web_url", itemData.getNewsDetail());
            intent.putExtra("detail_web_title", itemData.getTitle());
            intent.putExtra("detail_web_news_id", itemData.getNewsId());
            intent.putExtra("detail_web_relation_id", ticket);
            intent.putExtra("detail_web_relation_type", "product");
            mView.getContext().startActivity(intent);
        });
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_PRODUCT_NEWS)
    public void productNewsSuccess(ProductNewsResponseBean responseBean) {
        // Page 1 replaces the list and ends the refresh spinner; later pages append a list only if
        // it is non-null.
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(responseBean.getList());
        } else if (responseBean.getList() != null) {
            mAdapter.addData(responseBean.getList());
        }
        // A short page ends paging: for example, 7 items stops load-more while 20 keeps it open. A
        // null list also keeps it open.
        if (responseBean.getList() != null && responseBean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_PRODUCT_NEWS)
    public void productNewsFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Rolls the counter back so the retried load-more requests the same page again.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
