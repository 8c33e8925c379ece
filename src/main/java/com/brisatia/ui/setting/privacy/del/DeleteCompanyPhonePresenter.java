/*
 * Drives the delete-company-contact screen by turning a phone number, an email address or the
 * filled request into data-source calls and reacting to their outcomes. Each call passes this
 * presenter to the data source. The method annotated with the matching success or failure event
 * type then handles the result, either calling back into the view or showing a toast. A flag keeps
 * only one submit in flight at a time.
 */
package com.brisatia.ui.setting.privacy.del;

import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.DeleteCompanyRequestBean;
import com.brisatia.common.bean.request.SendEmailCodeRequestBean;
import com.brisatia.common.bean.request.SendVerifyCodeRequestBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.bean.response.SendVerifyCodeResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class DeleteCompanyPhonePresenter extends BasePresenterImpl implements DeleteCompanyPhoneContract.P {

    private DeleteCompanyPhoneContract.V v;

    public DeleteCompanyPhonePresenter(DeleteCompanyPhoneContract.V view) {
        super(DataRepository.getInstance());
        v = view;
        // Registering with the view here means the view has its presenter as soon as construction
        // finishes.
        v.setPresenter(this);
    }

    @Override
    public void sendPhoneCode(String phoneNumber) {
        SendVerifyCodeRequestBean request = new SendVerifyCodeRequestBean();
        request.setMobile(phoneNumber);
        mDataSource.sendVerifyCode(this, request);
    }

    @SuppressWarnings("unused")
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEND_VERIFY_CODE)
    void SendVerifyCodeSuccess(SendVerifyCodeResponseBean responseBean) {
        v.sendPhoneCodeSuccess();
    }

    @SuppressWarnings("unused")
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEND_VERIFY_CODE)
    void SendVerifyCodeFail() {
        // A failed phone-code request only shows a short toast; the view gets no callback, so its
        // own state is left as it was.
        Toast.makeText(v.getContext(), "发送失败，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendEmailCode(String emailNumber) {
        SendEmailCodeRequestBean request = new SendEmailCodeRequestBean();
        request.setEmail(emailNumber);
        mDataSource.sendEmailCode(this, request);
    }

    @SuppressWarnings("unused")
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEND_EMAIL_CODE)
    void onSendEmailCodeSuccess(JustSuccessMessageResponseBean responseBean) {
        v.sendEmailCodeSuccess();
    }

    @SuppressWarnings("unused")
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEND_EMAIL_CODE)
    void onSendEmailCodeFail() {
        Toast.makeText(v.getContext(), "发送失败，请重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts true. submit clears it, and only the success or failure handler sets it back, so a
     * request that never reports an outcome leaves every later submit stuck in the branch below.
     */
    boolean submitFinish = true;

    @Override
    public void submit(DeleteCompanyRequestBean requestBean) {
        // While a submit is pending, a repeat call just shows the progress indicator again and
        // sends nothing.
        if (!submitFinish) {
            AppEventBus.showProgress();
            return;
        }
        submitFinish = false;
        AppEventBus.showProgress();
        mDataSource.submitDeleteContact(this, requestBean);
    }

    @SuppressWarnings("unused")
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SUBMIT_DELETE_CONTACT)
    void onSubmitDeleteContactSuccess(JustSuccessMessageResponseBean responseBean) {
        AppEventBus.hideProgress();
        submitFinish = true;
        v.submitSuccess();
    }

    @SuppressWarnings("unused")
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SUBMIT_DELETE_CONTACT)
    void onSubmitDeleteContactFail(ErrorData errorData) {
        AppEventBus.hideProgress();
        submitFinish = true;

        // With no error data the toast shows the fixed prefix followed by nothing; otherwise
        // errorData's message is appended after it.
        String hint = "";
        if (errorData != null) {
            hint = errorData.getMessage();
        }

        Toast.makeText(v.getContext(), "提交失败:" + hint, Toast.LENGTH_SHORT).show();
    }
}
