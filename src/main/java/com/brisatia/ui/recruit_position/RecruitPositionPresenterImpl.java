/*
 * Loads a paged list of positions for one position type into a RecyclerView adapter and, when the
 * list is not shown on home, fetches filter options once. getFirstList resets the page counter and
 * request, then getMoreList asks the data source for the next page; the adapter's load-more
 * callback calls getMoreList again. The success and failure handlers are matched to API event
 * types by annotation. They use the shared page counter to tell a first load from a later one.
 */
package com.brisatia.ui.recruit_position;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.request.PositionListRequestBean;
import com.brisatia.common.bean.response.RecruitFilterResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class RecruitPositionPresenterImpl extends BasePresenterImpl implements RecruitPositionContract.Presenter {

    private RecruitPositionContract.View mView;
    private PositionListRequestBean mRequestBean;
    private RecruitPositionAdapter mAdapter;
    /**
     * Number of the page last requested; it is 0 before the first request, so the first
     * getMoreList sends page 1.
     */
    private int page;
    private boolean isFromHome;
    RecruitFilterResponseBean responseBean;

    public RecruitPositionPresenterImpl(DataSource dataSource, RecruitPositionContract.View view) {
        super(dataSource);
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstList(String pt_id, boolean isFromHome) {
        this.isFromHome = isFromHome;
        if (!isFromHome) {
            // Filter data is requested only until one response has been stored; home callers never
            // request it.
            if (responseBean == null) {
                getRecruitFilter();
            }
        }
        // The adapter is created once and reused; later getFirstList calls only reset the request
        // and the page counter.
        if (mAdapter == null) {
            initAdapter();
        }
        page = 0;
        mRequestBean = new PositionListRequestBean();
        mRequestBean.setPosition_type_id(pt_id);
        // Home lists ask for 12 items per page, other lists for 20.
        mRequestBean.setNum(isFromHome ? 12 : 20);
        getMoreList();
    }

    private void initAdapter() {
        mAdapter = new RecruitPositionAdapter();
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnLoadMoreListener(this::getMoreList, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreList() {
        // Pre-increment means a fresh list sends page 1, the next load-more sends page 2, and so
        // on.
        mRequestBean.setPage(++page);
        mDataSource.positionList(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_POSITION_LIST)
    void onPositionListSuccess(RecruitListBean recruitListBean) {
        // Page 1 replaces the adapter data and ends the pull-to-refresh; later pages are appended.
        if (page == 1) {// 第一页
            mView.stopRefresh(true);
            if (recruitListBean.getList().size() == 0) {
                mAdapter.setEmptyView(mView.getEmptyView());
                mAdapter.setHeaderAndEmpty(true);
            }
            mAdapter.setNewData(recruitListBean.getList());
        } else {
            mAdapter.addData(recruitListBean.getList());
        }
        // A page shorter than 20 ends paging. With the home size of 12, even a full page of 12 is
        // below 20, so home lists stop after the first page.
        if (recruitListBean.getList().size() < 20) {
            mAdapter.loadMoreEnd(isFromHome);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_POSITION_LIST)
    void onPositionListFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Rolls the counter back so the next load-more asks for the same page again.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
        mAdapter.setEmptyView(mView.getEmptyView());
    }

    private void getRecruitFilter() {
        mDataSource.getRecruitFilter(this, new BaseRequestBean());
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RECRUIT_FILTER)
    void recruitFilterSuccess(RecruitFilterResponseBean responseBean) {
        this.responseBean = responseBean;
        // Inserts an entry labelled "全部职位" with an empty id at the front of the position types
        // before handing them to the view.
        responseBean.getPosition_type().add(0,new RecruitFilterResponseBean.PositionTypeBean("全部职位", ""));
        mView.setFilterData(responseBean);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RECRUIT_FILTER)
    void recruitFilterFail() {

    }
}
