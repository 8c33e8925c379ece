/*
 * Loads and updates the user record through DataSource and reports the results to the view. Each
 * request passes the presenter itself to DataSource, and replies return to the methods marked
 * @OnApiSuccess or @OnApiFailed for the matching API event type. A successful update notifies the
 * view and then fetches the record again.
 */
package com.brisatia.ui.user_info;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetUserInfoByPidRequestBean;
import com.brisatia.common.bean.request.UpdateUserInfoByPidRequestBean;
import com.brisatia.common.bean.response.GetUserInfoByPidResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class UserInfoPresenterImpl extends BasePresenterImpl implements UserInfoContract.Presenter {

    private UserInfoContract.View mView;
    String ticket;

    public UserInfoPresenterImpl(DataSource dataSource, UserInfoContract.View userInforView) {
        super(dataSource);
        mView = userInforView;
        // Links itself to the view here, so the view has its presenter as soon as this object is
        // built.
        mView.setPresenter(this);
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /*
     **获取用户数据
     */
    @Override
    public void getUserInfo() {

        // No fields are set on the request before it is sent.
        GetUserInfoByPidRequestBean client = new GetUserInfoByPidRequestBean();

        mDataSource.getUserInfoByPid(this, client);
    }

    @Override
    public void updateUserInfo(GetUserInfoByPidResponseBean userInfoBean) {

        // Only nickname, desc and avatar are copied from the response bean into the update
        // request.
        UpdateUserInfoByPidRequestBean userInfoUpdateBean = new UpdateUserInfoByPidRequestBean();
        userInfoUpdateBean.setNickname(userInfoBean.getNickname());
        userInfoUpdateBean.setDesc(userInfoBean.getDesc());
        userInfoUpdateBean.setAvatar(userInfoBean.getAvatar());

        mDataSource.updateUserInfoByPid(this, userInfoUpdateBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPDATE_USER_INFO_BY_PID)
    public void onUpdateUserInfoSuccess(GetUserInfoByPidResponseBean userInfoBean) {

        mView.updateUserInfoSuccess();

        // Re-fetches so that the view receives the stored record after the save.
        getUserInfo();
    }

    // 个人信息获取
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_USER_INFO_BY_PID)
    public void onUserInformationSuccess(GetUserInfoByPidResponseBean infoResponseBean) {
        mView.getUserInfoSuccess(infoResponseBean);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_USER_INFO_BY_PID)
    public void onUserInfomationFailed() {
        // A fetch failure is reported through getUserInfoSuccess with null, so that method must
        // accept null.
        mView.getUserInfoSuccess(null);
    }
}
