/*
 * Runs a paged address search of one of two kinds and shows the results in a single list adapter:
 * an id of 0 selects the office search, any other id selects the register search. getFirstData
 * resets the page counter and builds the request for the chosen kind. getMoreData then advances
 * the page and sends the request through the data source. The annotated success and failure
 * callbacks update the adapter. All of them share page and mCurrentId, so getFirstData must run
 * for a given id before any load-more call uses that id's request bean.
 */
package com.brisatia.ui.near_search.project;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.SearchOfficeAddrRequestBean;
import com.brisatia.common.bean.request.SearchRegisterAddrRequestBean;
import com.brisatia.common.bean.response.SearchOfficeAddrResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

public class NearProjectPresenterImpl extends BasePresenterImpl implements NearProjectContract.Presenter {

    private NearProjectContract.View mView;
    private SearchOfficeAddrRequestBean mOfficeAddrRequestBean;
    private SearchRegisterAddrRequestBean mRegisterAddrRequestBean;
    private NearProjectAdapter mAdapter;
    /**
     * Holds the number of the last page requested. It is 0 before a search, so the first request
     * is for page 1, and the callbacks compare against 1 to tell a fresh search from an appended
     * page.
     */
    private int page;
    /**
     * Holds the id of the latest search. The load-more listener reads it, so scrolling continues
     * whichever kind of search ran last.
     */
    private int mCurrentId;

    public NearProjectPresenterImpl(DataSource dataSource, NearProjectContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String city, String mKeyWord, int mId) {
        // Resetting to 0 makes the next getMoreData send page 1, which the success and failure
        // callbacks treat as a refresh.
        page = 0;
        mCurrentId = mId;
        // The adapter and its load-more listener are built only once, and later calls reuse them.
        // Load-more follows the mId of the latest call.
        if (null == mAdapter) {
            initAdapter(mId);
        }
        // Only the bean for the chosen kind is rebuilt with the new city and keyword; the other
        // kind's bean keeps its old values.
        if (mId == 0) {
            mOfficeAddrRequestBean = new SearchOfficeAddrRequestBean();
            mOfficeAddrRequestBean.setCity(city);
            mOfficeAddrRequestBean.setKeywords(mKeyWord);
        } else {
            mRegisterAddrRequestBean = new SearchRegisterAddrRequestBean();
            mRegisterAddrRequestBean.setCity(city);
            mRegisterAddrRequestBean.setKeywords(mKeyWord);
        }

        getMoreData(mId);
    }

    private void initAdapter(int mId) {
        // The adapter starts with no data, so the empty layout shows until the first response
        // arrives.
        mAdapter = new NearProjectAdapter(null);
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setHeaderView(mView.getHeaderView());
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast assumes that every list item is a ListBean. Both searches fill the adapter
            // from SearchOfficeAddrResponseBean lists, and only items of type 0 open the detail
            // screen.
            SearchOfficeAddrResponseBean.ListBean bean = (SearchOfficeAddrResponseBean.ListBean) adapter.getItem(position);
            if (bean.getItemType() == 0) {
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
            }
        });

        mAdapter.setOnLoadMoreListener(() -> {
            getMoreData(mCurrentId);
        }, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData(int mId) {
        if (mId == 0) {
            // The pre-increment advances the page before sending: the first call sends page 1, and
            // later load-more calls send 2, 3 and so on. The bean must already exist from
            // getFirstData with an id of 0.
            mOfficeAddrRequestBean.setPage(++page);
            mDataSource.searchOfficeAddr(this, mOfficeAddrRequestBean);
        } else {
            mRegisterAddrRequestBean.setPage(++page);
            mDataSource.searchRegisterAddr(this, mRegisterAddrRequestBean);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_OFFICE_ADDR)
    void onOfficeSuccess(SearchOfficeAddrResponseBean responseBean) {
        // Page 1 replaces the whole list and ends the refresh indicator; any later page is
        // appended to the items already shown.
        if (page == 1) {
            mAdapter.setNewData(responseBean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(responseBean.getList());
        }
        // A page with fewer than 20 items counts as the last one. For example, 13 items ends
        // load-more, while 20 items allows another request.
        if (responseBean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_OFFICE_ADDR)
    void onOfficeFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Rolling back the counter makes a retry ask for the same page. If page 3 fails, page
            // returns to 2 and the next load-more sends 3 again.
            --page;
            mAdapter.loadMoreFail();
            // Load-more is switched back on so the user can retry the failed page.
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_REGISTER_ADDR)
    void onRegisterSuccess(SearchOfficeAddrResponseBean responseBean) {
        if (page == 1) {
            mAdapter.setNewData(responseBean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(responseBean.getList());
        }
        if (responseBean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_REGISTER_ADDR)
    void onRegisterFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Same rollback as the office failure, so a retried load-more repeats the page that
            // failed.
            --page;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}
