/*
 * Pairs the view and presenter sides of the project detail screen. The view exposes setters that
 * each redraw one part of the page, while the presenter loads product data and pushes results back
 * through those setters. The presenter holds the ticket identifying the project, set through
 * setTicket and read back by getTicket.
 */
package com.brisatia.ui.detail.project;

import android.content.Intent;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.DetailProductResponseBean;
import com.brisatia.common.interfaces.SingleClickListener;

public interface ProjectDetailContract
{
    interface View extends BaseView<Presenter>
    {
        void updateNeedEye(boolean optional);

        void initNavBarView();

        void initFeedView();

        void initServiceView();

        void initTrackView(boolean isTracked);

        void updateCardName(String name);

        void updateCardIcon(String icon);

        void initMessageView();

        /**
         * The contact text arrives together with a click listener, so the presenter decides what
         * tapping it does.
         */
        void updateMessageContact(String contact, android.view.View.OnClickListener listener);

        void updateNeedUpdate(boolean isShow);

        /**
         * One call sets the visibility of both views, the bp URL, the enabled state and the click
         * handler, so these parts change together.
         */
        void updateNeedAndBpView(boolean needVisible, boolean bpVisible, String bpUrl, boolean needEnable, SingleClickListener listener);

        void updateWorkContact(String contact, android.view.View.OnClickListener listener);

        void updateWorkFlowView(boolean isCollected, android.view.View.OnClickListener listener);

        void updateProductGradle(int gradle);

        void updateHeaderClaimView(String hasClaim);

        void updateClaimView(DetailProductResponseBean.ClaimInfoBean claimInfoBean);

        /**
         * Receives the whole bk bean alongside the hide flag rather than single fields.
         */
        void updateTabView(boolean isHideBaike, DetailProductResponseBean.ProductBkBean productBkBean);

        void startPublishDynamics();

        /**
         * Lets the presenter ask the view whether a check identified by limitType passes before it
         * acts.
         */
        boolean checkPermission(int limitType);

        void updateCardService(String service);

        /**
         * Lets the presenter launch an intent whose result comes back to the view under the given
         * requestCode.
         */
        void openActivityForResult(Intent intent, int requestCode);

        void updateCardFinancVisibility(boolean invisible);

        void updateCardTurn(String cardTurn, boolean visible);

        void toUserChat(String targetId);

        void updateShareUrl(String url);
    }

    interface Presenter extends BasePresenter
    {
        void getFirstData();

        void detailProduct();

        void commonFocus(int workFlow);

        /**
         * Must be called before the data-loading methods that depend on the ticket.
         */
        void setTicket(String ticket);

        String getTicket();

        void getShareUrl();

        String getTitle();

        void updateOpFlag();

        void toPublishDynamics();

        void trackData();

        /**
         * Takes the bp link, name and id as three separate strings, in that order.
         */
        void updateClaimData(String bpLink, String bpName, String bpId);

        void getProductNeedRz();

        void editFeedBack(String feedbackStr);

        void relateBpProduct(String bpId, String productId);

        void updateUserOpenFlag();

        void setBarView();
    }
}
