/*
 * Renders a share card holding a title, content and time, snapshots it into an image, and lets the
 * user share it through WeChatUtils or save it to storage. A click on the share or save button
 * goes through the permission dispatcher to readyImage; this includes the automatic share click
 * posted once the view is laid out. On a worker thread, readyImage builds a small thumbnail and a
 * full JPEG file, then continues on the UI thread to showShareView or saveImage. thumbData,
 * filePath and newPath carry that state between calls, so a second click reuses the prepared
 * image.
 */
package com.brisatia.ui.demand_share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.ShareView;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;
import java.util.Calendar;

public class DemandShareFragment extends BaseFragment implements DemandShareContract.View {

    @BindView(R.id.dynamics_card)
    CardView mCardView;

    @BindView(R.id.demand_share_title)
    TextView titleView;
    @BindView(R.id.demand_share_content)
    TextView contentView;
    @BindView(R.id.demand_share_time)
    TextView timeView;

    @BindView(R.id.dynamics_share_content)
    ScrollView mScrollView;
    @BindView(R.id.bottom_share)
    RelativeLayout shareRl;

    /**
     * Compressed thumbnail bytes, null until readyImage has run; onShareClick uses null as its cue
     * to prepare the image first.
     */
    private byte[] thumbData;
    private Bitmap bitmap;
    /**
     * filePath is where readyImage wrote the full card. newPath is the renamed file after a
     * successful save and, when set, marks the image as already saved.
     */
    private String filePath;
    private String newPath;
    private String title;
    private String content;
    private String time;

    private Thread thread;

    /**
     * The three strings go into fields rather than the arguments bundle. Creating the presenter
     * here also sets mPresenter, because its constructor calls setPresenter on this fragment.
     */
    public static DemandShareFragment newInstance(String title, String content, String time) {
        Bundle args = new Bundle();

        DemandShareFragment fragment = new DemandShareFragment();
        fragment.setArguments(args);
        fragment.title = title;
        fragment.content = content;
        fragment.time = time;

        new DemandSharePresenterImpl(DataRepository.getInstance(),fragment);
        return fragment;
    }

    private DemandShareContract.Presenter mPresenter;

    @Nullable
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_demand_share, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void setPresenter(DemandShareContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void initView() {
        titleView.setText(title);
        contentView.setText(content);
        timeView.setText(time);
    }

    /**
     * Posting to the scroll view runs the click after the layout pass, so the card has its
     * measured size when it is drawn into a bitmap.
     */
    private void initData() {
        /**
         * 加载xml时，直接获取值，值为0
         */
        mScrollView.post(() -> shareRl.callOnClick());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DemandShareFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick(R.id.bottom_share)
    void onShareClick() {
        // With no thumbnail yet, the image is prepared first with share set to true; otherwise the
        // share sheet opens directly with the existing image.
        if (thumbData == null) {
            DemandShareFragmentPermissionsDispatcher.readyImageWithPermissionCheck(this, true);
        } else {
            showShareView();
        }
    }

    @OnClick(R.id.bottom_save)
    void onSaveClick() {
        // Saving needs only the full file, so the check is on filePath; readyImage with share
        // false ends in saveImage.
        if (filePath == null) {
            DemandShareFragmentPermissionsDispatcher.readyImageWithPermissionCheck(this, false);
        } else {
            saveImage();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Interrupts a render thread that is still running when the fragment stops.
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
        }
    }

    private void showShareView() {
        if (mActivity == null) {
            return;
        }

        // Anchors the share sheet on the scroll view with the save option shown; dismissing the
        // sheet finishes the host activity.
        ShareView.getInstance().locationView(mScrollView).inActivity(mActivity).setShowSave(true).setShareListener(new ShareView.ShareListener() {

            @Override
            public void onShareWeChatListener() {
                share(0);
            }

            @Override
            public void onShareTimeLineListener() {
                share(1);
            }

            @Override
            public void onShareFavoriteListener() {
                share(2);
            }

            @Override
            public void onCopyListener() {
            }

        }).setSaveListener(() -> {
            // Mirrors onSaveClick, so saving from the sheet also prepares the file when it is
            // still missing.
            if (filePath == null) {
                DemandShareFragmentPermissionsDispatcher.readyImageWithPermissionCheck(this, false);
            } else {
                saveImage();
            }
        }).setDismissListener(() -> {
            mActivity.finish();
        }).show();
    }

    /**
     * shareTo is passed straight to shareToWechat: 0 from the chat listener, 1 from timeline and 2
     * from favorites.
     */
    private void share(int shareTo) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.thumbData = thumbData;

        WXImageObject imgObj = new WXImageObject();
        // After a successful save, renameTo has moved the file from filePath to newPath, so the
        // new path is used because the old file is gone.
        if (newPath != null) {
            imgObj.imagePath = newPath;
        } else {
            imgObj.imagePath = filePath;
        }
        msg.mediaObject = imgObj;
        WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, shareTo);
    }

    private void saveImage() {
        // A set newPath means the image was already saved, so this only confirms and closes.
        if (newPath != null) {
            Toast.makeText(mActivity, "已保存", Toast.LENGTH_SHORT).show();
            mActivity.finish();
            return;
        }
        String[] filePathData = filePath.split("/");
        String fileName = filePathData[filePathData.length - 1];
        // Swaps the file name for the current time in milliseconds; for example, dir/cache.jpg
        // splits into dir and cache.jpg and becomes dir/<millis>.jpg.
        newPath = filePath.replace(fileName, Calendar.getInstance().getTimeInMillis() + ".jpg");
        File oldFile = new File(filePath);
        File newFile = new File(newPath);
        if (oldFile.renameTo(newFile)) {
            // Asks the media scanner to index the renamed file so that it appears in the device's
            // media store.
            Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile));
            mActivity.sendBroadcast(intentBc);
            Toast.makeText(mActivity, "已保存", Toast.LENGTH_SHORT).show();
            mActivity.finish();
        } else {
            // On a failed rename newPath is cleared, so share keeps using filePath and a later
            // save retries the rename.
            newPath = null;
        }
    }

    void readyImage(boolean share) {
        final String SAVE_NAME = "cache.jpg";
        AppEventBus.showProgress();
        // Drawing, compressing and writing the file run off the UI thread, with a progress
        // indicator shown until the UI-thread callback hides it.
        thread = new Thread(() -> {
            bitmap = BitmapUtils.getBitmapUtils().getBitmapFromView(mCardView);
            // 最大32kb，官方给的参数
            thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(bitmap, 32);
            // Compared in bytes: anything above 32,768 bytes is shrunk.
            if (thumbData.length > 32 * 1024) {
                // Each pass halves both sides of the previous result and recompresses it, for
                // example 1080x1920 to 540x960 to 270x480, until the bytes fit.
                Bitmap smallBitmap = Bitmap.createBitmap(bitmap);
                float scale = 0.5f;
                while (thumbData.length > 32 * 1024) {
                    Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);
                    smallBitmap = Bitmap.createBitmap(smallBitmap, 0, 0, smallBitmap.getWidth(), smallBitmap.getHeight(), matrix, true);
                    thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(smallBitmap, 32);
                }
                smallBitmap.recycle();
            }
            // The saved file comes from the full-size bitmap, not the shrunk thumbnail, and that
            // bitmap is recycled only after the write.
            filePath = BitmapUtils.getBitmapUtils().savaImage(bitmap, SAVE_NAME);
            bitmap.recycle();
            // The continuation returns to the UI thread because it shows a sheet or toasts and
            // finishes the activity; the share flag picks which of these runs.
            mActivity.runOnUiThread(() -> {
                AppEventBus.hideProgress();
                if (share) {
                    showShareView();
                } else {
                    saveImage();
                }
            });
        });
        thread.start();
    }

    void onPermissionDenied() {
        Toast.makeText(mActivity, "请授予存储设备读取权限,便于图片存放", Toast.LENGTH_SHORT).show();
    }


}
