/*
 * Drives the favorite toggle and a two-step file upload for a PDF screen, sending requests through
 * the DataSource and getting replies through methods tagged with @OnApiSuccess and @OnApiFailed,
 * keyed by ApiEventType. setExtra stores the file id and type that collectPdf and showIsCollect
 * send, so it has to run before either. The favorite state lives in isCollection: showIsCollect
 * sets it from the server, a successful collect call sets it to the last requested value, and each
 * change is pushed to the view. Uploading chains uploadFile into saveBp, copying fields from the
 * upload reply. The progress indicator goes up before the first request and comes down when either
 * step fails or the second one succeeds.
 */
package com.brisatia.ui.pdf;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.CollectPdfRequestBean;
import com.brisatia.common.bean.request.SaveBpRequestBean;
import com.brisatia.common.bean.request.ShowIsCollectRequestBean;
import com.brisatia.common.bean.request.UploadFileRequestBean;
import com.brisatia.common.bean.response.CollectPdfResponseBean;
import com.brisatia.common.bean.response.SaveBpResponseBean;
import com.brisatia.common.bean.response.ShowIsCollectResponseBean;
import com.brisatia.common.bean.response.UploadFileResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent.ApiEventType;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.local_file.BpLocalFilePresenterImpl;

import java.io.File;

public class PdfPresenterImpl extends BasePresenterImpl implements PdfContract.Presenter {

    private PdfContract.View mView;
    /**
     * Favorite state as last confirmed; false until showIsCollect or a collect call succeeds.
     */
    private boolean isCollection;
    /**
     * Value sent by the latest collectPdf, read back by onCollectPdfSuccess.
     */
    private boolean requestedCollection;
    private String pdfId;
    private String pdfType;

    public PdfPresenterImpl(DataSource dataSource, PdfContract.View view) {
        super(dataSource);
        mView = view;
        // Registers with the view so the view can call back into this presenter.
        mView.setPresenter(this);
    }

    @Override
    public void setExtra(String fileId, String fileType) {
        pdfId = fileId;
        pdfType = fileType;
    }

    @Override
    public void collectPdf() {
        CollectPdfRequestBean requestBean = new CollectPdfRequestBean();
        // Asks for the opposite of the current state: false sends 1, true sends 0. isCollection
        // itself stays unchanged until the server replies.
        requestedCollection = !isCollection;
        requestBean.setCollect(requestedCollection ? 1 : 0);
        requestBean.setFileid(pdfId);
        requestBean.setFiletype(pdfType);
        mDataSource.collectPdf(this, requestBean);
    }

    @Override
    public void showIsCollect() {
        ShowIsCollectRequestBean requestBean = new ShowIsCollectRequestBean();
        requestBean.setFileid(pdfId);
        requestBean.setFiletype(pdfType);
        mDataSource.showIsCollect(this, requestBean);
    }

    @OnApiSuccess(ApiEventType.API_COLLECT_PDF)
    void onCollectPdfSuccess(CollectPdfResponseBean data) {
        // Takes the state last sent to the server instead of flipping it, so repeated requests
        // with the same value leave the state matching the server.
        isCollection = requestedCollection;
        mView.updateFavorite(isCollection);
    }

    @OnApiFailed(ApiEventType.API_COLLECT_PDF)
    void onCollectPdfFailed() {

    }

    @OnApiSuccess(ApiEventType.API_SHOW_IS_COLLECT)
    void showIsCollectSuccess(ShowIsCollectResponseBean data) {
        // Only the exact string "1" counts as favorited; any other value, including null, reads as
        // false.
        isCollection = TextUtils.equals(data.getIsCollect(), "1");
        mView.updateFavorite(isCollection);
    }

    @OnApiFailed(ApiEventType.API_SHOW_IS_COLLECT)
    void showIsCollectFailed() {

    }

    @Override
    public void uploadBp(String localPath) {
        File file = new File(localPath);
        // Missing and zero-length files are turned away before any size lookup or network call.
        if (!file.exists() || file.length() == 0) {
            Toast.makeText(mView.getContext(), "文件不存在或空文件", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            long fileSize = BpLocalFilePresenterImpl.getFileSize(file);
            // The limit is 64 × 1024 × 1024 = 67,108,864 bytes; a file of exactly that size
            // passes.
            if (fileSize > 64 * 1024 * 1024) {
                Toast.makeText(mView.getContext(), "文件过大", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mView.getContext(), "获取文件大小失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Hidden only by uploadFileFailed, saveBpFailed or saveBpSuccess, so the indicator stays
        // up across both requests.
        AppEventBus.showProgress();
        UploadFileRequestBean requestBean = new UploadFileRequestBean();
        requestBean.setFile(localPath);
        mDataSource.uploadFile(this, requestBean);
    }

    @OnApiSuccess(ApiEventType.API_UPLOAD_FILE)
    void uploadFileSuccess(UploadFileResponseBean data) {
        // Builds the second request from data.getList(): the upload's link becomes the url field
        // and the size is turned into a string.
        SaveBpRequestBean requestBean = new SaveBpRequestBean();
        requestBean.setExt(data.getList().getExt());
        requestBean.setMd5(data.getList().getMd5());
        requestBean.setName(data.getList().getName());
        requestBean.setSavename(data.getList().getSavename());
        requestBean.setSize(String.valueOf(data.getList().getSize()));
        requestBean.setUrl(data.getList().getLink());
        mDataSource.saveBp(this, requestBean);
    }

    @OnApiFailed(ApiEventType.API_UPLOAD_FILE)
    void uploadFileFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(ApiEventType.API_SAVE_BP)
    void saveBpSuccess(SaveBpResponseBean data) {
        AppEventBus.hideProgress();
        mView.uploadSuccess();
    }

    @OnApiFailed(ApiEventType.API_SAVE_BP)
    void saveBpFailed() {
        AppEventBus.hideProgress();
    }
}
