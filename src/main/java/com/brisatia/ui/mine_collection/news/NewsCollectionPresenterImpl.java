/*
 * Loads the user's collected news page by page into the view's list. getFirstData resets paging
 * and builds the adapter once; getMoreData, also used as the load-more callback, increments page
 * and queries the data source, whose replies arrive in the annotated success and failure handlers.
 * page is the shared state linking them: 1 means a reply answers a refresh, higher values a
 * load-more. Tapping a row opens WebViewActivity with that item's url and title.
 */
package com.brisatia.ui.mine_collection.news;

import android.content.Intent;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.showCollectNewsRequestBean;
import com.brisatia.common.bean.response.ShowCollectNewsResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.webview.WebViewActivity;

public class NewsCollectionPresenterImpl extends BasePresenterImpl implements NewsCollectionContract.Presenter{

    private showCollectNewsRequestBean mRequestBean;

    private NewsCollectionContract.View mView;

    private NewsCollectionAdapter mAdapter;

    /**
     * Last page number requested; 0 before any request because getMoreData pre-increments it.
     */
    private int page = 0;

    public NewsCollectionPresenterImpl(DataSource dataSource, NewsCollectionContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        page = 0;
        mRequestBean = new showCollectNewsRequestBean();
        // Page size 30; the success handler compares the returned count with the same 30 to decide
        // whether more pages exist.
        mRequestBean.setNum(30);
        // Built once and reused; later refreshes replace its data instead of creating a new
        // adapter.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new NewsCollectionAdapter();
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowCollectNewsResponseBean.ListBean item = (ShowCollectNewsResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
            intent.putExtra("url", item.getUrl());
            intent.putExtra("title", item.getTitle());
            mView.getContext().startActivity(intent);
        });
        mAdapter.setEmptyView(R.layout.layout_no_value);
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment, so the first call after getFirstData sends page 1.
        mRequestBean.setPage(++page);
        mDataSource.showCollectNews(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_COLLECT_NEWS)
    void showCollectNewsSuccess(ShowCollectNewsResponseBean bean) {
        // A page 1 reply answers a refresh, so it replaces the list and closes the header; later
        // pages append only a non-null list.
        if (page == 1) {
            mAdapter.setNewData(bean.getList());
            mView.stopRefresh(true);
        } else if (bean.getList() != null) {
            mAdapter.addData(bean.getList());
        }

        // A full page keeps load-more enabled; a short or missing list ends it, e.g. 12 items on
        // page 2 calls loadMoreEnd.
        if (bean.getList() != null && bean.getList().size()>=30) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_COLLECT_NEWS)
    void showCollectNewsFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Steps page back so the retry asks for the same page again: failing page 3 leaves
            // page at 2, and the next getMoreData sends 3.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
