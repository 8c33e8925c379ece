/*
 * Sends both rename and delete through the same data-source call, deleteResume, telling them apart
 * by a type value: "1" for delete and "2" for rename. Delete asks for confirmation in a dialog
 * first. A progress indicator is shown before each request and hidden in the success and failure
 * handlers, which annotations bind to the API_DELETE_RESUME event. On success, the current type
 * decides whether the view's deleteSuccess or changeSuccess runs.
 */
package com.brisatia.ui.recruit_detail.resume.detail;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.DeleteResumeRequestBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class ResumeDetailPresenter extends BasePresenterImpl implements ResumeDetailContract.P {

    ResumeDetailContract.V v;

    /**
     * Kind of the latest request, "1" by default; it is overwritten when each request is sent, so
     * the success handler follows the most recent request.
     */
    String type = "1";

    public ResumeDetailPresenter(ResumeDetailContract.V v) {
        super(DataRepository.getInstance());
        this.v = v;

        // Registers this presenter with the view during construction.
        v.setPresenter(this);
    }

    @Override
    public void changeName(String newName, String resumeId) {
        type = "2";
        AppEventBus.showProgress();
        DeleteResumeRequestBean bean = new DeleteResumeRequestBean();
        bean.setType(type);
        bean.setResume_id(resumeId);
        bean.setName(newName);
        // Reuses the delete endpoint, with type "2" and the new name filled in.
        mDataSource.deleteResume(this, bean);
    }

    @Override
    public void delete(String resumeId) {
        new MaterialDialog.Builder(v.getContext())
                .title("提示")
                .titleColor(ContextCompat.getColor(v.getContext(), R.color.text_level_1))
                .content("确定要删除该简历？")
                .contentColor(ContextCompat.getColor(v.getContext(), R.color.text_level_3))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(v.getContext(), R.color.text_color))
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    AppEventBus.showProgress();
                    // The type is set only after confirmation, so dismissing the dialog leaves the
                    // previous value in place.
                    type = "1";
                    DeleteResumeRequestBean bean = new DeleteResumeRequestBean();
                    bean.setType(type);
                    bean.setResume_id(resumeId);
                    mDataSource.deleteResume(this, bean);
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(v.getContext(), R.color.text_level_3))
                .cancelable(true)
                .build()
                .show();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DELETE_RESUME)
    void onDeleteResumeSuccess(JustSuccessResponseBean resultBean) {
        AppEventBus.hideProgress();

        // Any value other than "1" is treated as a rename.
        if ("1".equals(type)) {
            v.deleteSuccess();
        } else {
            v.changeSuccess();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DELETE_RESUME)
    void onDeleteResumeFailed(ErrorData data) {
        // On failure only the progress indicator is hidden; the view is not called back, so its
        // data and title stay unchanged.
        AppEventBus.hideProgress();
    }

}
