/*
 * Declares the pair of interfaces that tie the main screen's view to its presenter: the presenter
 * declares calls for start-up, version checks, token refresh, hot fix loading, tab-change logging
 * and tracking, and the view declares the dialogs and tips that show their results.
 */
package com.brisatia.ui.main;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.request.AddUeLogRequestBean;
import com.brisatia.common.bean.response.ShowAllowContractTipsBean;
import com.brisatia.common.bean.response.TrackRemindResponseBean;

public interface MainContract {
    interface View extends BaseView<Presenter> {
        void initMainActivity();

        /**
         * Both update dialogs take the same four values, download URL, version, message text and
         * md5; only the method chosen differs.
         */
        void showFocusUpdateDialog(String downloadUrl, String version, String versionMsg, String md5);

        void showUnFocusUpdateDialog(String downloadUrl, String version, String versionMsg, String md5);

        /**
         * 是否允许用户设置联系方式弹窗
         *
         * @param bean 包含弹窗文言
         */
        void showAllowContact(ShowAllowContractTipsBean bean);

        /**
         * 追踪成功
         *
         * @param bean 返回的提示文本
         */
        void trackRemindSuccess(TrackRemindResponseBean bean);

    }

    interface Presenter extends BasePresenter {
        void getFirstScreen();

        void getVersionJudge();

        void refreshToken();

        void initSomeOldLogic();

        void cancelUpdate();

        void addUeLogForTabChange(AddUeLogRequestBean beanBody);

        void getHotFix();

        /**
         * 追踪记录接口
         */
        void trackRemind();

        /**
         * 同意允许联系
         */
        void agreeAllowContact();
    }
}
