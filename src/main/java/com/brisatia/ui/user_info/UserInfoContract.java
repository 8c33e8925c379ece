/*
 * Pairs the profile presenter, which loads and updates the user's info, with the view that
 * receives the loaded bean, the update confirmation and display data.
 */
package com.brisatia.ui.user_info;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.dynamics.UserInfoBean;
import com.brisatia.common.bean.response.GetUserInfoByPidResponseBean;

public interface UserInfoContract {

    interface Presenter extends BasePresenter {

        void getUserInfo();

        void updateUserInfo(GetUserInfoByPidResponseBean bean);
    }

    interface View extends BaseView<Presenter> {

        void getUserInfoSuccess(GetUserInfoByPidResponseBean bean);

        void updateUserInfoSuccess();

        void setData(UserInfoBean data);
    }
}
