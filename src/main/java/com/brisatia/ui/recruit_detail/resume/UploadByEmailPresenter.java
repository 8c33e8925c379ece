/*
 * Presenter for email upload. It uses the DataRepository singleton, sends the given address as an
 * UploadByEmailRequestBean and tells the view on success.
 */
package com.brisatia.ui.recruit_detail.resume;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.UploadByEmailRequestBean;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class UploadByEmailPresenter extends BasePresenterImpl implements UploadByEmailContract.P {

    UploadByEmailContract.V v;

    /**
     * Wires itself into the view through setPresenter, so the view ends up holding this instance.
     */
    public UploadByEmailPresenter(UploadByEmailContract.V v) {
        super(DataRepository.getInstance());
        this.v = v;
        v.setPresenter(this);
    }

    @Override
    public void sendEmail(String email) {
        UploadByEmailRequestBean requestBean = new UploadByEmailRequestBean();
        requestBean.setEmail(email);
        mDataSource.sendResumeEmail(this, requestBean);
    }

    /**
     * On success it only hands off to the view, which shows a toast and closes the screen.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEND_RESUME_EMAIL)
    void onSendEmailSuccess(JustSuccessResponseBean responseBean) {
        v.sendSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEND_RESUME_EMAIL)
    void onSendEmailFailed() {

    }
}
