/*
 * Runs the card-upload screen. It sets up the header, attaches the list fragment, gives that
 * fragment a presenter, and lets the user pick a card image through the Matisse picker. Tapping
 * the header image first checks camera and image-read permissions; the required set depends on
 * whether the device is on API 33 (TIRAMISU) or later. If permissions are missing, an explanatory
 * dialog is shown, and control then goes through the permissions dispatcher to toChoosePhoto. The
 * picker's answer arrives in onActivityResult: a single image opens the card detail screen with
 * its file path, and several images are turned into paths and handed to the fragment to upload.
 */
package com.brisatia.ui.minecard.upload;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.dialog.CommonDialog;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.FilesUtils;
import com.brisatia.common.utils.GlideV4ImageEngine;
import com.brisatia.ui.card_detail.CardDetailActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionUtils;

public class CardUploadActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_last_image)
    ImageView addView;

    /**
     * Passed to forResult in toChoosePhoto and matched in onActivityResult, so only the picker's
     * result is handled there.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private File outputImagepath;
    private AppCompatActivity mActivity;
    private CardUploadFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);
        setImmerseLayout();
        ButterKnife.bind(CardUploadActivity.this);
        titleView.setText("上传名片");
        addView.setImageResource(R.drawable.upload);
        // Looks for a fragment already in content_frame first, so that after the activity is
        // recreated the restored fragment is reused instead of a second one being added on top.
        mFragment = (CardUploadFragment) getSupportFragmentManager()
            .findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = CardUploadFragment.newInstance();
            loadRootFragment(R.id.content_frame, mFragment);
        }
        mActivity = this;
        // The instance is not kept here. The fragment's mPresenter is filled only through
        // setPresenter, so the presenter must reach it that way before the fragment's first load
        // calls mPresenter.
        new CardUploadPresenterImpl(mFragment, DataRepository.getInstance());
    }

    @OnClick({R.id.include_header_back})
    void onBackClick() {
        finish();
    }

    @OnClick({R.id.include_header_last_image})
    void onAddClick() {
        showCaptureAlertView();
    }

    /**
     * With permissions already held it goes straight to pickPhoto. Otherwise it first shows a
     * two-button dialog whose confirm button calls pickPhoto, which then leads to the system
     * permission request.
     */
    public void showCaptureAlertView() {
        if (hasPhotoPermission()) {
            pickPhoto();
        } else {
            CommonDialog.showTowBtn(this, "需要授权", "需要获取相册、相机权限，以便获取需要上传的图片", (dialog, which) -> pickPhoto());
        }
    }

    /**
     * Path of the most recent single pick; it is written only in onActivityResult.
     */
    String picPath = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes fall through and are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                List<Uri> mUriList = Matisse.obtainResult(data);
                if (mUriList != null && mUriList.size() != 0) {
                    // Exactly one URI resolves its path through FilesUtils and opens the detail
                    // screen. Two or more use getPath and go to the fragment as a batch. Because
                    // toChoosePhoto sets maxSelectable(1), the picker returns one URI, so the
                    // batch branch runs only if that limit is raised.
                    if(mUriList.size() == 1){
                        picPath = FilesUtils.getFileUtils().getRealFilePath(mUriList.get(0));
                        Intent intent = new Intent(this, CardDetailActivity.class);
                        intent.putExtra("intent_card_detail_image", picPath);
                        startActivity(intent);
                    }else {
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < mUriList.size(); i++) {
                            list.add(getPath(mUriList.get(i)));
                        }
                        mFragment.upLoadCard(list);
                    }
                }
            }
        }
    }

    /**
     * Turns a content URI into a file path by querying the MediaStore DATA column and reading the
     * first row. It expects the query to return a cursor with at least one row.
     */
    private String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * 是否已授予从本地选择照片所需的权限（相机及读取图片相关权限）
     */
    boolean hasPhotoPermission() {
        // API 33 and later read images through READ_MEDIA_IMAGES; earlier releases need
        // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE. Both branches also need CAMERA. These
        // lists match the dispatcher's two permission arrays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)) {
                return true;
            }
        } else {
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 从本地选择照片，申请权限返回后执行的逻辑
     */
    void pickPhoto33() {
        toChoosePhoto();
    }

    /**
     * 从本地选择照片，申请权限返回后执行的逻辑
     */
    void pickPhoto32() {
        toChoosePhoto();
    }

    @SuppressLint("CheckResult")
    void pickPhoto() {
        // Uses the same version split as hasPhotoPermission, so the dispatcher checks and requests
        // the matching permission set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            CardUploadActivityPermissionsDispatcher.pickPhoto33WithPermissionCheck(this);
        } else {
            CardUploadActivityPermissionsDispatcher.pickPhoto32WithPermissionCheck(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the dispatcher match request code 7 or 6 and continue to the picker once
        // every permission is granted; without it, a first-time grant would not open the picker.
        CardUploadActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Opens Matisse for images only, with in-picker camera capture saved through the given file
     * provider authority and at most one selection. It reports back with REQUEST_CODE_CHOOSE to
     * onActivityResult.
     */
    void toChoosePhoto() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .capture(true)
            .maxSelectable(1)
            .captureStrategy(
                new CaptureStrategy(true, "com.brisatia.fileprovider"))
            .gridExpectedSize(
                getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(new GlideV4ImageEngine())
            .forResult(REQUEST_CODE_CHOOSE);
    }
}
