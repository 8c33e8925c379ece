/*
 * Presenter for the profile-editing screen. It turns view requests into DataSource calls and gets
 * results back in methods marked OnApiSuccess or OnApiFailed, each keyed by an API event type.
 * Changing the card takes two requests in turn: the image upload, and then, on its success, a
 * profile update of field "card" with the returned image URL. Gender and birthday go straight to
 * the profile update. The shared type and value fields record which edit is pending, so the single
 * update-success handler knows whether to show a toast or save the new value with SPrefUtils.
 */
package com.brisatia.ui.mine_data;

import android.widget.Toast;

import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ChangeShowIdentityRequestBean;
import com.brisatia.common.bean.request.GetUserInfoRequestBean;
import com.brisatia.common.bean.request.PersonDetailRequestBean;
import com.brisatia.common.bean.request.UpdateUserProfileRequestBean;
import com.brisatia.common.bean.request.UploadImageRequestBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.GetUserInfoResponseBean;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.bean.response.PersonDetailResponseBean;
import com.brisatia.common.bean.response.UpdateUserProfileResponseBean;
import com.brisatia.common.bean.response.UploadImageResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.SPrefUtils;

import java.util.ArrayList;

public class MineDataPresenterImpl extends BasePresenterImpl implements MineDataContract.Presenter {

    /**
     * Set in the constructor, which also hands this presenter to the view, so both are linked once
     * construction ends.
     */
    private MineDataContract.View mView;
    /**
     * Sent with every profile update; it stays null until setTicket is called, so setTicket should
     * run before any edit.
     */
    String ticket;
    /**
     * Tells the update-success handler which edit the result belongs to: 0 card, 1 gender, 2
     * birthday. Only one value is kept, so a second edit started before the first returns
     * overwrites it.
     */
    int type = 0;

    /**
     * The gender or birthday string from the latest edit, saved locally once the update succeeds;
     * it is not used for the card.
     */
    String value;

    public MineDataPresenterImpl(DataSource dataSource, MineDataContract.View view) {
        super(dataSource);
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void changeCard(String picUrl) {
        // Only the upload happens here; the profile update with the new image URL follows in
        // uploadImageSuccess.
        UploadImageRequestBean requestBean = new UploadImageRequestBean();
        requestBean.setPic(picUrl);
        mDataSource.uploadImageTool(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    public void uploadImageSuccess(UploadImageResponseBean responseBean) {
        // Type 0 is set only after the upload succeeds, so the coming update result shows the
        // upload toast rather than saving a local value.
        type=0;
        UpdateUserProfileRequestBean updateUserProfileRequestBean = new UpdateUserProfileRequestBean();
        updateUserProfileRequestBean.setTicket(ticket);
        updateUserProfileRequestBean.setField("card");
        updateUserProfileRequestBean.setValue(responseBean.getImgUrl());

        mDataSource.updateUserProfile(this, updateUserProfileRequestBean);
    }

    @Override
    public void updateGander(String sex) {
        // Set before the request so the success handler knows to save the gender string.
        type = 1;
        value = sex;
        UpdateUserProfileRequestBean updateUserProfileRequestBean = new UpdateUserProfileRequestBean();
        updateUserProfileRequestBean.setTicket(ticket);
        updateUserProfileRequestBean.setField("sex");
        updateUserProfileRequestBean.setValue(sex);

        mDataSource.updateUserProfile(this, updateUserProfileRequestBean);
    }

    @Override
    public void updateBirthday(String birthday) {
        // Set before the request so the success handler knows to save the birthday string.
        type = 2;
        value = birthday;
        UpdateUserProfileRequestBean updateUserProfileRequestBean = new UpdateUserProfileRequestBean();
        updateUserProfileRequestBean.setTicket(ticket);
        updateUserProfileRequestBean.setField("born");
        updateUserProfileRequestBean.setValue(birthday);

        mDataSource.updateUserProfile(this, updateUserProfileRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPDATE_USER_PROFILE)
    void updateUserProfileSuccess(UpdateUserProfileResponseBean updateUserProfileResponseBean) {
        // Branches on the type left by the last edit. For example, after updateBirthday type is 2,
        // and value is written with saveBirthday; type 0 only shows a toast and saves nothing.
        if(type == 0){
            Toast.makeText(BaseApplication.getApplication(), "上传成功", Toast.LENGTH_SHORT).show();
        }else if(type == 1){
            SPrefUtils.saveGander(mView.getContext(),value);
        }else if(type == 2){
            SPrefUtils.saveBirthday(mView.getContext(),value);
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPDATE_USER_PROFILE)
    void updateUserProfileFail(ErrorData errorData) {
        // Every failed profile update, whatever its field, shows this same toast; type and value
        // keep their last settings.
        Toast.makeText(BaseApplication.getApplication(), "修改失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void changeShowIdentity(String ticket, String workExpId) {
        ChangeShowIdentityRequestBean requestBean = new ChangeShowIdentityRequestBean();
        // Uses the ticket passed in, not the stored ticket field.
        requestBean.setTicket(ticket);
        requestBean.setWork_exp_id(workExpId);
        mDataSource.changeShowIdentity(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_CHANGE_SHOW_IDENTITY)
    public void changeIdentitySuccess(JustSuccessMessageResponseBean responseBean){
        // The view gets only a boolean; true here and false from the failure handler below.
        mView.changeIdentityResult(true);

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_CHANGE_SHOW_IDENTITY)
    public void changeIdentity(){
        mView.changeIdentityResult(false);
    }

    @Override
    public void getPersonData(String personId) {
        PersonDetailRequestBean requestBean = new PersonDetailRequestBean();
        requestBean.setPersonId(personId);
        requestBean.setDebug(1);
        mDataSource.detailPerson(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DETAIL_PERSON)
    public void personDetailSuccess(PersonDetailResponseBean responseBean) {
        // A response with no list body leaves the view unchanged.
        if (responseBean.getList() == null) {
            return;
        }
        MineDataBean mineDataBean = new MineDataBean();
        mineDataBean.setCard(responseBean.getList().getCardurl());
        mineDataBean.setCompany(responseBean.getList().getCompany());
        mineDataBean.setEmail(responseBean.getList().getEmail());
        mineDataBean.setHeadUrl(responseBean.getList().getIcon());
        mineDataBean.setName(responseBean.getList().getName());
        mineDataBean.setPhone(responseBean.getList().getPhone());
        mineDataBean.setBirthday(responseBean.getList().getBorn());
        mineDataBean.setSex(responseBean.getList().getSex());
        mineDataBean.setPosition(responseBean.getList().getPosition());

        // Only the first work-experience entry supplies desc. With null or empty work experience,
        // desc becomes "" and the list an empty ArrayList, so the view never gets null for these
        // two.
        if (responseBean.getList() != null &&  responseBean.getList().getWorkExp() != null && responseBean.getList().getWorkExp().size() > 0 ) {
            mineDataBean.setDesc(responseBean.getList().getWorkExp().get(0).getDesc());
            mineDataBean.setmWorkExpBean(responseBean.getList().getWorkExp());
        } else {
            mineDataBean.setDesc("");
            mineDataBean.setmWorkExpBean(new ArrayList<>());
        }
        mineDataBean.setTicket(responseBean.getList().getTicket());
        mineDataBean.setWeChat(responseBean.getList().getWechat());
        // The view is given the bean only after every field is filled.
        mView.setData(mineDataBean);
    }


    @Override
    public void getUserInfo() {
        // The request carries no fields; success only notifies the view, and failure is handled by
        // an empty method.
        GetUserInfoRequestBean requestBean = new GetUserInfoRequestBean();
        mDataSource.getUserInfo(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_USER_INFO)
    public void onUserInformationSuccess(GetUserInfoResponseBean response) {
        mView.getUserInfoSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_USER_INFO)
    public void onUserInfomationFailed() {

    }
}
