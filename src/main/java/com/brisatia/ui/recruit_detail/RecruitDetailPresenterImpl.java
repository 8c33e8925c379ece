/*
 * Presenter for the recruitment detail screen. Each request builds a request bean and hands it to
 * the shared DataSource with this presenter as the receiver, and results come back to the methods
 * tagged @OnApiSuccess or @OnApiFailed for the matching event type. Sending a resume and saving
 * profile fields are wrapped in the global progress indicator. Saving gender and birthday is a
 * two-step chain: the gender update must answer, either way, before the birthday update is sent.
 */
package com.brisatia.ui.recruit_detail;

import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.request.ContactUserRequestBean;
import com.brisatia.common.bean.request.RecruitDetailRequestBean;
import com.brisatia.common.bean.request.SendResumeRequestBean;
import com.brisatia.common.bean.request.UpdateUserProfileRequestBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.bean.response.UpdateUserProfileResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.recruit_position.RecruitDetailBean;

public class RecruitDetailPresenterImpl extends BasePresenterImpl implements RecruitDetailContract.Presenter {
    private RecruitDetailContract.View mView;

    /**
     * Registers itself with the view through setPresenter so the view can call back into this
     * presenter; mDataSource comes from the superclass.
     */
    public RecruitDetailPresenterImpl(DataSource dataSource, RecruitDetailContract.View mView) {
        super(dataSource);
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void getRecruitDetail(String id) {
        RecruitDetailRequestBean recruitDetailRequestBean = new RecruitDetailRequestBean();
        recruitDetailRequestBean.setId(id);
        mDataSource.recruitDetail(this, recruitDetailRequestBean);
    }

    @Override
    public void toContactUser(String usercode) {
        ContactUserRequestBean requestBean = new ContactUserRequestBean();
        requestBean.setUsercode(usercode);
        mDataSource.contactUser(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RECRUIT_DETAIL)
    void onRecruitDetailSuccess(RecruitDetailBean response) {
        // initShowStr runs before the view receives the bean, so whatever display strings it
        // prepares are ready when updateDetail renders.
        response.initShowStr();
        mView.updateDetail(response);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RECRUIT_DETAIL)
    void onRecruitDetailFailed() {

    }

    @Override
    public void getResumeList() {
        mDataSource.getResumeList(this, new BaseRequestBean());
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RESUME_LIST)
    void onResumeListSuccess(ResumeListBean response) {
        mView.showResumeList(response);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RESUME_LIST)
    void onResumeListFailed() {

    }

    @Override
    public void sendResume(String positionId, String resumeId) {
        // The progress shown here is hidden in both the success and the failure handler below, so
        // a completed send clears it either way.
        AppEventBus.showProgress();
        SendResumeRequestBean sendResumeRequestBean = new SendResumeRequestBean();
        sendResumeRequestBean.setResume_id(resumeId);
        sendResumeRequestBean.setPosition_id(positionId);
        mDataSource.sendResume(this, sendResumeRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEND_RESUME)
    void onSendResumeSuccess(JustSuccessResponseBean response) {
        AppEventBus.hideProgress();
        mView.sendResumeSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEND_RESUME)
    void onSendResumeFailed(ErrorData errorData) {
        AppEventBus.hideProgress();
    }

    //个人简历 新增附加信息
    int type = 0; //1-性别 2-生日
    /**
     * The values from saveUserInfo are kept in fields because the second request and the local
     * saves happen later, inside the API callbacks; type starts at 0, so a profile callback
     * arriving before saveUserInfo matches neither branch.
     */
    String gander, birthday;

    /**
     * Starts the chain with the gender request; the progress shown here stays up across both
     * requests and is hidden only when the birthday step answers.
     */
    @Override
    public void saveUserInfo(String gander, String birthday) {
        AppEventBus.showProgress();
        this.gander = gander;
        this.birthday = birthday;
        saveGander();
    }

    /**
     * Sets type to 1 before sending so the shared profile callback knows this response is for the
     * sex field; the user ticket is read from SPrefUtils on each request.
     */
    private void saveGander() {
        type = 1;
        UpdateUserProfileRequestBean infoRequestBean = new UpdateUserProfileRequestBean();
        infoRequestBean.setTicket(SPrefUtils.loadUserTicket(mView.getContext()));
        infoRequestBean.setField("sex");
        infoRequestBean.setValue(gander);
        mDataSource.updateUserProfile(this, infoRequestBean);
    }

    private void saveBirthday() {
        type = 2;
        UpdateUserProfileRequestBean infoRequestBean = new UpdateUserProfileRequestBean();
        infoRequestBean.setTicket(SPrefUtils.loadUserTicket(mView.getContext()));
        infoRequestBean.setField("born");
        infoRequestBean.setValue(birthday);
        mDataSource.updateUserProfile(this, infoRequestBean);
    }

    /**
     * Both profile updates report under the same event type, so type picks the branch: after step
     * 1 the gender is stored locally and the birthday request follows; after step 2 the birthday
     * is stored and the progress closes.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPDATE_USER_PROFILE)
    void updateUserProfileSuccess(UpdateUserProfileResponseBean response) {
        if (type == 1) {
            SPrefUtils.saveGander(mView.getContext(), gander);
            saveBirthday();
        } else if (type == 2) {
            AppEventBus.hideProgress();
            SPrefUtils.saveBirthday(mView.getContext(), birthday);
        }
    }

    /**
     * A failed gender save shows a toast but still moves on to the birthday request, so one
     * failure does not block the other field; only step 2 hides the progress, matching the single
     * show in saveUserInfo.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPDATE_USER_PROFILE)
    void updateUserProfileFail(ErrorData errorData) {
        if (type == 1) {
            Toast.makeText(mView.getContext(), "保存性别失败", Toast.LENGTH_SHORT).show();
            saveBirthday();
        } else if (type == 2) {
            AppEventBus.hideProgress();
            Toast.makeText(mView.getContext(), "保存出生年月失败", Toast.LENGTH_SHORT).show();
        }
    }
}
