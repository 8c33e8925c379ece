/*
 * Presenter for the main screen that sends network requests through the shared DataSource, passing
 * itself as the callback, and handles the results in methods tagged with @OnApiSuccess or
 * @OnApiFailed for each API event type. Its handlers mostly copy response fields into
 * SharedPreferences-backed stores, show dialogs through the View, or start a follow-up request.
 * The version-check handler records the update state in mUpdateState and, on Huawei devices,
 * starts a token request and then an app-info request. The app-info handler later reads that state
 * to decide whether the update dialog is forced, so the version check has to complete before that
 * chain. Handlers for results that need no action are left empty.
 */
package com.brisatia.ui.main;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.application.SophixStubApplication;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AddUeLogRequestBean;
import com.brisatia.common.bean.request.AllowContactRequestBean;
import com.brisatia.common.bean.request.AppHotFixRequestBean;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.request.FirstScreenRequestBean;
import com.brisatia.common.bean.request.GetUserInfoRequestBean;
import com.brisatia.common.bean.request.ReadCardRequestBean;
import com.brisatia.common.bean.request.RefreshTokenRequestBean;
import com.brisatia.common.bean.request.TrackRemindRequestBean;
import com.brisatia.common.bean.response.AgreementUpdateResponseBean;
import com.brisatia.common.bean.response.AppHotFixResponseBean;
import com.brisatia.common.bean.response.BindClientIdUuidResponseBean;
import com.brisatia.common.bean.response.FirstScreenResponseBean;
import com.brisatia.common.bean.response.GetUserInfoResponseBean;
import com.brisatia.common.bean.response.HuaWeiAppInfoResponseBean;
import com.brisatia.common.bean.response.HuaWeiTokenResponseBean;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.bean.response.PhoneLoginResponseBean;
import com.brisatia.common.bean.response.ShowAllowContractTipsBean;
import com.brisatia.common.bean.response.TrackRemindResponseBean;
import com.brisatia.common.bean.response.VersionJudgeResponseBean;
import com.brisatia.common.components.showPro.ShowProFragment;
import com.brisatia.common.components.update.UpdateAppBean;
import com.brisatia.common.components.update.UpdateDialogFragment;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.DeviceUtils;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SpUtil;
import com.taobao.sophix.SophixManager;

public class MainPresenterImpl extends BasePresenterImpl implements MainContract.Presenter {

    /**
     * View supplying the Context for every preference write and receiving the dialogs; it is set
     * once in the constructor and never replaced.
     */
    private MainContract.View mView;

    /**
     * Last state from the version check: 0 means no update, 1 an optional update and 2 a forced
     * one, following the switch below; only the value 2 makes the Huawei update dialog forced.
     */
    private int mUpdateState = 0;
    private boolean isDisplayDialog = false;

    public MainPresenterImpl(DataSource dataSource, MainContract.View view) {
        super(dataSource);
        mView = view;
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void initSomeOldLogic() {
        // User info and the allow-contact tips are requested only for a logged-in user, and the
        // tips only while the user has not chosen never to see them again; the agreement-update
        // request below is sent either way.
        if (LoginUtils.isLogin(mView.getContext())) {
            getUserInfo();
            if (!new SpUtil(mView.getContext()).isNeverShowAllowContact()) {
                mDataSource.showAllowContactTips(this, new BaseRequestBean());
            }
        }
        mDataSource.agreementUpdate(this, new BaseRequestBean());
    }

    @Override
    public void addUeLogForTabChange(AddUeLogRequestBean addUeLogBean) {
        mDataSource.addUeLog(this, addUeLogBean);
    }

    private void getUserInfo() {
        GetUserInfoRequestBean requestBean = new GetUserInfoRequestBean();
        mDataSource.getUserInfo(this, requestBean);
    }

    @Override
    public void refreshToken() {
        RefreshTokenRequestBean refreshTokenRequestBean = new RefreshTokenRequestBean();
        // The refresh request carries the UUID kept in preferences, so a user without a stored
        // UUID sends whatever loadUserUUid returns for that case.
        refreshTokenRequestBean.setUuid(SPrefUtils.loadUserUUid(mView.getContext()));
        mDataSource.refreshToken(this, refreshTokenRequestBean);
    }

    @Override
    public void getVersionJudge() {
        mDataSource.getVersionJudge(this, new ReadCardRequestBean());
    }

    @Override
    public void getFirstScreen() {
        FirstScreenRequestBean requestBean = new FirstScreenRequestBean();
        mDataSource.firstScreen(this, requestBean);
    }

    @Override
    public void trackRemind() {
        TrackRemindRequestBean requestBean = new TrackRemindRequestBean();
        mDataSource.trackRemind(this, requestBean);
    }

    @Override
    public void getHotFix() {
        AppHotFixRequestBean requestBean = new AppHotFixRequestBean();
        // The stored patch version defaults to 0 and is sent as text, so a device that has never
        // recorded a patch sends "0".
        requestBean.setFixVersion(String.valueOf(SharedPreferencesData.getSharedPreferencesData().getData("patch_version", 0)));
        mDataSource.appHotFix(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_REFRESH_TOKEN)
    void refreshTokenSuccess(PhoneLoginResponseBean loginResponseBean) {
        // The new token is saved before initMainActivity runs, so the stored token is already
        // current when the view begins its setup.
        SPrefUtils.saveAccessToken(mView.getContext(), loginResponseBean.getAccessToken());
        mView.initMainActivity();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_APP_HOT_FIX)
    void hotFixSuccess(AppHotFixResponseBean responseBean) {
        // Only when the server flags a fix is the patch version recorded in the static field and a
        // patch query started; a patch version that is not numeric makes Integer.valueOf throw
        // before the query.
        if (responseBean.isFixFlag()) {
            SophixStubApplication.patchVersion = Integer.valueOf(responseBean.getPatchVersion());
            SophixManager.getInstance().queryAndLoadNewPatch();
        }
    }

    //首屏接口
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_FIRST_SCREEN)
    void onFirstScreenSuccess(FirstScreenResponseBean responseBean) {
        // The whole response is kept as one JSON string; on failure nothing is written, so any
        // earlier saved copy stays in place.
        SPrefUtils.saveFirstScreen(mView.getContext(), GsonUtils.beanToJson(responseBean));
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_FIRST_SCREEN)
    void onFirstScreenFailed() {
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_USER_INFO)
    public void onUserInformationSuccess(GetUserInfoResponseBean data) {
        saveData(data);
        // The Pro prompt needs use_proapp to be exactly "0", the stored show flag to be set and
        // the Context to be a FragmentActivity, which supplies the fragment manager.
        if (data != null && !TextUtils.isEmpty(data.getUse_proapp()) && mView.getContext() != null && data.getUse_proapp().equals("0") && new SpUtil(mView.getContext()).getShowPro() && mView.getContext() instanceof FragmentActivity) {
            // The flag is cleared before the fragment is shown, so later user-info successes do
            // not show the prompt a second time.
            new SpUtil(mView.getContext()).saveShowPro(false);
            new ShowProFragment().show(((FragmentActivity) mView.getContext()).getSupportFragmentManager(), "pro");
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_USER_INFO)
    public void onUserInfomationFailed() {
    }

    /**
     * Copies each profile field from the response into preferences one by one; every later read of
     * these values relies on this copy.
     */
    private void saveData(GetUserInfoResponseBean data) {

        SPrefUtils.saveUserCode(mView.getContext(), data.getUsercode());
        SPrefUtils.saveUserPhone(mView.getContext(), data.getBindPhone());
        SPrefUtils.saveUserWechat(mView.getContext(), data.getWechat());
        SPrefUtils.saveUserPosition(mView.getContext(), data.getZhiwu());
        SPrefUtils.saveUserRole(mView.getContext(), data.getRole());
        SPrefUtils.saveUserNickName(mView.getContext(), data.getNickname());
        SPrefUtils.saveUserFlowerName(mView.getContext(), data.getFlowerName());

        // An empty claim type is stored as 0; otherwise the text is parsed, so "3" is stored as 3,
        // and text that is not a number throws NumberFormatException.
        SPrefUtils.saveClaimType(
                mView.getContext(),
                TextUtils.isEmpty(data.getClaimType()) ?
                        0 : Integer.parseInt(data.getClaimType()));
        SPrefUtils.saveUserAvatar(mView.getContext(), data.getHeadimgurl());
        SPrefUtils.savePersonId(mView.getContext(), data.getPersonId());
        SPrefUtils.saveUserCompany(mView.getContext(), data.getCompany());
        SPrefUtils.saveVipTypeId(mView.getContext(), data.getVipTypeId());
        SPrefUtils.saveVipEndTime(mView.getContext(), data.getVipEndTime());
        // The allow-contact value from the server is stored here, and onAllowContactSuccess later
        // replaces it with "1" after the user agrees.
        SPrefUtils.saveAllowContact(mView.getContext(), data.getIs_allow_contact());
        SPrefUtils.saveGander(mView.getContext(), data.getSex());
        SPrefUtils.saveBirthday(mView.getContext(), data.getBorn());
        SPrefUtils.saveUserTicket(mView.getContext(), data.getTicket());
        //保存邮箱
        SPrefUtils.saveUserEmail(mView.getContext(), data.getEmail());
        //保存短信开关
        SPrefUtils.saveNotificationSms(mView.getContext(), data.getSms_open());
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ANDROID_VERSION_JUDGE)
    void onVersionJudgeSuccess(VersionJudgeResponseBean judgeResponseBean) {
        Boolean value;

        // Kept in the field because the Huawei path decides forced or optional later, in a
        // separate callback.
        mUpdateState = judgeResponseBean.getState();

        SPrefUtils.saveCompanyKeFuId(mView.getContext(), judgeResponseBean.getCompanyKeFuId());
        SPrefUtils.saveNeedShowUpdateCard(mView.getContext(), judgeResponseBean.getNeedShowUpdateCard());
        // Each removal flag becomes true only for the value 1; any other number, such as 0 or 2,
        // stores false.
        if (judgeResponseBean.getOldMessageRemove() == 1) {
            value = true;
        } else {
            value = false;
        }
        SharedPreferencesData.getSharedPreferencesData().putData("old_message_remove", value);

        if (judgeResponseBean.getSubRemove() == 1) {
            value = true;
        } else {
            value = false;
        }
        SharedPreferencesData.getSharedPreferencesData().putData("sub_remove", value);


        if (judgeResponseBean.getLastestRaceRemove() == 1) {
            value = true;
        } else {
            value = false;
        }
        SharedPreferencesData.getSharedPreferencesData().putData("lastest_race_remove", value);


        // States other than 0, 1 and 2 have no case and fall through the switch with no effect.
        switch (judgeResponseBean.getState()) {
            case 0:
                break;
            case 1:
                //可更新非强制
                boolean show = true;

                // A stored time of 0L means no optional update has been shown yet, so the one-hour
                // check is skipped.
                long lastTime = (long) SharedPreferencesData.getSharedPreferencesData().getData("cancel_update_time", 0L);
                if (lastTime != 0L) {
                    // An optional update is offered at most once an hour: a stamp taken 30 minutes
                    // ago gives 1,800,000 ms, below 3,600,000, so the dialog is skipped.
                    if (System.currentTimeMillis() - lastTime < 1000 * 60 * 60) {
                        show = false;
                    }
                }

                if (show) {
                    // The stamp is written when the dialog is about to be shown, not when the user
                    // cancels it, so the hour runs from the last showing.
                    SharedPreferencesData.getSharedPreferencesData().putData("cancel_update_time", System.currentTimeMillis());
                    // Huawei devices skip the server's download address and instead start the
                    // token request, which leads to the app-info check and the update dialog
                    // there.
                    if (DeviceUtils.isHuawei()) {
                        mDataSource.getHuaWeiToken(this);
                    } else {
                        mView.showUnFocusUpdateDialog(judgeResponseBean.getDownloadAddress(),
                                judgeResponseBean.getVersion(),
                                judgeResponseBean.getContent(),
                                judgeResponseBean.getDownloadMd5());
                    }
                }
                break;
            case 2:
                //可更新强制
                if (DeviceUtils.isHuawei()) {
                    mDataSource.getHuaWeiToken(this);
                } else {
                    mView.showFocusUpdateDialog(judgeResponseBean.getDownloadAddress(),
                            judgeResponseBean.getVersion(),
                            judgeResponseBean.getContent(),
                            judgeResponseBean.getDownloadMd5());
                }
                break;
        }
    }

    @Override
    public void cancelUpdate() {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGREEMENT_UPDATE)
    void onAgreementUpdate(AgreementUpdateResponseBean responseBean) {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_TRACK_REMIND)
    void onTrackRemindSuccess(TrackRemindResponseBean trackRemindResponseBean) {
        mView.trackRemindSuccess(trackRemindResponseBean);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ANDROID_VERSION_JUDGE)
    void onVersionJudgeFailed() {

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_TRACK_REMIND)
    void onTrackRemindFailed() {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_ALLOW_CONTACT_TIPS)
    void onShowAllowContactSuccess(ShowAllowContractTipsBean data) {
        // The dialog appears only when the server sets the show flag; otherwise the response is
        // ignored.
        if (data.isShow()) {
            mView.showAllowContact(data);
        }
    }

    @Override
    public void agreeAllowContact() {
        AllowContactRequestBean bean = new AllowContactRequestBean();
        // "1" marks consent; the same value is written to preferences once the server confirms it.
        bean.setIs_allow_contact("1");
        mDataSource.allowContact(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ALLOW_CONTACT)
    void onAllowContactSuccess(JustSuccessMessageResponseBean data) {
        SPrefUtils.saveAllowContact(mView.getContext(), "1");
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_HUAWEI_TOKEN)
    void onHuaWeiTokenSuccess(HuaWeiTokenResponseBean responseBean) {
        // The token from this response is passed on to authorize the app-info request; a null
        // response ends the chain silently.
        if (responseBean != null)
            mDataSource.getHuaWeiAppInfo(this, responseBean.getAccessToken());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_HUAWEI_TOKEN)
    void onHuaWeiTokenFailed() {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_HUAWEI_APPINFO)
    void onHuaWeiAppInfoSuccess(HuaWeiAppInfoResponseBean responseBean) {
        if (responseBean != null) {
            HuaWeiAppInfoResponseBean.AppInfoDTO appInfoDTO = responseBean.getAppInfo();
            // Without app info there is no version to compare, so the handler stops here.
            if (appInfoDTO == null)
                return;
            int onlineVersion = appInfoDTO.getOnShelfVersionCode();
            PackageManager manager = BaseApplication.getApplication().getPackageManager();
            try {
                PackageInfo info = manager.getPackageInfo(BaseApplication.getApplication().getPackageName(), 0);
                // The dialog appears only when the store's version code is higher than the
                // installed one, for example 120 against 118, and never when they are equal.
                if (onlineVersion > info.versionCode) {
                    Bundle bundle = new Bundle();
                    UpdateAppBean appBean = new UpdateAppBean();
                    appBean.setNewVersion(appInfoDTO.getOnShelfVersionNumber());
                    // The update text comes from the first language entry only.
                    appBean.setContent(responseBean.getLanguages().get(0).getNewFeatures());
                    // The dialog is forced only when the last version check returned state 2;
                    // state 1 gives a dismissible dialog.
                    appBean.setConstraint(mUpdateState == 2);
                    bundle.putSerializable("update_dialog_values", appBean);
                    // The Context is cast to AppCompatActivity to reach its fragment manager; a
                    // failing cast, an empty language list or a missing package ends in the catch
                    // below, and no dialog is shown.
                    UpdateDialogFragment.newInstance(bundle).show(((AppCompatActivity) mView.getContext()).getSupportFragmentManager(), "dialog");
                }
            } catch (Exception e) {

            }
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_HUAWEI_APPINFO)
    void onHuaWeiAppInfoFailed() {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_BIND_CLIENT_ID_UUID)
    void bindSuccess(BindClientIdUuidResponseBean clientIdResponseBean) {

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_BIND_CLIENT_ID_UUID)
    void bindFailed() {

    }
}
