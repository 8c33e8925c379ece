/*
 * Loads the agency's contact list into a DetailMoreAdapter and sends the user's message, reporting
 * results to the ContactAgencyContract.View. Requests go through mDataSource, and replies come
 * back to the methods here that are annotated with the matching ApiEventType, so each of the three
 * requests has a success handler and a failure handler. The view must call setTicket before
 * getContactList or sendCard, because both put the ticket in their request. The submitSuccess flag
 * is shared by sendCard and its two handlers and stops a second send from starting while one is
 * pending.
 */
package com.brisatia.ui.agency.contact;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AgencyTeamClaimRequestBean;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.response.AgencyTeamClaimResponseBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.bean.response.ProductEntrustStateResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataCallBack;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.ResultData;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.QMPFlutterUtil;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail_secondary.detaildatamore.DetailMoreAdapter;
import com.brisatia.ui.project.contact.SendCardRequestBean;

import java.util.ArrayList;
import java.util.List;

public class ContactAgencyPresenter extends BasePresenterImpl implements ContactAgencyContract.Presenter {

    ContactAgencyContract.View view;
    DetailMoreAdapter adapter;
    String ticket;
    String company;
    /**
     * True when no send is pending; sendCard clears it, and either send handler sets it back.
     */
    boolean submitSuccess = true;

    ContactAgencyPresenter(ContactAgencyContract.View view) {
        super(DataRepository.getInstance());
        this.view = view;
    }

    @Override
    public void setTicket(String string) {
        this.ticket = string;
    }

    @Override
    public void setCompanyName(String string) {
        this.company = string;
    }

    @Override
    public void getContactList() {
        AgencyTeamClaimRequestBean bean = new AgencyTeamClaimRequestBean();
        // initAdapter has to run before setCheckChat because the adapter is null until the first
        // call.
        initAdapter(R.layout.detail_manager_item_contact);
        adapter.setCheckChat(this::toCheckChat);
        bean.setTicket(ticket);
        mDataSource.agencyTeamClaim(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_TEAM_CLAIM)
    public void getOrgContactSuccess(AgencyTeamClaimResponseBean responseBean) {
        // Loading is marked as finished in both outcomes, since this screen loads the list once.
        adapter.loadMoreEnd();
        List<AgencyTeamClaimResponseBean.ListBean> list = new ArrayList<>();
        if (responseBean.getList() != null && responseBean.getList().size() > 0) {
            for (AgencyTeamClaimResponseBean.ListBean listBean : responseBean.getList()) {
                // advisers are moved to the top of the list
                if (TextUtils.equals(listBean.getIsAdviser(), "1")) {
                    // Each adviser is inserted at the front, so other contacts keep their order
                    // and advisers come out reversed: A, adviser B, adviser C becomes C, B, A.
                    list.add(0, listBean);
                } else {
                    list.add(listBean);
                }
            }
        }
        updateAdapter(list);
        // The bubble is requested only when at least one contact came back.
        if(list.size()>0) {
            view.showBubbleView();
        }
    }


    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_TEAM_CLAIM)
    public void getOrgContactFail() {
        adapter.loadMoreEnd();
        adapter.setEmptyView(R.layout.layout_no_value_for_im,view.getRecyclerView());
    }

    private void updateAdapter(List<AgencyTeamClaimResponseBean.ListBean> list) {
        // A null or empty response reaches here as an empty list and shows the same no-contacts
        // layout as a failed request.
        if (list.size() == 0) {
            adapter.setEmptyView(R.layout.layout_no_value_for_im, view.getRecyclerView());
            return;
        }
        adapter.setNewData(list);
    }


    private void initAdapter(int item_id) {
        // The adapter is built only once, so the item_id and listeners from the first call stay;
        // later calls reuse it and do not hand it to the view again.
        if (null == adapter) {
            adapter = new DetailMoreAdapter(item_id, "type_value_org_contact");
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a child view in a row opens chat with that contact's imId through
                    // the view, while tapping the row itself opens the user card.
                    AgencyTeamClaimResponseBean.ListBean dataBean = (AgencyTeamClaimResponseBean.ListBean) adapter.getItem(position);
                    ContactAgencyPresenter.this.toCheckChat(dataBean.getImId());
                }
            });
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AgencyTeamClaimResponseBean.ListBean dataBean = (AgencyTeamClaimResponseBean.ListBean) adapter.getItem(position);
                    QMPFlutterUtil.openUserCardByImID(view.getContext(), dataBean.getImId());
                }
            });
            view.updateAdapter(adapter);
        }
    }

    private void toCheckChat(String imId) {
        view.toUserChat(imId);
    }

    @Override
    public void getSendCount() {
        // The count request sends only a bare BaseRequestBean; handleData turns the JSON body into
        // a ProductEntrustStateResponseBean, which then reaches productEntrustStateSuccess.
        mDataSource.post("AgencyDetail/agencyAppointmentState", new BaseRequestBean(), new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_CONTACT_COUNT, this) {
            @Override
            public ResultData handleData(String jsonResponse) {
                return ResultData.createNew(GsonUtils.jsonToBean(jsonResponse, ProductEntrustStateResponseBean.class));
            }
        });
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_CONTACT_COUNT)
    void productEntrustStateSuccess(ProductEntrustStateResponseBean responseBean) {
        view.showSendContact(responseBean);
    }

    /**
     * A failed count request ends here, so the view gets no call and nothing is sent.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_CONTACT_COUNT)
    void productEntrustStateFiled(ErrorData errorData) {
    }

    @Override
    public void sendCard(String string) {
        AppEventBus.showProgress();
        // Returns while an earlier send is still pending, so repeated count replies produce only
        // one send.
        if (!submitSuccess) {
            return;
        }
        submitSuccess = false;
        // The text is saved before the request, so the input box is refilled with it on the next
        // open whether or not the send succeeds.
        SPrefUtils.saveInputSendCardAgency(view.getContext(), string);
        SendCardRequestBean bean = new SendCardRequestBean();
        bean.setMsg(string);
        bean.setTicket(ticket);
        mDataSource.post("AgencyDetail/agencyAppointment", bean, new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_CONTACT_ADD, this) {
            @Override
            public ResultData handleData(String jsonResponse) {
                return ResultData.createNew(GsonUtils.jsonToBean(jsonResponse, JustSuccessMessageResponseBean.class));
            }
        });
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_CONTACT_ADD)
    public void sendCardSuccess(JustSuccessMessageResponseBean bean) {
        // Both handlers reset the flag and hide the progress indicator, so a new send can start
        // after either outcome.
        submitSuccess = true;
        AppEventBus.hideProgress();
        view.onSendCardSuccess();
    }
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_CONTACT_ADD)
    public void sendCardFail(ErrorData errorData) {
        submitSuccess = true;
        AppEventBus.hideProgress();
        // Shows the server's error message after a fixed prefix.
        Toast.makeText(view.getContext(), "请求失败：" + errorData.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
