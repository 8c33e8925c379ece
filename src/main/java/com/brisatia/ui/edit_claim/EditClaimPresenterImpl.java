/*
 * Sends one claim field change. The fragment supplies the ticket first; each save then builds a
 * request with that ticket, the field name and the new value, and passes it to the data source
 * with this presenter as the receiver of the result. The success handler tells the view, which
 * finishes the screen.
 */
package com.brisatia.ui.edit_claim;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditClaimProductRequestBean;
import com.brisatia.common.bean.response.EditClaimProductResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class EditClaimPresenterImpl extends BasePresenterImpl implements EditClaimContract.Presenter {
    private EditClaimContract.View mView;
    /**
     * Stays null until setTicket runs, so a request built before then carries a null ticket.
     */
    private String ticket;

    public EditClaimPresenterImpl(DataSource dataSource, EditClaimContract.View view) {
        super(dataSource);
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void updateUserProfile(String key, String value) {
        EditClaimProductRequestBean requestBean = new EditClaimProductRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setFieldName(key);
        requestBean.setChangeAfter(value);
        mDataSource.editClaimProduct(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_CLAIM_PRODUCT)
    void editClaimProductSuccess(EditClaimProductResponseBean responseBean) {
        mView.updateSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_CLAIM_PRODUCT)
    void editClaimProductFailed() {
    }
}
