/*
 * Shows the current image from the arguments URL, lets the user pick one new image and uploads it.
 * pickPhoto chooses the permission set by SDK level and goes through the dispatcher to
 * toChoosePhoto; the picker result arrives in onActivityResult, which shows the image, resolves it
 * to a file path and hands that path to the presenter. The presenter then calls updateImgUrl to
 * set the new URL as the activity result, or uploadImgFailed to reload the original.
 */
package com.brisatia.ui.edit_image;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.GlideV4ImageEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

import permissions.dispatcher.PermissionUtils;

public class EditImageFragment extends BaseFragment implements EditImageContract.View {

    private static final int REQUEST_CODE_TAKE = 22;
    /**
     * Passed to Matisse's forResult, so a result with this code carries the picker selection.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    private EditImageContract.Presenter mPresenter;
    @BindView(R.id.edit_image)
    ImageView mImageView;
    List<Uri> mSelected;
    private File outputImagepath;

    public static EditImageFragment newInstance(Bundle bundle) {
        EditImageFragment fragment = new EditImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_edit_image, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // uploadImgFailed reruns this, so the preview falls back to the image the screen opened
        // with.
        String imageUrl = getArguments().getString("edit_image_value");
        GlideUtils.getGlideUtils().cornersTransformation(imageUrl, mImageView);
    }

    private void initData() {
        // The presenter uses this ticket in the profile update it sends after a successful upload.
        mPresenter.setTicket(getArguments().getString("edit_image_ticket"));
    }

    @Override
    public void setPresenter(EditImageContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * 图片上传
     *
     * @param requestCode,resultCode,data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                // obtainResult reads the chosen URIs from the result intent; get(0) needs at least
                // one selection.
                mSelected = Matisse.obtainResult(data);
                uploadImage(mSelected.get(0));
            }
            if (requestCode == REQUEST_CODE_TAKE) {
                uploadImage(outputImagepath);
            }
        }
    }

    private void uploadImage(Uri uri) {
        // The preview changes before the upload starts, so the picked image shows at once; a
        // failed upload reloads the original.
        GlideUtils.getGlideUtils().defaultImage(uri, mImageView);
        // The content URI becomes a file path because the presenter uploads by absolute path.
        File imagePath = new File(getPath(uri));
        doUploadImage(imagePath);
    }

    private String getPath(Uri uri) {
        // Reads the DATA column of the first row the media store returns for the URI, which holds
        // the image's file path.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = mActivity.managedQuery(uri, projection, null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * For a file already on disk: shows and uploads that path directly, with no media store
     * lookup.
     */
    private void uploadImage(File outputImagepath) {
        GlideUtils.getGlideUtils().defaultImage(outputImagepath, mImageView);
        doUploadImage(outputImagepath);
    }

    private void doUploadImage(File outputImagepath) {
        mPresenter.uploadPic(outputImagepath.getAbsolutePath());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EditImageFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    boolean hasPhotoPermission() {
        // From Android 13 (TIRAMISU) image access is granted as READ_MEDIA_IMAGES, so the checked
        // set depends on SDK level; each set matches the one the dispatcher requests for the same
        // range.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionUtils.hasSelfPermissions(mActivity, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            return PermissionUtils.hasSelfPermissions(mActivity, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    void pickPhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EditImageFragmentPermissionsDispatcher.pickPhoto33WithPermissionCheck(this);
        } else {
            EditImageFragmentPermissionsDispatcher.pickPhoto32WithPermissionCheck(this);
        }
    }

    /**
     * Both pickPhoto33 and pickPhoto32 are reached only through the dispatcher, once their
     * permission set is held.
     */
    void pickPhoto33() {
        toChoosePhoto();
    }

    void pickPhoto32() {
        toChoosePhoto();
    }

    /*调用系统相册
        拍照 = false，放弃直接拍照功能
     */

    public void toChoosePhoto() {
        // Opens the picker for a single image with in-picker camera capture off; the choice
        // returns to this fragment's onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.brisatia.fileprovider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideV4ImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void updateImgUrl(String imgUrl) {
        // The launching intent is reused as result data, so the new URL replaces the extra the
        // screen opened with under the same key; the activity is not finished here.
        Intent intent = mActivity.getIntent();
        intent.putExtra("edit_image_value", imgUrl);
        mActivity.setResult(1216, intent);
    }

    @Override
    public void uploadImgFailed() {
        initView();
    }
}
