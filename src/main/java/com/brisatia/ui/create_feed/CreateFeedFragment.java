/*
 * Collects feedback text and up to nine images, uploads each picked image through the presenter,
 * then submits the text with the returned URLs joined into one string. choosedImage backs the grid
 * adapter and holds the picked paths plus a trailing "add" placeholder while fewer than nine
 * images are picked. A submit tap reaches onFeedClick, which starts one upload per image and
 * counts them in uploadImageState. Each updateState callback counts down by one, and the last one
 * triggers uploadMyFeed. Picking goes through the permission dispatcher and then the Matisse
 * picker, whose result comes back in onActivityResult.
 */
package com.brisatia.ui.create_feed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.dialog.CommonDialog;
import com.brisatia.common.components.view.LastInputEditText;
import com.brisatia.common.components.view.NoScrollGridView;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.utils.GlideV4ImageEngine;
import com.brisatia.ui.image_preview.ImagePreviewActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.PermissionUtils;

public class CreateFeedFragment extends BaseFragment implements CreateFeedContract.View {

    @BindView(R.id.create_feed_edit)
    LastInputEditText editText;
    @BindView(R.id.create_feed_images)
    NoScrollGridView gridView;

    /**
     * Set by the presenter's constructor via setPresenter; it stays null until the activity
     * creates the presenter.
     */
    private CreateFeedContract.Presenter mPresenter;

    private File outputImagepath;
    /**
     * This is the same list instance the adapter reads, so changes show once notifyDataSetChanged
     * runs. The preview screen also receives it as-is.
     */
    private List<String> choosedImage = new ArrayList<>();
    /**
     * Holds the URLs from successful uploads in callback order; it is cleared at the start of each
     * submit.
     */
    private List<String> uploadResult = new ArrayList<>();
    /**
     * Counts uploads still waiting for a success or failure callback; while it is above zero,
     * further submit taps are ignored.
     */
    private int uploadImageState = 0;
    private CreateFeedGridViewAdapter adapter;

    public static CreateFeedFragment newInstance() {
        Bundle args = new Bundle();
        CreateFeedFragment fragment = new CreateFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_feed, container, false);
        // Binds editText and gridView from the inflated layout, so they are ready when
        // onViewCreated runs initView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void setPresenter(CreateFeedContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public void onFeedClick() {
        if (uploadImageState > 0)
            return;
        // A list of size 1 here holds only the placeholder, so the toast fires only when there are
        // no images and no text. Images alone are enough to submit.
        if (choosedImage.size() == 1 && TextUtils.isEmpty(this.editText.getText())) {
            Toast.makeText(mActivity, "请输入反馈内容", Toast.LENGTH_SHORT).show();
        } else {
            AppEventBus.showProgress();
            // Works on a copy, so removing the placeholder does not change the list the grid
            // shows.
            List<String> images = new ArrayList<>(choosedImage);
            images.remove("add");
            // Drops URLs left over from an earlier submit attempt.
            uploadResult.clear();
            // For example, two images send two uploads and set the counter to 2, so uploadMyFeed
            // waits for two updateState calls. With no images the text is sent at once.
            if (images.size() > 0) {
                Toast.makeText(mActivity, "正在提交反馈内容", Toast.LENGTH_SHORT).show();
                for (String img : images) {
                    uploadImage(img);
                    uploadImageState++;
                }
            } else
                uploadMyFeed();
        }

    }

    private void initView() {
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                // Trims the text to 2000 characters. The setText call fires this watcher again,
                // but the length is then exactly 2000, so it does not loop.
                if (edit.length() > 2000) {
                    Toast.makeText(mActivity, "内容不能超过2000字", Toast.LENGTH_SHORT).show();
                    editText.setText(edit.delete(2000, edit.length()));
                }
            }
        });
        // The list starts with only the placeholder, which the adapter draws as the add tile.
        choosedImage.add("add");
        // A value of 4 columns makes each cell a square a quarter of the screen width.
        adapter = new CreateFeedGridViewAdapter(mActivity, choosedImage, 4);
        adapter.addItemChildClick((view, position) -> {
            if (view.getId() == R.id.gridview_item_remove) {
                // After removing the tapped image, updateImageView puts the placeholder back at
                // the end.
                choosedImage.remove(position);
                updateImageView();
            } else if (view.getId() == R.id.gridview_item_image) {
                if ("add".equals(choosedImage.get(position))) {
                    if (hasPhotoPermission()) {
                        // The picker limit keeps the total at nine images. For example, three
                        // images plus the placeholder give a size of 4, so up to 6 more can be
                        // picked.
                        pickPhoto(10 - choosedImage.size());
                    } else {
                        // A dialog explains the request first; its button still goes through
                        // pickPhoto, so the dispatcher asks for any permission not yet granted.
                        CommonDialog.showTowBtn(
                                getContext(),
                                "需要授权",
                                "需要获取相册、相机权限，以便获取需要上传的图片",
                                (dialog, which) -> pickPhoto(10 - choosedImage.size())
                        );
                    }
                } else {
                    Intent intent = new Intent(this.mActivity, ImagePreviewActivity.class);
                    intent.putExtra(ImagePreviewActivity.PAGE_INDEX, position);
                    // The cast holds because choosedImage is created as an ArrayList. The list
                    // passed includes the placeholder if it is present.
                    intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, (ArrayList<String>) choosedImage);
                    startActivity(intent);
                }
            }
        });
        gridView.setAdapter(adapter);
        showAddView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can run a pick that was waiting for permission.
        CreateFeedFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Checks the same permission sets the dispatcher requests: camera plus READ_MEDIA_IMAGES on
     * Android 13 and later, and camera plus storage read and write on older versions.
     */
    boolean hasPhotoPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionUtils.hasSelfPermissions(this.requireActivity(), Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            return PermissionUtils.hasSelfPermissions(this.requireActivity(), Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    void pickPhoto(int max) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            CreateFeedFragmentPermissionsDispatcher.pickPhoto33WithPermissionCheck(this, max);
        } else {
            CreateFeedFragmentPermissionsDispatcher.pickPhoto32WithPermissionCheck(this, max);
        }
    }

    void pickPhoto32(int max) {
        toChoosePhoto(max);
    }

    void pickPhoto33(int max) {
        toChoosePhoto(max);
    }

    /**
     * Opens an image-only picker with camera capture through the FileProvider authority and
     * numbered selection of up to max items. Its result arrives in onActivityResult under
     * REQUEST_CODE_CHOOSE.
     */
    void toChoosePhoto(int max) {
        Matisse.from(CreateFeedFragment.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(max)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.brisatia.fileprovider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideV4ImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    private static final int REQUEST_CODE_CHOOSE = 23;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                List<String> imagepaths = Matisse.obtainPathResult(data);
                // Inserts the new paths at the front, so the newest picks appear first. The
                // updateImageView call that follows moves the placeholder back to the end.
                choosedImage.addAll(0, imagepaths);
            }
            updateImageView();
        }
    }

    private void uploadImage(String url) {
        mPresenter.uploadImg(url);
    }

    private String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(this.mActivity, uri, projection, null, null, null);
        Cursor cursor = loader.loadInBackground();
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else {
            return "";
        }
    }

    /**
     * Appends each URL followed by "|". For example, ["a","b"] gives "a|b|", and no uploads give
     * an empty string.
     */
    private void uploadMyFeed() {
        StringBuilder images = new StringBuilder();
        for (String image : uploadResult) {
            images.append(image).append("|");
        }
        mPresenter.editFeedBack(editText.getText(), images.toString());
    }

    /**
     * Removes every placeholder, then adds one back only while fewer than nine images remain. This
     * keeps the placeholder unique and last, and leaves it out once nine images are picked.
     */
    private void updateImageView() {
        while (choosedImage.contains("add"))
            choosedImage.remove("add");
        if (choosedImage.size() < 9) choosedImage.add("add");
        adapter.notifyDataSetChanged();
        showAddView();
    }

    private void showAddView() {
    }

    @Override
    public void editFeedSuccess() {
        // Result code 101 tells the calling screen that feedback was sent.
        mActivity.setResult(101);
        mActivity.finish();
    }

    @Override
    public void updateImage(String url) {
        uploadResult.add(url);
    }

    /**
     * Runs after every upload, including failures, so a failed image is simply left out and does
     * not stall the submit. When the count reaches 0, uploadMyFeed sends whatever URLs arrived.
     */
    @Override
    public void updateState() {
        uploadImageState -= 1;
        if (uploadImageState == 0) {
            uploadMyFeed();
        }
    }
}
