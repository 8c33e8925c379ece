/*
 * Drives the investment-opportunity list. It builds a paged request, sends it through the
 * DataSource, and feeds each reply into an InvestChanceAdapter that it creates and hands to the
 * view. The from value set by setFrom decides which endpoint is called, how load-more and
 * end-of-list behave, and whether the title shows a count, so setFrom must run before
 * getFirstInvestChance. Replies arrive on the methods tagged @OnApiSuccess or @OnApiFailed for
 * each API event type, and page and mRequestBean are shared between the request and reply methods.
 * The class also loads tag filters for the view and updates the user's email.
 */
package com.brisatia.ui.investment_chance;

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

public class InvestChancePresenterImpl extends BasePresenterImpl implements InvestChanceContract.InvestChancePresenter {

    private InvestChanceContract.InvestChanceView mView;
    private InvestChanceAdapter mAdapter;
    /**
     * Last requested page number. It is reset to 0 on a fresh load and incremented before each
     * request, so the first request asks for page 1, and the reply handlers treat page == 1 as a
     * refresh.
     */
    private int page;
    /**
     * Reused across pages. Only its page changes between load-more calls, so the filters set in
     * getFirstInvestChance carry over to later pages.
     */
    private InvertChanceRequestBean mRequestBean;

    /**
     * The branches below handle financing_from_invest_chance and financing_from_discover. Any
     * other value makes those switches do nothing, and null makes them throw NullPointerException.
     */
    private String from;

    /**
     * Filled in setFrom only on the investor branch; otherwise they keep their earlier values.
     * saveEmail sends ticket.
     */
    boolean update;
    String personId;
    String ticket;
    String email;

    /**
     * Registers itself with the view at construction, so the view can call into this presenter
     * right away.
     */
    public InvestChancePresenterImpl(InvestChanceContract.InvestChanceView view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstInvestChance(String lunci, String province, String tags) {
        // A new bean on each first load drops the filters and page of the previous search.
        mRequestBean = new InvertChanceRequestBean();
        page = 0;
        // The adapter is built on the first load only. Later refreshes reuse it, and the success
        // handler replaces its data.
        if (null == mAdapter) {
            initAdapter();
        }
        mRequestBean.setLuncis(lunci);

        // Both sources ask for 20 items per page, which matches the size check in the reply
        // handlers.
        switch (from) {
            case "financing_from_discover":
                mRequestBean.setNum("20");
                break;
            case "financing_from_invest_chance":
                mRequestBean.setNum("20");
                break;
            default:
                break;
        }
        mRequestBean.setProvince(province);
        mRequestBean.setTags(tags);
        getMoreInvestChance();
    }

    @Override
    public void getMoreInvestChance() {
        // Pre-increment. After getFirstInvestChance resets page to 0, this sends "1"; a later
        // load-more from page 1 sends "2".
        mRequestBean.setPage(String.valueOf(++page));

        // recommendCompanyList replies on API_RECOMMEND_COMPANY, and rongziAbutmentList replies on
        // API_RONGZI_ABUTMENT_LIST.
        switch (from) {
            case "financing_from_invest_chance":
                mDataSource.recommendCompanyList(this, mRequestBean);
                break;
            case "financing_from_discover":
                mDataSource.rongziAbutmentList(this, mRequestBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean mRequestBean = new ShowUserHangyeRequestBean();
        // Sends filter type "1". The reply arrives in showUserHangyeSuccess, which passes the list
        // to the view's filter.
        mRequestBean.setFilterType("1");
        mDataSource.getOneLevelTag(this, mRequestBean);
    }

    @Override
    public void setFrom(String from, boolean update) {
        this.from = from;
        this.update = update;

        // The investment-info request is sent only when three things hold: the source is
        // invest-chance, the stored role string contains investor, and SettingUtils allows the
        // tips.
        if (TextUtils.equals("financing_from_invest_chance", from)) {
            if (SPrefUtils.loadUserRole(mView.getContext()).contains("investor")) {
                if (SettingUtils.canShowInvestInfoTips(mView.getContext())) {
                    personId = SPrefUtils.loadPersonId(mView.getContext());
                    ticket = SPrefUtils.loadUserTicket(mView.getContext());
                    email = SPrefUtils.loadUserEmail(mView.getContext());

                    PersonInvestInfoRequestBean mRequestBean = new PersonInvestInfoRequestBean();
                    mRequestBean.setPersonId(personId);
                    mDataSource.personInvestInfo(this, mRequestBean);
                }

            }
        }
    }

    /**
     * Handles the reply to the request sent from setFrom. It reads the response only when an email
     * was loaded.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_PERSON_INVEST_INFO)
    public void personInvestInfoSuccess(PersonInvestInfoResponseBean responseBean) {
        // 添加过邮箱
        if (!TextUtils.isEmpty(email)) {
            TextUtils.isEmpty(responseBean.getList().getLingyu());
        }
    }

    @Override
    public void showFocusLingyu2() {
        ShowUserHangyeRequestBean mRequestBean = new ShowUserHangyeRequestBean();
        // No fields are set on this request. The reply arrives as a raw string and goes straight
        // to updateFocusLingyuView.
        mDataSource.getTwoLevelTag(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_TWO_LEVEL_TAG)
    void onShowFocusLingyu2Success(String data) {
        mView.updateFocusLingyuView(data);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_TWO_LEVEL_TAG)
    void onShowFocusLingyu2Failed() {

    }

    /**
     * Reply handler for recommendCompanyList. Page 1 ends the pull-to-refresh and replaces the
     * list; later pages append to it.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RECOMMEND_COMPANY)
    void getInvestChanceSuccess(RongziAbutmentListResponseBean response) {
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setHeaderFooterEmpty(true, true);
            mAdapter.setNewData(response.getList());

            if ("financing_from_invest_chance".equals(from)) {
                // Only the invest-chance source shows the total count in the title.
                mView.updateTitle(response.getCount());
            }
        } else {
            mAdapter.addData(response.getList());
            mAdapter.removeAllFooterView();
        }
        // Fewer than 20 items marks the last page. For example, a reply of 12 ends loading, while
        // a full 20 marks this load complete so another page can be requested. For discover, the
        // true argument hides the end footer.
        if (response.getList().size() < 20) {
            switch (from) {
                case "financing_from_invest_chance":
                    mAdapter.loadMoreEnd();
                    break;

                case "financing_from_discover":
                    mAdapter.loadMoreEnd(true);
                    break;
                default:
                    break;
            }
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * When page 1 fails, the refresh stops and the list is marked as ended. When a later page
     * fails, the counter rolls back so a retry asks for the same page: a failed page 3 leaves page
     * at 2, and the next load-more sends 3 again.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RECOMMEND_COMPANY)
    void getInvestChanceFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            --page;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
            return;
        }

        mAdapter.setHeaderFooterEmpty(true, false);
        mAdapter.loadMoreEnd(true);
    }

    /**
     * Reply handler for rongziAbutmentList, with the same page logic as getInvestChanceSuccess.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RONGZI_ABUTMENT_LIST)
    void getRongZiInvestChanceSuccess(RongziAbutmentListResponseBean response) {
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setHeaderFooterEmpty(true, true);
            mAdapter.setNewData(response.getList());

            if ("financing_from_invest_chance".equals(from)) {
                mView.updateTitle(response.getCount());
            }
        } else {
            mAdapter.addData(response.getList());
            mAdapter.removeAllFooterView();
        }
        if (response.getList().size() < 20) {
            switch (from) {
                case "financing_from_invest_chance":
                    mAdapter.loadMoreEnd();
                    break;

                case "financing_from_discover":
                    mAdapter.loadMoreEnd(true);
                    break;
                default:
                    break;
            }
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Same failure handling as getInvestChanceFailed, for the discover endpoint.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RONGZI_ABUTMENT_LIST)
    void getRongZiInvestChanceFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            --page;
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
     * Needs from and the view's RecyclerView to be ready, because the load-more listener and the
     * empty view attach to that RecyclerView and depend on from.
     */
    private void initAdapter() {
        mAdapter = new InvestChanceAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to ListBean, the type that both list replies carry. The detail
                // string is passed to ProjectDetailActivity under the key detail.
                RongziAbutmentListResponseBean.ListBean bean = (RongziAbutmentListResponseBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                intent.putExtra("detail", bean.getDetail());
                mView.getContext().startActivity(intent);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @CheckLogin
            @Override
            public void onLoadMoreRequested() {
                // Only the invest-chance source fetches another page. For discover, a load-more
                // request ends loading at once, so that list stays at its first page.
                switch (from) {
                    case "financing_from_invest_chance":
                        getMoreInvestChance();
                        break;

                    case "financing_from_discover":
                        mAdapter.loadMoreEnd(true);
                        break;
                    default:
                        break;
                }
            }
        }, mView.getRecyclerView());

        // Both sources show the no-value layout when the list is empty. Discover also keeps the
        // header and footer visible next to it.
        switch (from) {
            case "financing_from_invest_chance":
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                break;

            case "financing_from_discover":
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                mAdapter.setHeaderFooterEmpty(true, true);
                break;

            default:
                break;
        }

        // The view receives the adapter only after its listeners and empty view are set.
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void saveEmail(String emails) {
        UpdateUserProfileRequestBean requestBean = new UpdateUserProfileRequestBean();
        requestBean.setField("email");
        // Uses the ticket loaded by setFrom. Success is reported by updateUserProfileSuccess as a
        // short toast.
        requestBean.setTicket(ticket);
        requestBean.setValue(emails);
        mDataSource.updateUserProfile(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPDATE_USER_PROFILE)
    void updateUserProfileSuccess(UpdateUserProfileResponseBean response) {
        Toast.makeText(mView.getContext(), "添加成功", Toast.LENGTH_SHORT).show();
    }
}
