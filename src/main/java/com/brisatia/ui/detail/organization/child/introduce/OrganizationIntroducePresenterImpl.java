/*
 * Loads and wires up the introduction tab of an organization detail screen. Each request goes out
 * through mDataSource with this presenter as the target, and its reply comes back to a handler
 * tagged @OnApiSuccess or @OnApiFailed for that event type. Handlers turn replies into adapters,
 * charts and click listeners for mView. Loading runs in two waves: getFirstData sends eight
 * requests, six of which count down getDataCount1; at zero, getEndData sends eleven more, counted
 * by getDataCount2, and the last of those dismisses the loading view. Many listeners navigate only
 * for paid users and otherwise pass code 70003 to mView.checkPermission.
 */
package com.brisatia.ui.detail.organization.child.introduce;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.dynamics.DynamicsResultBean;
import com.brisatia.common.bean.request.AgencyEventFilterRequestBean;
import com.brisatia.common.bean.request.AgencyExitCaseRequestBean;
import com.brisatia.common.bean.request.AgencyInvestFundRequestBean;
import com.brisatia.common.bean.request.AgencyLpInfoRequestBean;
import com.brisatia.common.bean.request.AgencyManagerFundRequestBean;
import com.brisatia.common.bean.request.AgencyNewsRequestBean;
import com.brisatia.common.bean.request.AgencyPrivateFundRequestBean;
import com.brisatia.common.bean.request.AgencyRecruitRequestBean;
import com.brisatia.common.bean.request.AgencyRegisterRequestBean;
import com.brisatia.common.bean.request.AgencyServiceProductRequestBean;
import com.brisatia.common.bean.request.BannerIosRequestBean;
import com.brisatia.common.bean.request.DetailInformRequestBean;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.FacaseRequestBean;
import com.brisatia.common.bean.request.GetAwardsRequestBean;
import com.brisatia.common.bean.request.GetDetailRelationListRequestBean;
import com.brisatia.common.bean.request.GetIsRelateTycRequestBean;
import com.brisatia.common.bean.request.GetMyTrackContentRequestBean;
import com.brisatia.common.bean.request.IndexCombineTogetherRequestBean;
import com.brisatia.common.bean.request.InvestCaseRequestBean;
import com.brisatia.common.bean.request.ShowCompanyTeamRequestBean;
import com.brisatia.common.bean.response.AgencyEventFilterResponseBean;
import com.brisatia.common.bean.response.AgencyExitCaseResponseBean;
import com.brisatia.common.bean.response.AgencyInvestFundResponseBean;
import com.brisatia.common.bean.response.AgencyLpInfoResponseBean;
import com.brisatia.common.bean.response.AgencyManagerFundResponseBean;
import com.brisatia.common.bean.response.AgencyNewsResponseBean;
import com.brisatia.common.bean.response.AgencyPrivateFundResponseBean;
import com.brisatia.common.bean.response.AgencyRecruitResponseBean;
import com.brisatia.common.bean.response.AgencyRegisterResponseBean;
import com.brisatia.common.bean.response.AgencyServiceProductResponseBean;
import com.brisatia.common.bean.response.AwardsResponseBean;
import com.brisatia.common.bean.response.BaiKeProfileAdResponseBean;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.GetFacaseResponseBean;
import com.brisatia.common.bean.response.GetIsRelateTycResponseBean;
import com.brisatia.common.bean.response.GetTrackAgencyContentResponseBean;
import com.brisatia.common.bean.response.IndexCombineTogetherResponseBean;
import com.brisatia.common.bean.response.InvestCaseResponseBean;
import com.brisatia.common.bean.response.OrgInformResponseBean;
import com.brisatia.common.bean.response.ShowCompanyTeamResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.DensityUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.combine.CombineActivity;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.ui.detail.organization.child.recruit.OrganizationRecruitActivity;
import com.brisatia.ui.detail.organization.track.OrganizationTrackActivity;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;
import com.brisatia.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.ui.detail_web.DetailWebActivity;
import com.brisatia.ui.dynamics.dynamicsList.DynamicsListActivity;
import com.brisatia.ui.dynamics_comment.DynamicsCommentActivity;
import com.brisatia.ui.invest_favor.InvestFavorActivity;
import com.brisatia.ui.personrole.PersonRoleActivity;
import com.brisatia.ui.recruit_position.RecruitDetailBean;
import com.brisatia.ui.recruit_position.RecruitPositionAdapter;
import com.brisatia.ui.team_member.TeamMemberActivity;
import com.brisatia.ui.track_all.TrackAllAdapter;
import com.brisatia.ui.track_all.TrackAllBean;
import com.brisatia.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Presenter for the organization introduce contract, built on BasePresenterImpl, which supplies
 * mDataSource. The constructor registers it with the view, so the view holds this instance before
 * it calls any loading method.
 */
public class OrganizationIntroducePresenterImpl extends BasePresenterImpl implements OrganizationIntroduceContract.Presenter {
    /**
     * View that receives every built adapter and chart, and supplies the Context for intents,
     * toasts and charts.
     */
    private OrganizationIntroduceContract.View mView;
    /**
     * ticket keys every request and most intents and is set through setTicket. orgName, orgId,
     * orgIcon and subjectCompany stay null until updateBasicView stores them from the org info
     * reply.
     */
    private String ticket, orgId, orgName, orgIcon, subjectCompany;
    /**
     * Pending first-wave replies. Only finishFirstData decrements it, and reaching zero starts the
     * second wave.
     */
    private int getDataCount1 = 0;
    /**
     * Pending second-wave replies. At zero the loading view is dismissed;
     * getDetailRelationListFail also reads it to decide which wave a failure belongs to.
     */
    private int getDataCount2 = 0;
    /**
     * Starts false and is set true only when the org info reply's type is "FA". updateManagerView
     * passes it to the team view.
     */
    private boolean faOrgType = false;
    /**
     * Track-content adapter, created lazily by initAdapter on the first track reply and reused
     * after that.
     */
    TrackAllAdapter mAdapter;

    /**
     * Entrust state from the org info reply, passed as the connect status by toDetailMoreContact;
     * 0 before that reply.
     */
    private int mEntrustState;
    private String mUserCode, mUserNickName, mUserHeadImgUrl;
    /**
     * Last event-filter reply, kept so onInvestmentAreaDetail can forward its data.
     */
    AgencyEventFilterResponseBean filterResponseBean;

    public OrganizationIntroducePresenterImpl(DataSource dataSource, OrganizationIntroduceContract.View view) {
        super(dataSource);
        this.mView = view;
        this.mView.setPresenter(this);
    }


    @Override
    public void getFirstData() {
        // 首先获取金刚区的数据和投资动态
        getDataCount1 = 6;
        // Each request below reads the ticket field, so setTicket has to run before getFirstData.
        detailOrg();
        getDetailRelationList();
        agencyTeam();
        indexCombineTogether();
        getRecruit();
        getService();
        getInvestFavor();
        getInformation();
    }

    /**
     * Called once per counted first-wave reply, on success or failure. The call that brings the
     * counter to zero launches getEndData, so a counted handler that skipped it would hold back
     * every second-wave section and the loading view. Example: with 6 pending, the sixth reply
     * takes the count from 1 to 0 and starts the second wave.
     */
    private void finishFirstData() {
        getDataCount1--;
        if (getDataCount1 == 0) {
            getEndData();
        }
    }

    /**
     * Starts the second batch. Eleven requests are launched below, matching the value set in
     * getDataCount2.
     */
    @Override
    public void getEndData() {
        // The count is assigned rather than added to, so it covers this wave only. It is set
        // before the requests go out, so an early reply decrements from 11.
        getDataCount2 = 11;
        // 获取机构简介相关数据
        relateFirm();
        faCase();
        tzCase();
        exitCase();
        // 获取机构详情相关数据
        // 基金案例
        fundCase();
        // LP信息
        lpCase();
        // 私募管理人
        privateCase();
        // 管理基金
        managerCase();
        //机构新闻
        agencyNews();
        //获奖经历
        getAgencyAwards();
        //价值动态
        getDynamicNew();
    }

    /**
     * Second-wave counterpart of finishFirstData. Each of the eleven handlers calls it once,
     * failures included, and only the final call hides the loading view. The shared dynamics
     * handler reaches it only for replies whose content type is "2".
     */
    private void finishEndData() {
        getDataCount2--;
        if (getDataCount2 == 0) {
            mView.dismissLoadingView();
        }
    }

    @Override
    public void agencyNews() {
        // News for the organization, keyed by ticket and counted in the second wave. No paging is
        // set here; the success handler trims what it shows to three rows.
        AgencyNewsRequestBean requestBean = new AgencyNewsRequestBean();
        requestBean.setTicket(ticket);
        mDataSource.agencyNews(this, requestBean);
    }

    @Override
    public void getAgencyAwards() {
        // First page of five awards. The success handler shows three, and the rest are reached
        // through the header link.
        GetAwardsRequestBean awardsRequestBean = new GetAwardsRequestBean();
        awardsRequestBean.setTicket(ticket);
        awardsRequestBean.setNum(5);
        awardsRequestBean.setPage(1);
        mDataSource.agencyAwards(this, awardsRequestBean);
    }

    private void getInvestFavor() {
        // Requests the industry, round and year breakdowns that getEventSuccess charts and caches
        // in filterResponseBean.
        AgencyEventFilterRequestBean requestBean = new AgencyEventFilterRequestBean();
        requestBean.setTicket(ticket);
        mDataSource.agencyEventFilter(this, requestBean);
    }

    private void getRecruit() {
        // Recruitment listing for the first wave; getRecruitSuccess shows up to three positions.
        AgencyRecruitRequestBean requestBean = new AgencyRecruitRequestBean();
        requestBean.setTicket(ticket);
        mDataSource.agencyRecruitInfo(this, requestBean);
    }

    private void getService() {
        // Projects the organization serves, counted in the first wave; the success handler shows
        // up to three.
        AgencyServiceProductRequestBean requestBean = new AgencyServiceProductRequestBean();
        requestBean.setTicket(ticket);
        mDataSource.agencyServiceProduct(this, requestBean);
    }

    @Override
    public void setTicket(String ticket) {
        // Stores the organization key that every request and most navigation intents carry. It
        // needs to be set before getFirstData or getBanner, which read it right away.
        this.ticket = ticket;
    }

    /**
     * 获取机构详情
     */
    @Override
    public void detailOrg() {
        // Its reply fills orgName, orgId, orgIcon, subjectCompany, mEntrustState and faOrgType,
        // which later handlers and listeners read.
        DetailInformRequestBean requestBean = new DetailInformRequestBean();
        requestBean.setTicket(ticket);
        mDataSource.getOrgInfo(this, requestBean);
    }

    /**
     * 获取相关公司列表
     */
    @Override
    public void relateFirm() {
        // Related companies, second wave. When a row is tapped, the success handler parses that
        // row's detail link for a ticket parameter.
        AgencyRegisterRequestBean requestBean = new AgencyRegisterRequestBean();
        requestBean.setTicket(ticket);
        mDataSource.agencyRegisterCompany(this, requestBean);
    }

    /**
     * 获取FA案例
     */
    @Override
    public void faCase() {
        FacaseRequestBean requestBean = new FacaseRequestBean();
        requestBean.setTicket(ticket);
        // Debug 0, five rows, first page; tzCase uses the same settings.
        requestBean.setDebug(0);
        requestBean.setNum(5);
        requestBean.setPage(1);
        mDataSource.getFacase(this, requestBean);
    }

    /**
     * 获取机构动态
     */
    @Override
    public void getDetailRelationList() {
        // No comment type is set here. The shared success handler treats an empty content type as
        // the reply to this first-wave call, which keeps it apart from getDynamicNew on the same
        // event type.
        GetDetailRelationListRequestBean requestBean = new GetDetailRelationListRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setPage(1);
        requestBean.setNum(12);
        // Same "jigou" type that getDynamicNew and showDynamicsList pass.
        requestBean.setType("jigou");
        mDataSource.getDetailRelationList(this, requestBean);
    }

    /**
     * 获取投资案例
     */
    @Override
    public void tzCase() {
        // Investment cases, second wave. The success handler also stores the total in tzcount for
        // the more screen.
        InvestCaseRequestBean requestBean = new InvestCaseRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setDebug(0);
        requestBean.setNum(5);
        requestBean.setPage(1);
        mDataSource.getInvestCase(this, requestBean);
    }

    /**
     * 获取退出案例
     */
    @Override
    public void exitCase() {
        // Exit cases, second wave. An empty reply still calls updateExitView with zero and nulls,
        // so the section is reset.
        AgencyExitCaseRequestBean requestBean = new AgencyExitCaseRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(5);
        requestBean.setPage(1);
        mDataSource.agencyExitCase(this, requestBean);
    }

    /**
     * 获取基金案例
     */
    private void fundCase() {
        // Fund cases, second wave; shown through DetailUtils when a row is tapped.
        AgencyInvestFundRequestBean requestBean = new AgencyInvestFundRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(5);
        requestBean.setPage(1);
        mDataSource.agencyInvestFund(this, requestBean);
    }

    /**
     * 获取LP信息
     */
    private void lpCase() {
        // LP information, second wave; an empty reply resets the section with zero and nulls.
        AgencyLpInfoRequestBean requestBean = new AgencyLpInfoRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(5);
        requestBean.setPage(1);
        mDataSource.agencyLpInfo(this, requestBean);
    }

    /**
     * 获取私募管理人
     */
    private void privateCase() {
        // Private fund managers, second wave; tapped rows are handed to mView.toBusinessDetail.
        AgencyPrivateFundRequestBean requestBean = new AgencyPrivateFundRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(5);
        requestBean.setPage(1);
        mDataSource.agencyPrivateFund(this, requestBean);
    }

    /**
     * 获取管理基金
     */
    private void managerCase() {
        // Managed funds, second wave. Five rows are requested, but the success handler shows only
        // one.
        AgencyManagerFundRequestBean requestBean = new AgencyManagerFundRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(5);
        requestBean.setPage(1);
        mDataSource.agencyManagerFund(this, requestBean);
    }

    /**
     * 获取投资动态数据
     */
    @Override
    public void getDynamicNew() {
        // Same endpoint and event type as getDetailRelationList. The comment type set below is
        // what lets the shared handler route this reply to the second wave and build the
        // latest-comment section.
        GetDetailRelationListRequestBean requestBean = new GetDetailRelationListRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setType("jigou");
        // 获取最新动态传2
        requestBean.setCommentType("2");
        mDataSource.getDetailRelationList(this, requestBean);
    }

    @Override
    public void showDynamicsList() {
        // Opens the full list of published dynamics for this organization, with the same "jigou"
        // type used in the requests.
        Intent intent = new Intent(mView.getContext(), DynamicsListActivity.class);
        intent.putExtra("dynamic_ticket", ticket);
        intent.putExtra("dynamic_list_type", "dynamic_list_type_publish");
        intent.putExtra("type", "jigou");
        mView.getContext().startActivity(intent);
    }

    @Override
    public void agencyTeam() {
        // Team members for the first wave. The string "0" is sent as the type.
        ShowCompanyTeamRequestBean requestBean = new ShowCompanyTeamRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setType("0");
        mDataSource.agencyTeam(this, requestBean);
    }

    private void indexCombineTogether() {
        // Outside the first-wave count: its success handler builds the combine section but does
        // not call finishFirstData, so this reply does not affect when the second wave starts.
        IndexCombineTogetherRequestBean requestBean = new IndexCombineTogetherRequestBean();
        requestBean.setTicket(ticket);
        mDataSource.indexCombineTogether(this, requestBean);
    }

    @Override
    public void toInvestFavor() {
        // Uses orgName for the title, which stays null until the org info reply has been handled.
        Intent intent = new Intent(mView.getContext(), InvestFavorActivity.class);
        intent.putExtra("invest_favor_title", orgName);
        intent.putExtra("invest_favor_ticket", ticket);
        mView.getContext().startActivity(intent);
    }

    @Override
    public void editFeedBack(String content) {
        // The organization name fills product, company and jgname alike. Progress is shown after
        // the request is queued and hidden by both handlers below, so either outcome clears it.
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        requestBean.setDesc(content);
        requestBean.setProduct(orgName);
        requestBean.setCompany(orgName);
        requestBean.setJgname(orgName);
        requestBean.setType("机构详情");
        mDataSource.editFeedBack(this, requestBean);
        AppEventBus.showProgress();
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void onFeedBackSuccess(EditFeedBackResponseBean responseBean) {
        // Pairs with the showProgress call in editFeedBack.
        AppEventBus.hideProgress();
        Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void onFeedBackFailed() {
        // Only hides the progress started in editFeedBack; no message is shown on failure.
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_AGENCY_TEAM)
    void onAgencyTeamSuccess(ShowCompanyTeamResponseBean responseBean) {
        finishFirstData();
        if (responseBean.getList() != null && responseBean.getList().size() > 0) {
            updateManagerView(responseBean.getList(), Integer.valueOf(responseBean.getCount()));
        }
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_AGENCY_TEAM)
    void onAgencyTeamFailed() {
        // Failure still counts toward the first wave so the second wave can start.
        finishFirstData();
    }

    /**
     * 获取概况信息
     *
     * @param responseBean
     */
    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_GET_ORG_INFO)
    public void getOrgInfoSuccess(OrgInformResponseBean responseBean) {
        // Counted before the null check, so a null reply still lets the first wave finish.
        finishFirstData();
        if (responseBean == null) {
            return;
        }
        // 机构业务
        OrgInformResponseBean.AgencyBasicBean basicBean = responseBean.getAgencyBasic();
        // faOrgType only ever moves to true here and is never reset, so a later non-FA reply on
        // the same presenter leaves it true.
        String jgType = basicBean.getJgType();
        if ("FA".equals(jgType)) {
            faOrgType = true;
        }
        // Runs before mEntrustState is set. updateBasicView also stores orgName and
        // subjectCompany, which later listeners read.
        updateBasicView(basicBean);
        mEntrustState = basicBean.getEntrustState();

        //联系方式更新
        if (responseBean.getAgencyContact() != null && !responseBean.getAgencyContact().isEmpty()) {
            List<OrgInformResponseBean.AgencyContactBean> agencyContactBeans = responseBean.getAgencyContact();
            // 默认0号位的就是联系方式
            OrgInformResponseBean.AgencyContactBean agencyContactBean = agencyContactBeans.get(0);
            String phone = agencyContactBean.getPhone();
            String email = agencyContactBean.getEmail();
            String address = agencyContactBean.getAddress();
            mView.updateContactView(phone, email, address);
        }
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_GET_ORG_INFO)
    public void getOrgInfoFail() {
        // Failure counted so the first wave can still complete.
        finishFirstData();
    }


    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_INDEX_COMBINE_TOGETHER)
    void indexCombineTogetherSuccess(IndexCombineTogetherResponseBean responseBean) {
        DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(responseBean.getList(), 3), false, "org_combine");
        adapter.setOnItemClickListener((holder, o, position) -> {
            IndexCombineTogetherResponseBean.ListBean listBean = (IndexCombineTogetherResponseBean.ListBean) o;
            switch (listBean.getType()) {
                case "together":
                    Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_vote_item");
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_count", listBean.getCount());
                    intent.putExtra("detail_more_detail", listBean.getDetail());
                    intent.putExtra("detail_combine_agency_uuid", listBean.getAgencyUuid());
                    intent.putExtra("detail_more_title", "参投公司");
                    // Both branches pass orgName and the row's name as the left and right labels
                    // of the detail-more screen, together with the row's agency uuid and detail.
                    intent.putExtra("detail_more_left", orgName);
                    intent.putExtra("detail_more_right", listBean.getName());
                    mView.getContext().startActivity(intent);
                    break;
                case "combine":
                    if (!SPrefUtils.isPayedUser(mView.getContext())) {
                        mView.checkPermission(70003);
                        return;
                    }
                    Intent intentTogether = new Intent(mView.getContext(), DetailMoreActivity.class);
                    intentTogether.putExtra("detail_more_type", "type_value_together_item");
                    intentTogether.putExtra("detail_more_count", listBean.getCount());
                    intentTogether.putExtra("detail_more_ticket", ticket);
                    intentTogether.putExtra("detail_combine_agency_uuid", listBean.getAgencyUuid());
                    intentTogether.putExtra("detail_more_detail", listBean.getDetail());
                    intentTogether.putExtra("detail_more_title", "合投公司");
                    intentTogether.putExtra("detail_more_left", orgName);
                    intentTogether.putExtra("detail_more_right", listBean.getName());
                    mView.getContext().startActivity(intentTogether);
                    break;

                default:
                    break;
            }
        });
        // The total comes from Integer.valueOf on the reply count, so a non-numeric count throws
        // here, after the adapter has been built but before the view is updated.
        mView.updateCombineTogetherView(Integer.valueOf(responseBean.getCount()), adapter, new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (!SPrefUtils.isPayedUser(mView.getContext())) {
                    mView.checkPermission(70003);
                    return;
                }
                Intent intent = new Intent(mView.getContext(), CombineActivity.class);
                intent.putExtra("combine_ticket", ticket);
                intent.putExtra("combine_title", orgName);
                mView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void onInvestmentAreaDetail() {
        Intent intent = new Intent(mView.getContext(), OrganizationIntroduceInvestmentAreaDetailActivity.class);
        intent.putExtra("data", filterResponseBean.data);
        mView.getContext().startActivity(intent);
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_AGENCY_EVENT_FILTER)
    void getEventSuccess(AgencyEventFilterResponseBean responseBean) {
        this.filterResponseBean = responseBean;
        final List<View> strings = new ArrayList<>();
        if (responseBean.getIndustryList() != null && responseBean.getIndustryList().size() > 1) {//投资领域
            // Drops the first element and reverses the rest before charting; the size check above
            // leaves at least one entry. Example: [A, B, C] becomes [B, C] and then [C, B]. This
            // changes the list inside the cached reply.
            responseBean.getIndustryList().remove(0);
            Collections.reverse(responseBean.getIndustryList());
            View fieldDataView = updateFieldData(responseBean.getIndustryList());
            strings.add(fieldDataView);
        }
        if (responseBean.getRotationList() != null && responseBean.getRotationList().size() > 1) {//投资轮次
            responseBean.getRotationList().remove(0);
            Collections.reverse(responseBean.getRotationList());
            View roundDataView = updateRoundData(responseBean.getRotationList());
            strings.add(roundDataView);
        }
        // The year list is charted in the order received, with no element removed.
        if (responseBean.getYearList() != null && responseBean.getYearList().size() > 1) {//投资趋势图
            View yearDataView = updateYearData(responseBean.getYearList());
            strings.add(yearDataView);
        }
        mView.updateInvestFavor(strings);
        // Counted after the charts are built, so an exception while charting would leave the first
        // wave short of this reply.
        finishFirstData();
    }

    /**
     * Builds a combined chart with one bar per year for event counts, bound to the hidden right
     * axis, and a line of amounts on the left axis. Both series use the list index as x, and the x
     * formatter maps each index back to that year's time label. Counts and amounts go through
     * Float.valueOf, so each must be a numeric string.
     */
    private View updateYearData(List<AgencyEventFilterResponseBean.YearListBean> yearList) {
        int count = 10;
        CombinedChart fundYearChart = new CombinedChart(mView.getContext());
        fundYearChart.setDrawBorders(false);
        fundYearChart.getDescription().setEnabled(false);
        fundYearChart.setPinchZoom(false);
        fundYearChart.animateY(1500);// +Y轴动画
        fundYearChart.setDrawGridBackground(false);// 背景颜色
        fundYearChart.setScaleEnabled(false);// 禁止两个方向上缩放
        fundYearChart.setMinimumHeight(800);

        Legend legend = fundYearChart.getLegend();
        legend.setForm(Legend.LegendForm.DEFAULT);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        XAxis xAxis = fundYearChart.getXAxis();
        xAxis.setDrawGridLines(false);// 底部坐标不画线
        xAxis.setDrawAxisLine(false);// 底部坐标轴不画线
        xAxis.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_3));// 坐标文字颜色
        // Bounds of -0.5 and size-0.5 centre each integer index in its own slot, so the first and
        // last bars are not cut in half. Example: 5 years give the range -0.5 to 4.5, with bars at
        // 0 to 4.
        xAxis.setAxisMinimum(-0.5f);// 坐标轴起始位置
        xAxis.setAxisMaximum(yearList.size() - 0.5f);// 坐标轴结束位置
        xAxis.setLabelCount(yearList.size());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter((value, axis) -> {
            // The cast truncates toward zero, so a value such as -0.4 still maps to index 0, the
            // first year.
            int num = (int) value;
            return yearList.get(num).getTime();
        });

        YAxis axisLeft = fundYearChart.getAxisLeft();
        // Both y axes start at zero with granularity 10 and ten labels, so bar and line scales are
        // set up alike even though only the left axis is drawn.
        axisLeft.setAxisMinimum(0f); // start at zero
        axisLeft.setGranularity(10f);
        axisLeft.setLabelCount(count);//设置标签的个数

        axisLeft.setDrawAxisLine(false);// 左侧坐标不画线
        axisLeft.setTextColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_3));
        axisLeft.setGridColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_3));
        axisLeft.setValueFormatter((value, axis) -> String.valueOf((int) value));
        YAxis rAxis = fundYearChart.getAxisRight();
        // The right axis is hidden but still scales the bars, which set1 binds to it below.
        rAxis.setEnabled(false);
        rAxis.setAxisMinimum(0f);
        rAxis.setGranularity(10f);
        rAxis.setLabelCount(count);
        rAxis.setDrawAxisLine(false);// 右侧坐标不画线

        List<BarEntry> entries1 = new ArrayList<>();
        for (int i = 0; i < yearList.size(); i++) {
            entries1.add(new BarEntry(i, Float.valueOf(yearList.get(i).getCount())));
        }

        BarDataSet set1 = new BarDataSet(entries1, "事件数/件");
        set1.setColor(Color.parseColor("#FF82B6F7"));
        set1.setValueTextColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_1));
        set1.setValueTextSize(12);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);

        BarData data = new BarData();
        data.addDataSet(set1);
        // Bar width narrows as fewer years are shown: 0.5 / (10 - n) for 1 to 9 entries. Example:
        // 4 years give 0.5/6 ≈ 0.083, and 9 years give 0.5. The upper bound keeps the divisor
        // positive, since 10 entries would divide by zero. At 10 or more years the library's
        // default width stays.
        if (entries1.size() < 10 && entries1.size() > 0) {
            data.setBarWidth(0.5f / (10 - entries1.size()));
        }


        List<Entry> entries2 = new ArrayList<>();
        for (int i = 0; i < yearList.size(); i++) {
            entries2.add(new Entry(i, Float.valueOf(yearList.get(i).getMoney())));
        }

        LineDataSet set2 = new LineDataSet(entries2, "投资额/万");
        set2.setColor(Color.parseColor("#FFE8A720"));
        set2.setCircleColor(Color.parseColor("#FFE8A720"));
        set2.setDrawValues(false);
        set2.setLineWidth(3f);
        set2.setHighlightEnabled(true);//是否禁用点击高亮线
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);

        LineData lineData = new LineData();
        lineData.addDataSet(set2);

        // Bars and line go into one CombinedData so they share the x axis and the index-based
        // labels.
        CombinedData combinedData = new CombinedData();
        combinedData.setData(data);
        combinedData.setData(lineData);


        fundYearChart.setData(combinedData);
        // Refresh after setData so the chart uses the new data and the axis settings above.
        fundYearChart.notifyDataSetChanged();

        return fundYearChart;
    }

    /**
     * Draws one horizontal bar per financing round, with the value at the bar end and legend and y
     * axes turned off. A single round is padded with a blank zero entry so the chart has at least
     * two rows. The padding is added to the caller's list, which the x formatter then reads.
     */
    private View updateRoundData(List<AgencyEventFilterResponseBean.RotationListBean> rotationList) {
        HorizontalBarChart rotationChart = new HorizontalBarChart(mView.getContext());
        rotationChart.setDescription(null);
        rotationChart.setNoDataText("暂无数据");
        if (rotationList.size() == 1) {
            AgencyEventFilterResponseBean.RotationListBean bean = new AgencyEventFilterResponseBean.RotationListBean();
            bean.setName("");
            bean.setCount("0");
            rotationList.add(bean);
        }
        // Height grows by 100 pixels per row. Example: 4 rounds give a minimum height of 400.
        rotationChart.setMinimumHeight(rotationList.size() * 100);

        // min starts at 0, so it drops below zero only for negative counts; with non-negative data
        // the axis starts at 0.
        int max = 0;
        int min = 0;

        for (AgencyEventFilterResponseBean.RotationListBean rotationListBean : rotationList) {
            int count = Integer.valueOf(rotationListBean.getCount());
            if (max < count) {
                max = count;
            }
            if (min > count) {
                min = count;
            }
        }

        // Ten percent headroom past the largest count leaves space beyond the longest bar.
        // Example: a max of 20 gives an axis maximum of 22. If every count is 0, the maximum is 0
        // as well.
        rotationChart.getAxisLeft().setAxisMaximum(max + max * 0.1f);
        rotationChart.getAxisLeft().setAxisMinimum(min);
        rotationChart.setBackgroundColor(Color.WHITE);
        rotationChart.setDrawGridBackground(false);
        rotationChart.getLegend().setEnabled(false);

        rotationChart.getAxisLeft().setEnabled(false);
        rotationChart.getAxisRight().setEnabled(false);

        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < rotationList.size(); i++) {
            // Counts go through Integer.valueOf, so they must be whole-number strings.
            entries.add(new BarEntry(i, Integer.valueOf(rotationList.get(i).getCount())));
        }
        BarDataSet set = new BarDataSet(entries, "");
        set.setColor(Color.parseColor("#FF82B6F7"));
        set.setValueTextSize(12);//数字大小
        // A zero value prints nothing, which hides the padding entry's label; other values print
        // as integers, so 7.0 shows as "7".
        set.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            int value1 = (int) value;
            if (value == 0f) {
                return "";
            }
            return value1 + "";
        });// 显示数值变形

        BarData barData = new BarData(set);
        barData.setBarWidth(0.7f);//图标宽带
        rotationChart.setData(barData);

        XAxis xAxis = rotationChart.getXAxis();  //获取x轴
        // Index lookup into the list after any padding; the blank padding entry shows an empty
        // name.
        xAxis.setValueFormatter((value, axis) -> rotationList.get((int) value).getName());//设置x轴标签显示
        xAxis.setAvoidFirstLastClipping(true);//图表两端数值全名显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //X轴的显示位置
        rotationChart.setScaleEnabled(false);//设置是否可以缩放
        // Granularity 1 keeps labels on whole indices, one per bar, so the formatter never
        // receives a fractional index between rows.
        xAxis.setGranularity(1f);

        xAxis.setDrawGridLines(false);// 底部坐标不画线
        xAxis.setDrawAxisLine(false);// 底部坐标不画线

        rotationChart.getLegend().setEnabled(false);//标签
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(rotationList.size(), false);//标签数
        rotationChart.notifyDataSetChanged();
        return rotationChart;
    }

    /**
     * Same layout as updateRoundData, for the industry list. Here the chart fills its parent, and
     * each row takes 30 scaled through DensityUtils.dip2px instead of a flat 100 pixels.
     */
    private View updateFieldData(List<AgencyEventFilterResponseBean.IndustryListBean> list) {
        Context context = mView.getContext();
        HorizontalBarChart rotationChart = new HorizontalBarChart(context);
        rotationChart.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rotationChart.setDescription(null);
        // Same single-entry padding as for rounds, so one industry still renders as two rows with
        // a blank second row.
        if (list.size() == 1) {
            AgencyEventFilterResponseBean.IndustryListBean listBean = new AgencyEventFilterResponseBean.IndustryListBean();
            listBean.setName("");
            listBean.setCount("0");
            list.add(listBean);
        }
        // Example: 3 industries reserve three times the converted 30 as the minimum height.
        rotationChart.setMinimumHeight(list.size() * DensityUtils.dip2px(mView.getContext(), 30));

        int max = 0;
        int min = 0;

        for (AgencyEventFilterResponseBean.IndustryListBean rotationListBean : list) {
            int count = Integer.valueOf(rotationListBean.getCount());
            if (max < count) {
                max = count;
            }
            if (min > count) {
                min = count;
            }
        }
        // Same headroom rule as for rounds: largest count plus ten percent, with the minimum at 0
        // unless a count is negative.
        rotationChart.getAxisLeft().setAxisMaximum(max + max * 0.1f);
        rotationChart.getAxisLeft().setAxisMinimum(min);
        rotationChart.setNoDataText("暂无数据");
        rotationChart.setBackgroundColor(Color.WHITE);
        rotationChart.setDrawGridBackground(false);
        rotationChart.getLegend().setEnabled(false);

        rotationChart.getAxisLeft().setEnabled(false);
        rotationChart.getAxisRight().setEnabled(false);

        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            float count = Integer.valueOf(list.get(i).getCount());
            BarEntry barEntry = new BarEntry(i, count);
            entries.add(barEntry);
        }
        BarDataSet set = new BarDataSet(entries, "");
        set.setColor(Color.parseColor("#FF82B6F7"));
        set.setValueTextSize(12);//数字大小
        set.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            int value1 = (int) value;
            if (value == 0f) {
                return "";
            }
            return value1 + "";
        });// 显示数值变形

        // Wrapped in an IBarDataSet array for the BarData constructor; the result is the same as
        // passing the set directly.
        IBarDataSet dataSet = set;

        BarData barData = new BarData(new IBarDataSet[]{dataSet});
        barData.setBarWidth(0.7f);
        rotationChart.setData(barData);

        XAxis xAxis = rotationChart.getXAxis();  //获取x轴
        xAxis.setValueFormatter((value, axis) -> list.get((int) value).getName());//设置x轴标签显示
        xAxis.setAvoidFirstLastClipping(true);//图表两端数值全名显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //X轴的显示位置
        rotationChart.setScaleEnabled(false);//设置是否可以缩放
        xAxis.setGranularity(1f);

        xAxis.setDrawGridLines(false);// 底部坐标不画线
        xAxis.setDrawAxisLine(false);// 底部坐标不画线
        rotationChart.getLegend().setEnabled(false);//标签
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(list.size(), false);
        rotationChart.notifyDataSetChanged();
        return rotationChart;
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_AGENCY_EVENT_FILTER)
    void getEventFailed() {
        // Failure still counts so the second wave can start; no chart is shown.
        finishFirstData();
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_AGENCY_RECRUIT)
    public void getRecruitSuccess(AgencyRecruitResponseBean agencyRecruitResponseBean) {
        int count = agencyRecruitResponseBean.getCount();
        List<RecruitDetailBean> dataList = agencyRecruitResponseBean.getList();
        if (dataList != null && dataList.size() > 0) {

            RecruitPositionAdapter adapter = new RecruitPositionAdapter();
            if (dataList.size() > 3) {
                adapter.setNewData(dataList.subList(0, 3));
            } else {
                adapter.setNewData(dataList);
            }

            // The int count from the reply is turned into a string for the view. The header opens
            // the full recruitment screen for this ticket.
            mView.updateRecruitView(String.valueOf(count), adapter, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    OrganizationRecruitActivity.toMe(mView.getContext(), ticket);
                }
            });
        }
        finishFirstData();
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_AGENCY_RECRUIT)
    public void getRecruitFail() {
        // Failure counted toward the first wave.
        finishFirstData();
    }


    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_AGENCY_SERVICE_PRODUCT)
    public void getServiceProductSuccess(AgencyServiceProductResponseBean responseBean) {
        String count = responseBean.getCount();
        List<AgencyServiceProductResponseBean.ListBean> list = responseBean.getList();
        if (list != null && list.size() > 0) {

            DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(list, 3), false, "agency_service");
            adapter.setOnItemClickListener((holder, o, position) -> {

                Intent intentJump = new Intent(mView.getContext(), ProjectDetailActivity.class);
                intentJump.putExtra("detail", ((AgencyServiceProductResponseBean.ListBean) o).getDetail());
                mView.getContext().startActivity(intentJump);
            });

            mView.updateServiceView(String.valueOf(count), adapter, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_type", "type_value_agency_service");
                    intent.putExtra("detail_more_title", "在服项目");
                    mView.getContext().startActivity(intent);
                }
            });
        }
        finishFirstData();
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_AGENCY_SERVICE_PRODUCT)
    public void getServiceProductFailed() {
        // Failure counted toward the first wave.
        finishFirstData();
    }

    //机构新闻更新
    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_AGENCY_NEWS)
    void agencyNewsSuccess(AgencyNewsResponseBean agencyNewsResponseBean) {
        // Counted first, then shows up to three news rows. Tapping a row opens the news page with
        // its id, and this organization as the "agency" relation, for any user. The header link to
        // the full news list needs a paid user.
        finishEndData();
        if (agencyNewsResponseBean.getList() != null && agencyNewsResponseBean.getList().size() > 0) {
            int count = Integer.valueOf(agencyNewsResponseBean.getCount());
            DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(agencyNewsResponseBean.getList(), 3), false, "org_news");
            adapter.setOnItemClickListener((holder, o, position) -> {
                AgencyNewsResponseBean.ListBean listBeanX = (AgencyNewsResponseBean.ListBean) o;
                Intent intent = new Intent(mView.getContext(), DetailWebActivity.class);
                intent.putExtra("detail_web_url", listBeanX.getNewsDetail());
                intent.putExtra("detail_web_title", listBeanX.getTitle());
                intent.putExtra("detail_web_news_id", listBeanX.getNewsId());
                intent.putExtra("detail_web_relation_id", ticket);
                intent.putExtra("detail_web_relation_type", "agency");
                mView.getContext().startActivity(intent);
            });
            mView.updateNewsView(count, adapter, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (!SPrefUtils.isPayedUser(mView.getContext())) {
                        mView.checkPermission(70003);
                        return;
                    }
                    Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "org_news");
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_title", orgName);
                    intent.putExtra("detail_more_other_value", orgName);
                    mView.getContext().startActivity(intent);
                }
            });
        }
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_AGENCY_NEWS)
    void agencyNewsFailed() {
        // Failure counted toward the second wave.
        finishEndData();
    }

    //获奖经历更新
    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_GET_AGENCY_AWARDS)
    void getAwardsSuccess(AwardsResponseBean awardsResponseBean) {
        // Reads getList() directly, so the reply must carry a list. Awards rows get no item
        // listener; only the header link, which is gated for paid users, leads further. The count
        // drops after the section is built.
        if (awardsResponseBean.getList().size() > 0) {
            DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(awardsResponseBean.getList(), 3), true, "agency_win");
            mView.updateAwardsView(adapter, awardsResponseBean.getCount(), v -> {
                if (!SPrefUtils.isPayedUser(mView.getContext())) {
                    mView.checkPermission(70003);
                    return;
                }
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "agency_win");
                intent.putExtra("detail_more_ticket", ticket);
                intent.putExtra("detail_more_title", "获奖经历");
                mView.getContext().startActivity(intent);
            });
        }
        finishEndData();
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_GET_AGENCY_AWARDS)
    void getAwardsFailed() {
        // Failure counted toward the second wave.
        finishEndData();
    }

    /**
     * 相关公司
     *
     * @param responseBean
     */
    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_RELATE_FIRM)
    public void getRelateFirmSuccess(AgencyRegisterResponseBean responseBean) {
        // Counted first. The reply list is copied before being trimmed to three, so the response
        // bean keeps its full list. Unlike the case sections, this one is updated even when the
        // list is empty, and its header link has no paid-user check.
        finishEndData();
        //相关公司更新
        List<AgencyRegisterResponseBean.ListBean> list = new ArrayList<>();
        list.addAll(responseBean.getList());
        DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(list, 3), false, "org_firm");
        adapter.setOnItemClickListener((holder, o, position) -> {
            // Pulls the ticket query parameter out of the row's detail link. Example: the detail
            // "x?id=5&ticket=abc" splits into "id=5" and "ticket=abc", and the loop returns "abc".
            // With no ticket key the local ticket stays null. This local shadows the field of the
            // same name.
            String array[] = ((AgencyRegisterResponseBean.ListBean) o).getDetail().split("[?]")[1].split("[&]");
            String ticket = null;
            for (String s : array) {
                String split[] = s.split("[=]");
                String key = split[0];
                if ("ticket".equals(key)) {
                    ticket = split[1];
                    break;
                }
            }
            Intent intent = new Intent(mView.getContext(), BusinessDetailActivity.class);
            intent.putExtra("ticket", ticket);
            mView.getContext().startActivity(intent);
        });
        mView.updateRelateFirmView(Integer.valueOf(responseBean.getCount()), adapter, new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "type_value_relevant");
                intent.putExtra("detail_more_ticket", ticket);
                intent.putExtra("detail_more_title", "相关公司");
                intent.putExtra("detail_more_other_value", orgName);
                mView.getContext().startActivity(intent);
            }
        });
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_RELATE_FIRM)
    public void getRelateFirmFail() {
        // Failure counted toward the second wave.
        finishEndData();
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_GET_FA_CASE)
    public void getFacaseSuccess(GetFacaseResponseBean responseBean) {
        if (responseBean.getList() != null && responseBean.getList().size() > 0) {
            //Fa更新
            int count = Integer.valueOf(responseBean.getCount());
            List<String> list = new ArrayList<>();
            List<GetFacaseResponseBean.ListBean> listBeans = new ArrayList<>();
            listBeans.addAll(responseBean.getList());
            for (GetFacaseResponseBean.ListBean itemBean : listBeans) {
                list.add(itemBean.getProduct());
            }

            DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(listBeans, 3), true, "org_facase");
            adapter.setOnItemClickListener((holder, o, position) -> {
                if (o == null) {
                    // A null item stands for the row that leads to the full FA list rather than
                    // for a case.
                    toDetailMoreFacase();
                } else {
                    Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                    intent.putExtra("detail", ((GetFacaseResponseBean.ListBean) o).getDetail());
                    mView.getContext().startActivity(intent);
                }
            });
            mView.updateFaCaseView(count, adapter, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    toDetailMoreFacase();
                }
            }, list);
        }
        finishEndData();
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_GET_FA_CASE)
    public void getFacaseFail() {
        finishEndData();
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_DYNAMICS_LIST_RESULT)
    public void getDetailRelationListSuccess(DynamicsResultBean dynamicsResultBean) {
        if (TextUtils.isEmpty(dynamicsResultBean.getContentType())) { // 空的时候是金刚区的接口请求

            finishFirstData();

        } else if (TextUtils.equals(dynamicsResultBean.getContentType(), "2")) { // 2：最新点评

            // The adapter starts with null data and receives a trimmed copy, so the reply's list
            // stays whole. The header passes the whole reply bean to the more screen.
            DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), null, false, "product_dynamic_new");
            adapter.setNewData(getCountData(new ArrayList<>(dynamicsResultBean.getList()), 3));
            adapter.setOnItemClickListener((holder, o, position) -> {
                Intent intent = new Intent(mView.getContext(), DynamicsCommentActivity.class);
                DynamicsItemBean itemBean = (DynamicsItemBean) o;
                intent.putExtra("dynamics_comment_ticket", itemBean.getTicket());
                intent.putExtra("dynamics_comment_from", TextUtils.equals(itemBean.getAnonymous(), "1")); // 接口传1为匿名
                mView.getContext().startActivity(intent);
            });

            mView.updateDynamicNewView(dynamicsResultBean.getCount(), adapter, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_dynamic_news");
                    intent.putExtra("detail_more_ticket", ticket);
                    intent.putExtra("detail_more_data", dynamicsResultBean);
                    intent.putExtra("detail_more_title", "价值动态");
                    mView.getContext().startActivity(intent);
                }
            });

            finishEndData();
        }

    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_DYNAMICS_LIST_RESULT)
    public void getDetailRelationListFail() {
        // A failure carries no content type, so the wave is chosen from the counters. In the load
        // sequence, getDynamicNew is sent from getEndData, which runs only once getDataCount1 is
        // 0, so a failure while the first counter is positive belongs to the first wave. Example:
        // with getDataCount1 at 2, a failure makes it 1; once it is 0 and getDataCount2 is 5, a
        // failure makes that 4.
        if (getDataCount1 > 0) {
            finishFirstData();
        } else if (getDataCount2 > 0) {
            finishEndData();
        }
    }


    /**
     * 投资案例
     *
     * @param responseBean
     */
    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_GET_INVEST_CASE)
    public void getInvestCaseSuccess(InvestCaseResponseBean responseBean) {
        // Counted first. A null row opens the full list through tzCaseMore, and real rows need a
        // paid user before project detail opens. The reply count is stored in tzcount for
        // tzCaseMore. An empty reply calls updateTzCaseView with 0 and nulls and leaves tzcount as
        // it was.
        finishEndData();
        if (responseBean.getList() != null && responseBean.getList().size() > 0) {

            int count = responseBean.getCount();
            List<String> stringList = new ArrayList<>();
            List<InvestCaseResponseBean.ListBean> listBeans = new ArrayList<>();
            listBeans.addAll(responseBean.getList());
            for (InvestCaseResponseBean.ListBean bean : listBeans) {
                stringList.add(bean.getProduct());
            }
            DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(listBeans, 3), true, "org_tzcase");
            adapter.setOnItemClickListener((holder, o, position) -> {
                if (o == null) {
                    tzCaseMore();
                } else {
                    if (!SPrefUtils.isPayedUser(mView.getContext())) {
                        mView.checkPermission(70003);
                        return;
                    }
                    Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                    intent.putExtra("detail", ((InvestCaseResponseBean.ListBean) o).getDetail());
                    mView.getContext().startActivity(intent);
                }
            });
            tzcount = responseBean.getCount();
            mView.updateTzCaseView(count, adapter, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    tzCaseMore();
                }
            }, stringList);
        } else {
            mView.updateTzCaseView(0, null, null, null);
        }

    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_GET_INVEST_CASE)
    public void getInvestCaseFail() {
        // Failure counted toward the second wave; the section is not reset here.
        finishEndData();
    }

    /**
     * 退出案例
     *
     * @param responseBean
     */
    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_AGENCY_EXIT_CASE)
    void onExitCaseSuccess(AgencyExitCaseResponseBean responseBean) {
        // Same pattern as investment cases: every row's product name goes to the view, three rows
        // go to the adapter, a null row opens exitMore, and real rows need a paid user. The count
        // string goes through Integer.valueOf.
        finishEndData();
        if (responseBean.getList() != null && responseBean.getList().size() > 0) {
            int count = Integer.valueOf(responseBean.getCount());
            List<String> list = new ArrayList<>();
            List<AgencyExitCaseResponseBean.ListBean> listBeans = new ArrayList<>();
            listBeans.addAll(responseBean.getList());
            for (AgencyExitCaseResponseBean.ListBean listBean : listBeans) {
                list.add(listBean.getProduct());
            }
            DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(listBeans, 3), true, "org_exit");
            adapter.setOnItemClickListener((holder, o, position) -> {
                if (o == null) {
                    exitMore();
                } else {
                    if (!SPrefUtils.isPayedUser(mView.getContext())) {
                        mView.checkPermission(70003);
                        return;
                    }
                    Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                    intent.putExtra("detail", ((AgencyExitCaseResponseBean.ListBean) o).getDetail());
                    mView.getContext().startActivity(intent);
                }
            });
            mView.updateExitView(count, adapter, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    exitMore();
                }
            }, list);
        } else {
            mView.updateExitView(0, null, null, null);
        }

    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_AGENCY_EXIT_CASE)
    void onExitCaseFailed() {
        // Failure counted toward the second wave.
        finishEndData();
    }

    /**
     * 基金案例
     *
     * @param responseBean
     */
    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_AGENCY_INVEST_FUND)
    void onFundCaseSuccess(AgencyInvestFundResponseBean responseBean) {
        // Real rows open through DetailUtils with their detail value instead of a fixed activity.
        // There is no name list for this section, and an empty reply resets it with 0 and nulls.
        finishEndData();
        if (responseBean.getList() != null && responseBean.getList().size() > 0) {
            int count = responseBean.getCount();
            DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(responseBean.getList(), 3), true, "org_fund");
            adapter.setOnItemClickListener((holder, o, position) -> {
                if (o == null) {
                    fundMore();
                } else {
                    if (!SPrefUtils.isPayedUser(mView.getContext())) {
                        mView.checkPermission(70003);
                        return;
                    }
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((AgencyInvestFundResponseBean.ListBeanX) o).getDetail());
                }
            });
            mView.updateFundView(count, adapter, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    fundMore();
                }
            });
        } else {
            mView.updateFundView(0, null, null);
        }

    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_AGENCY_INVEST_FUND)
    void onFundCaseFailed() {
        // Failure counted toward the second wave.
        finishEndData();
    }

    /**
     * LP
     *
     * @param responseBean
     */
    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_AGENCY_LP_INFO)
    void onLPSuccess(AgencyLpInfoResponseBean responseBean) {
        // Same pattern as fund cases, with lpMore as the full list and a count parsed from a
        // string.
        finishEndData();
        if (responseBean.getList() != null && responseBean.getList().size() > 0) {
            int count = Integer.valueOf(responseBean.getCount());
            DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(responseBean.getList(), 3), true, "org_lp");
            adapter.setOnItemClickListener((holder, o, position) -> {
                if (o == null) {
                    lpMore();
                } else {
                    if (!SPrefUtils.isPayedUser(mView.getContext())) {
                        mView.checkPermission(70003);
                        return;
                    }
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((AgencyLpInfoResponseBean.ListBean) o).getDetail());
                }
            });
            mView.updateLpView(count, adapter, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    lpMore();
                }
            });
        } else {
            mView.updateLpView(0, null, null);
        }

    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_AGENCY_LP_INFO)
    void onLPCaseFailed() {
        // Failure counted toward the second wave.
        finishEndData();
    }

    /**
     * 获取私募管理人
     *
     * @param responseBean
     */
    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_AGENCY_PRIVATE_FUND)
    void onPrivateCaseSuccess(AgencyPrivateFundResponseBean responseBean) {
        // After the paid-user check, real rows go to mView.toBusinessDetail with the manager link
        // and name, so the view decides where they lead. A null row and the header both open
        // privateMore.
        finishEndData();
        if (responseBean.getList() != null && responseBean.getList().size() > 0) {
            int count = Integer.valueOf(responseBean.getCount());
            DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(responseBean.getList(), 3), true, "org_private");
            adapter.setOnItemClickListener((holder, o, position) -> {
                if (o == null) {
                    privateMore();
                } else {
                    if (!SPrefUtils.isPayedUser(mView.getContext())) {
                        mView.checkPermission(70003);
                        return;
                    }
                    mView.toBusinessDetail(((AgencyPrivateFundResponseBean.ListBean) o).getManagerDetailLink(), ((AgencyPrivateFundResponseBean.ListBean) o).getFundManager());
                }
            });
            mView.updatePrivateView(count, adapter, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    privateMore();
                }
            });
        } else {
            mView.updatePrivateView(0, null, null);
        }

    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_AGENCY_PRIVATE_FUND)
    void onPrivateCaseFailed() {
        // Failure counted toward the second wave.
        finishEndData();
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_AGENCY_MANAGER_FUND)
    void onManagerCaseSuccess(AgencyManagerFundResponseBean responseBean) {
        // Only one row is shown. The row opens the fund through mView.toBusinessDetail after a
        // paid-user check, while the project text inside it opens the product link through
        // DetailUtils with no such check.
        finishEndData();
        if (responseBean.getList() != null && responseBean.getList().size() > 0) {
            int count = Integer.valueOf(responseBean.getCount());
            DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(responseBean.getList(), 1), true, "org_manager");
            adapter.setOnItemClickListener((holder, o, position) -> {
                if (o == null) {
                    managerMore();
                } else {
                    if (!SPrefUtils.isPayedUser(mView.getContext())) {
                        mView.checkPermission(70003);
                        return;
                    }
                    mView.toBusinessDetail(((AgencyManagerFundResponseBean.ListBean) o).getFundDetailLink(), ((AgencyManagerFundResponseBean.ListBean) o).getFund());
                }
            });
            //项目的详情
            adapter.setOnItemChildClickListener(R.id.manager_invest_project_text, (holder, o, position) -> {
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((AgencyManagerFundResponseBean.ListBean) o).getProductLink());
            });
            mView.updateManagerView(count, adapter, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    managerMore();
                }
            });
        } else {
            mView.updateManagerView(0, null, null);
        }

    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_AGENCY_MANAGER_FUND)
    void onManagerCaseFailed() {
        // Failure counted toward the second wave.
        finishEndData();
    }

    /**
     * Stores the identity fields that later listeners read, then fills the code, introduction and
     * score sections. The listeners capture basicBean, so a tap uses the values of the reply that
     * built them.
     */
    private void updateBasicView(OrgInformResponseBean.AgencyBasicBean basicBean) {
        orgName = basicBean.getName();
        orgId = basicBean.getId();
        orgIcon = basicBean.getIcon();


        StringBuilder baseInfoBuild = new StringBuilder();
        baseInfoBuild.append(basicBean.getFoundYear()).append(" | ").append(basicBean.getArea()).append(" ");
        if (!TextUtils.isEmpty(basicBean.getMoneyCount())) {
            baseInfoBuild.append("管理基金规模：").append(basicBean.getMoneyCount());
        }

        subjectCompany = basicBean.getSubjectCompany();


        String creditCode = basicBean.getCreditCode();
        String qyRegAddress = basicBean.getQyRegAddress();
        mView.updateCodeView(creditCode, qyRegAddress);

        // Arguments in order: short URL, description, subject company and its tap handler,
        // getFaren value and its handler, open time, province, an empty string, website link and
        // its handler, two empty strings, getQyZiben value. The order has to match the view's
        // method.
        mView.updateIntroduceView(basicBean.getShortUrl(), basicBean.getMiaoshu(), basicBean.getSubjectCompany(),
                v -> toBusinessDetail(0), basicBean.getFaren(), new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        if (!SPrefUtils.isPayedUser(mView.getContext())) {
                            mView.checkPermission(70003);
                            return;
                        }
                        // Looks up a person by getLegalHid. An empty hid only shows a toast and
                        // sends no request.
                        isRelateTyc1(basicBean.getLegalHid());
                    }
                },
                basicBean.getOpenTime(), basicBean.getProvince(), "",
                basicBean.getGwLink(), new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        if (!SPrefUtils.isPayedUser(mView.getContext())) {
                            mView.checkPermission(70003);
                            return;
                        }
                        // Opens the website link in the in-app web view, titled with the
                        // organization name.
                        Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
                        intent.putExtra("url", basicBean.getGwLink());
                        intent.putExtra("title", basicBean.getName());
                        mView.getContext().startActivity(intent);
                    }
                },
                "", "", basicBean.getQyZiben());

        // The score section's link opens the record list for paid users, keyed by ticket with
        // orgName as the extra value.
        mView.updateSurveyViewScore(basicBean.getScore(), new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (!SPrefUtils.isPayedUser(mView.getContext())) {
                    mView.checkPermission(70003);
                    return;
                }
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "type_value_score");
                intent.putExtra("detail_more_ticket", ticket);
                intent.putExtra("detail_more_title", "战绩");
                intent.putExtra("detail_more_other_value", orgName);
                mView.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Names are collected from the whole list before getCountData trims it to three, so the view
     * can list every name while the adapter holds three rows. The paid-user check runs before the
     * null-item test, so even the more row needs a paid user. faOrgType is read now, so it
     * reflects only an org info reply already handled.
     */
    private void updateManagerView(List<ShowCompanyTeamResponseBean.ListBean> list, int count) {
        List<String> nameList = new ArrayList<>();
        for (ShowCompanyTeamResponseBean.ListBean listBean : list) {
            String name = listBean.getName();
            nameList.add(name);
        }
        DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), getCountData(list, 3), false, "org_member");
        adapter.setOnItemClickListener((holder, o, position) -> {
            if (!SPrefUtils.isPayedUser(mView.getContext())) {
                mView.checkPermission(70003);
                return;
            }
            if (o == null) {
                toDetailMoreConnect();
            } else {
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), ((ShowCompanyTeamResponseBean.ListBean) o).getDetail());
            }
        });

        mView.updateTeamView(faOrgType, count, adapter, new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (!SPrefUtils.isPayedUser(mView.getContext())) {
                    mView.checkPermission(70003);
                    return;
                }
                toDetailMoreConnect();
            }
        }, nameList);
    }

    //投资案例更多
    private void tzCaseMore() {
        if (!SPrefUtils.isPayedUser(mView.getContext())) {
            mView.checkPermission(70003);
            return;
        }
        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
        intent.putExtra("detail_more_type", "type_value_tzcase");
        intent.putExtra("tzcount", tzcount);
        intent.putExtra("detail_more_ticket", ticket);
        intent.putExtra("detail_more_title", "投资案例");
        intent.putExtra("detail_more_other_value", orgName);
        mView.getContext().startActivity(intent);
    }

    /**
     * Opens the representative-case list for paid users, keyed by ticket with orgName as the extra
     * value.
     */
    private void toExcellentCaseMore() {
        if (!SPrefUtils.isPayedUser(mView.getContext())) {
            mView.checkPermission(70003);
            return;
        }
        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
        intent.putExtra("detail_more_type", "type_value_excellent_case");
        intent.putExtra("detail_more_ticket", ticket);
        intent.putExtra("detail_more_title", "代表案例");
        intent.putExtra("detail_more_other_value", orgName);
        mView.getContext().startActivity(intent);
    }

    //退出案例更多
    private void exitMore() {
        if (!SPrefUtils.isPayedUser(mView.getContext())) {
            mView.checkPermission(70003);
            return;
        }
        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
        intent.putExtra("detail_more_type", "type_value_exit");
        intent.putExtra("detail_more_ticket", ticket);
        intent.putExtra("detail_more_title", "退出案例");
        intent.putExtra("detail_more_other_value", orgName);
        mView.getContext().startActivity(intent);
    }

    //投资基金
    private void fundMore() {
        if (!SPrefUtils.isPayedUser(mView.getContext())) {
            mView.checkPermission(70003);
            return;
        }
        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
        intent.putExtra("detail_more_type", "type_value_fund");
        intent.putExtra("detail_more_ticket", ticket);
        intent.putExtra("detail_more_title", "投资GP");
        intent.putExtra("detail_more_other_value", orgName);
        mView.getContext().startActivity(intent);
    }

    //lp信息更多
    private void lpMore() {
        if (!SPrefUtils.isPayedUser(mView.getContext())) {
            mView.checkPermission(70003);
            return;
        }
        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
        intent.putExtra("detail_more_type", "type_value_lp");
        intent.putExtra("detail_more_ticket", ticket);
        intent.putExtra("detail_more_title", "LP信息");
        intent.putExtra("detail_more_other_value", orgName);
        mView.getContext().startActivity(intent);
    }

    //私募管理人更多
    private void privateMore() {
        if (!SPrefUtils.isPayedUser(mView.getContext())) {
            mView.checkPermission(70003);
            return;
        }
        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
        intent.putExtra("detail_more_type", "type_value_private");
        intent.putExtra("detail_more_ticket", ticket);
        intent.putExtra("detail_more_title", "私募基金管理人");
        intent.putExtra("detail_more_other_value", orgName);
        mView.getContext().startActivity(intent);
    }

    //管理基金更多
    private void managerMore() {
        if (!SPrefUtils.isPayedUser(mView.getContext())) {
            mView.checkPermission(70003);
            return;
        }
        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
        intent.putExtra("detail_more_type", "type_value_manager");
        intent.putExtra("detail_more_ticket", ticket);
        intent.putExtra("detail_more_title", "管理基金");
        intent.putExtra("detail_more_other_value", orgName);
        mView.getContext().startActivity(intent);
    }

    /**
     * Besides url and title, it adds the key "jgname" as otherTitle and orgName as otherValue.
     */
    private void showWebview(String url, String title) {
        Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("otherTitle", "jgname");
        intent.putExtra("otherValue", orgName);
        mView.getContext().startActivity(intent);
    }

    /**
     * Opens the team member list marked as coming from an organization. The callers do the
     * paid-user check before calling it.
     */
    private void toDetailMoreConnect() {
        Intent intent = new Intent(mView.getContext(), TeamMemberActivity.class);
        intent.putExtra("team_member_ticket", ticket);
        intent.putExtra("team_member_from", "team_member_from_agency");
        intent.putExtra("team_member_company", orgName);
        mView.getContext().startActivity(intent);
    }

    /**
     * Passes mEntrustState from the last org info reply as the connect status; it is 0 before that
     * reply.
     */
    private void toDetailMoreContact() {
        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
        intent.putExtra("detail_more_type", "type_value_org_contact");
        intent.putExtra("detail_more_ticket", ticket);
        intent.putExtra("detail_more_title", "立即联系");
        intent.putExtra("detail_more_other_value", orgName);
        intent.putExtra("detail_more_connect_status", mEntrustState);
        mView.getContext().startActivity(intent);
    }

    /**
     * Opens the business detail of subjectCompany, not of ticket, scrolled to the given position;
     * paid users only.
     */
    private void toBusinessDetail(int position) {
        if (!SPrefUtils.isPayedUser(mView.getContext())) {
            mView.checkPermission(70003);
            return;
        }
        Intent intent = new Intent(mView.getContext(), BusinessDetailActivity.class);
        intent.putExtra("scroll_default_position", position);
        intent.putExtra("ticket", subjectCompany);
        mView.getContext().startActivity(intent);
    }

    /**
     * Shared by the FA section's header and null row; paid users only.
     */
    private void toDetailMoreFacase() {
        if (!SPrefUtils.isPayedUser(mView.getContext())) {
            mView.checkPermission(70003);
            return;
        }
        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
        intent.putExtra("detail_more_type", "more_fa_case");
        intent.putExtra("detail_more_ticket", ticket);
        intent.putExtra("detail_more_title", "FA服务案例");
        intent.putExtra("detail_more_other_value", orgName);
        mView.getContext().startActivity(intent);
    }

    /**
     * Trims the given list in place to at most count items by removing the element at index count
     * until the size fits, then returns the same list. Example: five items with count 3 remove
     * index 3 twice, leaving three. A list at or under count comes back unchanged. Callers that
     * need the full list afterwards pass a copy, and the list must support remove.
     */
    private List getCountData(List list, int count) {
        while (list.size() > count) {
            list.remove(count);
        }
        return list;
    }

    /**
     * Last hid passed to isRelateTyc1, kept so onIsRelateTyc1Success can hand it to
     * PersonRoleActivity.
     */
    String hid;
    /**
     * Total from the last investment reply with rows, forwarded by tzCaseMore.
     */
    private int tzcount = 0;

    public void isRelateTyc1(String hid) {
        // 如果hid是空的话请求下边的接口也没用，直接提示即可
        if (TextUtils.isEmpty(hid)) {
            Toast.makeText(mView.getContext(), "暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }

        // Stored before the request so the success handler can read it; a second call before the
        // reply overwrites it.
        this.hid = hid;

        GetIsRelateTycRequestBean requestBean = new GetIsRelateTycRequestBean();

        requestBean.setUniqHid(hid);

        // Hidden again by both the success and the failure handler.
        AppEventBus.showProgress();

        mDataSource.getIsRelateTyc(this, requestBean);
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_GET_IS_RELATE_TYC)
    public void onIsRelateTyc1Success(GetIsRelateTycResponseBean responseBean) {

        // personId为空时跳转到商业角色列表，否则进入人物详情
        if (TextUtils.isEmpty(responseBean.getPersonId())) {
            Intent intent = new Intent(mView.getContext(), PersonRoleActivity.class);
            intent.putExtra("title", "所有的商业角色");
            intent.putExtra("uniq_hid", hid);
            mView.getContext().startActivity(intent);
        } else {
            Intent intentDetail = new Intent(mView.getContext(), PersonDetailActivity.class);
            intentDetail.putExtra("detail", responseBean.getPersonId());
            mView.getContext().startActivity(intentDetail);
        }

        AppEventBus.hideProgress();

    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_GET_IS_RELATE_TYC)
    public void onIsRelateTyc1Fail() {
        AppEventBus.hideProgress();
    }

    private void getInformation() {
        // Asks for four track items although at most three are shown; a reply of exactly four
        // tells getTrackAgencySuccess that more exist. This request is not counted in the first
        // wave.
        GetMyTrackContentRequestBean mRequestBean = new GetMyTrackContentRequestBean();
        mRequestBean.setNum(4);
        mRequestBean.setTicket(ticket);
        mRequestBean.setPage(1);
        mDataSource.getTrackAgencyContent(this, mRequestBean);
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_GET_TRACK_AGENCY_CONTENT)
    void getTrackAgencySuccess(GetTrackAgencyContentResponseBean responseBean) {

        // The adapter and its listeners are created once and reused for later replies.
        if (mAdapter == null) {
            initAdapter();
        }
        // Example: 4 items show the first 3 and enable the more link; 0 to 3 items are all shown
        // and the link listener is null. More than four items are shown in full, with no link.
        mAdapter.setNewData(responseBean.getList().size() == 4 ? responseBean.getList().subList(0, 3) : responseBean.getList());
        mView.updateInformationView(mAdapter, responseBean.getList().size() == 4 ? view -> {
            if (!SPrefUtils.isPayedUser(mView.getContext())) {
                mView.checkPermission(70003);
                return;
            }
            OrganizationTrackActivity.toMe(mView.getContext(), ticket);
        } : null);
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_GET_TRACK_AGENCY_CONTENT)
    void getTrackAgencyFailed() {

    }


    /**
     * Child clicks and row clicks route by the item's type string through the same cases. The
     * difference is that media reports need a paid user only on the content child click. Title and
     * image child clicks always open the item detail.
     */
    private void initAdapter() {
        mAdapter = new TrackAllAdapter();
        mAdapter.setFromDetail(true);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TrackAllBean bean = (TrackAllBean) adapter.getItem(position);
            switch (view.getId()) {
                // A content tap leads, by type, to an entity detail, to the business detail of the
                // ticket parsed from the detail link, or to a web page for the item's url.
                case R.id.track_all_content:
                    switch (bean.getType()) {
                        case "知识产权":
                        case "已投项目启动新一轮融资":
                        case "退出事件":
                            DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
                            break;

                        case "工商变更":
                            Intent intent = new Intent(mView.getContext(), BusinessDetailActivity.class);
                            intent.putExtra("ticket", DetailUtils.getDetailUtils().getTicket(bean.getDetail()));
                            mView.getContext().startActivity(intent);
                            break;
                        case "投资事件":
                        case "已投项目完成新一轮融资":
                            Intent intentWeb = new Intent(mView.getContext(), WebViewActivity.class);
                            intentWeb.putExtra("url", bean.getUrl());
                            intentWeb.putExtra("title", bean.getContent());
                            mView.getContext().startActivity(intentWeb);
                            break;
                        //媒体报道仅对会员开放
                        case "媒体报道":
                            if (!SPrefUtils.isPayedUser(mView.getContext())) {
                                mView.checkPermission(70003);
                                return;
                            }
                            Intent intentRelation = new Intent(mView.getContext(), WebViewActivity.class);
                            intentRelation.putExtra("url", bean.getUrl());
                            intentRelation.putExtra("title", bean.getContent());
                            mView.getContext().startActivity(intentRelation);
                            break;
                        default:
                            break;
                    }
                    break;
                case R.id.track_all_title:
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
                    break;
                case R.id.track_all_img:
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
                    break;
                default:
                    break;
            }
        });
        // Row taps follow the same type routing as content taps, but media reports open with no
        // paid-user check.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            TrackAllBean bean = (TrackAllBean) adapter.getItem(position);

            switch (bean.getType()) {
                case "知识产权":
                case "已投项目启动新一轮融资":
                case "退出事件":
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
                    break;

                case "工商变更":
                    Intent intent = new Intent(mView.getContext(), BusinessDetailActivity.class);
                    intent.putExtra("ticket", DetailUtils.getDetailUtils().getTicket(bean.getDetail()));
                    mView.getContext().startActivity(intent);
                    break;
                case "投资事件":
                case "已投项目完成新一轮融资":
                    Intent intentWeb = new Intent(mView.getContext(), WebViewActivity.class);
                    intentWeb.putExtra("url", bean.getUrl());
                    intentWeb.putExtra("title", bean.getContent());
                    mView.getContext().startActivity(intentWeb);
                    break;
                case "媒体报道":
                    Intent intentRelation = new Intent(mView.getContext(), WebViewActivity.class);
                    intentRelation.putExtra("url", bean.getUrl());
                    intentRelation.putExtra("title", bean.getContent());
                    mView.getContext().startActivity(intentRelation);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void getBanner() {
        BannerIosRequestBean bannerIosRequestBean = new BannerIosRequestBean();
        bannerIosRequestBean.setBannerUse("11");
        mDataSource.bannerIos(this, bannerIosRequestBean);

        getAdBanner();
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_BANNER_IOS)
    void onBannerIosSuccess(BannerIosResponseBean responseBean) {
        // Hands the banner list to the view without any trimming.
        mView.showBanner(responseBean.getList());
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_BANNER_IOS)
    void onBannerIosFailed() {

    }

    private void getAdBanner() {
        BannerIosRequestBean bannerIosRequestBean = new BannerIosRequestBean();
        bannerIosRequestBean.setTicket(ticket);
        mDataSource.bannerForBaiKeProfileAdBannner(this, bannerIosRequestBean);
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_BAI_KE_PROFILE_AD_BANNER)
    void onBaiKeProfileAdBannerSuccess(BaiKeProfileAdResponseBean responseBean) {
        // Hands the ad banner list to the view as returned.
        mView.showBaikeProfileAdBanner(responseBean.getList());
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_BAI_KE_PROFILE_AD_BANNER)
    void onBaiKeProfileAdBannerFailed() {

    }


}
