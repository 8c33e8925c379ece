/*
 * Drives a paged list of financing projects for one of two screens, chosen by the string passed to
 * setFrom. "financing_from_invest_chance" fetches through recommendCompanyList and pages with
 * load-more, while "financing_from_discover" fetches through rongziAbutmentList and keeps only the
 * first page. getFirstInvestChance builds a fresh request with the filters and calls
 * getMoreInvestChance, which bumps the shared page counter before each request. Results come back
 * to the methods marked OnApiSuccess or OnApiFailed for each event type; these fill the adapter,
 * stop the view's refresh and roll the page back on failure. setFrom must run before anything
 * else, since a switch on a null from throws NullPointerException.
 */
package com.brisatia.ui.rongzi_project;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.InvertChanceRequestBean;
import com.brisatia.common.bean.request.PersonInvestInfoRequestBean;
import com.brisatia.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.common.bean.request.UpdateUserProfileRequestBean;
import com.brisatia.common.bean.response.PersonInvestInfoResponseBean;
import com.brisatia.common.bean.response.RongziAbutmentListResponseBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.bean.response.UpdateUserProfileResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SettingUtils;
import com.brisatia.ui.detail.project.ProjectDetailActivity;

import java.util.List;

public class RongZiPresenterImpl extends BasePresenterImpl implements RongZiContract.InvestChancePresenter {

    private RongZiContract.RongZiView mView;
    private RongZiAdapter mAdapter;
    private InvertChanceRequestBean mRequestBean;
    /**
     * Holds the page of the last request sent: 0 before the first request and 1 once the first
     * page has been asked for. The handlers use page == 1 to tell a refresh apart from a
     * load-more.
     */
    private int page;//接口参数中的page
    /**
     * A value that matches neither case sends no request and skips the per-screen adapter setup.
     */
    private String from;//区分页面 financing_from_invest_chance在投资机会里面
    boolean update;

    public RongZiPresenterImpl(RongZiContract.RongZiView view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstInvestChance(String luncis, String province, String tags) {
        // A fresh bean drops any filter values from the previous query, and page is reset to 0 so
        // the next request asks for page 1.
        mRequestBean = new InvertChanceRequestBean();
        page = 0;
        // The adapter is built on the first query only and is reused by later refreshes.
        if (mAdapter == null) {
            initAdapter();
        }
        mRequestBean.setLuncis(luncis);
        mRequestBean.setPageName("rongzi");
        // Both screens ask for 20 items per page, which matches the size check of 20 in the
        // success handlers.
        switch (from) {
            case "financing_from_invest_chance":
                mRequestBean.setNum("20");//投资机会
                break;
            case "financing_from_discover":
                mRequestBean.setNum("20");
                break;
        }
        mRequestBean.setProvince(province);
        mRequestBean.setTags(tags);
        getMoreInvestChance();
    }

    @Override
    public void getMoreInvestChance() {
        // The counter is pre-incremented, so after getFirstInvestChance the value 0 is sent as
        // "1". A failed later page undoes the increment in its failure handler, so a retry asks
        // for the same page again.
        mRequestBean.setPage(String.valueOf(++page));
        switch (from) {
            case "financing_from_invest_chance":
                mDataSource.recommendCompanyList(this, mRequestBean);
                break;
            case "financing_from_discover":
                mDataSource.rongziAbutmentList(this, mRequestBean);
                break;
        }
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean requestBean = new ShowUserHangyeRequestBean();
        requestBean.setFilterType("1");
        mDataSource.getOneLevelTag(this, requestBean);
    }

    @Override
    public void setFrom(String from, boolean update) {
        this.from = from;
        this.update = update;
        // Only the invest-chance screen, for a user whose role contains "investor" and who may be
        // shown tips, loads personId, ticket and email. saveEmail takes its ticket from here, so
        // that field stays null in every other case.
        if (TextUtils.equals("financing_from_invest_chance", from)){//在投资机会里面
            //是投资人角色且可以展示提示时才进行补充数据
            if (SPrefUtils.loadUserRole(mView.getContext()).contains("investor") && SettingUtils.canShowInvestInfoTips(mView.getContext())){
                personId = SPrefUtils.loadPersonId(mView.getContext());
                ticket = SPrefUtils.loadUserTicket(mView.getContext());
                email = SPrefUtils.loadUserEmail(mView.getContext());
                PersonInvestInfoRequestBean bean = new PersonInvestInfoRequestBean();
                bean.setPersonId(personId);
                mDataSource.personInvestInfo(this, bean);
            }
        }
    }
    /**
     * These three fields are set only by setFrom, under the investor conditions.
     */
    String email;
    String personId;
    String ticket;

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_PERSON_INVEST_INFO)
    public void personInvestInfoSuccess(PersonInvestInfoResponseBean bean) {
        if (!TextUtils.isEmpty(email)) {
            if (TextUtils.isEmpty(bean.getList().getLingyu())){
            }
        }
    }

    @Override
    public void showFocusLingyu2() {
        // Sends an empty request bean and passes the returned string unchanged to
        // updateFocusLingyuView.
        mDataSource.getTwoLevelTag(this, new ShowUserHangyeRequestBean());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_TWO_LEVEL_TAG)
    void onShowFocusLingyu2Failed(){}

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_TWO_LEVEL_TAG)
    void onShowFocusLingyu2Success(String s){
        mView.updateFocusLingyuView(s);
    }


    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RECOMMEND_COMPANY)
    void getInvestChanceSuccess(RongziAbutmentListResponseBean responseBean) {
        // The first page replaces the list and ends the pull-to-refresh, and only the
        // invest-chance screen updates the title with the total count. Later pages are appended to
        // the list.
        if (page == 1) {//刷新
            mView.stopRefresh(true);
            mAdapter.setHeaderFooterEmpty(true, true);
            mAdapter.setNewData(responseBean.getList());
            //更新title
            if ("financing_from_invest_chance".equals(from)) {
                mView.updateTitle(responseBean.getCount());
            }
        } else {
            mAdapter.addData(responseBean.getList());
            mAdapter.removeAllFooterView();
        }
        // Example: a page of 20 items calls loadMoreComplete, so scrolling to the end requests the
        // next page, while a page of 13 ends loading. Invest-chance calls loadMoreEnd() with no
        // argument, and discover passes true, which in BaseQuickAdapter hides the load-more view.
        if (responseBean.getList().size() < 20) {//不足20个item视为加载完毕
            switch (from) {
                case "financing_from_invest_chance":
                    mAdapter.loadMoreEnd();
                    break;
                case "financing_from_discover":
                    mAdapter.loadMoreEnd(true);
                    break;
            }
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RECOMMEND_COMPANY)
    void getInvestChanceFailed() {
        // A first-page failure stops the refresh as failed, shows the empty view along with the
        // header and footer, and ends loading. A later failure, for example on page 4, moves page
        // back to 3 and shows the load-more retry, so the next attempt sends page 4 again.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
            return;
        }
        mAdapter.setHeaderFooterEmpty(true, false);
        mAdapter.loadMoreEnd(true);
    }


    /**
     * 发现 融资机会 rongziAbutmentList
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RONGZI_ABUTMENT_LIST)
    void getRongZiInvestChanceSuccess(RongziAbutmentListResponseBean responseBean) {
        // Runs the same paging logic as getInvestChanceSuccess, here for the rongziAbutmentList
        // event.
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setHeaderFooterEmpty(true, true);
            mAdapter.setNewData(responseBean.getList());
            //更新title
            if ("financing_from_invest_chance".equals(from)) {
                mView.updateTitle(responseBean.getCount());
            }

        } else {
            mAdapter.addData(responseBean.getList());
            mAdapter.removeAllFooterView();
        }
        if (responseBean.getList().size() < 20) {//不足20个item视为加载完毕
            switch (from) {
                case "financing_from_invest_chance":
                    mAdapter.loadMoreEnd();
                    break;
                case "financing_from_discover":
                    mAdapter.loadMoreEnd(true);
                    break;
            }
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 发现 融资机会 rongziAbutmentList
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RONGZI_ABUTMENT_LIST)
    void getRongZiInvestChanceFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
            return;
        }
        mAdapter.setHeaderFooterEmpty(true, false);
        mAdapter.loadMoreEnd(true);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeSuccess(List<ShowUserHangyeResponseBean> list) {
        mView.updateFilterView(list);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeFailed() {

    }


    /**
     * Wires item clicks, load-more and the empty view once, then hands the adapter to the view. It
     * needs from to be set, because both it and the listeners switch on that value.
     */
    private void initAdapter() {
        mAdapter = new RongZiAdapter();
        //点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row is a ListBean, and its detail value is passed to ProjectDetailActivity
                // under the "detail" extra.
                RongziAbutmentListResponseBean.ListBean bean = (RongziAbutmentListResponseBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                intent.putExtra("detail", bean.getDetail());
                mView.getContext().startActivity(intent);
            }
        });
        //加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @CheckLogin
            @Override
            public void onLoadMoreRequested() {
                // In discover mode a load-more request never fetches anything; it ends at once, so
                // the list holds only the first page.
                switch (from) {
                    case "financing_from_invest_chance":
                        getMoreInvestChance();
                        break;
                    case "financing_from_discover":
                        mAdapter.loadMoreEnd(true);
                        break;
                }
            }
        }, mView.getRecyclerView());
        //empty
        switch (from) {
            case "financing_from_invest_chance":
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                break;
            case "financing_from_discover":
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                mAdapter.setHeaderFooterEmpty(true, true);
                break;
        }
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void saveEmail(String email) {
        UpdateUserProfileRequestBean bean = new UpdateUserProfileRequestBean();
        bean.setField("email");
        // The ticket comes from setFrom, and the request updates the profile's "email" field to
        // the given value.
        bean.setTicket(ticket);
        bean.setValue(email);
        mDataSource.updateUserProfile(this,bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPDATE_USER_PROFILE)
    void updateUserProfileSuccess(UpdateUserProfileResponseBean list) {
        Toast.makeText(mView.getContext(),"添加成功",Toast.LENGTH_SHORT).show();
    }
}
