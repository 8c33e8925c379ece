/*
 * Toggles the user's contact permission on the server. Only after a successful response does it
 * flip the locally stored flag and redraw the view. The request goes through DataRepository, and
 * the result comes back to the methods annotated with the API_ALLOW_CONTACT event type. Both
 * outcomes hide the progress indicator shown at the start.
 */
package com.brisatia.ui.setting.privacy;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AllowContactRequestBean;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.SPrefUtils;

public class SettingPrivacyPresenter extends BasePresenterImpl implements SettingPrivacyContract.P {

    SettingPrivacyContract.V v;

    public SettingPrivacyPresenter(SettingPrivacyContract.V v) {
        super(DataRepository.getInstance());
        this.v = v;
        // Registering with the view here is the only way the view gets its presenter.
        v.setPresenter(this);
    }

    @Override
    public void changeAllowContact() {
        AppEventBus.showProgress();
        AllowContactRequestBean requestBean = new AllowContactRequestBean();
        // Sends the opposite of the stored flag: "0" when contact is currently allowed and "1"
        // when it is not.
        requestBean.setIs_allow_contact(SPrefUtils.isAllowContact(v.getContext()) ? "0" : "1");
        DataRepository.getInstance().allowContact(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ALLOW_CONTACT)
    void onAllowContactSuccess(JustSuccessMessageResponseBean responseBean) {
        AppEventBus.hideProgress();
        // The local flag changes only after the server confirms, so a failed request leaves the
        // flag and the switch unchanged.
        SPrefUtils.changeAllowContact(v.getContext());
        v.initAllowContact();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ALLOW_CONTACT)
    void onAllowContactFail() {
        AppEventBus.hideProgress();
    }
}
