/*
 * Edits one education-experience entry for a person. setExtras loads the starting entry, the
 * ticket and a no-submit flag from the fragment's arguments. saveEduExp and delSubmitClick then
 * either send an add, update or delete request through the DataSource, or, in no-submit mode, hand
 * the entry straight back. The success callback and the no-submit path both end in returnResult,
 * which gives the caller the entry plus a save flag through the view's result intent. setExtras
 * must run before a save or delete, because both read the fields it fills.
 */
package com.brisatia.ui.person.editinform;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.OperatePersonEduExpRequestBean;
import com.brisatia.common.bean.response.OperatePersonEduExpResponseBean;
import com.brisatia.common.bean.response.PersonDetailResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.ui.person.Constants;

public class EditEduPresenter extends BasePresenterImpl implements EditInformContract.EditEduPresenter {

    /**
     * When true, save and delete skip the server and only return the entry to the caller; it is
     * read from the "eidt_inform_no_submit" argument.
     */
    private boolean notSubmit = false;
    private PersonDetailResponseBean.ListBean.EduExpBean eduBean;
    private String ticket;
    private EditInformContract.EditEduView mView;

    public EditEduPresenter(DataSource dataSource, EditInformContract.EditEduView view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setExtras(Bundle bundle) {
        if (bundle.containsKey("eidt_inform_no_submit")) {
            notSubmit = bundle.getBoolean("eidt_inform_no_submit");
        }
        // The incoming "value" is a JSON string of the entry, not the bean itself, and is parsed
        // here. If parsing yields null, the view is not filled with old values. canDel is true
        // when the argument is absent.
        if (bundle.getSerializable("value") != null) {
            boolean canDel = bundle.getBoolean("edit_inform_can_del", true);
            eduBean = GsonUtils.jsonToBean((String) bundle.getSerializable("value"), PersonDetailResponseBean.ListBean.EduExpBean.class);
            if (eduBean != null) {
                mView.setOldEduExp(eduBean, canDel);
            }
        }
        if (bundle.containsKey("ticket")) {
            ticket = bundle.getString("ticket");
        }
    }

    @Override
    public void readyEditInform(String title, String type, String value, int requestCode) {
        Intent intent = new Intent(mView.getContext(), EditInformActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("value", value);
        // The nested editor opens in no-submit mode, so it returns its text as a result instead of
        // saving it to the server.
        intent.putExtra("eidt_inform_no_submit", true);
        mView.toEditInform(intent, requestCode);
    }

    /**
     * 保存教育经历
     */
    @Override
    public void saveEduExp(String orgName, String subName, String degree, String startDate, String endDate, String eduExpDesc) {
        // A null eduBean means a new entry. Its id is then unset, so flag 0 (add) is chosen below.
        if (eduBean == null) {
            eduBean = new PersonDetailResponseBean.ListBean.EduExpBean();
        }
        eduBean.setSchool(orgName);
        eduBean.setZhuanye(subName);
        eduBean.setXueli(degree);
        eduBean.setStartTime(startDate);
        eduBean.setEndTime(endDate);
        // In no-submit mode the edited bean goes back to the caller at once with save=true, and no
        // request is sent.
        if (notSubmit) {
            returnResult(true);
            return;
        }
        OperatePersonEduExpRequestBean requestBean = new OperatePersonEduExpRequestBean();
        requestBean.setTicket(ticket);
        // 0 = add a new entry, 1 = update the existing one
        requestBean.setFlag(TextUtils.isEmpty(eduBean.getId())?0:1);
        requestBean.setEduId(eduBean.getId());
        requestBean.setSchool(orgName);
        requestBean.setZhuanye(subName);
        requestBean.setXueli(degree);
        requestBean.setStartDate(startDate);
        requestBean.setEndDate(endDate);
        requestBean.setDescription(eduExpDesc);
        mDataSource.operatePersonEduExp(this, requestBean);
    }

    @Override
    public void delSubmitClick() {
        if (notSubmit) {
            returnResult(false);
            return;
        }
        OperatePersonEduExpRequestBean requestBean = new OperatePersonEduExpRequestBean();
        // Flag 2 deletes the entry named by eduBean's id, so this path needs the entry that
        // setExtras loaded.
        requestBean.setFlag(2);
        requestBean.setTicket(ticket);
        requestBean.setEduId(eduBean.getId());
        mDataSource.operatePersonEduExp(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_OPERATE_PERSON_EDU_EXP)
    void operatePersonEduExpSuccess(OperatePersonEduExpResponseBean responseBean) {
        returnResult(true);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_OPERATE_PERSON_EDU_EXP)
    void operatePersonEduExpFailed() {
    }

    /**
     * isSave tells the caller a save (true) from a delete (false). "value" here carries the bean
     * object, unlike the JSON string this presenter receives.
     */
    private void returnResult(boolean isSave) {
        Intent intent = new Intent();
        intent.putExtra("value", eduBean);
        intent.putExtra("save", isSave);
        mView.setResultIntent(intent, Constants.EDIT_INFORM_RESULT_CODE);
    }
}
