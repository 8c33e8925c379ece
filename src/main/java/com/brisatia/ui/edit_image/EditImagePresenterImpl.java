/*
 * Uploads a picked image by its path and then records the result. uploadPic sends the path to the
 * data source; the success handler receives the uploaded image URL, sends a profile update setting
 * the icon field to it with the stored ticket, and passes the URL to the view. An upload failure
 * only tells the view to restore the original image.
 */
package com.brisatia.ui.edit_image;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.UpdateUserProfileRequestBean;
import com.brisatia.common.bean.request.UploadImageRequestBean;
import com.brisatia.common.bean.response.UploadImageResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class EditImagePresenterImpl extends BasePresenterImpl implements EditImageContract.Presenter {
    private EditImageContract.View mView;
    private String ticket;

    public EditImagePresenterImpl(DataSource dataSource, EditImageContract.View view) {
        super(dataSource);
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void uploadPic(String pic) {
        UploadImageRequestBean uploadImageRequestBean = new UploadImageRequestBean();
        uploadImageRequestBean.setPic(pic);
        mDataSource.uploadImageTool(this, uploadImageRequestBean);
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    private void updateUserProfile(String value) {
        UpdateUserProfileRequestBean requestBean = new UpdateUserProfileRequestBean();
        requestBean.setTicket(ticket);
        // The field is fixed to icon, so this presenter only ever updates that profile field.
        requestBean.setField("icon");
        requestBean.setValue(value);
        mDataSource.updateUserProfile(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    void onUploadSuccess(UploadImageResponseBean responseBean) {
        // The view gets the URL as soon as the profile update is sent, without waiting for that
        // request's result.
        updateUserProfile(responseBean.getImgUrl());
        mView.updateImgUrl(responseBean.getImgUrl());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    void onUploadFailed() {
        mView.uploadImgFailed();
    }
}
