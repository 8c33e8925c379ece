/*
 * Loads a project's contact groups into one shared list and shows them in a DetailMoreAdapter. It
 * also handles the apply-to-join status, the join application and the sending of a card. The
 * contact load is a chain of requests. getCompanyChat succeeds, which calls getContactList; that
 * succeeds and calls getJoinList; the join-list result, success or failure, finally refreshes the
 * adapter. The ticket, company and project id fields must be set before the chain starts. The
 * chain continues only on success, since the company-chat failure handler does nothing.
 */
package com.brisatia.ui.project.contact;

import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowCompanyContactsRequestBean;
import com.brisatia.common.bean.request.ShowProductApplyRequestBean;
import com.brisatia.common.bean.request.ShowProductContactsRequestBean;
import com.brisatia.common.bean.request.ShowProductJoinListRequestBean;
import com.brisatia.common.bean.request.ShowProductStatusRequestBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.bean.response.ShowProductCompanyChatResponseBean;
import com.brisatia.common.bean.response.ShowProductContactsResponseBean;
import com.brisatia.common.bean.response.ShowProductJoinListResponseBean;
import com.brisatia.common.bean.response.ShowProductStatusResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail_secondary.detaildatamore.DetailMoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContactProjectPresenter extends BasePresenterImpl implements ContactProjectContract.Presenter {
    ContactProjectContract.View view;
    DetailMoreAdapter mAdapter;
    /**
     * Sent as the contacts ticket, as the project UUID for the company-chat request and as the
     * card ticket.
     */
    String ticket;
    String company;
    /**
     * Set through setProjectId and read only by showProductContactsSuccess to request the join
     * list.
     */
    String porjectId;
    /**
     * Raw list of contact groups, one element per group. Nothing here clears it, so each run of
     * the chain appends further groups.
     */
    List contactUserList = new ArrayList();

    /**
     * True when no card request is in flight; sendCard sets it false and both card callbacks set
     * it back.
     */
    boolean submitSuccess = true;

    public ContactProjectPresenter(ContactProjectContract.View view) {
        super(DataRepository.getInstance());
        this.view = view;
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void setCompany(String company) {
        this.company = company;
    }

    @Override
    public void setProjectId(String projectId) {
        this.porjectId = projectId;
    }

    @Override
    public void getApplyStatus(String projectId) {
        // A null id sends no request, so no status callback follows.
        if (projectId != null) {
            ShowProductStatusRequestBean showProductStatusRequestBean = new ShowProductStatusRequestBean();
            showProductStatusRequestBean.setProjectId(projectId);
            mDataSource.getProjectApplyStatus(this, showProductStatusRequestBean);
        }
    }

    @Override
    public void applyJoinProject(String projectId, String mark) {
        ShowProductApplyRequestBean showProductApplyRequestBean = new ShowProductApplyRequestBean();
        showProductApplyRequestBean.setProjectId(projectId);
        showProductApplyRequestBean.setReason(mark);
        mDataSource.applyJoinProject(this, showProductApplyRequestBean);
    }

    public void getContactList() {
        ShowProductContactsRequestBean showProductContactsRequestBean = new ShowProductContactsRequestBean();
        // Creates the adapter on first use; it must run before setCheckChat, which dereferences
        // mAdapter.
        initAdapter(R.layout.detail_manager_item_product_contact);
        mAdapter.setCheckChat(this::toUserChat);
        showProductContactsRequestBean.setTicket(ticket);
        showProductContactsRequestBean.setUniqId(SPrefUtils.loadImId(view.getContext()));
        mDataSource.showProductContacts(this, showProductContactsRequestBean);
    }

    @Override
    public void getCompanyChat() {
        ShowCompanyContactsRequestBean requestBean = new ShowCompanyContactsRequestBean();
        requestBean.setProjectUuid(ticket);
        mDataSource.showCompanyBaseChat(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_COMPANY_BASE_CHAT)
    public void showCompanyBaseChatSuccess(ShowProductCompanyChatResponseBean data) {
        // The single company info is wrapped in a one-element list so it fills one group slot like
        // the others.
        List mdata = new ArrayList();
        mdata.add(data.getInfo());
        contactUserList.add(mdata);
        // The contacts request starts only after the company chat has loaded.
        getContactList();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_COMPANY_BASE_CHAT)
    public void showCompanyBaseChatFailed() {
    }

    public void getJoinList(String porjectId) {
        ShowProductJoinListRequestBean showProductJoinListRequestBean = new ShowProductJoinListRequestBean();
        showProductJoinListRequestBean.setProductId(porjectId);
        mDataSource.showProductJoinList(this, showProductJoinListRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_PRODUCT_JOIN_LIST)
    public void showProductJoinListSuccess(ShowProductJoinListResponseBean data) {
        // A null or empty join list adds no group, but the adapter is still refreshed with the
        // groups gathered so far.
        if (data.getList() != null && !data.getList().isEmpty()) {
            List mdata = new ArrayList();
            mdata.addAll(data.getList());
            contactUserList.add(mdata);
        }
        updateAdapter(contactUserList);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_PRODUCT_JOIN_LIST)
    public void showProductJoinListFailed() {
        // On failure, whatever groups were gathered so far are still shown.
        updateAdapter(contactUserList);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_PRODUCT_STATUS)
    public void getApplyStatusSuccess(ShowProductStatusResponseBean data) {
        view.showApplyView(data);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_APPLY_JOIN_PRODUCT)
    public void getJoinApplySuccess(Object data) {
        Toast.makeText(view.getContext(), "申请成功", Toast.LENGTH_SHORT).show();
        view.joinApplyResult();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_APPLY_JOIN_PRODUCT)
    public void getJoinApplyStatusFail(ErrorData errorData) {
        Toast.makeText(view.getContext(), "请求失败：" + errorData.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_PRODUCT_STATUS)
    public void getApplyStatusFail(ErrorData errorData) {
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_PRODUCT_CONTACTS)
    public void showProductContactsSuccess(ShowProductContactsResponseBean data) {
        List mdata = new ArrayList();
        // addAll below puts team, FA and investor as three separate elements in that order. After
        // a company chat this gives four entries, for example [[info], team, fa, investor], and a
        // non-empty join list makes a fifth.
        mdata.add(data.getTeamList());
        mdata.add(data.getFaList());
        mdata.add(data.getInvestorList());
        contactUserList.addAll(mdata);
        // The join list is requested with the stored porjectId, not with a parameter of this
        // callback.
        getJoinList(porjectId);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_PRODUCT_CONTACTS)
    public void showProductContactsFailed() {
        // On contacts failure the join list is never requested, so the empty view stays.
        mAdapter.loadMoreEnd();
        mAdapter.setEmptyView(R.layout.layout_no_value_for_im, view.getRecyclerView());
    }

    private void updateAdapter(List data) {
        // An empty list shows the no-value layout instead of replacing the data; any earlier data
        // in the adapter is left untouched.
        if (data.size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_no_value_for_im, view.getRecyclerView());
        } else {
            mAdapter.setNewData(data);
        }
    }

    private void initAdapter(int layoutId) {
        // Only the first call builds the adapter and hands it to the view; later calls keep it and
        // ignore layoutId.
        if (mAdapter == null) {
            mAdapter = new DetailMoreAdapter(layoutId, "type_value_project_contact");
            view.updateAdapter(mAdapter);
        }
    }

    private void toUserChat(String id) {
        view.toUserDetailChat(id);
    }

    @Override
    public void sendCard(int entrustType, String content) {
        AppEventBus.showProgress();
        // A second call while a card request is pending returns without sending.
        if (!submitSuccess) {
            return;
        }
        submitSuccess = false;
        // The input is saved before the request, whatever its outcome.
        SPrefUtils.saveInputSendCard(view.getContext(), content);
        SendCardRequestBean params = new SendCardRequestBean();
        // The int becomes its decimal text, e.g. 2 becomes "2".
        params.setEntrust_num(entrustType + "");
        params.setMsg(content);
        params.setTicket(ticket);
        mDataSource.sendCard(this, params);

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEND_CARD)
    public void sendCardSuccess(JustSuccessMessageResponseBean data) {
        submitSuccess = true;
        AppEventBus.hideProgress();
        view.onSendCardSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEND_CARD)
    public void sendCardFail(ErrorData data) {
        // Resetting on failure lets the user retry sending.
        submitSuccess = true;
        AppEventBus.hideProgress();
        Toast.makeText(view.getContext(), "请求失败：" + data.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
