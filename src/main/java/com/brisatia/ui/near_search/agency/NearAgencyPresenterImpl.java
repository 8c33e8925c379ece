/*
 * Runs the paged agency address search for the list screen. getFirstData builds a fresh request
 * for twenty rows per page, creates the adapter once, and fetches page one. The adapter's
 * load-more callback fetches later pages with the same request. Results come back through the
 * annotated success and failure handlers, which use the page counter to choose between ending the
 * refresh and appending or retrying.
 */
package com.brisatia.ui.near_search.agency;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.SearchJigouAddrRequestBean;
import com.brisatia.common.bean.response.SearchJigouAddrResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

public class NearAgencyPresenterImpl extends BasePresenterImpl implements NearAgencyContract.Presenter {

    private NearAgencyContract.View mView;
    private SearchJigouAddrRequestBean mRequestBean;
    /**
     * This is the number of the last requested page; 0 means none has been requested since the
     * last reset.
     */
    private int page;
    private NearAgencyAdapter mAdapter;

    public NearAgencyPresenterImpl(DataSource dataSource, NearAgencyContract.View view) {
        super(dataSource);
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String city, String keyword) {
        mRequestBean = new SearchJigouAddrRequestBean();
        // Reset to 0 because getMoreData pre-increments, so the first request asks for page 1.
        page = 0;
        mRequestBean.setNum(20);
        mRequestBean.setCity(city);
        mRequestBean.setKeywords(keyword);
        // The adapter is kept across searches, so later searches replace only its data.
        if (mAdapter == null)
            initAdapter();
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new NearAgencyAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchJigouAddrResponseBean.ListBean listBean = (SearchJigouAddrResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
        });

        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // This reuses mRequestBean, so load-more pages keep the city and keyword of the latest
        // refresh.
        mRequestBean.setPage(++page);
        mDataSource.searchJigouAddr(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_JIGOU_ADDR)
    void searchJigouSuccess(SearchJigouAddrResponseBean responseBean) {
        // Page 1 means the result answers a refresh, so the list is replaced and the
        // pull-to-refresh ends. Later pages are appended.
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(responseBean.getList());
        } else {
            mAdapter.addData(responseBean.getList());
        }
        // A short page ends paging. With the page size of 20, a page of 20 rows allows another
        // load, while 7 rows call loadMoreEnd.
        if (responseBean.getList().size() < 20)
            mAdapter.loadMoreEnd();
        else
            mAdapter.loadMoreComplete();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_JIGOU_ADDR)
    void searchJigouFailed() {
        if (page == 1)
            mView.stopRefresh(false);
        else {
            // Step back so the next load-more retries the same page. For example, a failure on
            // page 3 leaves page at 2, and the retry asks for page 3 again.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
