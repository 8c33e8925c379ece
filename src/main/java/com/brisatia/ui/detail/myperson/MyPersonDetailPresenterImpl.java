/*
 * Loads one person's profile through the DataSource and feeds it to the view. getFirstData fires
 * the detail and service-case requests, and a full detail response stores the ticket and role
 * flags, then fires the invest-info request. Results arrive in the @OnApiSuccess/@OnApiFailed
 * methods, which rebuild shared lists and reuse one adapter per section for work, education,
 * awards and investment cases; service cases get a fresh adapter on each success. Item clicks open
 * edit screens or detail activities. getDataCount1 counts first-load callbacks so the loading
 * image is dismissed once it reaches zero.
 */
package com.brisatia.ui.detail.myperson;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ModifyInvestCaseRequestBean;
import com.brisatia.common.bean.request.PersonDetailRequestBean;
import com.brisatia.common.bean.request.PersonInvestInfoRequestBean;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.bean.response.PersonDetailResponseBean;
import com.brisatia.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.common.bean.response.PersonInvestInfoResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.TempBigData;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.ui.edit_input.EditInputActivity;
import com.brisatia.ui.mine_data.MineDataActivity;
import com.brisatia.ui.person.Constants;
import com.brisatia.ui.person.editinform.EditInformActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPersonDetailPresenterImpl extends BasePresenterImpl implements MyPersonDetailContract.Presenter {

    private MyPersonDetailContract.View mView;

    /**
     * Set by setDetailId; every request below sends it, so setDetailId must run before
     * getFirstData.
     */
    private String personId;
    private String personName;
    private String userHeadimgUrl;
    private PersonDetailResponseBean mResponseBean;
    private List<PersonDetailResponseBean.ListBean.WorkExpBean> workDatas;
    private List<PersonDetailResponseBean.ListBean.EduExpBean> eduDatas;
    private List<PersonDetailResponseBean.ListBean.WinExperienceBean> winDatas;

    /**
     * Same items as allTzcaseDatas, but this instance is kept and handed to tzcaseAdapter, so it
     * is cleared and refilled rather than replaced.
     */
    private List<PersonInvestInfoResponseBean.ListBean.TzanliBean> tzcaseDatas;
    /**
     * Replaced by a fresh copy on every updateTzCaseView; addTzCase and modifyInvestCaseSuccess
     * edit it and then rebuild from it.
     */
    private List<PersonInvestInfoResponseBean.ListBean.TzanliBean> allTzcaseDatas;
    /**
     * Products joined with a trailing "|" after each, passed to the view alongside the case
     * adapter.
     */
    private StringBuffer tzCaseString;

    private DetailChildVerticalAdapter workAdapter;
    private DetailChildVerticalAdapter eduAdapter;
    private DetailChildVerticalAdapter winsAdapter;
    private DetailChildVerticalAdapter tzcaseAdapter;
    private int claimType;
    /**
     * Filled from the detail response; sent with edit screens, case deletion and the service-case
     * request, and null until the first full detail response.
     */
    private String ticket;
    /**
     * True when the shown person id equals the stored one; then the header company row gets no
     * click listener.
     */
    private boolean showEditMyself = true;
    /**
     * Never reassigned in this class, so every bean is marked editing and item clicks go to the
     * edit screens.
     */
    private boolean isEditing = true;
    /**
     * Set only when the roles contain "investor" and never cleared; passed to the field, stage and
     * case views.
     */
    private boolean isInvestor = false;
    /**
     * Counts outstanding first-load callbacks; see finishFirstData.
     */
    private int getDataCount1 = 0;
    /**
     * The case picked by the edit child button; modifyInvestCase sends its product and the success
     * handler removes it.
     */
    private PersonInvestInfoResponseBean.ListBean.TzanliBean delBean;
    /**
     * Once updateExp sets it, nothing in this class clears it, so every later detail success takes
     * the short refresh path.
     */
    private boolean refreshExpView = false;

    public MyPersonDetailPresenterImpl(MyPersonDetailContract.View view, DataSource dataSource) {
        super(dataSource);
        this.mView = view;
        // Registers itself with the view during construction, so the view has its presenter before
        // any call arrives.
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void setDetailId(String id) {
        personId = id;
        // id must be non-null, since equals is called on it.
        showEditMyself = id.equals(SPrefUtils.loadPersonId(mView.getContext()));
    }

    @Override
    public void setBarView() {
        mView.initNavBarView();
    }

    @Override
    public void getFirstData() {
        // Set before either request is fired; the detail, invest-info and service-case callbacks
        // each decrement it, success or failure.
        getDataCount1 = 2;
        personDetail();
        getServiceCase();
    }

    private void finishFirstData() {
        // Pre-decrement: only the call that lands exactly on zero dismisses the image; further
        // calls push it negative and do not dismiss again.
        if (--getDataCount1 == 0) {
            mView.dismissImage(1);
        }
    }

    @Override
    public void personDetail() {
        PersonDetailRequestBean bean = new PersonDetailRequestBean();
        bean.setPersonId(personId);
        bean.setDebug(1);
        // Answered by personDetailSuccess or personDetailFail.
        mDataSource.detailPerson(this, bean);
    }

    private void getPersonInvestInfo() {
        PersonInvestInfoRequestBean bean = new PersonInvestInfoRequestBean();
        bean.setPersonId(personId);
        mDataSource.personInvestInfo(this, bean);
    }

    @Override
    public void modifyInvestCase() {
        ModifyInvestCaseRequestBean bean = new ModifyInvestCaseRequestBean();
        bean.setOpFlag(0);
        bean.setTicket(ticket);
        // delBean must already be set by the case child-click listener, or this dereferences null.
        bean.setProduct(delBean.getProduct());
        mDataSource.operatePersonCase(this, bean);
    }

    @Override
    public void updateExp() {
        // Makes personDetailSuccess rebuild only the experience sections and skip header, contact
        // and invest-info work.
        refreshExpView = true;
        PersonDetailRequestBean bean = new PersonDetailRequestBean();
        bean.setPersonId(personId);
        bean.setDebug(1);
        mDataSource.detailPerson(this, bean);
        // Hidden again in either personDetailSuccess or personDetailFail.
        AppEventBus.showProgress();
    }

    @Override
    public void toInformActivity(int requestCode) {
        Intent intent = new Intent(mView.getContext(), MineDataActivity.class);
        mView.toEditInform(intent, requestCode);
    }

    @Override
    public void refreshIntroduceView(String jieshao) {
        mView.updateIntroduceView(jieshao);
    }

    @Override
    public void showMoreField(String tag) {
        Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
        intent.putExtra("detail_more_type", "type_value_field");
        intent.putExtra("detail_more_title", tag);
        intent.putExtra("detail_more_tag", tag);
        mView.getContext().startActivity(intent);
    }

    @Override
    public void updateBottomView() {
        // Each list is non-empty only after its update method has also created the matching
        // adapter, so the size check keeps the adapter calls off null.
        if (tzcaseDatas != null && tzcaseDatas.size() > 0) {
            for (int i = 0; i < tzcaseDatas.size(); i++) {
                tzcaseDatas.get(i).setEditing(isEditing);
            }
            tzcaseAdapter.setNewData(tzcaseDatas);
        }
        if (workDatas != null && workDatas.size() > 0) {
            for (int i = 0; i < workDatas.size(); i++) {
                workDatas.get(i).setEditing(isEditing);
            }
            workAdapter.setNewData(workDatas);
        }
        if (eduDatas != null && eduDatas.size() > 0) {
            for (int i = 0; i < eduDatas.size(); i++) {
                eduDatas.get(i).setEditing(isEditing);
            }
            eduAdapter.setNewData(eduDatas);
        }
        if (winDatas != null && winDatas.size() > 0) {
            for (int i = 0; i < winDatas.size(); i++) {
                winDatas.get(i).setEditing(isEditing);
            }
            winsAdapter.setNewData(winDatas);
        }
        // Shown even when every list is empty or still null.
        mView.showEditBottomView();
    }

    @Override
    public void readyEditInform(String title, String type, String value, int requestCode, boolean canDel) {
        Intent intent = new Intent(mView.getContext(), EditInformActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("value", value);
        // Null if the detail response has not arrived yet.
        intent.putExtra("ticket", ticket);
        intent.putExtra("eidt_inform_no_submit", false);
        intent.putExtra("edit_inform_can_del", canDel);
        mView.toEditInform(intent, requestCode);
    }

    @Override
    public void readyEditInput(String title, String type, String input, int requestCode) {
        Intent intent = new Intent(mView.getContext(), EditInputActivity.class);
        intent.putExtra("edit_input_title", title);
        intent.putExtra("edit_input_ticket", ticket);
        intent.putExtra("edit_input_type", type);
        intent.putExtra("edit_input_value", input);
        mView.toEditInform(intent, requestCode);
    }

    @Override
    public void addTzCase(String detail) {
        try {
            // getString throws JSONException when any of the read keys is missing; the catch below
            // then logs it and nothing is added.
            JSONObject obj = new JSONObject(detail);
            PersonInvestInfoResponseBean.ListBean.TzanliBean tzanliBean = new PersonInvestInfoResponseBean.ListBean.TzanliBean();
            tzanliBean.setIcon(obj.getString("icon"));
            tzanliBean.setProduct(obj.getString("product"));
            tzanliBean.setLunci("");
            tzanliBean.setHangye1(obj.getString("hangye"));
            tzanliBean.setYewu(obj.getString("yewu"));
            tzanliBean.setDetail(obj.getString("detail"));
            tzanliBean.setEditing(isEditing);
            // Newest case goes first; allTzcaseDatas exists only after updateTzCaseView has run
            // once, otherwise this throws.
            allTzcaseDatas.add(0, tzanliBean);
            // Rebuild copies the list again, marks each bean editing and refreshes the product
            // string and count.
            updateTzCaseView(allTzcaseDatas);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DETAIL_PERSON)
    public void personDetailSuccess(PersonDetailResponseBean bean) {
        // A null response returns without decrementing the first-load counter.
        if (bean == null) {
            return;
        }
        mResponseBean = bean;
        // Runs before the branch, so both the full and refresh paths update the short URL.
        mView.updateShortUrl(bean.getList().getUserUrl());
        if (refreshExpView) {
            AppEventBus.hideProgress();
            updateExpWorkView(mResponseBean.getList().getWorkExp());
            updateExpEduView(mResponseBean.getList().getEduExp());
            updateExpWinView(mResponseBean.getList().getWinExperience());
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        // Maps role codes to labels, each followed by a space; unknown codes are skipped. Example:
        // ["FA","investor","x"] gives "FA 投资人 " and sets isInvestor.
        for (String s : bean.getList().getRole()) {
            switch (s) {
                case "FA":
                    stringBuffer.append("FA ");
                    break;
                case "investor":
                    isInvestor = true;
                    stringBuffer.append("投资人 ");
                    break;
                case "cyz":
                    stringBuffer.append("创业者 ");
                    break;
                case "specialist":
                    stringBuffer.append("专家 ");
                    break;
                case "media":
                    stringBuffer.append("媒体 ");
                    break;
            }
        }
        mView.showHeadView(bean.getList().getIcon(), bean.getList().getName(), stringBuffer);
        personName = bean.getList().getName();
        userHeadimgUrl = bean.getList().getIcon();
        // Stored here so later edit screens, case deletion and service-case calls carry it.
        ticket = bean.getList().getTicket();
        mView.showMySelfContactView(bean.getList().getWechat(), bean.getList().getPhone(), bean.getList().getEmail(), bean.getList().getCardurl());
        // Runs before the experience lists are rebuilt below, so on the first response those lists
        // are still null and only the bottom view is shown.
        updateBottomView();

        refreshIntroduceView(bean.getList().getJieshao());
        // Fired only after the role loop, so isInvestor is settled when personInvestInfoSuccess
        // passes it to the view.
        getPersonInvestInfo();
        updateExpWorkView(mResponseBean.getList().getWorkExp());
        updateExpEduView(mResponseBean.getList().getEduExp());
        updateExpWinView(mResponseBean.getList().getWinExperience());

        // Only the full path decrements; the refresh branch returned above without touching the
        // counter.
        finishFirstData();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DETAIL_PERSON)
    public void personDetailFail() {
        // Progress is hidden only in refresh mode, but the counter is decremented in both modes.
        if (refreshExpView) {
            AppEventBus.hideProgress();
        }
        finishFirstData();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_PERSON_INVEST_INFO)
    public void personInvestInfoSuccess(PersonInvestInfoResponseBean bean) {
        // No null check on the response or its list, unlike the detail handler.
        mView.updateFieldView(bean.getList().getLingyu(), isInvestor);
        mView.updateStageView(bean.getList().getJieduan(), isInvestor);
        updateTzCaseView(bean.getList().getTzanli());
        finishFirstData();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_PERSON_INVEST_INFO)
    public void personInvestInfoFail() {
        finishFirstData();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_MODIFY_INVEST_CASE)
    public void modifyInvestCaseSuccess(JustSuccessResponseBean bean) {
        // Removes the first element equal to delBean, then rebuilds so the count and product
        // string follow.
        allTzcaseDatas.remove(delBean);
        updateTzCaseView(allTzcaseDatas);
    }

    /**
     * On failure the case list and delBean stay as they were.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_MODIFY_INVEST_CASE)
    public void modifyInvestCaseFail() {

    }

    private void updateTzCaseView(List<PersonInvestInfoResponseBean.ListBean.TzanliBean> list) {
        // Count is taken from the incoming list before any copy, and goes to the view as the
        // total.
        int count = list.size();
        if (tzcaseDatas == null) {
            tzcaseDatas = new ArrayList<>();
        }
        // The copy is made before iterating, so passing allTzcaseDatas itself in is fine: the loop
        // walks the old list object.
        allTzcaseDatas = new ArrayList<>();
        allTzcaseDatas.addAll(list);
        tzcaseDatas.clear();
        tzCaseString = new StringBuffer();
        for (PersonInvestInfoResponseBean.ListBean.TzanliBean bean : list) {
            bean.setEditing(isEditing);
            tzCaseString.append(bean.getProduct()).append("|");
            tzcaseDatas.add(bean);
        }

        // The adapter and its click listeners are created once. The listeners read the current
        // case list at click time; later calls only swap the adapter data.
        if (tzcaseAdapter == null) {
            tzcaseAdapter = new DetailChildVerticalAdapter(mView.getContext(), null, false, "person_tzcase");
            tzcaseAdapter.setNewData(tzcaseDatas);
            tzcaseAdapter.setOnItemClickListener((view, data, position) -> {
                // A null item opens the full case list; the page receives it through
                // TempBigData.personCases, cleared first so earlier cases do not pile up.
                if (data == null) {
                    Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                    intent.putExtra("detail_more_type", "type_value_pcase");
                    intent.putExtra("detail_more_title", "人物投资案例");
                    intent.putExtra("detail_more_product", personName);
                    intent.putExtra("detail_more_company", personId);
                    TempBigData.personCases.clear();
                    TempBigData.personCases.addAll(allTzcaseDatas);
                    mView.getContext().startActivity(intent);
                } else {
                    PersonInvestInfoResponseBean.ListBean.TzanliBean bean = (PersonInvestInfoResponseBean.ListBean.TzanliBean) data;
                    // Rows without a detail id do nothing on click.
                    if (!TextUtils.isEmpty(bean.getDetail())) {
                        Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                        intent.putExtra("detail", bean.getDetail());
                        mView.getContext().startActivity(intent);
                    }
                }
            });
            // The edit child button deletes at once: it records the bean as delBean, then sends
            // the removal request.
            tzcaseAdapter.setOnItemChildClickListener(R.id.detail_title_edit, (view, data, position) -> {
                delBean = (PersonInvestInfoResponseBean.ListBean.TzanliBean) data;
                modifyInvestCase();
            });
        } else {
            tzcaseAdapter.setNewData(tzcaseDatas);
        }

        // A new more-listener is built on each call; it copies the list passed to this call, not
        // the field.
        mView.updateTzCaseView(count, tzcaseAdapter, new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "type_value_pcase");
                intent.putExtra("detail_more_title", "人物投资案例");
                intent.putExtra("detail_more_product", personName);
                intent.putExtra("detail_more_company", personId);
                TempBigData.personCases.clear();
                TempBigData.personCases.addAll(list);
                mView.getContext().startActivity(intent);
            }
        }, tzCaseString.toString(), isInvestor);
    }

    private void updateExpWorkView(List<PersonDetailResponseBean.ListBean.WorkExpBean> list) {
        if (workDatas == null) {
            workDatas = new ArrayList<>();
        }
        workDatas.clear();
        // The loop needs a non-null list; a null one throws after workDatas exists but before the
        // adapter does.
        for (PersonDetailResponseBean.ListBean.WorkExpBean bean : list) {
            bean.setEditing(isEditing);
            workDatas.add(bean);
        }

        if (workAdapter == null) {
            workAdapter = new DetailChildVerticalAdapter(mView.getContext(), null, false, "person_work");
            workAdapter.setNewData(workDatas);
            workAdapter.setOnItemClickListener((view, data, position) -> {
                PersonDetailResponseBean.ListBean.WorkExpBean bean = (PersonDetailResponseBean.ListBean.WorkExpBean) data;
                if (bean.isEditing()) {
                    // Deletion is offered only when more than one entry exists: with one work
                    // entry canDel is false, with two it is true.
                    readyEditInform("编辑工作经历", "work", GsonUtils.beanToJson(bean), Constants.EDIT_INFORM_WORK_CODE, workDatas.size() > 1);
                } else {
                    String detailId = bean.getDetail();
                    // Outside editing, a row opens its detail page only when it carries a detail
                    // id.
                    if (!TextUtils.isEmpty(detailId)) {
                        DetailUtils.getDetailUtils().toDetail(mView.getContext(), detailId);
                    }
                }
            });
        } else {
            workAdapter.setNewData(workDatas);
        }
        // The first work entry fills the header company and position; its listener reads workDatas
        // at click time, so it follows later rebuilds.
        if (workDatas != null && workDatas.size() > 0) {
            mView.updateHeaderCompanyAndroidPosition(workDatas.get(0).getCompany(), workDatas.get(0).getZhiwu(), showEditMyself ? null : new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), workDatas.get(0).getDetail());
                }
            });
        }
        mView.updateExpWorkView(workDatas.size(), workAdapter);
    }

    /**
     * Same rebuild pattern as the work section, without a header update or a non-editing click
     * action.
     */
    private void updateExpEduView(List<PersonDetailResponseBean.ListBean.EduExpBean> list) {
        if (eduDatas == null) {
            eduDatas = new ArrayList<>();
        }
        eduDatas.clear();
        for (PersonDetailResponseBean.ListBean.EduExpBean bean : list) {
            bean.setEditing(isEditing);
            eduDatas.add(bean);
        }
        if (eduAdapter == null) {
            eduAdapter = new DetailChildVerticalAdapter(mView.getContext(), null, false, "person_edu");
            eduAdapter.setNewData(eduDatas);
            eduAdapter.setOnItemClickListener((view, data, position) -> {
                PersonDetailResponseBean.ListBean.EduExpBean bean = (PersonDetailResponseBean.ListBean.EduExpBean) data;
                if (bean.isEditing()) {
                    // Same rule as work: canDel only with more than one education entry.
                    readyEditInform("编辑教育经历", "edu", GsonUtils.beanToJson(bean), Constants.EDIT_INFORM_EDU_CODE, eduDatas.size() > 1);
                }
            });
        } else {
            eduAdapter.setNewData(eduDatas);
        }
        mView.updateExpEduView(eduDatas.size(), eduAdapter);
    }

    private void updateExpWinView(List<PersonDetailResponseBean.ListBean.WinExperienceBean> list) {
        if (winDatas == null) {
            winDatas = new ArrayList<>();
        }
        winDatas.clear();
        for (PersonDetailResponseBean.ListBean.WinExperienceBean bean : list) {
            bean.setEditing(isEditing);
            winDatas.add(bean);
        }
        if (winsAdapter == null) {
            // Built with true as the third argument, where the other sections pass false.
            winsAdapter = new DetailChildVerticalAdapter(mView.getContext(), null, true, "person_win");
            winsAdapter.setNewData(winDatas);
            winsAdapter.setOnItemClickListener((view, data, position) -> {
                PersonDetailResponseBean.ListBean.WinExperienceBean bean = (PersonDetailResponseBean.ListBean.WinExperienceBean) data;
                if (bean.isEditing()) {
                    // Awards always allow deletion, whatever the count.
                    readyEditInform("获奖经历", "win", GsonUtils.beanToJson(bean), Constants.EDIT_INFORM_WIN_CODE, true);
                }
            });
        } else {
            winsAdapter.setNewData(winDatas);
        }
        mView.updateExpWinView(winDatas.size(), winsAdapter);
    }

    // Trims the list in place to at most count items.
    private List getCountList(List list, int count) {
        while (list.size() > count) {
            list.remove(count);
        }
        return list;
    }

    /**
     * Sends the ticket held at call time; from getFirstData that is before personDetailSuccess has
     * stored one.
     */
    public void getServiceCase() {
        PersonDetailRequestBean bean = new PersonDetailRequestBean();
        bean.setPersonId(personId);
        bean.setTicket(ticket);
        mDataSource.personFaCases(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DETAIL_PERSON_SERVICE_CASE)
    public void personServiceCaseSuccess(PersonFacaseResponseBean bean) {
        // Total taken before trimming; the view gets the full count even though at most three rows
        // are shown.
        int count = bean.getList().size();
        // Full copy made before getCountList trims the response list, so the more page still gets
        // every case.
        List list = new ArrayList();
        list.addAll(bean.getList());
        // Unlike the other sections, a new adapter is built on each success.
        DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(mView.getContext(), null, false, "type_value_person_service_case");
        adapter.setOnItemClickListener((view, data, position) -> {
            PersonFacaseResponseBean.ListBean listBean = (PersonFacaseResponseBean.ListBean) data;
            if (!TextUtils.isEmpty(listBean.getDetail())) {
                Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                intent.putExtra("detail", listBean.getDetail());
                mView.getContext().startActivity(intent);
            }
        });
        // Trims bean.getList() itself. Example: 5 cases give a count of 5, three rows shown, and
        // all 5 sent to the more page through list.
        adapter.setNewData(getCountList(bean.getList(), 3));
        mView.updateServiceCaseView(count, adapter, new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mView.getContext(), DetailMoreActivity.class);
                intent.putExtra("detail_more_type", "type_value_person_service_case");
                intent.putExtra("detail_more_title", "服务案例");
                TempBigData.personServiceCases.clear();
                // Cleared first so the more page sees only this response's cases.
                TempBigData.personServiceCases.addAll(list);
                mView.getContext().startActivity(intent);
            }
        });
        // Service-case success and failure both count toward the first load.
        finishFirstData();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DETAIL_PERSON_SERVICE_CASE)
    public void personServiceCaseFail() {
        finishFirstData();
    }
}
