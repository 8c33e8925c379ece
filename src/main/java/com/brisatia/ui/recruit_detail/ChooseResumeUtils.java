/*
 * Shows a bottom sheet that lists the user's attachment resumes for single selection and passes
 * the chosen resume id to a callback on confirm. choose stores the fragment, manager, list and
 * listener in fields, which the row binder and click handlers read later. It then dismisses any
 * dialog already showing under the "chooseResume" tag and opens a new one. renderDialog sets up
 * the texts, buttons and either the list or an empty state. uploadResume opens a second dialog
 * that offers picking a file or going the email route. The selection is held only in
 * lastCheckPosition, and each row works out its checked state from it whenever it is bound.
 */
package com.brisatia.ui.recruit_detail;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.components.dialog.OperationDialog;
import com.brisatia.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.common.components.ui.recyclerview.ItemDecorationFactory;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.FilesUtils;
import com.brisatia.ui.recruit_detail.resume.UploadByEmailActivity;
import com.brisatia.ui.recruit_detail.resume.UploadByFileActivity;
import com.brisatia.ui.recruit_detail.resume.detail.ResumeDetailActivity;
import com.brisatia.ui.recruit_detail.resume.utils.ChooseFile;
import com.brisatia.ui.recruit_detail.resume.utils.MimeTypeUtils;
import com.brisatia.ui.recruit_detail.resume.utils.UriToFileUtils;

import java.io.File;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ChooseResumeUtils {

    /**
     * Host fragment; gives the activity context and resources, and receives the result of the
     * resume preview.
     */
    Fragment fragment;

    FragmentManager manager;

    /**
     * The list passed to the latest choose call, used as is; its indexes match adapter positions.
     */
    List<ResumeListBean.ResumeDetail> data;

    /**
     * Adapter position of the selected row. It starts at 0, so the first resume is preselected,
     * and choose does not reset it.
     */
    int lastCheckPosition = 0;

    ChooseResumeUtils.OnSubmitListener onSubmitListener;

    /**
     * Receives the resume id of the row selected when the user confirms.
     */
    interface OnSubmitListener {
        void onChoose(String id);
    }

    /**
     * Row binder called by the adapter for each row. It overwrites each bean's checked flag from
     * lastCheckPosition, so only one row shows as checked.
     */
    CommonHolderHelper.OnRenderListener listener = (CommonHolderHelper.OnRenderListener<ResumeListBean.ResumeDetail>) (adapter, holder, detail) -> {
        CheckBox cb = holder.getView(R.id.cb_choose_work);
        AppCompatTextView name = holder.getView(R.id.tv_name_choose_work);
        AppCompatTextView time = holder.getView(R.id.tv_time_choose_work);
        AppCompatTextView check = holder.getView(R.id.tv_edit_choose_work);
        check.setText("预览 >");
        // The checked state follows the stored position, not the bean's earlier flag; for example,
        // with lastCheckPosition 1 only the second row is checked.
        detail.setChecked(lastCheckPosition == holder.getAdapterPosition());
        cb.setChecked(detail.isChecked());
        cb.setBackgroundResource(detail.isChecked() ? R.drawable.icon_pk_cb_checked : R.drawable.icon_pk_cb_check);
        cb.setOnClickListener(v -> {
            // Moves the selection to this row and rebinds every row, so the previously checked row
            // is unchecked.
            lastCheckPosition = holder.getAdapterPosition();
            adapter.notifyDataSetChanged();
        });
        // A tap anywhere on the row acts like a tap on its checkbox.
        holder.itemView.setOnClickListener(v -> cb.performClick());
        name.setText(detail.getShow_name());
        time.setText(DateUtils.formatPoint(detail.getCreate_time()) + " 上传");
        // Opens the preview with request code RESUME_CHANGE, so the result comes back to the host
        // fragment.
        check.setOnClickListener(v -> {
            ResumeDetailActivity.toMe(fragment, detail, RecruitDetailFragment.RESUME_CHANGE);
        });
    };

    public void choose(Fragment fragment, FragmentManager manager, List<ResumeListBean.ResumeDetail> detailList, ChooseResumeUtils.OnSubmitListener listener) {

        this.fragment = fragment;
        this.manager = manager;
        this.data = detailList;
        this.onSubmitListener = listener;

        // Keeps one dialog under this tag; a dialog still showing from an earlier call is
        // dismissed first.
        if (manager.findFragmentByTag("chooseResume") != null) {
            ((DialogFragment) manager.findFragmentByTag("chooseResume")).dismiss();
        }

        new OperationDialog()
                .setGravity(Gravity.BOTTOM)
                .setLayoutId(R.layout.dialog_choose_identity_mine)
                .setRender((dialog, v) -> {
                    renderDialog(dialog, v);
                })
                .show(manager, "chooseResume");

    }

    /**
     * Called by OperationDialog's render callback with the inflated layout; it needs the fields
     * that choose sets.
     */
    private void renderDialog(OperationDialog dialog, View v) {

        AppCompatTextView tvTitle = v.findViewById(R.id.tv_title_choose_identity);
        tvTitle.setText("选择附件简历");
        AppCompatTextView tvUpdateService = v.findViewById(R.id.tv_save_choose_identity);
        tvUpdateService.setText("上传简历 >");
        AppCompatTextView tvAdd = v.findViewById(R.id.tv_add_choose_identity);
        tvAdd.setText("确认投递简历");
        RecyclerView recyclerView = v.findViewById(R.id.recycler_data_choose_identity);
        v.findViewById(R.id.tv_cancel_choose_identity).setOnClickListener(v1 -> dialog.dismiss());
        // The upload button always closes the list. Below three resumes it opens the upload-type
        // dialog; at three or more it only shows a toast about the limit.
        tvUpdateService.setOnClickListener(v1 -> {
            dialog.dismiss();
            if (this.data.size() >= 3) {

                Toast.makeText(BaseApplication.getApplication(), "至多上传3份简历", Toast.LENGTH_SHORT).show();
                return;
            }

            uploadResume();

        });
        tvAdd.setOnClickListener(v1 -> {
            // getAdapterPosition can return RecyclerView.NO_POSITION for a row that has no current
            // position.
            if (lastCheckPosition == RecyclerView.NO_POSITION || lastCheckPosition >= this.data.size()) {
                Toast.makeText(fragment.getActivity(), "请选择一份简历", Toast.LENGTH_SHORT).show();
            } else {
                // The sheet closes even when no listener is set.
                dialog.dismiss();
                if (onSubmitListener == null) {
                    return;
                }

                onSubmitListener.onChoose(this.data.get(lastCheckPosition).getResume_id());
            }

        });

        // Adds a 0.5dp divider line between rows.
        recyclerView.addItemDecoration(ItemDecorationFactory.getVerticalLine(fragment.getActivity(), fragment.getResources().getColor(R.color.gray_EEEEEE), DisplayUtil.dip2px(fragment.getContext(), 0.5f)));
        CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        recyclerView.setAdapter(adapter);

        // With a null or empty list, the list and both action buttons are hidden. The empty image
        // and text are shown, and tapping either one closes the sheet and starts the upload flow.
        if (data == null || data.size() == 0) {

            recyclerView.setVisibility(View.GONE);
            tvAdd.setVisibility(View.GONE);
            tvUpdateService.setVisibility(View.GONE);

            v.findViewById(R.id.empty_iv).setVisibility(View.VISIBLE);
            v.findViewById(R.id.empty_tv).setVisibility(View.VISIBLE);
            v.findViewById(R.id.empty_tv).setOnClickListener(v1 -> {
                dialog.dismiss();
                uploadResume();
            });
            v.findViewById(R.id.empty_iv).setOnClickListener(v13 -> {
                dialog.dismiss();
                uploadResume();
            });
            return;
        }

        // Rows are bound through the listener field above.
        adapter.addListData(new CommonHolderHelper(1, R.layout.dialog_choose_work, data, listener));

    }

    /**
     * Opens a centered dialog, with 30dp side margins, that offers upload by file or by email. It
     * reuses the "chooseResume" tag, so a later choose call also dismisses it.
     */
    private void uploadResume() {

        new OperationDialog()
                .setGravity(Gravity.CENTER)
                .setLayoutId(R.layout.dailog_upload_resume_type)
                .setBackgroundDrawableResource(R.drawable.bg_dialog_allocation_pd)
                .setMarginLeft(AutoSizeUtils.dp2px(fragment.getActivity(), 30))
                .setMarginRight(AutoSizeUtils.dp2px(fragment.getActivity(), 30))
                .setRender((dialog, v) -> {

                    View file = v.findViewById(R.id.v_file_upload_resume_type);
                    View email = v.findViewById(R.id.v_email_upload_resume_type);

                    file.setOnClickListener(v1 -> {
                        // Only images (PNG, JPEG, JPG), Word documents (DOC, DOCX) and PDF are
                        // offered.
                        ChooseFile.chooseFile(new String[]{MimeTypeUtils.PNG.getType(), MimeTypeUtils.JPEG.getType(),
                                        MimeTypeUtils.JPG.getType(), MimeTypeUtils.DOC.getType(),
                                        MimeTypeUtils.DOCX.getType(), MimeTypeUtils.PDF.getType()},
                                manager, new ChooseFile.OnChooseImgResult() {

                                    // Shared between the callbacks: next records the picked file,
                                    // and onResult goes on only if next accepted it.
                                    String fileName;
                                    String filePath;
                                    String fileType;
                                    long fileSize;
                                    boolean can = false;

                                    @Override
                                    public void next(int position, UriToFileUtils.FileData data) {
                                        // The limit is 8 times SIZE_ONE_MB. A larger file only
                                        // shows a toast, so can stays false.
                                        if (data.getFileSize() > UriToFileUtils.SIZE_ONE_MB * 8L) {
                                            Toast.makeText(fragment.getActivity(), "文件大小不能超过8M", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        can = true;
                                        fileName = data.getFileName();
                                        filePath = data.getFilePath();
                                        fileType = data.getFileType();
                                        fileSize = data.getFileSize();
                                    }

                                    @Override
                                    public void onResult(List<String> imageList) {

                                        // A rejected file leaves the upload-type dialog open so
                                        // the user can pick again.
                                        if (!can) {
                                            return;
                                        }
                                        dialog.dismiss();

                                        UploadByFileActivity.toMe(fragment.getActivity(), fileName, filePath, fileType, fileSize);

                                    }

                                    @Override
                                    public String getSavePath(String fileName) {
                                        // The save path is the cache files directory joined with
                                        // the given file name.
                                        return new File(FilesUtils.getFileUtils().getCacheFilesDir(fragment.getActivity()), fileName).getAbsolutePath();
                                    }
                                });
                    });

                    // The email route needs no file, so it closes the dialog and opens the email
                    // upload screen.
                    email.setOnClickListener(v1 -> {
                        dialog.dismiss();
                        UploadByEmailActivity.toMe(fragment.getActivity());
                    });

                })
                .show(manager, "chooseResume");

    }

}
