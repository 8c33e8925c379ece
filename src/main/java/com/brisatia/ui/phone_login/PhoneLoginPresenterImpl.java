/*
 * Turns login-screen requests into DataSource calls and routes their results back to the view.
 * Each request method builds a request bean and passes this presenter to mDataSource; results
 * arrive in the methods tagged OnApiSuccess or OnApiFailed, which nothing in this class calls
 * directly. A successful login stores the access token and the phone number saved when the request
 * was sent, then tells the view.
 */
package com.brisatia.ui.phone_login;

import android.text.TextUtils;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AddUeLogRequestBean;
import com.brisatia.common.bean.request.PhoneLoginRequestBean;
import com.brisatia.common.bean.request.ReportUserDeviceRequestBean;
import com.brisatia.common.bean.request.SendVerifyCodeRequestBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.PhoneLoginResponseBean;
import com.brisatia.common.bean.response.SendVerifyCodeResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.SPrefUtils;

public class PhoneLoginPresenterImpl extends BasePresenterImpl implements PhoneLoginContract.Presenter {
    private PhoneLoginContract.View mView;
    private String phone;

    /**
     * Registers itself with the view, which is why the activity can discard the constructed
     * object.
     */
    public PhoneLoginPresenterImpl(DataSource dataSource, PhoneLoginContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void sendVerifyCode(String mobile) {
        SendVerifyCodeRequestBean bean = new SendVerifyCodeRequestBean();
        bean.setMobile(mobile);
        mDataSource.sendVerifyCode(this, bean);
    }

    @Override
    public void phoneLogin(String phone, String code) {
        // Kept so onPhoneLoginSuccess can save the number that was used; a second login call
        // before the first answers overwrites it.
        this.phone = phone;
        PhoneLoginRequestBean bean = new PhoneLoginRequestBean(phone, code);
        mDataSource.phoneLogin(this, bean);
    }

    @Override
    public void addUeLogForLoginPageShow() {
        AddUeLogRequestBean bean = new AddUeLogRequestBean();
        // All three UE logs use the same page name and differ only in the action string.
        bean.setPageSn("登录页");
        bean.setAction("页面展现");
        mDataSource.addUeLog(this, bean);
    }

    @Override
    public void addUeLogForLoginPageSendVerifyCode() {
        AddUeLogRequestBean bean = new AddUeLogRequestBean();
        bean.setPageSn("登录页");
        bean.setAction("发送验证码");
        mDataSource.addUeLog(this, bean);
    }

    @Override
    public void addUeLogForLoginPageSendAllowPrivate() {
        AddUeLogRequestBean bean = new AddUeLogRequestBean();
        bean.setPageSn("登录页");
        bean.setAction("点击同意协议");
        mDataSource.addUeLog(this, bean);
    }

    @Override
    public void reportInstallDevice() {
        // Both device reports send a freshly built bean with no fields set here.
        ReportUserDeviceRequestBean bean = new ReportUserDeviceRequestBean();
        mDataSource.reportInstallDevice(this, bean);
    }

    @Override
    public void reportUserDevice() {
        ReportUserDeviceRequestBean bean = new ReportUserDeviceRequestBean();
        mDataSource.reportUserDevice(this, bean);
    }


    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEND_VERIFY_CODE)
    void SendVerifyCodeSuccess(SendVerifyCodeResponseBean data) {
        mView.sendVerifyCodeSuccess(data.getMessage());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEND_VERIFY_CODE)
    void SendVerifyCodeFailed() {
        mView.sendVerifyCodeFailed();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_PHONE_LOGIN)
    void onPhoneLoginSuccess(PhoneLoginResponseBean data) {
        // Token and phone are saved before phoneLoginSuccess starts MainActivity, so both are
        // stored by the time it launches.
        SPrefUtils.saveAccessToken(mView.getContext(), data.getAccessToken());
        SPrefUtils.saveUserPhone(mView.getContext(), phone);
        mView.phoneLoginSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_PHONE_LOGIN)
    void onPhoneLoginFailed() {

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_PHONE_LOGIN)
    void getTokenFailed(final ErrorData errorData) {
        AppEventBus.hideProgress();
        // Falls back to this fixed message when errorData is null or its message is empty; a
        // non-empty message from errorData is shown instead.
        String message = "登陆失败，请联系客服";
        if (errorData != null) {
            String errorMsg = errorData.getMessage();
            if (!TextUtils.isEmpty(errorMsg)) {
                message = errorMsg;
            }
        }

        mView.phoneLoginFailed(message);
    }
}
