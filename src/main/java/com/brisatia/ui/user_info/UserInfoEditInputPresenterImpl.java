/*
 * Sends a single-field profile update. Each request carries the ticket stored earlier by
 * setTicket, together with the field and value. The data source reports back through the annotated
 * handlers, which tell the view of success or failure. The constructor registers the presenter
 * with its view.
 */
package com.brisatia.ui.user_info;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.UpdateUserProfileRequestBean;
import com.brisatia.common.bean.response.UpdateUserProfileResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class UserInfoEditInputPresenterImpl extends BasePresenterImpl implements UserInfoEditInputContract.Presenter {

    private UserInfoEditInputContract.View mView;
    /**
     * Null until setTicket runs; it is sent as it stands in each request.
     */
    private String ticket;

    public UserInfoEditInputPresenterImpl(DataSource dataSource, UserInfoEditInputContract.View view) {
        super(dataSource);
        mView = view;
        // Registering here gives the view its presenter as soon as construction finishes.
        mView.setPresenter(this);
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void updateUserProfile(String field, String value) {
        UpdateUserProfileRequestBean bean = new UpdateUserProfileRequestBean();
        bean.setField(field);
        bean.setTicket(ticket);
        bean.setValue(value);
        mDataSource.updateUserProfile(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPDATE_USER_PROFILE)
    void updateUserProfileSuccess(UpdateUserProfileResponseBean response) {
        mView.updateSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPDATE_USER_PROFILE)
    void updateUserProfileFailed() {
        mView.updateFail();
    }
}
