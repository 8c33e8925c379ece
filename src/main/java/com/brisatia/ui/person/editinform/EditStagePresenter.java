/*
 * Takes the rounds string built by EditStageFragment and either returns it to the caller at once
 * or first saves it to the user profile and returns it once the save succeeds. setExtras reads the
 * mode flags and passes the saved value back to the view; reayStageValue then builds the result
 * Intent that the success handler later sends.
 */
package com.brisatia.ui.person.editinform;

import android.content.Intent;
import android.os.Bundle;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.UpdateUserProfileRequestBean;
import com.brisatia.common.bean.response.UpdateUserProfileResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.person.Constants;

public class EditStagePresenter extends BasePresenterImpl implements EditInformContract.EditStagePresenter {

    private EditInformContract.EditStageView mView;
    private Intent mResultIntent;
    private String type;
    private String ticket;
    private String oldValue;
    /**
     * Read from "eidt_inform_no_submit"; true skips the profile update.
     */
    private boolean notSubmit = false;

    public EditStagePresenter(DataSource remoteData, EditInformContract.EditStageView view) {
        super(remoteData);
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void setExtras(Bundle extras) {
        if(extras.containsKey("eidt_inform_no_submit")){
            notSubmit = extras.getBoolean("eidt_inform_no_submit");
        }
        if(extras.containsKey("ticket")){
            ticket = extras.getString("ticket");
        }
        type = extras.getString("type");
        oldValue = extras.getString("value");
        mView.initOldValue(oldValue);
    }

    @Override
    public void reayStageValue(String data) {
        //因为要先调用updateUserProfile，所以先保存好返回intent
        mResultIntent = new Intent();
        mResultIntent.putExtra("value", data);
        if(notSubmit){
            mView.setResultIntent(mResultIntent, Constants.EDIT_INFORM_RESULT_CODE);
            return;
        }
        UpdateUserProfileRequestBean requestBean = new UpdateUserProfileRequestBean();
        // The "type" extra names the profile field being changed, sent with the ticket and the new
        // value.
        requestBean.setField(type);
        requestBean.setTicket(ticket);
        requestBean.setValue(data);
        mDataSource.updateUserProfile(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPDATE_USER_PROFILE)
    void updateUserProfileSuccess(UpdateUserProfileResponseBean updateUserProfileResponseBean) {
        mView.setResultIntent(mResultIntent, Constants.EDIT_INFORM_RESULT_CODE);
    }
    /**
     * A failed save leaves the screen open with no result set.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPDATE_USER_PROFILE)
    void updateUserProfileFailed() {
    }
}
