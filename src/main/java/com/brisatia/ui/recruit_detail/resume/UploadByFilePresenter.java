/*
 * Presenter that turns a local file into a saved resume with two server calls: it uploads the file
 * to get a URL, then adds a resume record with that URL, the name and the size. fileUrl caches the
 * uploaded URL, so a file already uploaded for preview is not uploaded again. isSubmit tells the
 * upload callback whether to go on to the add step or only report the URL to the view.
 */
package com.brisatia.ui.recruit_detail.resume;

import android.text.TextUtils;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AddResumeRequestBean;
import com.brisatia.common.bean.request.UploadFileRequestBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

import java.io.File;

public class UploadByFilePresenter extends BasePresenterImpl implements UploadByFileContract.P {


    UploadByFileContract.V v;
    private String filePath;
    private String fileUrl;
    private String fileName;
    private long fileSize;
    /**
     * Set only when uploadResume has to upload first; it makes the upload callback go straight on
     * to the add step.
     */
    private boolean isSubmit = false;

    public UploadByFilePresenter(UploadByFileContract.V v) {
        super(DataRepository.getInstance());
        this.v = v;
        v.setPresenter(this);
    }

    @Override
    public void uploadFile(String filePath) {
        AppEventBus.showProgress();
        UploadFileRequestBean infoRequestBean = new UploadFileRequestBean();
        infoRequestBean.setFile(filePath);
        mDataSource.uploadResumeFile(this, infoRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UPLOAD_RESUME_FILE)
    void onSendEmailSuccess(SubmitResumeFileBean responseBean) {
        AppEventBus.hideProgress();
        fileUrl = responseBean.getData().getUrl();
        // After a deferred upload, uploadResume runs again with the saved fields; fileUrl is now
        // set, so that call sends the add request.
        if (isSubmit){
            uploadResume(filePath, fileName, fileSize);
        }else{
            v.uploadFileSuccess(fileUrl);
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_UPLOAD_RESUME_FILE)
    void onSendEmailFailed(ErrorData errorData) {
        AppEventBus.hideProgress();
    }


    @Override
    public void uploadResume(String filePath, String fileName, long size) {
        AppEventBus.showProgress();
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileSize = size;
        // For a PDF or image nothing was uploaded for preview, so fileUrl is empty and the upload
        // happens first. For a Word file previewed earlier, fileUrl is already set and only the
        // add request is sent.
        if (TextUtils.isEmpty(fileUrl)){
            isSubmit = true;
            uploadFile(filePath);
        }else{
            AddResumeRequestBean resumeRequestBean = new AddResumeRequestBean();
            resumeRequestBean.setUrl(fileUrl);
            resumeRequestBean.setName(fileName);
            resumeRequestBean.setSize(size);
            mDataSource.addResume(this, resumeRequestBean);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ADD_RESUME)
    void onAddResumeSuccess(JustSuccessResponseBean responseBean) {
        // Once the resume is saved, the local file at filePath is deleted.
        if (!TextUtils.isEmpty(filePath)){
            File file = new File(filePath);
            file.delete();
        }
        AppEventBus.hideProgress();
        v.addResumeSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ADD_RESUME)
    void onAddResumeFailed(ErrorData errorData) {
        AppEventBus.hideProgress();
    }
}
