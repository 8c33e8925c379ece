/*
 * Contract for file upload: the presenter uploads files and saves resumes, and the view receives
 * the uploaded URL or a saved signal.
 */
package com.brisatia.ui.recruit_detail.resume;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

interface UploadByFileContract {

    interface V extends BaseView<UploadByFileContract.P> {
        void uploadFileSuccess(String url);

        void addResumeSuccess();
    }

    interface P extends BasePresenter {
        void uploadFile(String filePath);

        void uploadResume(String filePath, String fileName, long fileSize);
    }
}
