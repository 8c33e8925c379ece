/*
 * Declares the view and presenter pair for the organization introduce tab. The presenter holds a
 * ticket and exposes loaders for sections such as news, cases, team, awards and relations. The
 * view exposes one update method per section, plus loading, banner, navigation and permission
 * hooks. Most section updates take a count, an adapter holding the rows and a listener for that
 * section's more or expand link. The view therefore receives ready-made adapters and listeners
 * rather than raw data.
 */
package com.brisatia.ui.detail.organization.child.introduce;

import android.content.Intent;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.BaiKeProfileAdResponseBean;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.ui.recruit_position.RecruitPositionAdapter;
import com.brisatia.ui.track_all.TrackAllAdapter;

import java.util.List;

public interface OrganizationIntroduceContract {

    interface View extends BaseView<Presenter> {
        /**
         * Takes the whole basic profile in one call: texts paired with listeners for the name, a
         * long press on the description and the link, plus valuations with valuationsDw beside
         * them.
         */
        void updateIntroduceView(String source, String desc, String name, android.view.View.OnClickListener nameListener, String legal, android.view.View.OnClickListener descLongClickListener
                , String time, String location, String industry, String link, android.view.View.OnClickListener linkListener, String valuations, String valuationsDw, String register);
        void updateCodeView(String code, String address);
        void updateContactView(String phone, String email, String address);
        void updateInformationView(TrackAllAdapter adapter, android.view.View.OnClickListener expLink);
        /**
         * Besides count, adapter and listener, the exit, team, FA case and investment case
         * sections also take a list of strings.
         */
        void updateExitView(int count, DetailChildVerticalAdapter adapter, SingleClickListener listener, List<String> recommendData);
        /**
         * isFa is true for an organisation whose type is "FA". count is the total shown beside
         * it.
         */
        void updateTeamView(boolean isFa, int count, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener expLink, List<String> recommendData);
        void updateManagerView(int jgCount, DetailChildVerticalAdapter adapter, SingleClickListener more);
        void updateLpView(int jgCount, DetailChildVerticalAdapter adapter, SingleClickListener more);
        /**
         * Recruit and service take their count as a String, while the other sections take an int.
         */
        void updateRecruitView(String count, RecruitPositionAdapter recruitAdapter, android.view.View.OnClickListener more);
        void updateAwardsView(DetailChildVerticalAdapter adapter, int count, android.view.View.OnClickListener expLink);
        void updateFundView(int count, DetailChildVerticalAdapter adapter, SingleClickListener more);
        void updateFaCaseView(int count, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener more, List<String> data);
        void updateTzCaseView(int count, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener listener, List<String> data);
        void updatePrivateView(int count, DetailChildVerticalAdapter adapter, SingleClickListener more);
        void updateRelateFirmView(int count, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener more);
        void updateServiceView(String count, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener more);
        void updateNewsView(int newsCount, DetailChildVerticalAdapter newsAdapter, android.view.View.OnClickListener newsDetailLink);
        void updateDynamicNewView(int jgCount, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener expLink);
        void updateCombineTogetherView(int jgCount, DetailChildVerticalAdapter adapter, android.view.View.OnClickListener expLink);
        /**
         * The survey score also arrives as a String and comes with its own click listener.
         */
        void updateSurveyViewScore(String score, android.view.View.OnClickListener listener);
        void showLoadingView();
        void dismissLoadingView();
        void showBanner(List<BannerIosResponseBean.ListBean> banners);
        void toUserChat(String ticket);
        void toBusinessDetail(String ticket, String name);
        void startPublishDynamics(Intent intent);
        /**
         * Returns a boolean, so a caller can branch on the outcome of the check with the given
         * code.
         */
        boolean checkPermission(int code);
        void showVisitNumFailed(int code, String msg);

        /**
         * 百科轮播
         */
        void showBaikeProfileAdBanner(List<BaiKeProfileAdResponseBean.ListBean> bannerList);
        /**
         * 更新投资偏好
         */
        void updateInvestFavor(List<android.view.View> viewList);
    }

    interface Presenter extends BasePresenter {
        /**
         * None of the loaders below takes a ticket argument, so the one stored through this method
         * is what identifies the organization.
         */
        void setTicket(String ticket);
        void detailOrg();
        void getFirstData();
        void agencyNews();
        void getDynamicNew();
        void tzCase();
        void faCase();
        void agencyTeam();
        void relateFirm();
        void exitCase();
        void getAgencyAwards();
        void getDetailRelationList();
        void editFeedBack(String message);

        void getEndData();
        void getBanner();
        void showDynamicsList();

        /**
         * 投资偏好点击事件
         */
        void toInvestFavor();

        /**
         * 进入投资偏好详情
         */
        void onInvestmentAreaDetail();
    }
}
