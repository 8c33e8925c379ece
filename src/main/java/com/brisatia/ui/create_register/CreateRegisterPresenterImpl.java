/*
 * Drives the register screen's network steps. claimProduct uploads the card or license image and
 * then submits the claim. addProduct first uploads a logo and creates the product, then runs the
 * same claim chain with the returned ticket. The annotated success and failure callbacks read the
 * shared isAddProject flag to pick the next step. isUploadFinish stays false from the first
 * request until the chain ends in success or any failure, and the progress indicator is hidden at
 * those same points.
 */
package com.brisatia.ui.create_register;

import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AddProductRequestBean;
import com.brisatia.common.bean.request.ClaimProductRequestBean;
import com.brisatia.common.bean.request.UploadImageRequestBean;
import com.brisatia.common.bean.response.AddProductResponseBean;
import com.brisatia.common.bean.response.ClaimProductResponseBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.UploadImageResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class CreateRegisterPresenterImpl extends BasePresenterImpl implements CreateRegisterContract.Presenter {

    private CreateRegisterContract.View mView;
    /**
     * Claim request kept across callbacks; its images and ticket are filled in as the upload and
     * add steps complete.
     */
    private ClaimProductRequestBean requestBean; // claim

    /**
     * Chooses the branch in uploadImageSuccess. claimProduct resets it to false, so the second
     * upload in the add flow is handled as a claim upload.
     */
    private boolean isAddProject = false;
    /**
     * True while no chain is running; it is exposed through isUploadFinish().
     */
    private boolean isUploadFinish = true;
    private AddProductRequestBean mAddProductRequestBean; // add_project

    public CreateRegisterPresenterImpl(DataSource dataSource, CreateRegisterContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void claimProduct(ClaimProductRequestBean bean) {
        isAddProject = false;
        isUploadFinish = false;
        requestBean = bean;
        UploadImageRequestBean uploadImageRequestBean = new UploadImageRequestBean();
        uploadImageRequestBean.setPic(bean.getImages());
        AppEventBus.showProgress();
        mDataSource.uploadImageTool(this, uploadImageRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    public void uploadImageSuccess(UploadImageResponseBean bean) {
        // Trace for the add flow: addProduct sets isAddProject to true, so the logo URL goes into
        // the add request. addProductSuccess then calls claimProduct, which clears the flag, so
        // the next call here stores the card image URL and submits the claim.
        if (isAddProject) {
            mAddProductRequestBean.setIcon(bean.getImgUrl());
            mDataSource.addProduct(this, mAddProductRequestBean);
        } else {
            requestBean.setImages(bean.getImgUrl());
            mDataSource.claimProduct(this, requestBean);
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    public void uploadImageFail() {
        isUploadFinish = true;
        AppEventBus.hideProgress();
        if(isAddProject){
            Toast.makeText(mView.getContext(), "项目logo图片上传失败", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(mView.getContext(), "执照或者名片图片上传失败", Toast.LENGTH_SHORT).show();
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ADD_PRODUCT)
    void addProductSuccess(AddProductResponseBean responseBean) {
        // requestBean is the claim bean passed to addProduct and must be non-null here; the claim
        // then carries the ticket returned by the add step.
        requestBean.setTicket(responseBean.getTicket());
        claimProduct(requestBean);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ADD_PRODUCT)
    void addProductFailed(ErrorData data) {
        isUploadFinish = true;
        AppEventBus.hideProgress();
        Toast.makeText(mView.getContext(), data.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_CLAIM_PRODUCT)
    void claimProductSuccess(ClaimProductResponseBean response) {
        isUploadFinish = true;
        AppEventBus.hideProgress();
        mView.claimProductSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_CLAIM_PRODUCT)
    void claimProductFailed(ErrorData data) {
        isUploadFinish = true;
        AppEventBus.hideProgress();
        Toast.makeText(mView.getContext(), data.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addProduct(AddProductRequestBean addProductRequestBean, ClaimProductRequestBean bean) {
        // The logo is uploaded first; its URL replaces the icon on the add request only after that
        // upload succeeds.
        isAddProject = true;
        isUploadFinish = false;
        mAddProductRequestBean = addProductRequestBean;
        requestBean = bean;
        AppEventBus.showProgress();
        UploadImageRequestBean uploadImageRequestBean = new UploadImageRequestBean();
        uploadImageRequestBean.setPic(addProductRequestBean.getIcon());
        mDataSource.uploadImageTool(this, uploadImageRequestBean);
    }

    @Override
    public boolean isUploadFinish() {
        return isUploadFinish;
    }
}
