/*
 * Pairs the bind-phone presenter with its view. The presenter takes requests to send a code, bind
 * a number, set user ids and add role info, and reports each outcome through the view's callbacks.
 */
package com.brisatia.ui.bind_phone;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface BindPhoneContract {
    interface Presenter extends BasePresenter {

        void sendVerifyCode(String phoneNumber);

        void bindPhone(String phoneNumber, String code);

        void setUserId(String uuid, String unionId);

        void addSimpleInfo(int roleType, String position, String company);
    }

    interface View extends BaseView<Presenter> {

        void sendVerifyCodeSuccess(String userInvite);

        void sendVerifyCodeFailed();

        void onAddSimpleInfoFailed();

        void addSimpleInfoSuccess();

        void toMain();

        void bindPhoneSuccess();
    }
}
