/*
 * Connects the feedback screen to the data source. It builds request beans for each image upload
 * and for the final submit, and reports outcomes back to the view. The constructor registers
 * itself with the view, so creating it is enough to wire the fragment. Handlers tagged with
 * OnApiSuccess and OnApiFailed for the two event types bring the results back. Upload outcomes
 * drive the fragment's countdown, while the submit outcome hides the progress indicator and, on
 * success, finishes the screen.
 */
package com.brisatia.ui.create_feed;

import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.UploadImageRequestBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.UploadImageResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class CreateFeedPresenterImpl extends BasePresenterImpl implements CreateFeedContract.Presenter {

    private CreateFeedContract.View mView;

    public CreateFeedPresenterImpl(DataSource dataSource, CreateFeedContract.View view) {
        super(dataSource);
        this.mView = view;
        // Registration must happen before any submit tap, or the fragment's mPresenter would still
        // be null.
        mView.setPresenter(this);
    }

    @Override
    public void editFeedBack(CharSequence desc, CharSequence imgurl) {
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        requestBean.setDesc(desc.toString());
        requestBean.setImages(imgurl.toString());
        // Progress is shown again here even though onFeedClick already showed it; both submit
        // handlers hide it.
        AppEventBus.showProgress();
        requestBean.setType("全局反馈");
        mDataSource.editFeedBack(this, requestBean);
    }

    @Override
    public void uploadImg(String imgpath) {
        UploadImageRequestBean requestBean = new UploadImageRequestBean();
        requestBean.setPic(imgpath);
        // One request is sent per image, and each one ends in exactly one of the two upload
        // handlers below.
        mDataSource.uploadImageTool(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void onEditFeedBackSuccess(EditFeedBackResponseBean responseBean) {
        AppEventBus.hideProgress();
        Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
        mView.editFeedSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void onEditFeedBackFailed() {
        // Only hides the progress indicator; the screen stays open with its text and images so the
        // user can submit again.
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    void uploadImageSuccess(UploadImageResponseBean responseBean) {
        // The URL is recorded before updateState, because the last countdown submits at once and
        // would otherwise miss this URL.
        mView.updateImage(responseBean.getImgUrl());
        mView.updateState();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPLOAD_IMAGE_TOOL)
    void uploadImageFail() {
        // A failed upload still counts down, so the remaining images can finish and the submit can
        // go ahead without this one.
        mView.updateState();
    }

}
