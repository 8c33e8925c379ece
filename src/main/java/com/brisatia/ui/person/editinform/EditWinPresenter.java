/*
 * Holds the state and server calls behind the award edit screen. setExtras must run first, because
 * it reads the no-submit flag, the existing entry as JSON text and the ticket from the fragment
 * arguments. When the flag is set, save and delete hand the result back at once. Otherwise they
 * send an edit or delete request through the data source, and the result is handed back when the
 * matching success callback fires.
 */
package com.brisatia.ui.person.editinform;

import android.content.Intent;
import android.os.Bundle;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditWinExpRequestBean;
import com.brisatia.common.bean.response.DelWinExpResponseBean;
import com.brisatia.common.bean.response.EditWinExpResponseBean;
import com.brisatia.common.bean.response.PersonDetailResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.ui.person.Constants;

public class EditWinPresenter extends BasePresenterImpl implements EditInformContract.EditWinPresenter {

    private EditInformContract.EditWinView mView;
    private PersonDetailResponseBean.ListBean.WinExperienceBean winBean;
    /**
     * When true, changes are handed back to the caller without any request. It stays false if the
     * argument is absent.
     */
    private boolean notSubmit = false;
    private String ticket;


    public EditWinPresenter(DataSource dataSource, EditInformContract.EditWinView mView) {
        super(dataSource);
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void setExtras(Bundle bundle) {
        if(bundle.containsKey("eidt_inform_no_submit")){
            notSubmit = bundle.getBoolean("eidt_inform_no_submit");
        }
        if(bundle.getSerializable("value") != null){
            // The entry arrives as JSON text under value. If parsing yields null, winBean stays
            // null, the view keeps an empty form, and a later save creates a fresh bean.
            winBean = GsonUtils.jsonToBean((String)bundle.getSerializable("value"),PersonDetailResponseBean.ListBean.WinExperienceBean.class);
            if(winBean != null){
                mView.setOldWinExp(winBean);
            }
        }
        if(bundle.containsKey("ticket")){
            ticket = bundle.getString("ticket");
        }
    }

    @Override
    public void saveWinExp(String winName, String winFrom, String winTime) {
        // A blank bean is created for a new entry, and its id is what the request sends as expId.
        if(winBean == null){
            winBean = new PersonDetailResponseBean.ListBean.WinExperienceBean();
        }
        winBean.setWinning(winName);
        winBean.setAwards(winFrom);
        winBean.setTime(winTime);
        if(notSubmit){
            returnResult(true);
        }else {
            EditWinExpRequestBean requestBean = new EditWinExpRequestBean();
            requestBean.setExpId(winBean.getId());
            requestBean.setTicket(ticket);
            requestBean.setAwards(winFrom);
            requestBean.setTime(winTime);
            requestBean.setWinning(winName);
            mDataSource.editWinExp(this,requestBean);
        }
    }

    @Override
    public void delSubmitClick() {
        if(notSubmit){
            returnResult(false);
        }else {
            EditWinExpRequestBean requestBean = new EditWinExpRequestBean();
            requestBean.setExpId(winBean.getId());
            requestBean.setTicket(ticket);
            mDataSource.delWinExp(this,requestBean);
        }
    }

    /**
     * The annotation routes the data source's success event for the edit request to this method.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_OPERATE_EDIT_WIN_EXP)
    void editWinExpSuccess(EditWinExpResponseBean responseBean){
        returnResult(true);
    }


    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_OPERATE_DEL_WIN_EXP)
    void delWinExpSuccess(DelWinExpResponseBean responseBean){
        returnResult(false);
    }


    /**
     * save is true after saving and false after deleting, so the caller can tell the two outcomes
     * apart. The bean goes back under value, the same key the incoming arguments used.
     */
    private void returnResult(boolean save){
        Intent intent = new Intent();
        intent.putExtra("value",winBean);
        intent.putExtra("save",save);
        mView.setResultIntent(intent,Constants.EDIT_INFORM_RESULT_CODE);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_OPERATE_EDIT_WIN_EXP)
    void editWinExpFailed(){

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_OPERATE_DEL_WIN_EXP)
    void delWinExpFailed(){

    }
}
