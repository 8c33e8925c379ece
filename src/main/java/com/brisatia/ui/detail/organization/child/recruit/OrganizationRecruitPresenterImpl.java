/*
 * Loads recruitment positions page by page and feeds them into a RecruitPositionAdapter.
 * getFirstList resets paging, and load-more reuses the same request bean. The page field decides
 * whether a result replaces the list (page 1) or is appended. On failure it decides whether to
 * stop the refresh or to step back a page for a retry.
 */
package com.brisatia.ui.detail.organization.child.recruit;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AgencyRecruitRequestBean;
import com.brisatia.common.bean.response.AgencyRecruitResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.recruit_position.RecruitPositionAdapter;

public class OrganizationRecruitPresenterImpl extends BasePresenterImpl implements OrganizationRecruitContract.Presenter {

    private OrganizationRecruitContract.View mView;
    private RecruitPositionAdapter mAdapter;
    private int page;

    AgencyRecruitRequestBean requestBean;

    public OrganizationRecruitPresenterImpl(DataSource dataSource, OrganizationRecruitContract.View view) {
        super(dataSource);
        this.mView = view;
        // Registers with the view here, so the view's presenter field is set as soon as this
        // constructor runs.
        mView.setPresenter(this);
    }


    @Override
    public void getFirstList(String ticket) {
        // The adapter is built once and reused by every later refresh.
        if (mAdapter == null) {
            initAdapter();
        }
        // With page at 0, the pre-increment in getMoreList asks for page 1.
        page = 0;
        requestBean = new AgencyRecruitRequestBean();
        requestBean.setTicket(ticket);
        // The page size of 20 matches the less-than-20 check in getRecruitSuccess that ends
        // load-more.
        requestBean.setNum(20);
        getMoreList();
    }

    private void initAdapter() {
        mAdapter = new RecruitPositionAdapter();
        mAdapter.setHeaderAndEmpty(true);
        // Load-more calls getMoreList, which reuses the requestBean from the latest getFirstList.
        mAdapter.setOnLoadMoreListener(this::getMoreList, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreList() {
        requestBean.setPage(++page);
        mDataSource.agencyRecruitInfo(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_RECRUIT)
    public void getRecruitSuccess(AgencyRecruitResponseBean response) {
        if (page == 1) {
            mView.stopRefresh(true);
            if (response.getList().size() == 0) {
                mAdapter.setEmptyView(mView.getEmptyView());
                mAdapter.setHeaderAndEmpty(true);
                mAdapter.setNewData(response.getList());
            } else {
                mAdapter.setNewData(response.getList());
            }
        } else {
            mAdapter.addData(response.getList());
        }
        // For example, 20 rows allow another load-more, while 7 rows end it. If the last full page
        // holds exactly 20 rows, one more request returns an empty list and then ends loading.
        if (response.getList().size() < 20) {
            mAdapter.loadMoreEnd(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_RECRUIT)
    void onPositionListFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Stepping back means the retry asks for the same page again. For example, a failed
            // page 2 sets page to 1, and the next load-more increments it back to 2.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
        // The empty view is set on every failure, whether on the first page or later.
        mAdapter.setEmptyView(mView.getEmptyView());
    }
}
