/*
 * Loads pages of an agency's contact history for a recycler view. setView and setTicket must be
 * called before getMoreData, because it reads both fields. Each request sends the ticket with the
 * page and count, and the JSON reply is parsed into a ContactHistoryBean. The methods tagged with
 * API_AGENCY_CONTACT_HISTORY then pass the list to the view or report a failure.
 */
package com.brisatia.ui.agency.contact.history;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AgencyLpInfoRequestBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.data.DataCallBack;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.ResultData;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.ui.sample_recycler.RecyclerContract;

import java.util.ArrayList;

public class ContactHistoryPresenter extends BasePresenterImpl implements RecyclerContract.IRecyclerPresenter {
    RecyclerContract.IRecyclerView view;
    String ticket;

    public ContactHistoryPresenter() {
        super(DataRepository.getInstance());
    }

    @Override
    public void setView(RecyclerContract.IRecyclerView view) {
        this.view = view;
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void getMoreData(int page, int count) {
        // The request carries the stored ticket, the page, and the count, which is sent under the
        // name num.
        AgencyLpInfoRequestBean requestBean = new AgencyLpInfoRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setPage(page);
        requestBean.setNum(count);

        mDataSource.post("agencyDetail/agencyAppointmentList_apiv6ts14", requestBean,
                new DataCallBack(DataNotifyEvent.ApiEventType.API_AGENCY_CONTACT_HISTORY, this) {
                    @Override
                    public ResultData handleData(String jsonData) {
                        return ResultData.createNew(GsonUtils.jsonToBean(jsonData, ContactHistoryBean.class));
                    }
                });
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_CONTACT_HISTORY)
    public void sendCardSuccess(ContactHistoryBean bean) {
        view.setData((ArrayList) bean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_CONTACT_HISTORY)
    public void sendCardFail(ErrorData data) {
        // The ErrorData is not passed on, so the view only learns that the load failed.
        view.getDataError();
    }
}
