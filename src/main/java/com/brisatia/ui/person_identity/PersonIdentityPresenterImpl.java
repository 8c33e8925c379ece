/*
 * Presenter for the identity form that sends image upload, certification, product add and product
 * claim requests through the DataSource, and sends the results back to the view. Each request
 * method passes this presenter to the DataSource. Results arrive in the methods annotated with
 * OnApiSuccess or OnApiFailed, which are matched by API event type. The only state kept between a
 * request and its result is the isCard flag, which tells the upload result which view slot to
 * fill. Upload and figure creation results also hide the global progress indicator.
 */
package com.brisatia.ui.person_identity;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AddProductRequestBean;
import com.brisatia.common.bean.request.ClaimProductRequestBean;
import com.brisatia.common.bean.request.UploadImageRequestBean;
import com.brisatia.common.bean.request.UserApplyCertificationRequestBean;
import com.brisatia.common.bean.response.AddProductResponseBean;
import com.brisatia.common.bean.response.ClaimProductResponseBean;
import com.brisatia.common.bean.response.UploadImageResponseBean;
import com.brisatia.common.bean.response.UserApplyCertificationResponseBean;
import com.brisatia.common.bean.response.UserCreateFingerResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class PersonIdentityPresenterImpl extends BasePresenterImpl implements PersonIdentityContract.Presenter {

    private PersonIdentityContract.View mView;
    /**
     * Set by uploadImg and read when the upload result arrives; true sends the URL to the card
     * image, false sends it to the logo.
     */
    private boolean isCard;

    public PersonIdentityPresenterImpl(DataSource dataSource, PersonIdentityContract.View view) {
        super(dataSource);
        mView = view;
        // Registers this presenter with the view as soon as it is built, so the view can call back
        // without further setup.
        mView.setPresenter(this);
    }

    // 上传图片: 名片/工作证/学生证 或 logo
    @Override
    public void uploadImg(String pic, boolean isCard) {
        // The flag must be stored before the request is sent, because the success handler reads it
        // to route the returned URL.
        this.isCard = isCard;
        UploadImageRequestBean bean = new UploadImageRequestBean();
        bean.setPic(pic);
        // The progress shown here is hidden in both the upload success and upload failure
        // handlers.
        AppEventBus.showProgress();
        mDataSource.uploadImageTool(this, bean);
    }

    @Override
    public void userApplyCertification(UserApplyCertificationRequestBean bean) {
        // Unlike uploads, certification shows no progress indicator; success shows a short toast
        // and then notifies the view.
        mDataSource.userApplyCertification(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_USER_APPLY_CERTIFICATION)
    void onUserApplySuccess(UserApplyCertificationResponseBean bean) {
        Toast.makeText(mView.getContext(), "提交成功", Toast.LENGTH_SHORT).show();
        mView.onUserApplySuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_USER_APPLY_CERTIFICATION)
    void onUserApplyFailed() {
    }

    // 产品认领
    @Override
    public void claimProduct(ClaimProductRequestBean bean) {
        mDataSource.claimProduct(this, bean);
    }

    @Override
    public void addProduct(AddProductRequestBean bean) {
        mDataSource.addProduct(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ADD_PRODUCT)
    void addProductSuccess(AddProductResponseBean bean) {
        // A successful add hands the returned ticket to the view; a failed add ends the claim flow
        // at once.
        mView.updateTicket(bean.getTicket());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ADD_PRODUCT)
    void addProductFailed() { mView.onClaimFinish(); }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_CLAIM_PRODUCT)
    void claimProductSuccess(ClaimProductResponseBean bean) {
        // Claim success and claim failure both call onClaimFinish, so the view closes the claim
        // flow whatever the outcome.
        mView.onClaimFinish();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_CLAIM_PRODUCT)
    void claimProductFailed() { mView.onClaimFinish(); }

    // 接口成功回调
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    void uploadImgSuccess(UploadImageResponseBean bean) {
        AppEventBus.hideProgress();
        // Example: uploadImg(pic, true) leads to updateCardFront with the returned URL, and
        // uploadImg(pic, false) leads to updateLogoView.
        if (isCard) {
            mView.updateCardFront(bean.getImgUrl());
        } else {
            mView.updateLogoView(bean.getImgUrl());
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    void uploadImgFailed() {
        AppEventBus.hideProgress();
        Toast.makeText(mView.getContext(), "名片/工作证/学生证选取异常, 请重新选取", Toast.LENGTH_SHORT).show();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_USER_CREATE_FIGURE)
    void userCreateFigureSuccess(UserCreateFingerResponseBean bean) {
        AppEventBus.hideProgress();
        // A success response with an empty claim id is treated as a failure and shows the same
        // toast as the failure handler.
        if (!TextUtils.isEmpty(bean.getClaimId())) {
            mView.submitSuccess(bean.getClaimId());
        } else {
            Toast.makeText(mView.getContext(), "提交失败,请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_USER_CREATE_FIGURE)
    void userCreateFigureFailed() {
        AppEventBus.hideProgress();
        Toast.makeText(mView.getContext(), "提交失败,请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
