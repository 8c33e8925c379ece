/*
 * Defines the view and presenter contract for the organisation detail screen. The presenter is
 * given a ticket and loads data, then pushes the results into the view through its update and init
 * calls. Listeners passed to updateFlowView, updateWorkContact and updateRecommendProject carry
 * the view's clicks back to whoever supplied them.
 */
package com.brisatia.ui.detail.organization;

import android.content.Intent;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.OrgInformResponseBean;

public interface OrganizationDetailContract {

    interface View extends BaseView<Presenter> {

        boolean checkPermission(int permission);

        /**
         * All five arguments are strings, so swapping two still compiles; callers must keep this
         * order: logo, name, info line, organisation types, description.
         */
        void updateHeadView(String logo, String name, String agencyDegree, String jgType, String miaoshu);

        void startPublishDynamics(Intent intent);

        void updateShareUrl(String url);

        void toUserChat(String contact);

        void updateFlowView(boolean isFlow, android.view.View.OnClickListener clickListener);

        void initFeedView();

        void updateWorkContact(String contact, android.view.View.OnClickListener clickListener);

        void updateRecommendProject(android.view.View.OnClickListener clickListener);

        void initTrackView(boolean isTracked);

        /**
         * The hide flag and the AgencyBkBean arrive in a single call, so the view sets tab
         * visibility and content together.
         */
        void updateTabView(boolean isHideBk, OrgInformResponseBean.AgencyBkBean agencyBkBean);

        void initNavBarView();
    }

    interface Presenter extends BasePresenter {

        /**
         * getFirstData takes no argument, so the ticket must be supplied here beforehand.
         */
        void setTicket(String ticket);

        void getFirstData();

        void toPublishDynamics();

        void detailOrg();

        void getShareUrl();

        void editFeedBack(String content);

        void commonFocus(int workFlow);

        void trackData();

        void setBarView();
    }
}
