/*
 * Pairs the login screen's view and presenter: the view asks the presenter to send a code, log in,
 * log page events and report the device, and the presenter answers through the view's four result
 * callbacks.
 */
package com.brisatia.ui.phone_login;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface PhoneLoginContract {
    interface Presenter extends BasePresenter {
        void sendVerifyCode(final String mobile);
        void phoneLogin(final String mobile, final String code);
        void addUeLogForLoginPageShow();
        void addUeLogForLoginPageSendVerifyCode();
        void addUeLogForLoginPageSendAllowPrivate();
        void reportInstallDevice();
        void reportUserDevice();
    }

    interface View extends BaseView<Presenter> {
        void sendVerifyCodeSuccess(String message);
        void sendVerifyCodeFailed();
        void phoneLoginSuccess();
        void phoneLoginFailed(String errorMsg);
    }
}
