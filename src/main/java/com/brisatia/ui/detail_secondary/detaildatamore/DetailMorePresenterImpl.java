/*
 * Presents one of several "more" detail lists, picked by the detail_more_type string in the launch
 * Bundle, and handles paging, item clicks and user feedback for it. setExtras must run first: it
 * reads the type and mTicket and prepares the feedback form, then getFirstData resets page and
 * calls one init method. Each remote init method builds a request bean, sends page 1 through
 * mDataSource, and gives the adapter a load-more listener that raises page and sends the same bean
 * again. Replies come back to methods tagged @OnApiSuccess or @OnApiFailed. They all share page:
 * updateAdapter replaces the list on page 1 and appends after that, and the failure handlers step
 * page back so a retry asks for the same page. A few types skip the network and show a list
 * already held in the Bundle or in TempBigData.
 */
package com.brisatia.ui.detail_secondary.detaildatamore;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.dynamics.DynamicsResultBean;
import com.brisatia.common.bean.request.AgencyExcellentCaseRequestBean;
import com.brisatia.common.bean.request.AgencyExitCaseRequestBean;
import com.brisatia.common.bean.request.AgencyInvestFundRequestBean;
import com.brisatia.common.bean.request.AgencyLpInfoRequestBean;
import com.brisatia.common.bean.request.AgencyManagerFundRequestBean;
import com.brisatia.common.bean.request.AgencyNewsRequestBean;
import com.brisatia.common.bean.request.AgencyPrivateFundRequestBean;
import com.brisatia.common.bean.request.AgencyRecruitRequestBean;
import com.brisatia.common.bean.request.AgencyRegisterRequestBean;
import com.brisatia.common.bean.request.AgencyTeamClaimRequestBean;
import com.brisatia.common.bean.request.AgencyTogetherCaseRequestBean;
import com.brisatia.common.bean.request.CompanyBusinessRequestBean;
import com.brisatia.common.bean.request.CompanyInvestorRequestBean;
import com.brisatia.common.bean.request.CompetingInfoRequestBean;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.FacaseRequestBean;
import com.brisatia.common.bean.request.GetAwardsRequestBean;
import com.brisatia.common.bean.request.GetProByTagRequestBean;
import com.brisatia.common.bean.request.GetRecruitRequestBean;
import com.brisatia.common.bean.request.InvestCaseRequestBean;
import com.brisatia.common.bean.request.InvestOrgItemRequestBean;
import com.brisatia.common.bean.request.OrgScoreRequestBean;
import com.brisatia.common.bean.request.ProductNewsRequestBean;
import com.brisatia.common.bean.request.ShowPersonEduListRequestBean;
import com.brisatia.common.bean.response.AgencyCombineCase470ResponseBean;
import com.brisatia.common.bean.response.AgencyExcellentCaseResponseBean;
import com.brisatia.common.bean.response.AgencyExitCaseResponseBean;
import com.brisatia.common.bean.response.AgencyInvestFundResponseBean;
import com.brisatia.common.bean.response.AgencyLpInfoResponseBean;
import com.brisatia.common.bean.response.AgencyManagerFundResponseBean;
import com.brisatia.common.bean.response.AgencyNewsResponseBean;
import com.brisatia.common.bean.response.AgencyPrivateFundResponseBean;
import com.brisatia.common.bean.response.AgencyRegisterResponseBean;
import com.brisatia.common.bean.response.AgencyTeamClaimResponseBean;
import com.brisatia.common.bean.response.AgencyTogetherCaseResponseBean;
import com.brisatia.common.bean.response.AwardsResponseBean;
import com.brisatia.common.bean.response.CompanyAppResponseBean;
import com.brisatia.common.bean.response.CompanyBusinessResponseBean;
import com.brisatia.common.bean.response.CompanyInvestorResponseBean;
import com.brisatia.common.bean.response.CompetingInfoResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.GetFacaseResponseBean;
import com.brisatia.common.bean.response.GetProByTagResponseBean;
import com.brisatia.common.bean.response.GetRecruitResponseBean;
import com.brisatia.common.bean.response.InvestCaseResponseBean;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.bean.response.OrgScoreResponseBean;
import com.brisatia.common.bean.response.PersonDetailResponseBean;
import com.brisatia.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.common.bean.response.PersonInvestInfoResponseBean;
import com.brisatia.common.bean.response.ProductNewsResponseBean;
import com.brisatia.common.bean.response.ShowCapitalProcessListResponseBean;
import com.brisatia.common.bean.response.ShowPersonEduListResponseBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.TempBigData;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.detail_secondary.appdata.AppDataDetailActivity;
import com.brisatia.ui.detail_secondary.recruit.RecruitDetailActivity;
import com.brisatia.ui.dynamics_comment.DynamicsCommentActivity;
import com.brisatia.ui.pdf.PdfActivity;
import com.brisatia.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class DetailMorePresenterImpl extends BasePresenterImpl implements DetailMoreContact.Presenter {
    /**
     * View this presenter drives; it registers itself with it in the constructor and uses it for
     * context, the recycler view, headers and refresh state.
     */
    private DetailMoreContact.View mView;
    /**
     * Created once by initAdapter and then reused, so its layout and click handlers are fixed by
     * the first init method that ran.
     */
    private DetailMoreAdapter mAdapter;
    private Bundle mBundle;
    /**
     * Type key from the Bundle; it picks the init method in getFirstData, the feedback options in
     * initFeedData and the click behaviour in initAdapter's listeners.
     */
    private String mType;
    /**
     * Identifier from the Bundle that most remote requests send as their ticket.
     */
    private String mTicket;
    /**
     * Last page number sent. It is 0 before a load, becomes 1 with the first request, goes up by
     * one per load-more call and back down by one when a later page fails.
     */
    private int page = 0;
    /**
     * Shared by initRealm and initTag, which both load through getProByTag and are both handled by
     * getProByTagSuccess.
     */
    private GetProByTagRequestBean mGetProByTagRequestBean;
    private ProductNewsRequestBean mProductNewsRequestBean;
    private CompetingInfoRequestBean mCompetingInfoRequestBean;
    private CompanyBusinessRequestBean mCompanyBusinessRequestBean;
    private AgencyRegisterRequestBean mAgencyRegisterRequestBean;
    private AgencyTogetherCaseRequestBean mAgencyTogetherCaseRequestBean;
    private AgencyNewsRequestBean mAgencyNewsRequestBean;
    private InvestOrgItemRequestBean mInvestOrgItemRequestBean;
    private GetAwardsRequestBean mGetAwardsRequestBean;
    private GetRecruitRequestBean mGetRecruitRequestBean;
    private OrgScoreRequestBean mOrgScoreRequestBean;
    private AgencyExcellentCaseRequestBean mExcellentCaseRequestBean;
    private InvestCaseRequestBean mInvestCaseRequestBean;
    private FacaseRequestBean mFacaseRequestBean;
    private AgencyManagerFundRequestBean mAgencyManagerFundRequestBean;
    private AgencyPrivateFundRequestBean mAgencyPrivateFundRequestBean;
    private AgencyInvestFundRequestBean mAgencyInvestFundRequestBean;
    private AgencyLpInfoRequestBean mAgencyLpInfoRequestBean;
    private AgencyRecruitRequestBean mAgencyRecruitRequestBean;
    private AgencyExitCaseRequestBean mAgencyExitCaseRequestBean;
    private CompanyInvestorRequestBean mCompanyInvestorRequestBean;
    private ShowPersonEduListRequestBean mShowPersonEduListRequestBean;
    private GetAwardsRequestBean mAwardsRequestBean;
    /**
     * Feedback request that setExtras builds and initFeedData fills; the view gets it through
     * updateFeedView and later passes it to editFeedBack.
     */
    private EditFeedBackRequestBean mEditFeedBackRequestBean = null;
    /**
     * Reasons the user can pick in the feedback form; it stays null for types that initFeedData
     * does not handle.
     */
    private String[] mFeedBeans;
    private String feedTitle;
    /**
     * Investment-case filters (industry and round) and exit-case filters (time and way) set by the
     * view; the empty string means no filter, and getInvestCaseSuccess checks for that.
     */
    private String investHangye = "";
    private String investLunci = "";
    private String exitTime = "";
    private String exitWay = "";

    /**
     * Calls setPresenter right away, so the view holds this presenter before setExtras or
     * getFirstData runs.
     */
    DetailMorePresenterImpl(DetailMoreContact.View view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Must run before getFirstData: that method switches on mType, and a switch on a null String
     * throws NullPointerException. A Bundle without detail_more_type therefore makes the first
     * load fail, even though initFeedData itself returns early on an empty type.
     */
    @Override
    public void setExtras(Bundle bundle) {
        mBundle = bundle;
        mType = mBundle.getString("detail_more_type");
        mTicket = bundle.getString("detail_more_ticket");

        // A new feedback bean is made on every call, so values from an earlier Bundle do not carry
        // over into the form.
        mEditFeedBackRequestBean = new EditFeedBackRequestBean();
        initFeedData();
        mView.updateFeedView(feedTitle, mFeedBeans, mEditFeedBackRequestBean);
    }

    /**
     * Fills the feedback bean and the form title and options for the current type; types with no
     * case here leave feedTitle and mFeedBeans null.
     */
    private void initFeedData() {
        // Product and company are copied only when their keys are present, so a missing key leaves
        // the bean field unset instead of writing null.
        if (mBundle.containsKey("detail_more_product")) {
            mEditFeedBackRequestBean.setProduct(mBundle.getString("detail_more_product"));
        }
        if (mBundle.containsKey("detail_more_company")) {
            mEditFeedBackRequestBean.setCompany(mBundle.getString("detail_more_company"));
        }

        // Without a type there is no form to set up, but the product and company values above are
        // still set.
        if (TextUtils.isEmpty(mType)) {
            return;
        }
        // Most cases set the same three things: a form title, a set of reasons, and a type label
        // that tells the server which list the feedback concerns. Many cases also copy
        // detail_more_other_value into the organisation name when it is present.
        switch (mType) {
            case "type_value_tzcase":
                feedTitle = "投资案例反馈";
                mFeedBeans = new String[]{"案例不全", "案例不对", "其他"};
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mEditFeedBackRequestBean.setType("投资案例");
                break;
            case "type_value_exit":
                feedTitle = "机构退出案例反馈";
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mFeedBeans = new String[]{"案例不全", "案例不对", "其他"};
                mEditFeedBackRequestBean.setType("退出案例");
                break;
            // Similar-company feedback is about a company, not an organisation, so no organisation
            // name is copied.
            case "type_value_similar":
                feedTitle = "相似企业列表信息反馈";
                mFeedBeans = new String[]{"相似企业不全", "相似企业不准"};
                mEditFeedBackRequestBean.setType("竞品");
                break;
            case "more_fa_case":
                feedTitle = "机构FA案例反馈";
                mFeedBeans = new String[]{"FA服务案例不全", "FA服务案例不对"};
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mEditFeedBackRequestBean.setType("FA服务案例");
                break;
            case "type_value_fund":
                feedTitle = "投资GP案例反馈";
                mFeedBeans = new String[]{"案例不全", "案例不对", "其他"};
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mEditFeedBackRequestBean.setType("投资GP");
                break;
            case "type_value_private":
                feedTitle = "私募基金管理人反馈";
                mFeedBeans = new String[]{"案例不全", "案例不对", "其他"};
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mEditFeedBackRequestBean.setType("私募基金管理人");
                break;
            case "type_value_manager":
                feedTitle = "管理基金反馈";
                mFeedBeans = new String[]{"案例不全", "案例不对", "其他"};
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mEditFeedBackRequestBean.setType("管理基金");
                break;
            case "type_value_project_investor":
                feedTitle = "项目投资方反馈";
                mFeedBeans = new String[]{"缺少投资方", "投资方信息不全", "投资轮次有误"};
                mEditFeedBackRequestBean.setType("项目投资人");
                break;
            // Joint-project feedback also records the two organisations shown in the header,
            // taking C3 from detail_more_left and C5 from detail_more_right, the same values
            // investOrgItemSuccess and onJointOrgItemSuccess show.
            case "type_value_together_item":
                feedTitle = "合投项目信息反馈";
                mFeedBeans = new String[]{"合投项目不全", "合投项目不准"};
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mEditFeedBackRequestBean.setType("合投项目");
                mEditFeedBackRequestBean.setC3(mBundle.getString("detail_more_left"));
                mEditFeedBackRequestBean.setC5(mBundle.getString("detail_more_right"));
                break;
            case "type_value_vote_item":
                feedTitle = "参投项目信息反馈";
                mFeedBeans = new String[]{"参投项目不全", "参投项目不准"};
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mEditFeedBackRequestBean.setType("参投项目");
                mEditFeedBackRequestBean.setC3(mBundle.getString("detail_more_left"));
                mEditFeedBackRequestBean.setC5(mBundle.getString("detail_more_right"));
                break;
            // Person feedback sets company and product again here, replacing whatever the generic
            // copy at the top of the method stored.
            case "person_news":
                feedTitle = "人物新闻资讯反馈";
                mFeedBeans = new String[]{"链接失效", "新闻不相关", "新闻重复", "新闻不全"};
                mEditFeedBackRequestBean.setCompany(mBundle.getString("detail_more_product"));
                mEditFeedBackRequestBean.setProduct(mBundle.getString("detail_more_company"));
                mEditFeedBackRequestBean.setType("人物新闻");
                break;
            case "type_value_news":
                feedTitle = "公司新闻资讯反馈";
                mFeedBeans = new String[]{"链接失效", "新闻不相关", "新闻重复", "新闻不全", "新闻内有投资"};
                mEditFeedBackRequestBean.setType("新闻列表");
                break;
            case "org_news":
                feedTitle = "机构新闻资讯反馈";
                if (mBundle.containsKey("detail_more_other_value")) {
                    mEditFeedBackRequestBean.setJgname(mBundle.getString("detail_more_other_value"));
                }
                mFeedBeans = new String[]{"链接失效", "新闻不相关", "新闻重复", "新闻不全", "新闻内有投资"};
                mEditFeedBackRequestBean.setType("机构新闻");
                break;
            case "type_value_pcase":
                feedTitle = "人物投资案例反馈";
                mFeedBeans = new String[]{"案例不全", "案例不对"};
                mEditFeedBackRequestBean.setCompany(mBundle.getString("detail_more_product"));
                mEditFeedBackRequestBean.setProduct(mBundle.getString("detail_more_company"));
                mEditFeedBackRequestBean.setType("人物投资案例");
                break;
            // Any other type, for example type_value_lp, gets no title or reasons, and
            // updateFeedView receives nulls for both.
            default:
                break;
        }
    }

    /**
     * Loads the first page, and is also called again to refresh or to apply new filters; page goes
     * back to 0 so that the first ++page in each init method sends page 1.
     */
    @Override
    public void getFirstData() {
        page = 0;
        // Each case runs exactly one init method; "product_news" and "type_value_news" both use
        // initNews, and an unknown type loads nothing.
        switch (mType) {
            case "type_value_lp":
                initOrgLp();
                break;
            case "type_value_org_contact":
                initOrgContact();
                break;
            case "type_value_score":
                initOrgScore();
                break;
            case "type_value_edu":
                initEduList();
                break;
            case "type_value_relevant":
                initRelevant();
                break;
            case "type_value_together_item":
                initTogetherItem();
                break;
            case "type_value_field":
                initRealm();
                break;
            case "type_value_tag":
                initTag();
                break;
            case "type_value_vote_item":
                initVoteOrgItem();
                break;
            case "type_value_person_service_case":
                initPersonServiceCase();
                break;
            case "type_value_app_data":
                initAppData();
                break;
            case "product_win":
                initCompanyAwards();
                break;
            case "product_news":
                initNews();
                break;
            case "person_news":
                initPersonNews();
                break;
            case "person_win":
                initPersonAwards();
                break;
            case "type_value_news":
                initNews();
                break;
            case "org_news":
                initOrgNews();
                break;
            case "type_value_business":
                initBusiness();
                break;
            case "type_value_project_investor":
                initProjectInvestor();
                break;
            case "type_value_pcase":
                initPersonCase();
                break;
            case "type_value_private":
                initPrivateCase();
                break;
            case "type_value_fund":
                initFundCase();
                break;
            case "type_value_manager":
                initManagerCase();
                break;
            case "type_value_exit":
                initExitCase();
                break;
            case "agency_win":
                initAgencyAwards();
                break;
            case "type_value_tzcase":
                initInvestCase();
                break;
            case "type_value_dynamic_news":
                initDynamic();
                break;
            case "type_value_project_process":
                initProjectProcess();
                break;
            case "type_value_similar":
                initSimilar();
                break;
            case "more_fa_case":
                initFaCase();
                break;
            case "type_value_product_recruit":
                initProductRecruit();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the financing-process list passed in as JSON under detail_more_data, with no network
     * request.
     */
    private void initProjectProcess() {
        initAdapter(R.layout.detail_process_item);
        List<ShowCapitalProcessListResponseBean.ZhaoguListBean> list = (List<ShowCapitalProcessListResponseBean.ZhaoguListBean>)
                GsonUtils.jsonToBean(mBundle.getString("detail_more_data"),
                        new TypeToken<List<ShowCapitalProcessListResponseBean.ZhaoguListBean>>() {
                        }.getType());
        // Raising page from 0 to 1 makes updateAdapter replace the adapter data and stop the
        // refresh, the same as a first remote page.
        page++;
        updateAdapter(list);
        mView.stopRefresh(true);
        // updateAdapter calls loadMoreComplete when 20 or more items are present; this later
        // loadMoreEnd overrides that, because there is no next page to fetch.
        mAdapter.loadMoreEnd();
    }

    /**
     * Organisation scores are requested 30 per page with debug 0; the load-more lambda reuses the
     * same bean and only changes its page.
     */
    private void initOrgScore() {
        mOrgScoreRequestBean = new OrgScoreRequestBean();
        initAdapter(R.layout.detail_org_item);
        // The listener is set before the first request goes out, so it is ready when a full first
        // page comes back and updateAdapter calls loadMoreComplete.
        mAdapter.setOnLoadMoreListener(() -> {
            mOrgScoreRequestBean.setPage(++page);
            mDataSource.getOrgScore(this, mOrgScoreRequestBean);
        }, mView.getRecyclerView());
        mOrgScoreRequestBean.setTicket(mTicket);
        mOrgScoreRequestBean.setNum(30);
        mOrgScoreRequestBean.setDebug(0);
        mOrgScoreRequestBean.setPage(++page);
        mDataSource.getOrgScore(this, mOrgScoreRequestBean);
    }

    /**
     * Like the other success handlers, it passes the reply list to updateAdapter, which uses the
     * current page to decide between replacing and appending.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ORG_SCORE)
    public void getOrgScoreSuccess(OrgScoreResponseBean responseBean) {
        updateAdapter(responseBean.getList());
    }

    /**
     * Same failure rule as every paged list: on page 1 it just stops the refresh spinner. On a
     * later page it steps page back, for example from 3 to 2, so the next load-more sends page 3
     * again, and it turns load-more back on.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ORG_SCORE)
    public void getOrgScoreFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * Loads the list for the school named in detail_more_school, 20 per page; this request sets no
     * ticket.
     */
    private void initEduList() {
        mShowPersonEduListRequestBean = new ShowPersonEduListRequestBean();
        initAdapter(R.layout.detail_experience_item);
        mAdapter.setOnLoadMoreListener(() -> {
            mShowPersonEduListRequestBean.setPage(++page);
            mDataSource.showPersonEduList(this, mShowPersonEduListRequestBean);
        }, mView.getRecyclerView());
        mShowPersonEduListRequestBean.setNum(20);
        mShowPersonEduListRequestBean.setSchool(mBundle.getString("detail_more_school"));
        mShowPersonEduListRequestBean.setPage(++page);
        mDataSource.showPersonEduList(this, mShowPersonEduListRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_PERSON_EDU_LIST)
    public void getMorePersonEduSuccess(ShowPersonEduListResponseBean responseBean) {
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_PERSON_EDU_LIST)
    public void getMorePersonEduFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * Products for a field tag: it shows the tag header, pages by 20 through getProByTag, and
     * sends detail_more_tag without a ticket. initTag does the same but also sends the ticket.
     */
    private void initRealm() {
        mView.showTagHeader();
        mGetProByTagRequestBean = new GetProByTagRequestBean();
        initAdapter(R.layout.detail_more_portrait_item);
        mAdapter.setOnLoadMoreListener(() -> {
            mGetProByTagRequestBean.setPage(++page);
            mDataSource.getProByTag(this, mGetProByTagRequestBean);
        }, mView.getRecyclerView());
        mGetProByTagRequestBean.setNum(20);
        mGetProByTagRequestBean.setTag(mBundle.getString("detail_more_tag"));
        mGetProByTagRequestBean.setPage(++page);
        mDataSource.getProByTag(this, mGetProByTagRequestBean);
    }

    //联系人
    private void initOrgContact() {
        // Contacts arrive in one request with no page number, so no load-more listener is set.
        AgencyTeamClaimRequestBean requestBean = new AgencyTeamClaimRequestBean();
        initAdapter(R.layout.detail_manager_item_contact);
        requestBean.setTicket(mTicket);
        // Set directly to 1 rather than raised, so the success handler's updateAdapter replaces
        // the list and the failure handler takes the page-1 branch.
        page = 1;
        mDataSource.agencyTeamClaim(this, requestBean);
    }

    /**
     * Sorts contacts so advisers come first, then shows them.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_TEAM_CLAIM)
    public void getOrgContactSuccess(AgencyTeamClaimResponseBean responseBean) {
        mView.stopRefresh(true);

        List<AgencyTeamClaimResponseBean.ListBean> list = new ArrayList<>();
        // A null or empty reply leaves the list empty, and the adapter then shows its empty view.
        if (responseBean.getList() != null && responseBean.getList().size() > 0) {
            for (AgencyTeamClaimResponseBean.ListBean bean : responseBean.getList()
            ) {
                // Each adviser is inserted at index 0, so advisers come first in reverse arrival
                // order. For example A, B(adviser), C, D(adviser) becomes D, B, A, C.
                if (TextUtils.equals(bean.getIsAdviser(), "1")) {
                    list.add(0, bean);
                } else {
                    list.add(bean);
                }
            }
        }
        updateAdapter(list);

        // The bubble view is hidden only when at least one contact came back; on an empty reply it
        // is left as it was.
        if (list.size() > 0) {
            mView.showBubbleView(false);
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_TEAM_CLAIM)
    public void getOrgContactFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * Confirms a completed API_SEND_CARD request with a short toast on the application context.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEND_CARD)
    public void sendCardSuccess(JustSuccessMessageResponseBean responseBean) {
        Toast.makeText(BaseApplication.getApplication(), "请求成功，等待处理", Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEND_CARD)
    public void sendCardFail() {

    }

    //机构新闻
    private void initOrgNews() {
        // Organisation news, 20 per page; it shares the detail_news_item layout with the company
        // and person news lists.
        mAgencyNewsRequestBean = new AgencyNewsRequestBean();
        initAdapter(R.layout.detail_news_item);
        mAdapter.setOnLoadMoreListener(() -> {
            mAgencyNewsRequestBean.setPage(++page);
            mDataSource.agencyNews(this, mAgencyNewsRequestBean);
        }, mView.getRecyclerView());
        mAgencyNewsRequestBean.setTicket(mTicket);
        mAgencyNewsRequestBean.setNum(20);
        mAgencyNewsRequestBean.setPage(++page);
        mDataSource.agencyNews(this, mAgencyNewsRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_NEWS)
    void agencyNewsSuccess(AgencyNewsResponseBean responseBean) {
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_NEWS)
    void agencyNewsFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    //参投项目
    private void initVoteOrgItem() {
        // Co-invested projects for the pair of organisations: the request carries both mTicket and
        // detail_combine_agency_uuid, and replies come to investOrgItemSuccess.
        mInvestOrgItemRequestBean = new InvestOrgItemRequestBean();
        initAdapter(R.layout.detail_org_item);
        mAdapter.setOnLoadMoreListener(() -> {
            mInvestOrgItemRequestBean.setPage(++page);
            mDataSource.agencyTogetherCase(this, mInvestOrgItemRequestBean);
        }, mView.getRecyclerView());
        mInvestOrgItemRequestBean.setTicket(mTicket);
        mInvestOrgItemRequestBean.setCombineAgencyUuid(mBundle.getString("detail_combine_agency_uuid"));
        mInvestOrgItemRequestBean.setNum(20);
        mInvestOrgItemRequestBean.setPage(++page);
        mDataSource.agencyTogetherCase(this, mInvestOrgItemRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_TOGETHER_CASE)
    public void investOrgItemSuccess(AgencyTogetherCaseResponseBean responseBean) {
        // The header is attached only with the first page, so load-more replies do not replace it.
        // Its click opens OrganizationDetailActivity with detail_more_detail, and its count text
        // is "参投项目" + detail_more_count + "个" only when mType is type_value_vote_item.
        if (page == 1) {
            mAdapter.setHeaderView(mView.getTogetherHeaderView(mBundle.getString("detail_more_left"), mBundle.getString("detail_more_right"), new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    Intent intent = new Intent(mView.getContext(), OrganizationDetailActivity.class);
                    intent.putExtra("detail", mBundle.getString("detail_more_detail"));
                    mView.getContext().startActivity(intent);
                }
            }
                    , "type_value_vote_item".equals(mType) ? "参投项目" + mBundle.getString("detail_more_count") + "个" : ""));
        }
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_TOGETHER_CASE)
    public void investOrgItemFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    //人物服务案例
    private void initPersonServiceCase() {
        // Person service cases come from the in-memory TempBigData list, shown whole with
        // load-more ended at once.
        initAdapter(R.layout.detail_org_item);
        mAdapter.setNewData(TempBigData.personServiceCases);
        mAdapter.loadMoreEnd();
        mView.stopRefresh(true);
    }

    //关联企业
    private void initRelevant() {
        // Related companies are fetched 20 per page, but no load-more listener is set here, so
        // only the first page is requested.
        mAgencyRegisterRequestBean = new AgencyRegisterRequestBean();
        // The adapter is created only if none exists yet; initAdapter checks the same thing
        // itself.
        if (mAdapter == null) {
            initAdapter(R.layout.detail_relevant_item);
        }
        mAgencyRegisterRequestBean.setTicket(mTicket);
        mAgencyRegisterRequestBean.setNum(20);
        mAgencyRegisterRequestBean.setPage(++page);
        mDataSource.agencyRegisterCompany(this, mAgencyRegisterRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RELATE_FIRM)
    public void relateCompanySuccess(AgencyRegisterResponseBean responseBean) {
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RELATE_FIRM)
    public void relateCompanyFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    //合投项目
    private void initTogetherItem() {
        // Joint-investment projects for the two organisations, 20 per page, through
        // agencyCombineCase470; replies come to onJointOrgItemSuccess.
        mAgencyTogetherCaseRequestBean = new AgencyTogetherCaseRequestBean();
        initAdapter(R.layout.detail_org_item);
        mAdapter.setOnLoadMoreListener(() -> {
            mAgencyTogetherCaseRequestBean.setPage(++page);
            mDataSource.agencyCombineCase470(this, mAgencyTogetherCaseRequestBean);
        }, mView.getRecyclerView());
        mAgencyTogetherCaseRequestBean.setTicket(mTicket);
        mAgencyTogetherCaseRequestBean.setCombineAgencyUuid(mBundle.getString("detail_combine_agency_uuid"));
        mAgencyTogetherCaseRequestBean.setNum(20);
        mAgencyTogetherCaseRequestBean.setPage(++page);
        mDataSource.agencyCombineCase470(this, mAgencyTogetherCaseRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_COMBINE_CASE_470)
    void onJointOrgItemSuccess(AgencyCombineCase470ResponseBean responseBean) {
        // On the first page it adds the shared two-organisation header. For
        // type_value_together_item the text joins the joint count from the Bundle with the project
        // count from the reply, for example detail_more_count "5" and getCount 12 give
        // "合投5次、参投项目12个".
        if (page == 1) {
            mAdapter.setHeaderView(mView.getTogetherHeaderView(mBundle.getString("detail_more_left"), mBundle.getString("detail_more_right"), new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    Intent intent = new Intent(mView.getContext(), OrganizationDetailActivity.class);
                    intent.putExtra("detail", mBundle.getString("detail_more_detail"));
                    mView.getContext().startActivity(intent);
                }
            }, "type_value_together_item".equals(mType) ? "合投" + mBundle.getString("detail_more_count") + "次、参投项目" + responseBean.getCount() + "个" : ""));
        }
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_COMBINE_CASE_470)
    void onJointOrgItemFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    //投资人
    private void initProjectInvestor() {
        // Investors of a project, 20 per page, shown with the detail_product_tzr_person layout.
        mCompanyInvestorRequestBean = new CompanyInvestorRequestBean();
        initAdapter(R.layout.detail_product_tzr_person);
        mAdapter.setOnLoadMoreListener(() -> {
            mCompanyInvestorRequestBean.setPage(++page);
            mDataSource.companyInvestor(this, mCompanyInvestorRequestBean);
        }, mView.getRecyclerView());
        mCompanyInvestorRequestBean.setNum(20);
        mCompanyInvestorRequestBean.setTicket(mTicket);
        mCompanyInvestorRequestBean.setPage(++page);
        mDataSource.companyInvestor(this, mCompanyInvestorRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMPANY_INVESTOR)
    void onCompantInvestorSuccess(CompanyInvestorResponseBean responseBean) {
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COMPANY_INVESTOR)
    void onCompantInvestorFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    //业务
    private void initBusiness() {
        // Company business lines, 20 per page; the ticket is set before the adapter is built,
        // which only matters for order and not for the result.
        mCompanyBusinessRequestBean = new CompanyBusinessRequestBean();
        mCompanyBusinessRequestBean.setTicket(mTicket);
        initAdapter(R.layout.detail_product_similar);
        mAdapter.setOnLoadMoreListener(() -> {
            mCompanyBusinessRequestBean.setPage(++page);
            mDataSource.companyBusiness(this, mCompanyBusinessRequestBean);
        }, mView.getRecyclerView());
        mCompanyBusinessRequestBean.setNum(20);
        mCompanyBusinessRequestBean.setPage(++page);
        mDataSource.companyBusiness(this, mCompanyBusinessRequestBean);
    }

    /**
     * This API returns a bare list instead of a wrapper bean, so the list goes straight to
     * updateAdapter.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMPANY_BUSINESS)
    void companyBusinessSuccess(ArrayList<CompanyBusinessResponseBean> list) {
        updateAdapter(list);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COMPANY_BUSINESS)
    void companyBusinessFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }


    //公司新闻
    private void initNews() {
        mProductNewsRequestBean = new ProductNewsRequestBean();
        initAdapter(R.layout.detail_news_item);
        mAdapter.setOnLoadMoreListener(() -> {
            mProductNewsRequestBean.setPage(++page);
            mDataSource.productNews(this, mProductNewsRequestBean);
        }, mView.getRecyclerView());
        mProductNewsRequestBean.setTicket(mTicket);
        mProductNewsRequestBean.setNum(20);
        mProductNewsRequestBean.setPage(++page);
        mDataSource.productNews(this, mProductNewsRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_PRODUCT_NEWS)
    public void productNewsSuccess(ProductNewsResponseBean responseBean) {
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_PRODUCT_NEWS)
    public void productNewsFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * Similar companies, 20 per page, shown below the tag header.
     */
    private void initSimilar() {
        mView.showTagHeader();
        mCompetingInfoRequestBean = new CompetingInfoRequestBean();
        mCompetingInfoRequestBean.setTicket(mTicket);
        initAdapter(R.layout.detail_company_similar);
        mAdapter.setOnLoadMoreListener(() -> {
            mCompetingInfoRequestBean.setPage(++page);
            mDataSource.competingInfo(this, mCompetingInfoRequestBean);
        }, mView.getRecyclerView());
        mCompetingInfoRequestBean.setNum(20);
        mCompetingInfoRequestBean.setPage(++page);
        mDataSource.competingInfo(this, mCompetingInfoRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMPANY_COMPETING_INFO)
    void onCompetingInfoSuccess(CompetingInfoResponseBean responseBean) {
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COMPANY_COMPETING_INFO)
    void onCompetingInfoFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    //产品获奖
    private void initCompanyAwards() {
        // Product awards, 20 per page, through companyAwards; initAgencyAwards uses the same
        // layout and reply type but its own bean and call.
        mGetAwardsRequestBean = new GetAwardsRequestBean();
        initAdapter(R.layout.detail_person_experience);
        mAdapter.setOnLoadMoreListener(() -> {
            mGetAwardsRequestBean.setPage(++page);
            mDataSource.companyAwards(this, mGetAwardsRequestBean);
        }, mView.getRecyclerView());
        mGetAwardsRequestBean.setTicket(mTicket);
        mGetAwardsRequestBean.setNum(20);
        mGetAwardsRequestBean.setPage(++page);
        mDataSource.companyAwards(this, mGetAwardsRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_COMPANY_AWARDS)
    void getCompanyAwardsSuccess(AwardsResponseBean responseBean) {
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_COMPANY_AWARDS)
    void getCompanyAwardsFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    //产品招聘
    private void initProductRecruit() {
        // Product job posts, 20 per page with debug 0; clicks open RecruitDetailActivity with the
        // whole item.
        mGetRecruitRequestBean = new GetRecruitRequestBean();
        mGetRecruitRequestBean.setTicket(mTicket);
        initAdapter(R.layout.detail_recruit_item);
        mAdapter.setOnLoadMoreListener(() -> {
            // The listener returns early if no request bean exists, so a load-more with no bean
            // sends nothing.
            if (mGetRecruitRequestBean == null) {
                return;
            }
            mGetRecruitRequestBean.setPage(++page);
            mDataSource.getRecruit(this, mGetRecruitRequestBean);
        }, mView.getRecyclerView());
        mGetRecruitRequestBean.setDebug(0);
        mGetRecruitRequestBean.setNum(20);
        mGetRecruitRequestBean.setPage(++page);
        mDataSource.getRecruit(this, mGetRecruitRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_RECRUIT)
    public void getRecruitSuccess(GetRecruitResponseBean responseBean) {
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_RECRUIT)
    public void getRecruitFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    //产品标签
    private void initTag() {
        // Product tag list: the bean gets its page size before the adapter exists, and load-more
        // goes through getMoreTags.
        mView.showTagHeader();
        mGetProByTagRequestBean = new GetProByTagRequestBean();
        mGetProByTagRequestBean.setNum(20);
        initAdapter(R.layout.detail_more_portrait_item);
        // A method reference to getMoreTags, which reads mGetProByTagRequestBean each time it
        // runs, so it always uses the newest bean.
        mAdapter.setOnLoadMoreListener(this::getMoreTags, mView.getRecyclerView());
        mGetProByTagRequestBean.setTicket(mTicket);
        mGetProByTagRequestBean.setTag(mBundle.getString("detail_more_tag"));
        mGetProByTagRequestBean.setPage(++page);
        mDataSource.getProByTag(this, mGetProByTagRequestBean);
    }

    /**
     * Load-more step for the tag list: raises page and sends the same tag request again; replies
     * arrive at getProByTagSuccess.
     */
    public void getMoreTags() {
        mGetProByTagRequestBean.setPage(++page);
        mDataSource.getProByTag(this, mGetProByTagRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_PRO_BY_TAG)
    public void getProByTagSuccess(GetProByTagResponseBean responseBean) {
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_PRO_BY_TAG)
    public void getProByTagFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    //动态最新
    private void initDynamic() {
        // Shows the recent-activity list passed in the Bundle as a serialized DynamicsResultBean,
        // with no request and no paging.
        initAdapter(R.layout.detail_dynamic_new_item);
        // page goes from 0 to 1 so updateAdapter replaces the data; loadMoreEnd afterwards stops
        // paging even for lists of 20 or more.
        page++;
        updateAdapter(((DynamicsResultBean) mBundle.getSerializable("detail_more_data")).getList());
        mAdapter.loadMoreEnd();
    }

    //app数据
    private void initAppData() {
        // App data comes from a serialized CompanyAppResponseBean in the Bundle and is shown as
        // one page in the same way as initDynamic.
        initAdapter(R.layout.detail_product_app_data);
        page++;
        updateAdapter(((CompanyAppResponseBean) mBundle.getSerializable("detail_more_data")).getList());
        mAdapter.loadMoreEnd();
    }

    //机构FA案例
    private void initFaCase() {
        // Organisation FA service cases, 20 per page, through getFacase.
        mFacaseRequestBean = new FacaseRequestBean();
        initAdapter(R.layout.detail_org_item);
        mFacaseRequestBean.setTicket(mTicket);
        mAdapter.setOnLoadMoreListener(() -> {
            mFacaseRequestBean.setPage(++page);
            mDataSource.getFacase(this, mFacaseRequestBean);
        }, mView.getRecyclerView());
        mFacaseRequestBean.setNum(20);
        mFacaseRequestBean.setPage(++page);
        mDataSource.getFacase(this, mFacaseRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_FA_CASE)
    public void getFacaseSuccess(GetFacaseResponseBean responseBean) {
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_FA_CASE)
    public void getFacaseFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    //机构私募案例
    private void initPrivateCase() {
        // Private fund managers, 30 per page with debug 0. The end-of-list cutoff in updateAdapter
        // is still 20, so a 25-item page counts as full and load-more stays on.
        mAgencyPrivateFundRequestBean = new AgencyPrivateFundRequestBean();
        initAdapter(R.layout.detail_organization_private_item);
        mAdapter.setOnLoadMoreListener(() -> {
            mAgencyPrivateFundRequestBean.setPage(++page);
            mDataSource.agencyPrivateFund(this, mAgencyPrivateFundRequestBean);
        }, mView.getRecyclerView());
        mAgencyPrivateFundRequestBean.setTicket(mTicket);
        mAgencyPrivateFundRequestBean.setDebug(0);
        mAgencyPrivateFundRequestBean.setNum(30);
        mAgencyPrivateFundRequestBean.setPage(++page);
        mDataSource.agencyPrivateFund(this, mAgencyPrivateFundRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_PRIVATE_FUND)
    public void agencyPrivateSuccess(AgencyPrivateFundResponseBean responseBean) {
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_PRIVATE_FUND)
    public void agencyPrivateFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * Only stores the value; it is sent the next time initInvestCase runs, for example when the
     * view calls getFirstData again.
     */
    @Override
    public void setInvestHangye(String hangye) {
        this.investHangye = hangye;
    }

    @Override
    public void setInvestLunci(String lunci) {
        this.investLunci = lunci;
    }

    /**
     * Investment cases with the current industry and round filters, 30 per page. It also runs
     * again for every filter change, after getFirstData has reset page to 0.
     */
    private void initInvestCase() {
        mInvestCaseRequestBean = new InvestCaseRequestBean();
        // The adapter, load-more listener and filter header are set up only on the first run, so a
        // filter reload does not add a second header. The listener uses mInvestCaseRequestBean,
        // which is read anew each time, so load-more pages use the latest filters.
        if (mAdapter == null) {
            initAdapter(R.layout.detail_org_item);
            mAdapter.setOnLoadMoreListener(() -> {
                mInvestCaseRequestBean.setPage(++page);
                mDataSource.getInvestCase(this, mInvestCaseRequestBean);
            }, mView.getRecyclerView());
            // Lets the header stay visible when the list is empty, so the filters can still be
            // changed when a filter matches nothing.
            mAdapter.setHeaderAndEmpty(true);
            mAdapter.setHeaderView(mView.getInvestHeaderView());
        }
        mInvestCaseRequestBean.setTicket(mTicket);
        mInvestCaseRequestBean.setDebug(0);
        mInvestCaseRequestBean.setHangye(investHangye);
        mInvestCaseRequestBean.setLunci(investLunci);
        mInvestCaseRequestBean.setNum(30);
        mInvestCaseRequestBean.setPage(++page);
        mDataSource.getInvestCase(this, mInvestCaseRequestBean);
    }

    /**
     * Updates the filter header and its summary text, then shows the cases.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_INVEST_CASE)
    public void getInvestCaseSuccess(InvestCaseResponseBean responseBean) {
        // The filter options are built only from the first unfiltered page, so the choices stay
        // the same while the user filters. Each name becomes a ShowUserHangyeResponseBean with 0
        // as its second value.
        if (page == 1 && TextUtils.isEmpty(investHangye) && TextUtils.isEmpty(investLunci)) {

            List<ShowUserHangyeResponseBean> hangyeList = new ArrayList<>();
            // Iterates the industry and round lists from the reply directly, so the first
            // unfiltered reply must include both lists.
            for (InvestCaseResponseBean.IndustryListBean bean : responseBean.getIndustryList()) {
                hangyeList.add(new ShowUserHangyeResponseBean(bean.getName(), 0));
            }
            List<ShowUserHangyeResponseBean> lunciList = new ArrayList<>();
            for (InvestCaseResponseBean.RotationListBean bean : responseBean.getRotationList()) {
                lunciList.add(new ShowUserHangyeResponseBean(bean.getName(), 0));
            }
            mView.updateInvestHeader(hangyeList, lunciList);
        }

        // Summary text: with no filter it shows the total count, for example 42 gives "投资案例42个".
        // With filters it shows both values separated by a bar, for example industry "医疗" and no
        // round gives "已选:医疗|".
        if (TextUtils.isEmpty(investHangye) && TextUtils.isEmpty(investLunci)) {
            mView.updateInvestHeaderData("投资案例" + responseBean.getCount() + "个");
        } else {
            mView.updateInvestHeaderData("已选:" + investHangye + "|" + investLunci);
        }

        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_INVEST_CASE)
    public void getInvestCaseFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }


    /**
     * Stores the exit-time filter; like the investment filters, it is only sent by the next
     * initExitCase.
     */
    @Override
    public void setExitTime(String time) {
        this.exitTime = time;
    }

    @Override
    public void setExitWay(String way) {
        this.exitWay = way;
    }

    /**
     * Exit cases with the current time and way filters, 30 per page; it runs again for each filter
     * change.
     */
    private void initExitCase() {
        mAgencyExitCaseRequestBean = new AgencyExitCaseRequestBean();
        // Like initInvestCase, the header and listener are added only once so that reloading with
        // new filters does not stack headers.
        if (mAdapter == null) {
            initAdapter(R.layout.detail_organization_exit_item);
            mAdapter.setHeaderView(mView.getExitHeaderView());
            mAdapter.setHeaderAndEmpty(true);
            mAdapter.setOnLoadMoreListener(() -> {
                mAgencyExitCaseRequestBean.setPage(++page);
                mDataSource.agencyExitCase(this, mAgencyExitCaseRequestBean);
            }, mView.getRecyclerView());
        }
        mAgencyExitCaseRequestBean.setTicket(mTicket);
        mAgencyExitCaseRequestBean.setDebug(0);
        mAgencyExitCaseRequestBean.setExitTime(exitTime);
        mAgencyExitCaseRequestBean.setExitWay(exitWay);
        mAgencyExitCaseRequestBean.setNum(30);
        mAgencyExitCaseRequestBean.setPage(++page);
        mDataSource.agencyExitCase(this, mAgencyExitCaseRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_EXIT_CASE)
    public void agencyExitCaseSuccess(AgencyExitCaseResponseBean responseBean) {
        updateAdapter(responseBean.getList());
        // The exit header text is set on every reply, load-more pages included, from the count in
        // that reply.
        mView.updateExitFilterView("退出案例" + responseBean.getCount() + "个");
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_EXIT_CASE)
    public void agencyExitCaseFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    //机构获奖
    private void initAgencyAwards() {
        // Organisation awards, 20 per page; it uses its own bean, separate from
        // mGetAwardsRequestBean, and replies arrive at getAgencyAwardsSuccess.
        mAwardsRequestBean = new GetAwardsRequestBean();
        initAdapter(R.layout.detail_person_experience);
        mAdapter.setOnLoadMoreListener(() -> {
            mAwardsRequestBean.setPage(++page);
            mDataSource.agencyAwards(this, mAwardsRequestBean);
        }, mView.getRecyclerView());
        mAwardsRequestBean.setTicket(mTicket);
        mAwardsRequestBean.setNum(20);
        mAwardsRequestBean.setPage(++page);
        mDataSource.agencyAwards(this, mAwardsRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_AGENCY_AWARDS)
    void getAgencyAwardsSuccess(AwardsResponseBean responseBean) {
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_AGENCY_AWARDS)
    void getAgencyAwardsFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }


    private void initExcellentCase() {
        mExcellentCaseRequestBean = new AgencyExcellentCaseRequestBean();
        if (mAdapter == null) {
            initAdapter(R.layout.detail_org_item);
            mAdapter.setOnLoadMoreListener(() -> {
                mExcellentCaseRequestBean.setPage(++page);
                mDataSource.agencyExcellentCase(this, mExcellentCaseRequestBean);
            }, mView.getRecyclerView());
        }
        mExcellentCaseRequestBean.setTicket(mTicket);
        mExcellentCaseRequestBean.setDebug(0);
        mExcellentCaseRequestBean.setNum(30);
        mExcellentCaseRequestBean.setPage(++page);
        mDataSource.agencyExcellentCase(this, mExcellentCaseRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_EXCELLENT_CASE)
    public void excellentCaseSuccess(AgencyExcellentCaseResponseBean responseBean) {
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_EXCELLENT_CASE)
    public void excellentCaseFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    //机构管理基金
    private void initManagerCase() {
        // Funds the organisation manages, 30 per page with debug 0; each item has both a child
        // click (product link) and an item click (fund detail), set in initAdapter.
        mAgencyManagerFundRequestBean = new AgencyManagerFundRequestBean();
        initAdapter(R.layout.detail_organization_manager_item);
        mAdapter.setOnLoadMoreListener(() -> {
            mAgencyManagerFundRequestBean.setPage(++page);
            mDataSource.agencyManagerFund(this, mAgencyManagerFundRequestBean);
        }, mView.getRecyclerView());
        mAgencyManagerFundRequestBean.setTicket(mTicket);
        mAgencyManagerFundRequestBean.setDebug(0);
        mAgencyManagerFundRequestBean.setNum(30);
        mAgencyManagerFundRequestBean.setPage(++page);
        mDataSource.agencyManagerFund(this, mAgencyManagerFundRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_MANAGER_FUND)
    public void agencyManagerSuccess(AgencyManagerFundResponseBean responseBean) {
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_MANAGER_FUND)
    public void agencyManagerFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    //机构投资GP
    private void initFundCase() {
        // Funds the organisation invests in as an LP, 30 per page; it shares its layout with
        // initOrgLp.
        mAgencyInvestFundRequestBean = new AgencyInvestFundRequestBean();
        initAdapter(R.layout.detail_organization_fund_item);
        mAdapter.setOnLoadMoreListener(() -> {
            mAgencyInvestFundRequestBean.setPage(++page);
            mDataSource.agencyInvestFund(this, mAgencyInvestFundRequestBean);
        }, mView.getRecyclerView());
        mAgencyInvestFundRequestBean.setTicket(mTicket);
        mAgencyInvestFundRequestBean.setDebug(0);
        mAgencyInvestFundRequestBean.setNum(30);
        mAgencyInvestFundRequestBean.setPage(++page);
        mDataSource.agencyInvestFund(this, mAgencyInvestFundRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_INVEST_FUND)
    public void agencyFundSuccess(AgencyInvestFundResponseBean responseBean) {
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_INVEST_FUND)
    public void agencyFundFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    //LP信息
    private void initOrgLp() {
        // LP information for the organisation, 30 per page, with the same layout as the
        // invested-fund list.
        mAgencyLpInfoRequestBean = new AgencyLpInfoRequestBean();
        initAdapter(R.layout.detail_organization_fund_item);
        mAdapter.setOnLoadMoreListener(() -> {
            mAgencyLpInfoRequestBean.setPage(++page);
            mDataSource.agencyLpInfo(this, mAgencyLpInfoRequestBean);
        }, mView.getRecyclerView());
        mAgencyLpInfoRequestBean.setTicket(mTicket);
        mAgencyLpInfoRequestBean.setDebug(0);
        mAgencyLpInfoRequestBean.setNum(30);
        mAgencyLpInfoRequestBean.setPage(++page);
        mDataSource.agencyLpInfo(this, mAgencyLpInfoRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_LP_INFO)
    public void agencyLpSuccess(AgencyLpInfoResponseBean responseBean) {
        updateAdapter(responseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_LP_INFO)
    public void agencyLpFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    //人物介绍案例
    private void initPersonCase() {
        // Person investment cases are shown from TempBigData with no request; load-more ends and
        // the refresh stops right away.
        initAdapter(R.layout.detail_org_item);
        mAdapter.setNewData(TempBigData.personCases);
        mAdapter.loadMoreEnd();
        mView.stopRefresh(true);
    }

    //人物介绍获奖
    private void initPersonAwards() {
        // Person awards come from TempBigData and are shown as one finished list.
        initAdapter(R.layout.detail_person_experience);
        mAdapter.setNewData(TempBigData.personWins);
        mView.stopRefresh(true);
        mAdapter.loadMoreEnd();
    }

    //人物新闻
    private void initPersonNews() {
        // Person news comes from TempBigData; clicks open the link in WebViewActivity.
        initAdapter(R.layout.detail_news_item);
        mView.stopRefresh(true);
        mAdapter.setNewData(TempBigData.personNews);
        mAdapter.loadMoreEnd();
    }

    /**
     * Builds the adapter and its click routing only once; later calls do nothing, so the layout
     * passed on later calls is ignored.
     */
    private void initAdapter(int layout) {
        if (mAdapter == null) {
            mAdapter = new DetailMoreAdapter(layout, mType);
            // The empty view is attached only when the recycler view already exists.
            if (mView.getRecyclerView() != null)
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            // Child-view clicks: on the manager-fund list they open the product link, and on the
            // contact list they start a private chat if that is allowed.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (mType) {
                    case "type_value_manager"://管理基金
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((AgencyManagerFundResponseBean.ListBean) adapter.getItem(position)).getProductLink());
                        break;
                    case "type_value_org_contact":
                        AgencyTeamClaimResponseBean.ListBean bean = (AgencyTeamClaimResponseBean.ListBean) adapter.getItem(position);
                        // claimType "2" marks a contact who has joined the app; the user's own
                        // person id comes from SPrefUtils for the self-chat check.
                        boolean claim = TextUtils.equals("2", bean.getClaimType());
                        String targetPersonId = bean.getPersonId();
                        String personId = SPrefUtils.loadPersonId(mView.getContext());

                        // Checks run in this order: a contact who has not joined gets a toast, the
                        // user's own entry gets a different toast, and only then does the chat
                        // open with the contact's phone.
                        if (!claim) {
                            Toast.makeText(mView.getContext(), "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.equals(targetPersonId, personId)) {
                            Toast.makeText(mView.getContext(), "不能和自己私信", Toast.LENGTH_SHORT).show();
                        } else {
                            mView.toUserChat(bean.getPhone());
                        }
                        break;
                }
            });
            // Row clicks: each case casts the item to the bean type that its init method loaded,
            // so the type string and the list contents must stay matched, or the cast throws
            // ClassCastException.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                switch (mType) {
                    case "type_value_tzcase"://投资案例
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((InvestCaseResponseBean.ListBean) adapter.getItem(position)).getDetail());
                        break;
                    case "type_value_pcase":
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((PersonInvestInfoResponseBean.ListBean.TzanliBean) adapter.getItem(position)).getDetail());
                        break;
                    case "type_value_exit"://机构退出案例
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((AgencyExitCaseResponseBean.ListBean) adapter.getItem(position)).getDetail());
                        break;
                    case "type_value_manager"://管理基金
                        // Manager-fund rows open the business detail with the fund's detail link
                        // and name; private-fund rows do the same with the manager's link and
                        // name.
                        mView.toBusinessDetail(((AgencyManagerFundResponseBean.ListBean) adapter.getItem(position)).getFundDetailLink(), ((AgencyManagerFundResponseBean.ListBean) adapter.getItem(position)).getFund());
                        break;
                    case "type_value_private"://私募基金管理人
                        mView.toBusinessDetail(((AgencyPrivateFundResponseBean.ListBean) adapter.getItem(position)).getManagerDetailLink(), ((AgencyPrivateFundResponseBean.ListBean) adapter.getItem(position)).getFundManager());
                        break;
                    case "type_value_fund"://投资GP
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((AgencyInvestFundResponseBean.ListBeanX) adapter.getItem(position)).getDetail());
                        break;
                    case "type_value_lp":
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((AgencyLpInfoResponseBean.ListBean) adapter.getItem(position)).getDetail());
                        break;
                    case "type_value_person_service_case"://人物服务案例
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((PersonFacaseResponseBean.ListBean) adapter.getItem(position)).getDetail());
                        break;
                    case "type_value_score"://机构评分
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((OrgScoreResponseBean.ListBean) adapter.getItem(position)).getDetail());
                        break;
                    case "type_value_edu"://人物教育背景
                        ShowPersonEduListResponseBean.ListBean educationItem = (ShowPersonEduListResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), educationItem.getDetail());
                        break;
                    case "type_value_project_process"://项目融资过程
                        // Financing-process rows open the file in PdfActivity, passing its url,
                        // title and file id.
                        ShowCapitalProcessListResponseBean.ZhaoguListBean item = ((ShowCapitalProcessListResponseBean.ZhaoguListBean) adapter.getItem(position));
                        Intent intent = new Intent(mView.getContext(), PdfActivity.class);
                        intent.putExtra("pdf_url", item.getUrl());
                        intent.putExtra("pdf_title", item.getTitle());
                        intent.putExtra("pdf_id", item.getFileid());
                        mView.getContext().startActivity(intent);
                        break;
                    case "type_value_org_contact"://机构联系人
                        Intent personIntent = new Intent(mView.getContext(), PersonDetailActivity.class);
                        personIntent.putExtra("detail", ((AgencyTeamClaimResponseBean.ListBean) adapter.getItem(position)).getPersonId());
                        mView.getContext().startActivity(personIntent);
                        break;
                    case "type_value_project_investor"://投资方列表
                        CompanyInvestorResponseBean.ListBean bean = (CompanyInvestorResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getPersonDetail());
                        break;
                    case "person_news"://人物新闻
                        Intent newsIntent = new Intent(mView.getContext(), WebViewActivity.class);
                        newsIntent.putExtra("url", ((PersonDetailResponseBean.ListBean.PersonNewsBean) adapter.getItem(position)).getLink());
                        newsIntent.putExtra("title", ((PersonDetailResponseBean.ListBean.PersonNewsBean) adapter.getItem(position)).getTitle());
                        mView.getContext().startActivity(newsIntent);
                        break;
                    case "type_value_news"://新闻列表
                    case "product_news":
                        ProductNewsResponseBean.ListBean newsItem = (ProductNewsResponseBean.ListBean) adapter.getItem(position);
                        Intent webViewIntent = new Intent(mView.getContext(), WebViewActivity.class);
                        webViewIntent.putExtra("url", newsItem.getNewsDetail());
                        webViewIntent.putExtra("title", newsItem.getTitle());
                        mView.getContext().startActivity(webViewIntent);
                        break;
                    case "org_news"://机构新闻列表
                        AgencyNewsResponseBean.ListBean agencyNewsBean = (AgencyNewsResponseBean.ListBean) adapter.getItem(position);
                        Intent agencyNewsIntent = new Intent(mView.getContext(), WebViewActivity.class);
                        agencyNewsIntent.putExtra("url", agencyNewsBean.getNewsDetail());
                        agencyNewsIntent.putExtra("title", agencyNewsBean.getTitle());
                        mView.getContext().startActivity(agencyNewsIntent);
                        break;
                    case "type_value_business"://业务
                        CompanyBusinessResponseBean business = (CompanyBusinessResponseBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), business.getDetail());
                        break;
                    case "type_value_product_recruit":
                        Intent recruitIntent = new Intent(mView.getContext(), RecruitDetailActivity.class);
                        // Job-post rows send the whole item as an extra instead of single fields.
                        recruitIntent.putExtra("recruit_product_info", (GetRecruitResponseBean.ListBean) adapter.getItem(position));
                        mView.getContext().startActivity(recruitIntent);
                        break;
                    case "type_value_app_data"://产品app数据
                        Intent appDataIntent = new Intent(mView.getContext(), AppDataDetailActivity.class);
                        appDataIntent.putExtra("app_id", ((CompanyAppResponseBean.ListBean) adapter.getItem(position)).getAppId());
                        appDataIntent.putExtra("app_name", ((CompanyAppResponseBean.ListBean) adapter.getItem(position)).getAppName());
                        appDataIntent.putExtra("app_scroe", ((CompanyAppResponseBean.ListBean) adapter.getItem(position)).getRank());
                        mView.getContext().startActivity(appDataIntent);
                        break;
                    case "type_value_vote_item"://参投项目
                        AgencyTogetherCaseResponseBean.ListBean orgItem = (AgencyTogetherCaseResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), orgItem.getDetail());
                        break;
                    case "type_value_together_item"://合投项目
                        AgencyCombineCase470ResponseBean.ListBean jointItem = (AgencyCombineCase470ResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), jointItem.getDetail());
                        break;
                    case "type_value_relevant"://关联企业
                        AgencyRegisterResponseBean.ListBean registerItem = (AgencyRegisterResponseBean.ListBean) adapter.getItem(position);
                        mView.toBusinessDetail(registerItem.getDetail(), registerItem.getCompany());
                        break;
                    case "type_value_similar"://相似企业
                        CompetingInfoResponseBean.ListBean competingBean = (CompetingInfoResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), competingBean.getDetail());
                        break;
                    case "more_fa_case"://机构FA案例
                        GetFacaseResponseBean.ListBean faCaseItem = (GetFacaseResponseBean.ListBean) adapter.getItem(position);
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), faCaseItem.getDetail());
                        break;
                    case "type_value_field":
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((GetProByTagResponseBean.ListBean) adapter.getItem(position)).getDetail());
                        break;
                    case "type_value_tag"://标签
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((GetProByTagResponseBean.ListBean) adapter.getItem(position)).getDetail());
                        break;
                    case "type_value_dynamic_news":
                        Intent dynamicsIntent = new Intent(mView.getContext(), DynamicsCommentActivity.class);
                        dynamicsIntent.putExtra("dynamics_comment_ticket", ((DynamicsItemBean) adapter.getItem(position)).getTicket());
                        // The boolean extra is true only when the item's anonymous flag is the
                        // string "1".
                        dynamicsIntent.putExtra("dynamics_comment_from", TextUtils.equals(((DynamicsItemBean) adapter.getItem(position)).getAnonymous(), "1"));
                        mView.getContext().startActivity(dynamicsIntent);
                        break;
                }
            });
            // Hands the finished adapter to the view, which attaches it to the list.
            mView.updateAdapter(mAdapter);
        }
    }


    /**
     * Shared result step for every list: page decides whether the data replaces or extends the
     * list, and the size decides whether paging ends.
     */
    private void updateAdapter(List list) {
        // The first page replaces any earlier data, which is how a refresh or filter reload clears
        // old rows, and it also stops the pull-to-refresh spinner.
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(list);
        } else {
            // Later pages are appended to the rows already shown.
            mAdapter.addData(list);
        }
        // Fewer than 20 items ends paging whatever num the request asked for. For example, 12
        // items call loadMoreEnd and 20 or 30 call loadMoreComplete, which lets the next scroll
        // start load-more.
        if (list.size() < 20)
            mAdapter.loadMoreEnd();
        else mAdapter.loadMoreComplete();
    }


    /**
     * Sends the feedback bean the view filled in; a successful reply shows a thank-you toast in
     * editFeedSuccess.
     */
    @Override
    public void editFeedBack(EditFeedBackRequestBean requestBean) {
        mDataSource.editFeedBack(this, requestBean);
    }

    /**
     * Thanks the user with a short toast after the feedback is accepted.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void editFeedSuccess(EditFeedBackResponseBean responseBean) {
        Toast.makeText(mView.getContext(), "感谢您的反馈", Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void editFeedFailed() {

    }
}
