/*
 * Registers a product claim in two network steps: claimProduct keeps the request and uploads its
 * images, and the upload-success callback puts the returned image URL into the request and sends
 * the claim. Results come back through methods tagged with OnApiSuccess or OnApiFailed for each
 * API event type, so the presenter passes itself as the listener to each DataSource call. A
 * failure in either step shows a short toast, and only a successful claim reaches the view.
 */
package com.brisatia.ui.claim_register;

import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ClaimProductRequestBean;
import com.brisatia.common.bean.request.UploadImageRequestBean;
import com.brisatia.common.bean.response.ClaimProductResponseBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.UploadImageResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class ClaimRegisterPresenterImpl extends BasePresenterImpl implements ClaimRegisterContract.Presenter {
    private ClaimRegisterContract.View mView;
    /**
     * Held from claimProduct until the upload callback completes and sends it; a second
     * claimProduct before the upload returns replaces it.
     */
    private ClaimProductRequestBean requestBean;

    public ClaimRegisterPresenterImpl(DataSource dataSource, ClaimRegisterContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void claimProduct(ClaimProductRequestBean bean) {
        requestBean = bean;
        UploadImageRequestBean uploadBean = new UploadImageRequestBean();
        uploadBean.setPic(bean.getImages());
        mDataSource.uploadImageTool(this, uploadBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    public void uploadImageSuccess(UploadImageResponseBean bean) {
        // The request's picture data is replaced with the uploaded URL, so the claim carries the
        // URL and not the picture.
        requestBean.setImages(bean.getImgUrl());
        mDataSource.claimProduct(this, requestBean);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    public void uploadImageFail() {
        Toast.makeText(mView.getContext(), "图片上传失败", Toast.LENGTH_SHORT).show();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_CLAIM_PRODUCT)
    void claimProductSuccess(ClaimProductResponseBean bean) {
        mView.claimProductSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_CLAIM_PRODUCT)
    void claimProductFailed(ErrorData data) {
        Toast.makeText(mView.getContext(), data.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
