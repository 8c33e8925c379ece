/*
 * Drives a person detail screen: it requests the person's profile, service cases and an ad banner,
 * and fills the view's sections from the annotated success and failure callbacks. A profile
 * success replaces personId and ticket with the server's values and only then requests invest
 * info, so later requests use the server's identifiers. A countdown set in getFirstData closes the
 * loading image once the profile, service-case and invest-info requests have each ended. Lists
 * longer than three are cut to three for the screen, and the full list is put into TempBigData
 * just before a "more" page opens. Follow, feedback and share-log requests reuse the name, id and
 * ticket taken from the last profile.
 */
package com.brisatia.ui.detail.person;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AddUserShareLogRequestBean;
import com.brisatia.common.bean.request.BannerIosRequestBean;
import com.brisatia.common.bean.request.CommonFocusRequestBean;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.PersonDetailRequestBean;
import com.brisatia.common.bean.request.PersonInvestInfoRequestBean;
import com.brisatia.common.bean.response.AddUserShareLogResponseBean;
import com.brisatia.common.bean.response.BaiKeProfileAdResponseBean;
import com.brisatia.common.bean.response.CommonFocusResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.PersonDetailResponseBean;
import com.brisatia.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.common.bean.response.PersonInvestInfoResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.TempBigData;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;
import com.brisatia.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.ui.detail_web.DetailWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds per-screen state between the request methods and their callbacks, so one instance should
 * serve one person at a time.
 */
public class PersonDetailPresenter extends BasePresenterImpl implements PersonDetailContract.Presenter {

    /**
     * Created on the first work-history update and reused afterwards, so its click listener is
     * attached only once.
     */
    private DetailChildVerticalAdapter workAdapter;
    /**
     * Filled afresh from each profile response; its size is the count the view shows, since work
     * history is not cut to three.
     */
    private List<PersonDetailResponseBean.ListBean.WorkExpBean> workDatas;
    private DetailChildVerticalAdapter eduAdapter;
    private List<PersonDetailResponseBean.ListBean.EduExpBean> eduDatas;
    private DetailChildVerticalAdapter winsAdapter;

    /**
     * Set from the profile response together with the name, icon and phone fields; none of these
     * is read again within this class.
     */
    private String userCode;
    private boolean noClaimed;
    private String userNickName;
    private String userHeadimgUrl;
    private String personId;
    /**
     * Starts as the value given through setTicket and is replaced by the ticket in each profile
     * response; later requests send whichever value is current.
     */
    private String ticket;
    private PersonDetailContract.View mView;
    private String from;
    private String personName;
    private String phone;
    /**
     * Keeps 1 until a profile response supplies the real state, which is then passed to
     * updateChatView.
     */
    private int entrustState = 1;
    private String uniqHid;
    private List<PersonDetailResponseBean.ListBean.WinExperienceBean> winDatas;
    /**
     * Whether the person is currently followed; commonFocusSuccess flips it instead of reading the
     * requested status, so it must match the button the view shows.
     */
    private boolean flow;
    /**
     * Starts false and nothing in this class changes it, so every work and education entry is
     * marked as not editing.
     */
    private boolean isEditing = false;
    /**
     * Countdown of first-load requests still pending; finishFirstData lowers it and dismisses the
     * loading image when it reaches exactly zero.
     */
    private int getDataCount1 = 0;

    /**
     * The view learns its presenter here, so the view's presenter calls work as soon as
     * construction ends.
     */
    public PersonDetailPresenter(PersonDetailContract.View view, DataSource dataSource) {
        super(dataSource);
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void setDetailId(String id) {
        this.personId = id;
    }

    @Override
    public void setBarView() {
        // Sets up the navigation bar, feedback area and service area in that order before any data
        // arrives.
        mView.initNavBarView();
        mView.initFeedView();
        mView.initServiceView();
    }

    @Override
    public void getFirstData() {
        // Three matches the requests that call finishFirstData: profile, service cases and invest
        // info. The ad banner's callbacks never count down, so it cannot hold the loading image
        // open.
        getDataCount1 = 3;

        personDetail();
        getServiceCase();
        getAdBanner();
    }

    private void finishFirstData() {
        // For example, after the profile and service cases succeed the value is 1; the invest-info
        // callback then brings it to 0 and the image is dismissed.
        getDataCount1 -= 1;
        if (getDataCount1 == 0) {
            mView.dismissImage(1);
        }
    }

    @Override
    public void personDetail() {
        // Sends the id and ticket held at call time, so setDetailId and setTicket must be called
        // before getFirstData for the first load to target the right person.
        PersonDetailRequestBean personDetailRequestBean = new PersonDetailRequestBean();
        personDetailRequestBean.setPersonId(personId);
        personDetailRequestBean.setTicket(ticket);
        personDetailRequestBean.setDebug(1);
        mDataSource.detailPerson(this, personDetailRequestBean);
    }

    private void getAdBanner() {
        // Only the ticket is sent; the answer goes to showBaikeProfileAdBanner, and a failure
        // leaves the banner unchanged.
        BannerIosRequestBean bannerIosRequestBean = new BannerIosRequestBean();
        bannerIosRequestBean.setTicket(ticket);
        mDataSource.bannerForBaiKeProfileAdBannner(this, bannerIosRequestBean);
    }

    public void getServiceCase() {
        PersonDetailRequestBean personDetailRequestBean = new PersonDetailRequestBean();
        personDetailRequestBean.setPersonId(personId);
        personDetailRequestBean.setTicket(ticket);
        mDataSource.personFaCases(this, personDetailRequestBean);
    }

    private void getPersonInvestInfo(){
        // Called only from personDetailSuccess, after personId and ticket have been replaced by
        // the response's values.
        PersonInvestInfoRequestBean personInvestInfoRequestBean = new PersonInvestInfoRequestBean();
        personInvestInfoRequestBean.setPersonId(personId);
        personInvestInfoRequestBean.setTicket(ticket);
        mDataSource.personInvestInfo(this,personInvestInfoRequestBean);
    }

    @Override
    public void commonFocus(int status) {
        // The follow is keyed by the person's name, not the id, so it needs a profile success
        // first; before that personName is null. The status is 1 to follow and 0 to unfollow, as
        // chosen by updateWorkFlow.
        CommonFocusRequestBean commonFocusRequestBean = new CommonFocusRequestBean();
        commonFocusRequestBean.setProject(personName);
        commonFocusRequestBean.setTicket(ticket);
        commonFocusRequestBean.setType("person");
        commonFocusRequestBean.setWorkFlow(status);
        mDataSource.commonFocus(this, commonFocusRequestBean);
        // The spinner is hidden in both commonFocus callbacks, so it stays up until one of them
        // runs.
        AppEventBus.showProgress();
    }

    @Override
    public void toChat() {
        mView.toUserDetailChat(phone);
    }

    @Override
    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void editFeedBack(String content) {
        // The person's name goes in the company slot and the id in the product slot, with a fixed
        // label as the type.
        EditFeedBackRequestBean editFeedBackRequestBean = new EditFeedBackRequestBean();
        editFeedBackRequestBean.setDesc(content);
        editFeedBackRequestBean.setCompany(personName);
        editFeedBackRequestBean.setProduct(personId);
        editFeedBackRequestBean.setType("人物信息");
        mDataSource.editFeedBack(this, editFeedBackRequestBean);
        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void onFeedBackSuccess(EditFeedBackResponseBean editFeedBackResponseBean) {
        AppEventBus.hideProgress();
        Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void onFeedBackFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_BAI_KE_PROFILE_AD_BANNER)
    void onBaiKeProfileAdBannerSuccess(BaiKeProfileAdResponseBean baiKeProfileAdResponseBean) {
        mView.showBaikeProfileAdBanner(baiKeProfileAdResponseBean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_BAI_KE_PROFILE_AD_BANNER)
    void onBaiKeProfileAdBannerFailed() {
    }

    @Override
    public void showMoreField(String tags) {
        // The same tags string is used as both the page title and the tag filter.
        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
        intent.putExtra("detail_more_type", "type_value_field");
        intent.putExtra("detail_more_title", tags);
        intent.putExtra("detail_more_tag", tags);
        mView.getContext().startActivity(intent);
    }

    @Override
    public void getShareUrl() {
        // The current ticket, not personId, is sent as the project id; the short link comes back
        // through addUserShareLogSuccess.
        AddUserShareLogRequestBean addUserShareLogRequestBean = new AddUserShareLogRequestBean();
        addUserShareLogRequestBean.setProjectType("person");
        addUserShareLogRequestBean.setProjectId(ticket);
        mDataSource.addUserShareLog(this, addUserShareLogRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DETAIL_PERSON)
    public void personDetailSuccess(PersonDetailResponseBean model) {
        // A null response returns without counting down, so the loading image stays up.
        if (model == null) {
            return;
        }

        mView.updateShortUrl(model.getList().getShortUrl());

        // From here on, the id from the response replaces the one given through setDetailId.
        this.personId = model.getList().getPersonId();
        mView.updatePersonId(model.getList().getPersonId());
        updateWorkFlow(TextUtils.equals(model.getList().getCollectFlag(), "1"));

        // Stays empty here; it is passed to showHeadView in both branches.
        StringBuffer stringBuffer = new StringBuffer();
        // With a position, the header also shows the company and position, and it is clickable
        // only when the response has a detail link.
        if (!TextUtils.isEmpty(model.getList().getPosition())) {
            String positionDetail = model.getList().getDetail();
            // The English name is added in brackets only when present: name "A" with ename "B"
            // gives "A(B)", and with no ename just "A".
            String personName = model.getList().getName() +
                    (TextUtils.isEmpty(model.getList().getEname()) ? "" : "(" + model.getList().getEname() + ")");
            mView.showHeadView(model.getList().getIcon(),
                    personName,
                    stringBuffer,
                    model.getList().getCompany(),
                    TextUtils.isEmpty(positionDetail) ? null : new SingleClickListener() {

                        @Override
                        protected void onSingleClick(View view) {
                            DetailUtils.getDetailUtils().toDetail(mView.getContext(), positionDetail);
                        }
                    }, model.getList().getPosition());
        } else {
            String name = model.getList().getName() +
                    (TextUtils.isEmpty(model.getList().getEname()) ? "" : "(" + model.getList().getEname() + ")");
            mView.showHeadView(model.getList().getIcon(),
                    name,
                    stringBuffer);
        }

        this.personName = model.getList().getName();
        this.userCode = model.getList().getUsercode();
        this.userNickName = model.getList().getName();
        this.userHeadimgUrl = model.getList().getIcon();
        this.phone = model.getList().getPhone();
        // Any claim type other than "2", including null, counts as not claimed.
        this.noClaimed = !TextUtils.equals("2", model.getList().getClaimType());
        // Must be set before getPersonInvestInfo below, which sends this ticket.
        this.ticket = model.getList().getTicket();
        this.entrustState = model.getList().getEntrustState();

        mView.updateChatView(noClaimed, entrustState);
        mView.updateIntroduceView(model.getList().getJieshao(), model.getList().getShortUrl());


        getPersonInvestInfo();

        // Contact details are shown only when the screen was opened with this from value through
        // setFrom.
        if (TextUtils.equals(from, "intent_detail_person_from_chat")) {
            mView.showContactView(model.getList().getWechat(),
                    model.getList().getPhone(),
                    model.getList().getEmail(),
                    model.getList().getCardurl());
        }

        // Work and education lists are shown in full, winning experience is cut to three, and news
        // is copied up to three.
        updateExpWorkView(model.getList().getWorkExp());
        updateExpEduView(model.getList().getEduExp());
        updateExpWinView(model.getList().getWinExperience());
        updatePersonNewsView(model.getList().getPersonNews());

        // The profile's share of the countdown; invest info adds its own when it ends.
        finishFirstData();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DETAIL_PERSON)
    public void personDetailFail() {
        // Invest info is requested only after a detail success, so its share is counted here too.
        finishFirstData();
        finishFirstData();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_PERSON_INVEST_INFO)
    public void personInvestInfoSuccess(PersonInvestInfoResponseBean responseBean){
        // The invest-info response fills the field, stage and investment-case sections; the cases
        // are cut to three in updateTzCaseView.
        mView.updateFieldView(responseBean.getList().getLingyu());
        mView.updateStageView(responseBean.getList().getJieduan());
        updateTzCaseView(responseBean.getList().getTzanli());

        finishFirstData();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_PERSON_INVEST_INFO)
    public void personInvestInfoFail(){
        finishFirstData();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DETAIL_PERSON_SERVICE_CASE)
    public void personServiceCaseSuccess(PersonFacaseResponseBean personFacaseResponseBean) {
        // The full count is taken before getCountList cuts the response list to three in place.
        int size = personFacaseResponseBean.getList().size();

        // A separate copy, made before the cut, so the "more" page still gets every case: with 5
        // cases the screen shows 3, the count reads 5, and the more page lists all 5.
        List<PersonFacaseResponseBean.ListBean> allDatas = new ArrayList<>();
        allDatas.addAll(personFacaseResponseBean.getList());

        DetailChildVerticalAdapter detailChildVerticalAdapter = new DetailChildVerticalAdapter(mView.getContext(),
                null,
                false,
                "type_value_person_service_case");
        detailChildVerticalAdapter.setOnItemClickListener((viewHolder, o, i) -> {
            // A case opens the project page only when it has a detail link; otherwise the tap does
            // nothing.
            PersonFacaseResponseBean.ListBean listBean = (PersonFacaseResponseBean.ListBean) o;
            if (!TextUtils.isEmpty(listBean.getDetail())) {
                Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                intent.putExtra("detail", listBean.getDetail());
                mView.getContext().startActivity(intent);
            }
        });
        detailChildVerticalAdapter.setNewData(getCountList(personFacaseResponseBean.getList(), 3));
        mView.updateServiceCaseView(size, detailChildVerticalAdapter, new SingleClickListener() {

            @Override
            protected void onSingleClick(View view) {
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "type_value_person_service_case");
                intent.putExtra("detail_more_title", "服务案例");
                // Cleared and refilled at click time, so the more page reads the cases of the
                // screen whose button was tapped last.
                TempBigData.personServiceCases.clear();
                TempBigData.personServiceCases.addAll(allDatas);
                mView.getContext().startActivity(intent);
            }
        });
        finishFirstData();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DETAIL_PERSON_SERVICE_CASE)
    public void personServiceCaseFail() {
        finishFirstData();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    public void commonFocusSuccess(CommonFocusResponseBean commonFocusResponseBean) {
        // Only a message of exactly "success" flips the state; any other reply leaves the button
        // as it was but still hides the spinner.
        if ("success".equals(commonFocusResponseBean.getMsg())) {
            flow = !flow;
            Toast.makeText(mView.getContext(), flow ? "收藏成功" : "取消收藏成功", Toast.LENGTH_SHORT).show();
            // Rebuilds the button so its next tap sends the opposite status.
            updateWorkFlow(flow);
        }
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    public void commonFocusFail() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ADD_USER_SHARE_LOG)
    public void addUserShareLogSuccess(AddUserShareLogResponseBean addUserShareLogResponseBean) {
        mView.updateShareUrl(addUserShareLogResponseBean.getUrlShort());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ADD_USER_SHARE_LOG)
    public void addUserShareLogFail() {
        // An empty string is passed on failure so the view still gets an answer.
        mView.updateShareUrl("");
    }

    private void updateTzCaseView(List<PersonInvestInfoResponseBean.ListBean.TzanliBean> tzanli) {
        // Same pattern as the service cases: count and copy first, then getCountList cuts tzanli
        // itself to three.
        int size = tzanli.size();

        List<PersonInvestInfoResponseBean.ListBean.TzanliBean> allTzcaseDatas = new ArrayList<>();
        allTzcaseDatas.addAll(tzanli);

        DetailChildVerticalAdapter detailChildVerticalAdapter = new DetailChildVerticalAdapter(mView.getContext(),
                null,
                false,
                "person_tzcase");
        detailChildVerticalAdapter.setOnItemClickListener((viewHolder, o, i) -> {
            // A null item acts as the adapter's "more" entry and opens the same page as the more
            // button below.
            if (o == null) {//更多
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "type_value_pcase");
                intent.putExtra("detail_more_title", "人物投资案例");
                intent.putExtra("detail_more_product", personName);
                intent.putExtra("detail_more_company", personId);
                TempBigData.personCases.clear();
                TempBigData.personCases.addAll(allTzcaseDatas);
                mView.getContext().startActivity(intent);
            } else {
                PersonInvestInfoResponseBean.ListBean.TzanliBean tzanliBean = (PersonInvestInfoResponseBean.ListBean.TzanliBean)o;
                if (!TextUtils.isEmpty(tzanliBean.getDetail())) {
                    Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                    intent.putExtra("detail", tzanliBean.getDetail());
                    mView.getContext().startActivity(intent);
                }
            }
        });
        detailChildVerticalAdapter.setNewData(getCountList(tzanli, 3));
        mView.updateTzCaseView(size, detailChildVerticalAdapter, new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "type_value_pcase");
                intent.putExtra("detail_more_title", "人物投资案例");
                intent.putExtra("detail_more_product", personName);
                intent.putExtra("detail_more_company", personId);
                TempBigData.personCases.clear();
                TempBigData.personCases.addAll(allTzcaseDatas);
                mView.getContext().startActivity(intent);
            }
        });
    }

    private void updateExpWorkView(List<PersonDetailResponseBean.ListBean.WorkExpBean> datas) {
        // The list object is kept and refilled, so the adapter created below keeps pointing at it.
        if (this.workDatas == null) {
            this.workDatas = new ArrayList<>();
        }

        this.workDatas.clear();
        // Each entry is marked with the current editing flag before it is added.
        for (PersonDetailResponseBean.ListBean.WorkExpBean data : datas) {
            data.setEditing(isEditing);
            this.workDatas.add(data);
        }
        if (this.workAdapter == null) {
            this.workAdapter = new DetailChildVerticalAdapter(mView.getContext(),
                    null,
                    false,
                    "person_work");
            this.workAdapter.setOnItemClickListener((viewHolder, o, i) -> {
                // An entry opens a detail page only when it carries a detail link.
                String positionDetail = ((PersonDetailResponseBean.ListBean.WorkExpBean) o).getDetail();
                if (!TextUtils.isEmpty(positionDetail)) {
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), positionDetail);
                }
            });
        }
        this.workAdapter.setNewData(this.workDatas);

        mView.updateExpWorkView(this.workDatas.size(), this.workAdapter);
    }

    private void updateExpEduView(List<PersonDetailResponseBean.ListBean.EduExpBean> datas) {
        if (this.eduDatas == null) {
            this.eduDatas = new ArrayList<>();
        }

        this.eduDatas.clear();
        for (PersonDetailResponseBean.ListBean.EduExpBean data : datas) {
            data.setEditing(isEditing);
            this.eduDatas.add(data);
        }
        // Unlike the work adapter, this one gets no click listener, so education entries do
        // nothing when tapped.
        if (this.eduAdapter == null) {
            this.eduAdapter = new DetailChildVerticalAdapter(mView.getContext(),
                    null,
                    false,
                    "person_edu");
        }
        this.eduAdapter.setNewData(this.eduDatas);
        mView.updateExpEduView(this.eduDatas.size(), this.eduAdapter);
    }

    private void updateExpWinView(List<PersonDetailResponseBean.ListBean.WinExperienceBean> winExperienceBeans) {
        // winDatas is refilled on every call and is the copy that getCountList trims.
        // winExperienceBeans itself stays whole for the count and the more page.
        if (this.winDatas == null) {
            this.winDatas = new ArrayList<>();
        }
        this.winDatas.clear();
        this.winDatas.addAll(winExperienceBeans);

        if (this.winsAdapter == null) {
            this.winsAdapter = new DetailChildVerticalAdapter(mView.getContext(),
                    null,
                    true,
                    "person_win");
        }
        // Shows at most three wins; the count and the more page use the full list given as the
        // argument.
        this.winsAdapter.setNewData(getCountList(winDatas, 3));

        mView.updateExpWinView(winExperienceBeans.size(), this.winsAdapter, new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "person_win");
                intent.putExtra("detail_more_title", "获奖经历");
                TempBigData.personWins.clear();
                TempBigData.personWins.addAll(winExperienceBeans);
                mView.getContext().startActivity(intent);
            }
        });
    }

    private void updatePersonNewsView(List<PersonDetailResponseBean.ListBean.PersonNewsBean> personNews) {
        // A null list returns early and an empty list also skips every view call, so the news
        // section is left unchanged.
        if (personNews == null) return;
        int size = personNews.size();
        if (size > 0) {
            // Copies at most three items into a new list and leaves personNews whole, so the more
            // page gets every news item.
            List<PersonDetailResponseBean.ListBean.PersonNewsBean> datas = new ArrayList<>();
            for (PersonDetailResponseBean.ListBean.PersonNewsBean personNewsBean : personNews) {
                datas.add(personNewsBean);
                if (datas.size() == 3) {
                    break;
                }
            }
            DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(),
                    datas,
                    false,
                    "person_news");
            adapter.setOnItemClickListener((viewHolder, o, i) -> {
                PersonDetailResponseBean.ListBean.PersonNewsBean newsBean = (PersonDetailResponseBean.ListBean.PersonNewsBean) o;

                Intent intent = new Intent(mView.getContext(), DetailWebActivity.class);
                intent.putExtra("detail_web_url", newsBean.getLink());
                intent.putExtra("detail_web_title", newsBean.getTitle());
                intent.putExtra("detail_web_news_id", newsBean.getNewsId());
                // The article opens in the web page with the person's id and the type "person" as
                // its relation.
                intent.putExtra("detail_web_relation_id", personId);
                intent.putExtra("detail_web_relation_type", "person");

                mView.getContext().startActivity(intent);
            });
            mView.updateNewsView(size, adapter, new SingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    // Users who have not paid are sent to the view's permission check instead of
                    // the more page.
                    if (!SPrefUtils.isPayedUser(mView.getContext())) {
                        mView.checkPermission(70003);
                        return;
                    }
                    Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "person_news");
                    intent.putExtra("detail_more_id", personId);
                    intent.putExtra("detail_more_product", personName);
                    intent.putExtra("detail_more_company", personId);
                    intent.putExtra("detail_more_title", "人物新闻");
                    TempBigData.personNews.clear();
                    TempBigData.personNews.addAll(personNews);
                    mView.getContext().startActivity(intent);
                }
            });
        }
    }

    private void updateWorkFlow(boolean flowStatus) {
        // Each call rebuilds the follow button and its listener for the given state.
        this.flow = flowStatus;
        if (flow) {
            mView.updateFlowView(true, new SingleClickListener() {

                @Override
                protected void onSingleClick(View view) {
                    commonFocus(0);
                }
            });
        } else {
            mView.updateFlowView(false, new SingleClickListener() {

                @Override
                protected void onSingleClick(View view) {
                    // Following yourself is refused when this person's id equals the id saved for
                    // the signed-in user.
                    if (TextUtils.equals(personId, SPrefUtils.loadPersonId(mView.getContext()))) {
                        Toast.makeText(mView.getContext(), "您不能关注自己", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    commonFocus(1);
                }
            });
        }
    }

    /**
     * Takes the ticket from a query string and opens the business page with it. For
     * "x?a=1&ticket=T" the part after "?" splits into "a=1" and "ticket=T", so ticket becomes "T".
     * If no key is "ticket", null is passed on. An empty or null URL opens nothing.
     */
    private void toBusiness(String birthUrl, String projectName) {
        if (TextUtils.isEmpty(birthUrl)) {
            return;
        }

        String ticket = null;
        String[] params = birthUrl.split("[?]");
        String[] paramsParams = params[1].split("[&]");
        for (String str : paramsParams) {
            String[] ppp = str.split("[=]");
            if ("ticket".equals(ppp[0])) {
                ticket = ppp[1];
                break;
            }
        }

        Intent intent = new Intent(mView.getContext(), BusinessDetailActivity.class);
        intent.putExtra("ticket", ticket);
        mView.getContext().startActivity(intent);
    }

    /**
     * Cuts the given list in place and returns that same list, so callers copy first when they
     * still need the full list. With size 5 and count 3, index 3 is removed twice, leaving 3
     * items; lists of 3 or fewer are returned unchanged.
     */
    private List getCountList(List list, int count) {
        while (list.size() > count) {
            list.remove(count);
        }
        return list;
    }
}
