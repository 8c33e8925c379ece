/*
 * Pairs the find page's view with its presenter. The presenter fetches banners, financing
 * projects, contacts and the two lists of cooperating agencies, then pushes built adapters and
 * show/hide flags back into the view. The view receives its presenter through setPresenter.
 */
package com.brisatia.ui.main.find;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.ui.vc_club.VcClubAdapter;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;

public interface FindContract {
    interface View extends BaseView<Presenter> {

        void showBanner(List<BannerIosResponseBean.ListBean> list);

        void updatePersonAdapter(FindPersonAdapter mAdapter);

        void updateFinancingView(FindRongZiAdapter mAdapter);

        void checkVip();

        void updateFinancing(boolean isShow);

        void updateCooperateAgencyFa(VcClubAdapter mAdapter);

        void updateCooperateAgencyJiGou(VcClubAdapter mAdapter);

        void updateCooperateAgencyFaView(boolean isShow);

        void updateCooperateAgencyJiGouView(boolean isShow);

        /**
         * Card lookups take a Flutter MethodChannel.Result, so the answer goes back to the Dart
         * side through that result instead of being returned.
         */
        void getCardInfo(String method, MethodChannel.Result result);

        void toUserChat(String imId);
    }

    interface Presenter extends BasePresenter {
        void getBanner();

        void showFinance();

        void workplaceContacts();

        void cooperateAgencyFa();

        void cooperateAgencyJiGou();

        void getCardInfo(String detail, MethodChannel.Result result);

        void getCardInfoByImId(String imId, MethodChannel.Result result);
    }
}
