/*
 * Loads a paged list of agencies that match six filter values, plus the one-level industry tags
 * for the filter view, and feeds the agency rows into a list adapter built on first use.
 * getAgencyList stores the filter request, resets the page counter and requests page 1. The
 * adapter's load-more callback then calls getMoreAgencyList for each later page. Results come back
 * to the methods tagged with API event types: success replaces or appends rows depending on the
 * page, and failure rolls the counter back. The request bean and page counter are shared state, so
 * getAgencyList must run before any load-more.
 */
package com.brisatia.ui.agency_library;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AgencyInfoListRequestBean;
import com.brisatia.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.common.bean.response.AgencyInfoListResponseBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

import java.util.List;

public class AgencyLibraryPresenterImpl extends BasePresenterImpl implements AgencyLibraryContract.Presenter {

    private AgencyLibraryContract.View mView;
    private AgencyLibraryAdapter mAdapter;
    /**
     * Number of the last page requested. It is 0 before the first request, so the pre-increment in
     * getMoreAgencyList sends "1" first.
     */
    private int page;
    /**
     * Filter request reused for every page of the current query; only its page field changes
     * between load-more calls.
     */
    private AgencyInfoListRequestBean mRequestBean;

    public AgencyLibraryPresenterImpl(DataSource dataSource, AgencyLibraryContract.View view) {
        super(dataSource);
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean requestBean = new ShowUserHangyeRequestBean();
        requestBean.setFilterType("1");
        mDataSource.getOneLevelTag(this, requestBean);
    }

    @Override
    public void getAgencyList(String jgType, String area, String tzJieduan, String moneyType, String opentime, String industry) {
        mRequestBean = new AgencyInfoListRequestBean(jgType, area, tzJieduan, moneyType, opentime, industry);
        // Page size 20 must match the 20 checked in agencyInfoListSuccess, which treats a shorter
        // page as the end of the list.
        mRequestBean.setNum("20");
        page = 0;
        // The adapter and its listeners are built once. Later filter changes reuse it and rely on
        // page 1 replacing its data.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreAgencyList();
    }

    private void initAdapter() {
        mAdapter = new AgencyLibraryAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AgencyInfoListResponseBean.ListBean bean = (AgencyInfoListResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
        });
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        // Scrolling to the end calls getMoreAgencyList with the stored request, so the filters
        // stay those of the last getAgencyList call.
        mAdapter.setOnLoadMoreListener(this::getMoreAgencyList, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreAgencyList() {
        mRequestBean.setPage(String.valueOf(++page));
        mDataSource.agencyInfoList(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_LIST)
    void agencyInfoListSuccess(AgencyInfoListResponseBean responseBean) {
        mView.hideRefreshLayout(true);
        // Page 1 replaces the rows, so a new filter or refresh drops the old results; later pages
        // append.
        if (page == 1) {
            mAdapter.setNewData(responseBean.getList());
        } else {
            mAdapter.addData(responseBean.getList());
        }
        // For example, 20 rows keeps load-more active and 7 rows ends it. A total that is an exact
        // multiple of 20 needs one more empty page before the list ends.
        if (responseBean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_LIST)
    void agencyInfoListFailed() {
        mView.hideRefreshLayout(false);
        // Undoes the increment so the next load-more asks for the same page number again; a failed
        // first page goes back to 0.
        page--;
        mAdapter.loadMoreFail();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeSuccess(List<ShowUserHangyeResponseBean> responseBean) {
        mView.updateFilterView(responseBean);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeFailed() {

    }
}
