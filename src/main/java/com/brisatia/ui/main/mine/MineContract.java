/*
 * Declares the presenter and view of the mine screen. The presenter supplies one MineAdapter and
 * two MineMenuAdapters, and loads user info, menus, the app config and the 3Yaosu data. The view
 * updates header, VIP and share details and opens each destination.
 */
package com.brisatia.ui.main.mine;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MineContract {

    interface Presenter extends BasePresenter {
        MineAdapter getAdapter();

        MineMenuAdapter getMoreAdapter();

        MineMenuAdapter getAppAdapter();

        void getUserInfo();

        void updateMessageRed(Boolean isOk);

        void reloadMyMenus();

        void getAppConfigFile();

        void get3Yaosu();
    }

    interface View extends BaseView<Presenter> {

        void updateHeadNickNameView(String nickname);

        void updateHeadPhoneNumView(String phoneNum);

        void updateHeadImageView(String url);

        void updateSuccessClaimView(String success);

        void updateVipView(boolean isVip);

        void updateVipType(int code, String type, String desc);

        void updateShareUrl(String url);

        void showLoginView(String tip);

        void toWallet();

        void onSwitchClick();

        void toMineFeed();

        void toMineCollection();

        void toMineTrack();

        void toMinePraise();

        void toMineInvoice();

        void toMineRace();

        void toMineKeFu();

        void toShareApp();

        void toMineSetting();

        /**
         * Unlike the other navigation methods, this one takes the MineMenuBean that was clicked.
         */
        void toMenuClick(MineMenuBean data);
    }
}
