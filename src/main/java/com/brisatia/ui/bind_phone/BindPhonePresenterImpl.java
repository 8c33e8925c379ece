/*
 * Drives a phone-binding screen and a short profile form for a user identified by a uuid and a
 * union id. setUserId must store both before bindPhone or addSimpleInfo runs. Each public method
 * builds a request bean, shows the shared progress indicator and hands the request to the data
 * source, and the results come back to the annotated handler methods. A successful bind leads into
 * a user-info fetch, and its result is copied into shared preferences after the view is told of
 * success. The profile form's handlers store the ids whether the call succeeded or failed.
 */
package com.brisatia.ui.bind_phone;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AddSimpleInfoRequestBean;
import com.brisatia.common.bean.request.BindPhoneRequestBean;
import com.brisatia.common.bean.request.GetUserInfoRequestBean;
import com.brisatia.common.bean.request.SendVerifyCodeRequestBean;
import com.brisatia.common.bean.response.AddSimpleInfoResponseBean;
import com.brisatia.common.bean.response.BindPhoneResponseBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.GetUserInfoResponseBean;
import com.brisatia.common.bean.response.SendVerifyCodeResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.SPrefUtils;

public class BindPhonePresenterImpl extends BasePresenterImpl implements BindPhoneContract.Presenter {

    /**
     * The view this presenter reports to; the constructor registers the presenter with it through
     * setPresenter.
     */
    private BindPhoneContract.View mView;
    /**
     * Identity pair set only by setUserId and copied into the bind, profile and user-info
     * requests; both are null until that call.
     */
    private String unionId;
    private String uuid;

    private String phone;

    BindPhonePresenterImpl(BindPhoneContract.View view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Either verify-code handler hides the progress again; on success the view gets the server's
     * message.
     */
    @Override
    public void sendVerifyCode(String phone) {
        this.phone = phone;
        SendVerifyCodeRequestBean requestBean = new SendVerifyCodeRequestBean();
        requestBean.setMobile(phone);
        AppEventBus.showProgress();
        mDataSource.sendVerifyCode(this, requestBean);
    }

    /**
     * Sends the ids stored by setUserId with the phone and code. Success continues in
     * onBindPhoneSuccess; on failure the server message is shown as a toast and progress is
     * hidden.
     */
    @Override
    public void bindPhone(String phone, String code) {
        this.phone = phone;
        BindPhoneRequestBean requestBean = new BindPhoneRequestBean(phone, code);
        AppEventBus.showProgress();
        requestBean.setUUid(uuid);
        requestBean.setUnionid(unionId);
        mDataSource.bindPhone(this, requestBean);
    }

    @Override
    public void addSimpleInfo(int roleType, String mZhiwei, String company) {
        // The checks run in this order, so only the first missing value is reported: the stored
        // unionId field, then the company argument, then the position.
        if (TextUtils.isEmpty(unionId)) {
            Toast.makeText(mView.getContext(), "登录异常 请重新登录", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(company)) {
            Toast.makeText(mView.getContext(), "请填写所在公司", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mZhiwei)) {
            Toast.makeText(mView.getContext(), "请填写所在职位", Toast.LENGTH_SHORT).show();
            return;
        }
        AddSimpleInfoRequestBean requestBean = new AddSimpleInfoRequestBean();
        requestBean.setUUid(uuid);
        requestBean.setUnionid(unionId);
        // The role is sent as its decimal string, so 2 becomes "2".
        requestBean.setRoleType(String.valueOf(roleType));
        if (!TextUtils.isEmpty(mZhiwei)) {
            requestBean.setmZhiwei(mZhiwei);
        }
        if (!TextUtils.isEmpty(company)) {
            // The union id in the request is the stored field set above.
            requestBean.setmCompany(company);
        }
        // Progress is hidden by either add-simple-info handler.
        AppEventBus.showProgress();
        mDataSource.addSimpleInfo(this, requestBean);
    }

    @Override
    public void setUserId(String uuid, String unionId) {
        this.uuid = uuid;
        this.unionId = unionId;
    }

    /**
     * Called only from onBindPhoneSuccess, with the same stored ids the bind request used.
     */
    private void getUserInfo() {
        GetUserInfoRequestBean requestBean = new GetUserInfoRequestBean();
        requestBean.setUnionid(unionId);
        requestBean.setUUid(uuid);
        mDataSource.getUserInfo(this, requestBean);
        AppEventBus.showProgress();
    }


    /**
     * Copies each profile field of the response into shared preferences, then calls initNeedAgree
     * on the application.
     */
    private void saveData(GetUserInfoResponseBean responseBean) {
        SPrefUtils.saveUserCode(mView.getContext(), responseBean.getUsercode());
        SPrefUtils.saveUserPhone(mView.getContext(), responseBean.getBindPhone());
        SPrefUtils.saveUserWechat(mView.getContext(), responseBean.getWechat());
        SPrefUtils.saveUserPosition(mView.getContext(), responseBean.getZhiwu());
        SPrefUtils.saveUserRole(mView.getContext(), responseBean.getRole());
        SPrefUtils.saveUserNickName(mView.getContext(), responseBean.getNickname());
        SPrefUtils.saveUserFlowerName(mView.getContext(), responseBean.getFlowerName());
        String claimType = responseBean.getClaimType();
        // Claim type arrives as a string: null or empty is stored as 0 and "3" as 3, while a
        // non-numeric value makes parseInt throw NumberFormatException.
        SPrefUtils.saveClaimType(mView.getContext(), TextUtils.isEmpty(claimType) ? 0 : Integer.parseInt(claimType));
        SPrefUtils.saveUserAvatar(mView.getContext(), responseBean.getHeadimgurl());
        SPrefUtils.savePersonId(mView.getContext(), responseBean.getPersonId());
        SPrefUtils.saveUserCompany(mView.getContext(), responseBean.getCompany());
        SPrefUtils.saveVipTypeId(mView.getContext(), responseBean.getVipTypeId());
        SPrefUtils.saveVipEndTime(mView.getContext(), responseBean.getVipEndTime());
        SPrefUtils.saveGander(mView.getContext(), responseBean.getSex());
        SPrefUtils.saveBirthday(mView.getContext(), responseBean.getBorn());
        SPrefUtils.saveUserTicket(mView.getContext(), responseBean.getTicket());
        SPrefUtils.saveUserEmail(mView.getContext(), responseBean.getEmail());
        SPrefUtils.saveNotificationSms(mView.getContext(), responseBean.getSms_open());

        BaseApplication.getApplication().initNeedAgree();
    }

    /**
     * The view is told first and the profile is saved afterwards, so preferences are written after
     * bindPhoneSuccess returns.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_USER_INFO)
    void getUserInfoSuccess(GetUserInfoResponseBean responseBean) {
        mView.bindPhoneSuccess();
        saveData(responseBean);
    }

    /**
     * The phone is already bound by this point, so the view still gets bindPhoneSuccess, but
     * nothing is saved to preferences.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_USER_INFO)
    void getUserInfoFailed() {
        mView.bindPhoneSuccess();
    }

    /**
     * Both add-simple-info outcomes store the uuid and union id in preferences; only the view
     * callback differs.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ADD_SIMPLE_INFO)
    void onAddSimpleInfoSuccess(AddSimpleInfoResponseBean responseBean) {
        AppEventBus.hideProgress();
        SPrefUtils.saveUserUUid(mView.getContext(), uuid);
        SPrefUtils.saveWechatUnionId(mView.getContext(), unionId);
        mView.addSimpleInfoSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ADD_SIMPLE_INFO)
    void onAddSimpleInfoFailed() {
        AppEventBus.hideProgress();
        SPrefUtils.saveUserUUid(mView.getContext(), uuid);
        SPrefUtils.saveWechatUnionId(mView.getContext(), unionId);
        mView.onAddSimpleInfoFailed();
    }

    /**
     * Saves the flag from the response, then starts the user-info fetch, and the view hears of
     * success only from that fetch's handlers.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_BIND_PHONE)
    void onBindPhoneSuccess(BindPhoneResponseBean responseBean) {
        Toast.makeText(mView.getContext(), "绑定成功", Toast.LENGTH_SHORT).show();
        SPrefUtils.saveVipFlag(mView.getContext(), responseBean.getFlag());
        getUserInfo();
    }

    /**
     * Shows the server's error message as a toast.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_BIND_PHONE)
    void onBindPhoneFailed(ErrorData data) {
        Toast.makeText(mView.getContext(), data.getMessage(), Toast.LENGTH_SHORT).show();
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEND_VERIFY_CODE)
    void SendVerifyCodeSuccess(SendVerifyCodeResponseBean responseBean) {
        AppEventBus.hideProgress();
        mView.sendVerifyCodeSuccess(responseBean.getMessage());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEND_VERIFY_CODE)
    void SendVerifyCodeFailed() {
        AppEventBus.hideProgress();
        mView.sendVerifyCodeFailed();
    }
}
