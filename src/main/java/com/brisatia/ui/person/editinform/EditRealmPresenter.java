/*
 * Loads the available tags for EditRealmFragment and turns the user's chosen value into a result.
 * setExtras reads the launch arguments, pushes the old value to the view and then requests the tag
 * list, whose success handler calls setRealmData. readyRealmValue either returns the value
 * straight away or first saves it to the profile with field "lingyu" and ticket. Either way, the
 * view receives the same result intent.
 */
package com.brisatia.ui.person.editinform;

import android.content.Intent;
import android.os.Bundle;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.common.bean.request.UpdateUserProfileRequestBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.bean.response.UpdateUserProfileResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.person.Constants;

import java.util.List;

public class EditRealmPresenter extends BasePresenterImpl implements EditInformContract.EditRealmPresenter {
    private EditInformContract.EditRealmView mView;

    public EditRealmPresenter(DataSource dataSource, EditInformContract.EditRealmView view){
        super(dataSource);

        mView = view;
        // Registers itself with the view here, which is how the fragment obtains its presenter.
        mView.setPresenter(this);
    }

    private String ticket;
    /**
     * Kept as a field so that updateUserProfileSuccess can return the intent built in
     * readyRealmValue.
     */
    private Intent mResultIntent;
    private boolean notSubmit = false;

    private String oldValue;

    @Override
    public void setExtras(Bundle args) {
        // The key is read exactly as spelled. When it is absent, notSubmit stays false and the
        // value is saved to the server.
        if(args.containsKey("eidt_inform_no_submit")){
            notSubmit = args.getBoolean("eidt_inform_no_submit");
        }

        if(args.containsKey("ticket")){
            ticket = args.getString("ticket");
        }

        // Null when "value" is missing; initOldValue treats null like an empty string.
        oldValue = args.getString("value");
        mView.initOldValue(oldValue);

        getRealmData();
    }

    @Override
    public void readyRealmValue(String value) {
        mResultIntent = new Intent();
        mResultIntent.putExtra("value", value);

        // In no-submit mode the caller gets the value immediately and no request is sent.
        if (notSubmit) {
            mView.setResultIntent(mResultIntent, Constants.EDIT_INFORM_RESULT_CODE);
        } else {
            UpdateUserProfileRequestBean bean = new UpdateUserProfileRequestBean();
            bean.setField("lingyu");
            bean.setTicket(ticket);
            bean.setValue(value);
            mDataSource.updateUserProfile(this, bean);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPDATE_USER_PROFILE)
    void updateUserProfileSuccess(UpdateUserProfileResponseBean bean) {
        mView.setResultIntent(mResultIntent, Constants.EDIT_INFORM_RESULT_CODE);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPDATE_USER_PROFILE)
    void updateUserProfileFailed() {

    }

    @Override
    public void getRealmData() {
        ShowUserHangyeRequestBean bean = new ShowUserHangyeRequestBean();
        mDataSource.getOneLevelTag(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeSuccess(List<ShowUserHangyeResponseBean> data){
        mView.setRealmData(data);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeFailed(){}

}
