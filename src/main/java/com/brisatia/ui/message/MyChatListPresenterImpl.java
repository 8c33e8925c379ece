/*
 * Backs the chat screen: it logs the stored user into the Hyphenate chat client, fetches the other
 * user's profile, sends and answers requests to exchange contact details, checks the remaining
 * contact visit quota and turns on SMS notification. Most actions send a request through the data
 * source, and the matching annotated success or failure method takes the reply and updates the
 * view. Contact exchange and SMS actions show a progress indicator that both their success and
 * failure handlers hide. Fields keep what a reply handler needs from the request that caused it,
 * so sendContactRequest depends on an earlier successful profile reply.
 */
package com.brisatia.ui.message;

import android.text.TextUtils;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ContactUserRequestBean;
import com.brisatia.common.bean.request.GetUserInformByUsercodeRequestBean;
import com.brisatia.common.bean.request.GetVisitNumRequestBean;
import com.brisatia.common.bean.request.HandleContactRequestBean;
import com.brisatia.common.bean.request.NotificationSmsRequestBean;
import com.brisatia.common.bean.request.SendContactRequestBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.GetUserInfromByUsercodeResponse;
import com.brisatia.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.bean.response.SendContactResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.SPrefUtils;

public class MyChatListPresenterImpl extends BasePresenterImpl implements MessageContract.ChatListPresenter {

    private MessageContract.ChatListView mView;
    /**
     * Set by the profile reply and null until then, which makes sendContactRequest stop with a
     * toast.
     */
    private GetUserInfromByUsercodeResponse chatUserInform;                    // 其他人本人信息
    /**
     * Type of the last exchange request sent, handed to the view when its reply arrives; a second
     * request before that reply overwrites it.
     */
    private int sendContactType = 0; //请求类型
    /**
     * handleStatus and handleMessage keep the answered message and its status so the success
     * handler can tell the view which message to update.
     */
    private int handleStatus = 0;
    private EMMessage handleMessage;

    public MyChatListPresenterImpl(DataSource mDataSource, MessageContract.ChatListView mView) {
        super(mDataSource);
        this.mView = mView;
        mView.setPresenter(this);

        //登陆环信
        String loginUserCode = SPrefUtils.loadUserCode(mView.getContext());
        // Logs in only when a user code is stored, using it as both user name and password; on
        // success, groups and conversations are loaded into memory, while progress and errors are
        // ignored.
        if (!TextUtils.isEmpty(loginUserCode))
            EMClient.getInstance().login(loginUserCode, loginUserCode, new EMCallBack() { //回调
                @Override
                public void onSuccess() {
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String message) {

                }
            });
    }

    @Override
    public void getUserInformByCode(String userCode) {
        if (TextUtils.isEmpty(userCode)) return;

        GetUserInformByUsercodeRequestBean bean = new GetUserInformByUsercodeRequestBean();
        bean.setUsercode(userCode);
        mDataSource.getUserInfoByUsercode(this, bean);
    }

    /**
     * 请求发送联系方式
     */
    @Override
    public void sendContactRequest(int type) {
        if (chatUserInform == null) {
            mView.showToast("数据异常, 请重启应用");
            return;
        }
        sendContactType = type;
        SendContactRequestBean bean = new SendContactRequestBean();
        bean.setPersonId(chatUserInform.getPersonId());
        bean.setType(sendContactType);
        bean.setReceiveUnionid(chatUserInform.getUnionid());
        mDataSource.sendContactRequest(this, bean);
        AppEventBus.showProgress();
    }

    /**
     * 处理联系方式交换请求
     */
    @Override
    public void handleContactRequest(EMMessage message, int status) {
        handleStatus = status;
        handleMessage = message;

        // Without an "aid" attribute on the message, no request is sent and no progress is shown,
        // but the message and status fields have already been overwritten.
        String auditId = handleMessage.getStringAttribute("aid", "");
        if (TextUtils.isEmpty(auditId)) return;
        HandleContactRequestBean bean = new HandleContactRequestBean();
        bean.setApplyId(handleMessage.getStringAttribute("aid", ""));
        bean.setStatus(handleStatus);
        mDataSource.handleContactRequest(this, bean);
        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_USERINFORM_BY_USERCODE)
    void getUserInfomSuccess(GetUserInfromByUsercodeResponse bean) {
        chatUserInform = bean;
        mView.setOtherInformView(bean);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_USERINFORM_BY_USERCODE)
    void getUserInfomFail() {
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEND_CONTACT_REQUEST)
    void sendContactRequestSuccess(SendContactResponseBean bean) {
        AppEventBus.hideProgress();

        // The new request id from the reply and the stored type let the view update its request
        // entry.
        mView.updateContactRequestView(bean.getId(), sendContactType);
        mView.finishContactRequest();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEND_CONTACT_REQUEST)
    void sendContactRequestFail() {
        AppEventBus.hideProgress();

        mView.showToast("交换申请提交失败、请重试");
        mView.finishContactRequest();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_HANDLE_CONTACT_REQUEST)
    void handleContactRequestSuccess(JustSuccessResponseBean bean) {
        AppEventBus.hideProgress();
        mView.updateHandleMessage(handleMessage, handleStatus);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_HANDLE_CONTACT_REQUEST)
    void handleContactRequestFail() {
        AppEventBus.hideProgress();

        mView.showToast("交换申请处理失败、请重试");
    }

    public enum AuthCountType {
        PHONE,
        WECHAT,
        BP,
    }

    @Override
    public void toCheckChat(String userCode) {
        GetVisitNumRequestBean requestBean = new GetVisitNumRequestBean();
        // Sends the visit key "contactuser" with the other user's code; the reply carries the
        // total, the remaining count and a flag, all passed to the view.
        requestBean.setVisit("contactuser");
        requestBean.setUsercode(userCode);
        mDataSource.getVisitNum(this, requestBean);
    }

    @Override
    public void toContactUser(String userCode) {
        ContactUserRequestBean requestBean = new ContactUserRequestBean();
        requestBean.setUsercode(userCode);
        mDataSource.contactUser(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_VISIT_NUM)
    void getVisitNumSuccess(GetVisitNumResponseBean bean) {
        mView.showVisitNumSuccess(bean.getAccessTotal(), bean.getSurplusTotal(), bean.getFlag());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_VISIT_NUM)
    void getVisitNumFailed(ErrorData bean) {
        // The error status and message from the failure reply are passed to the view unchanged.
        mView.showVisitNumFailed(bean.getStatus(), bean.getMessage());
    }

    @Override
    public void changeSmsNotification() {
        AppEventBus.showProgress();
        NotificationSmsRequestBean requestBean = new NotificationSmsRequestBean();
        requestBean.setOpen("1");
        // Goes through the DataRepository singleton rather than the injected data source, and
        // always asks to open the notification.
        DataRepository.getInstance().changeNotificationSms(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_CHANGE_NOTIFICATION_SMS)
    void onNotificationSmsSuccess(JustSuccessMessageResponseBean bean) {
        AppEventBus.hideProgress();
        // The enabled value is saved locally only after the server confirms; on failure the stored
        // setting is left unchanged.
        SPrefUtils.saveNotificationSms(mView.getContext(), "1");
        Toast.makeText(mView.getContext(), "短信通知已开启", Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_CHANGE_NOTIFICATION_SMS)
    void onNotificationSmsFail() {
        AppEventBus.hideProgress();
    }
}
