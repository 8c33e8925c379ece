package com.brisatia.ui.detail.person;

import android.content.Intent;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.BaiKeProfileAdResponseBean;
import com.brisatia.ui.detail.adapter.DetailChildVerticalAdapter;

import java.util.List;

public interface PersonDetailContract{

    /**
     * This is the rendering side; every method receives, as parameters, the values, adapters or
     * click handlers it displays or wires up.
     */
    interface View extends BaseView<Presenter> {

        void initNavBarView();

        void initFeedView();

        void initServiceView();

        void showLoadingView();

        void dismissLoadingView();

        /**
         * Short form of the header; the overload below also takes the company, its click handler
         * and the job title.
         */
        void showHeadView(String icon, String name, StringBuffer buffer);

        void showHeadView(String icon, String name, StringBuffer buffer, String company, android.view.View.OnClickListener onClickListener, String workTitle);

        void showContactView(String weChat, String phone, String mail, String displayUrl);

        void showBaikeProfileAdBanner(List<BaiKeProfileAdResponseBean.ListBean> listBeans);

        boolean checkPermission(int cut);

        void startPublishDynamics(Intent intent);

        void dismissImage(int type);

        void updateShareUrl(String shortUrl);

        void updateShortUrl(String shortUrl);

        void updateIntroduceView(String content, String copyStr);

        /**
         * Each list section receives a row count and a DetailChildVerticalAdapter. The overloads
         * that also take a View.OnClickListener get a handler for that section as well.
         */
        void updateExpEduView(int count, DetailChildVerticalAdapter vhAdapter);

        void updateTzCaseView(int count, DetailChildVerticalAdapter vhAdapter, android.view.View.OnClickListener onClickListener);

        void updateExpWorkView(int count, DetailChildVerticalAdapter vhAdapter);

        void updateExpWinView(int count, DetailChildVerticalAdapter vhAdapter, android.view.View.OnClickListener onClickListener);

        void updateServiceCaseView(int count, DetailChildVerticalAdapter vhAdapter, android.view.View.OnClickListener onClickListener);

        void updateNewsView(int count, DetailChildVerticalAdapter vhAdapter, android.view.View.OnClickListener onClickListener);

        void updateStageView(String value);

        void updateFieldView(String value);

        /**
         * Receives the current follow state together with the handler to attach to the follow
         * control.
         */
        void updateFlowView(boolean isFollow, android.view.View.OnClickListener onClickListener);

        void updatePersonId(String personId);

        void updateChatView(boolean personNoClaim, int entrustState);

        void toUserDetailChat(String userId);

    }

    /**
     * This is the control side. setFrom, setDetailId and setTicket take their input as strings,
     * while personDetail, getShareUrl, getFirstData and toChat take no arguments.
     */
    interface Presenter extends BasePresenter {

        void setFrom(String from);

        void setBarView();

        void setDetailId(String id);

        void setTicket(String ticket);

        void personDetail();

        void showMoreField(String value);

        void editFeedBack(String content);

        void getShareUrl();

        void commonFocus(int status);

        void getFirstData();

        void toChat();

    }

}
