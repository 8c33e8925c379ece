/*
 * Loads a paged member list for a company or an agency and handles per-member feedback.
 * getFirstData stores the source, builds a new request, resets the page counter and creates the
 * adapter once. getMoreData then advances the page and calls the endpoint matching the source.
 * Results arrive through methods tagged with API event types: page 1 replaces the list and ends
 * the pull refresh, later pages append, and a page under 20 entries ends load-more. A failed later
 * page rolls the counter back.
 */
package com.brisatia.ui.team_member.child;

import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.ShowCompanyTeamRequestBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.ShowCompanyTeamResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;

public class TeamMemberChildPresenterImpl extends BasePresenterImpl implements TeamMemberChildContract.Presenter {

    private TeamMemberChildContract.View mView;

    /**
     * Created by the first getFirstData and reused on later refreshes, so its listeners are
     * attached only once.
     */
    private TeamMemberAdapter mAdapter;

    private String from;
    private String company;
    private ShowCompanyTeamRequestBean mCompanyTeamRequestBean;
    /**
     * Number of the last page requested; 0 after a reset, so the next getMoreData asks for page 1.
     */
    private int page;

    public TeamMemberChildPresenterImpl(DataSource dataSource, TeamMemberChildContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String from, String ticket, String type) {
        this.from = from;

        // A new request bean on each refresh, so no earlier page number carries over.
        mCompanyTeamRequestBean = new ShowCompanyTeamRequestBean();
        mCompanyTeamRequestBean.setTicket(ticket);
        mCompanyTeamRequestBean.setType(type);

        page = 0;

        if (mAdapter == null) {
            initAdapter();
        }

        // Page size 20 matches the threshold the success handlers use to decide whether more pages
        // exist.
        mCompanyTeamRequestBean.setNum(20);
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new TeamMemberAdapter();

        // The empty layout shows when the adapter has no items, and the load-more listener calls
        // getMoreData when the list scrolls to its end.
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowCompanyTeamResponseBean.ListBean listBean = (ShowCompanyTeamResponseBean.ListBean) adapter.getItem(position);
            // Tapping a row passes the item's getDetail value to DetailUtils to open its detail.
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShowCompanyTeamResponseBean.ListBean listBean = (ShowCompanyTeamResponseBean.ListBean) adapter.getItem(position);

            String[] items;
            EditFeedBackRequestBean editFeedBackRequestBean;
            // from is the value saved by getFirstData; values other than the two listed open no
            // dialog. Both cases prefill company and the member's name in c3 and differ only in
            // type and dialog title.
            switch (from) {
                case "team_member_from_company":
                    items = new String[]{
                            "人物信息不全", "人物信息有误", "人物头像有误"
                    };
                    editFeedBackRequestBean = new EditFeedBackRequestBean();
                    editFeedBackRequestBean.setCompany(company);
                    editFeedBackRequestBean.setType("公司团队");
                    editFeedBackRequestBean.setC3(listBean.getName());
                    mView.showItemFeedView("公司团队反馈", items, editFeedBackRequestBean);
                    break;

                case "team_member_from_agency":
                    items = new String[]{
                            "人物信息不全", "人物信息有误", "人物头像有误"
                    };
                    editFeedBackRequestBean = new EditFeedBackRequestBean();
                    editFeedBackRequestBean.setType("投资团队");
                    editFeedBackRequestBean.setCompany(company);
                    editFeedBackRequestBean.setC3(listBean.getName());
                    mView.showItemFeedView("机构投资团队反馈", items, editFeedBackRequestBean);
                    break;
            }
        });

        mView.updateAdapter(mAdapter);
    }

    /**
     * Pre-increment: from 0 the first call requests page 1, the next one page 2, and so on.
     */
    private void getMoreData() {
        mCompanyTeamRequestBean.setPage(++page);
        // A from value matching neither case sends no request.
        switch (from) {
            case "team_member_from_company":
                mDataSource.showCompanyTeam(this, mCompanyTeamRequestBean);
                break;

            case "team_member_from_agency":
                mDataSource.agencyTeam(this, mCompanyTeamRequestBean);
                break;
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_COMPANY_TEAM)
    void showCompanySuccess(ShowCompanyTeamResponseBean responseBean) {
        // page still holds the number of the page that was requested, so 1 means a fresh load
        // whose data replaces the list.
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(responseBean.getList());
        } else {
            mAdapter.addData(responseBean.getList());
        }
        // For example, 20 entries keeps load-more on because another page may exist, while 7
        // entries marks the end of the list.
        if (responseBean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_COMPANY_TEAM)
    void showCompanyFailed() {
        // A failed first page only stops the refresh indicator; page stays 1 until the next
        // refresh resets it to 0.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Rolling back makes the retry ask for the same page: a failure on page 3 leaves page
            // at 2, so the next getMoreData requests 3 again, and load-more is re-enabled to allow
            // that retry.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_TEAM)
    void agencyTeamSuccess(ShowCompanyTeamResponseBean responseBean) {
        // Same paging rules as showCompanySuccess, applied to the agency endpoint's results.
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(responseBean.getList());
        } else {
            mAdapter.addData(responseBean.getList());
        }
        if (responseBean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_TEAM)
    void agencyTeamFailed() {
        // Same rollback as showCompanyFailed, applied to the agency endpoint.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void editFeedBack(EditFeedBackRequestBean editFeedBackRequestBean) {
        // The request already carries type, company, c3 and the chosen description, filled in by
        // the item-child click handler and the dialog.
        mDataSource.editFeedBack(this, editFeedBackRequestBean);
    }

    @Override
    public void setCompany(String company) {
        this.company = company;
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void editFeedSuccess(EditFeedBackResponseBean responseBean) {
        // The toast is built with the view's context when the data source reports success for the
        // feedback event.
        Toast.makeText(mView.getContext(), "感谢您的反馈", Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void editFeedFailed() {
    }
}
