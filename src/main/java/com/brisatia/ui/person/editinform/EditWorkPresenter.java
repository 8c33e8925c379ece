/*
 * Keeps one work-experience bean and either hands it straight back to the calling screen or sends
 * it to the data source first. setExtras reads the no-submit flag, any JSON bean to prefill and
 * the ticket; readyEditInform starts a child edit screen in no-submit mode. saveWorkExp and
 * delSubmitClick share one API event, so isDelete records which of them ran. Both direct returns
 * and the success handler end in returnResult, which sets the activity result and closes the
 * screen.
 */
package com.brisatia.ui.person.editinform;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.OperatePersonWorkExpRequestBean;
import com.brisatia.common.bean.response.OperatePersonWorkExpResponseBean;
import com.brisatia.common.bean.response.PersonDetailResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.ui.person.Constants;

public class EditWorkPresenter extends BasePresenterImpl implements EditInformContract.EditWorkPresenter {

    private EditInformContract.EditWorkView mView;
    private PersonDetailResponseBean.ListBean.WorkExpBean workBean;
    private boolean notSubmit = false;
    private boolean isDelete = false;
    private String ticket;

    /**
     * Registering with the view here is how the fragment gets its presenter.
     */
    public EditWorkPresenter(DataSource dataSource, EditInformContract.EditWorkView view) {
        super(dataSource);
        this.mView = view;
        view.setPresenter(this);
    }

    @Override
    public void setExtras(Bundle extras) {
        // The key is read as spelled. When true, save and delete build no request and return the
        // result at once.
        if (extras.containsKey("eidt_inform_no_submit")) {
            notSubmit = extras.getBoolean("eidt_inform_no_submit");
        }
        // "value" holds the entry as a JSON string. A failed parse leaves workBean null, so no
        // prefill happens and saveWorkExp creates a new bean. Delete is allowed unless the
        // arguments say otherwise.
        if (extras.getSerializable("value") != null) {
            boolean delEnbale = extras.getBoolean("edit_inform_can_del", true);
            workBean = GsonUtils.jsonToBean((String) extras.getSerializable("value"), PersonDetailResponseBean.ListBean.WorkExpBean.class);
            if (workBean != null) {
                mView.setOldWorkExp(workBean, delEnbale);
            }
        }
        if (extras.containsKey("ticket")) {
            ticket = extras.getString("ticket");
        }
    }

    @Override
    public void readyEditInform(String title, String hintType, String value, int requestCode) {
        Intent data = new Intent(mView.getContext(), EditInformActivity.class);
        data.putExtra("title", title);
        data.putExtra("type", hintType);
        data.putExtra("value", value);
        // The child screen runs in no-submit mode, so it returns its value here instead of sending
        // it.
        data.putExtra("eidt_inform_no_submit", true);
        mView.toEditInform(data, requestCode);
    }

    @Override
    public void saveWorkExp(String type, String value, String zhiwei, String start, String end, String icon, String company, CharSequence desc, boolean changeChecked, boolean appraised) {
        // Reusing the parsed bean keeps its id, which decides the request flag below.
        if (workBean == null) {
            workBean = new PersonDetailResponseBean.ListBean.WorkExpBean();
        }
        workBean.setType(type);
        workBean.setName(value);
        workBean.setZhiwu(zhiwei);
        workBean.setStartTime(start);
        workBean.setEndTime(end);
        workBean.setIcon(icon);
        workBean.setCompany(company);
        workBean.setDesc(desc.toString());
        if (notSubmit) {
            returnResult(true);
        } else {
            OperatePersonWorkExpRequestBean requestBean = new OperatePersonWorkExpRequestBean();
            // With no company value, the displayed name is sent as the company.
            if (TextUtils.isEmpty(company)) {
                requestBean.setCompany(value);
            } else {
                requestBean.setCompany(company);
            }
            requestBean.setDesc(desc.toString());
            requestBean.setStartDate(start);
            requestBean.setEndDate(end);
            // Flag 1 with the id is sent when the bean already has an id, and flag 0 otherwise;
            // delete sends flag 2.
            if (workBean.getId() != null) {
                requestBean.setFlag(1);
                requestBean.setWorkExpId(workBean.getId());
            } else {
                requestBean.setFlag(0);
            }
            requestBean.setZhiwu(zhiwei);
            requestBean.setTicket(ticket);
            // Cleared so the shared success handler keeps the bean after a save.
            isDelete = false;
            mDataSource.operatePersonWorkExp(this, requestBean);
        }
    }

    @Override
    public void delSubmitClick() {
        if (notSubmit) {
            // The save extra is false, which tells the caller a delete happened and not a save.
            returnResult(false);
        } else {
            isDelete = true;
            if (workBean == null) {
                return;
            }
            OperatePersonWorkExpRequestBean requestBean = new OperatePersonWorkExpRequestBean();
            requestBean.setWorkExpId(workBean.getId());
            requestBean.setFlag(2);
            requestBean.setTicket(ticket);
            mDataSource.operatePersonWorkExp(this, requestBean);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_OPERATE_PERSON_WORK_EXP)
    void operatePersonWorkExpSuccess(OperatePersonWorkExpResponseBean data) {
        if (isDelete) {
            // After a delete the result carries a null value.
            workBean = null;
        }
        returnResult(true);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_OPERATE_PERSON_WORK_EXP)
    void operatePersonWorkExpFailed() {

    }

    private void returnResult(boolean isSave) {
        Intent data = new Intent();
        data.putExtra("value", workBean);
        data.putExtra("save", isSave);
        mView.setResultIntent(data, Constants.EDIT_INFORM_RESULT_CODE);
    }
}
