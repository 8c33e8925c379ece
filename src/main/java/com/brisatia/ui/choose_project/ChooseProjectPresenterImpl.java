/*
 * Runs paged product searches for the project picker. getFirstData resets the page counter and
 * builds a request for 20 items with the keyword and type, creating the adapter on first use.
 * getMoreData then moves to the next page and sends the request to the data source. The annotated
 * callbacks replace or append rows, end loading when a page comes back short, and step the page
 * back when a later page fails.
 */
package com.brisatia.ui.choose_project;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.SearchRequestBean;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class ChooseProjectPresenterImpl extends BasePresenterImpl implements ChooseProjectContract.Presenter {

    private ChooseProjectContract.View mView;

    private SearchRequestBean mSearchRequestBean;
    private ChooseProjectAdapter mAdapter;

    private int page;
    private String type;

    public ChooseProjectPresenterImpl(DataSource dataSource, ChooseProjectContract.View view) {
        super(dataSource);
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String text) {
        page = 0;
        mSearchRequestBean = new SearchRequestBean();
        mSearchRequestBean.setKeywords(text);
        mSearchRequestBean.setType(type == null ? "1" : type);
        if (mAdapter == null) {
            initAdapter();
        }
        mSearchRequestBean.setNum("20");

        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ChooseProjectAdapter();
        // The same recycler view anchors the empty view and load-more, and tapping a row hands its
        // product and ticket to the view.
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchResponseBean.ProductBean.ListBean item = (SearchResponseBean.ProductBean.ListBean) adapter.getItem(position);
            mView.selectedItem(item.getProduct(), item.getTicket());
        });

        mAdapter.setHeaderAndEmpty(true);
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        // The pre-increment makes the first request page 1, which matches the page == 1 checks in
        // the callbacks. getFirstData must run first because it creates the request bean.
        mSearchRequestBean.setPage(String.valueOf(++page));
        mDataSource.searchResult(this, mSearchRequestBean);
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    void searchSuccess(SearchResponseBean responseBean) {
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(responseBean.getProduct().getList());
        } else {
            mAdapter.addData(responseBean.getProduct().getList());
        }
        // Fewer rows than the requested 20 means there is no further page: 20 rows allows another
        // load, while 13 ends it.
        if (responseBean.getProduct().getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    void searchFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Stepping back makes the retry ask for the same page again.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
