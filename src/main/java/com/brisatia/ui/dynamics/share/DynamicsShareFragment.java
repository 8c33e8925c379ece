/*
 * Shows a shared item as a card and turns the card into an image to send to WeChat or save. The
 * presenter fills the card through the contract setters during onViewCreated, then a posted tap on
 * the share bar starts readyImage, which on a worker thread draws the card into a bitmap, builds a
 * thumbnail of at most 32 KB and writes the full image to a cache file. Back on the UI thread it
 * opens the share sheet or saves. The fields thumbData, filePath and newPath record progress, so
 * later taps reuse the results.
 */
package com.brisatia.ui.dynamics.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.dynamics.RelationBean;
import com.brisatia.common.components.view.ShareView;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.ui.dynamics.adapter.DynamicsImageAdapter;
import com.brisatia.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class DynamicsShareFragment extends BaseFragment implements DynamicsShareContract.View {

    @BindView(R.id.dynamics_center_desc)
    TextView contentView;

    @BindView(R.id.dynamics_center_node)
    FlexboxLayout relationView;

    @BindView(R.id.link_ll)
    LinearLayout linkLl;

    @BindView(R.id.dynamics_center_image)
    RecyclerView mRecyclerView;

    @BindView(R.id.dynamics_share_content)
    ScrollView mScrollView;

    @BindView(R.id.dynamics_card)
    CardView mCardView;

    @BindView(R.id.dynamics_center_title)
    TextView titleTv;

    @BindView(R.id.dynamics_top_time)
    TextView shareTime;

    @BindView(R.id.bottom_share)
    RelativeLayout shareRl;

    private DynamicsShareContract.Presenter mPresenter;

    /**
     * Full-size drawing of the card; set and recycled inside the worker job.
     */
    private Bitmap bitmap;
    /**
     * Cache image written by readyImage; null until the first drawing, which decides whether
     * saving must draw first.
     */
    private String filePath;
    /**
     * Where saveImage renamed the cache file; once set, share sends this path instead.
     */
    private String newPath;
    private Thread thread;
    /**
     * Thumbnail bytes for the WeChat preview; null means the card has not been drawn yet, which
     * onShareClick checks.
     */
    private byte[] thumbData;

    public static DynamicsShareFragment newInstance(DynamicsShareBean dynamicsShareBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("dynamics_share_bean", dynamicsShareBean);
        DynamicsShareFragment fragment = new DynamicsShareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dynamics_share, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireNonNull throws when the fragment was built without arguments; mPresenter must
        // already be set through setPresenter before this call.
        if (Objects.requireNonNull(getArguments()).containsKey("dynamics_share_bean")) {
            mPresenter.setArgs((DynamicsShareBean) getArguments().getSerializable("dynamics_share_bean"));
        }
        initData();
    }

    private void initData() {
        // Simulates a tap on the share bar once this posted task runs, so drawing and the share
        // sheet start on their own after setArgs has filled the card.
        mScrollView.post(() -> shareRl.callOnClick());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setPresenter(DynamicsShareContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DynamicsShareFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick(R.id.bottom_share)
    void onShareClick() {
        // First tap draws the card and then opens the sheet; later taps open the sheet at once
        // with the stored thumbnail.
        if (thumbData == null) {
            onShareImage(true);
        } else {
            showShareView();
        }
    }

    @OnClick(R.id.bottom_save)
    void onSaveClick() {
        // Same pattern for saving: with no cache file yet, draw first and save when the worker
        // finishes.
        if (filePath == null) {
            onShareImage(false);
        } else {
            saveImage();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
        }
    }

    @Override
    public void setContentView(String content) {
        contentView.setText(content);
    }

    @Override
    public void setLinkView(String linkTitle, String linkImage, String linkUrl) {
        DynamicsViewUtils.setLinkView(linkLl, linkImage, linkTitle);
        linkLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRelationView(List<RelationBean> relationBeans) {
        for (RelationBean relationBean : relationBeans) {
            relationView.addView(DynamicsViewUtils.getRelationView(mActivity, relationBean));
        }
        relationView.setVisibility(View.VISIBLE);
        relationView.setClickable(false);
    }

    @Override
    public void setCreateTime(String createTime) {
        shareTime.setText(createTime);
    }

    @Override
    public void setImageView(DynamicsImageAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setClickable(false);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setImageLayoutManager(StaggeredGridLayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setTitleView(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reuses the ShareView singleton, anchored to the scroll view with a save button. The share
     * callbacks pass type 0, 1 or 2 to WeChatUtils, save repeats the onSaveClick check, and
     * dismissing the sheet finishes the activity.
     */
    private void showShareView() {
        ShareView.getInstance()
                .locationView(mScrollView).inActivity(mActivity).setShowSave(true)
                .setShareListener(new ShareView.ShareListener() {
                    @Override
                    public void onCopyListener() {

                    }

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
                })
                .setSaveListener(() -> {
                    if (filePath == null) {
                        onShareImage(false);
                    } else {
                        saveImage();
                    }
                })
                .setDismissListener(() -> mActivity.finish())
                .show();
    }

    /**
     * newPath wins because a save renames the cache file, leaving filePath pointing at nothing.
     */
    private void share(int type) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.thumbData = thumbData;
        WXImageObject wxImageObject = new WXImageObject();
        if (newPath != null) {
            wxImageObject.imagePath = newPath;
        } else {
            wxImageObject.imagePath = filePath;
        }
        msg.mediaObject = wxImageObject;
        WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, type);
    }

    private void saveImage() {
        if (newPath != null) {
            Toast.makeText(mActivity, "已保存", Toast.LENGTH_SHORT).show();
            mActivity.finish();
            return;
        }
        // Runs only after filePath was found non-null or was just set by readyImage. The last path
        // segment is swapped for the current time in milliseconds, e.g. /x/cache.jpg becomes
        // /x/<millis>.jpg.
        String[] temp = filePath.split("/");
        newPath = filePath.replace(temp[temp.length - 1], Calendar.getInstance().getTimeInMillis() + ".jpg");
        File nF = new File(filePath);
        File nN = new File(newPath);
        if (nF.renameTo(nN)) {
            // The media-scanner broadcast makes the renamed file show up in gallery apps; the
            // screen closes only when the rename succeeds.
            mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(nN)));
            Toast.makeText(mActivity, "已保存", Toast.LENGTH_SHORT).show();
            mActivity.finish();
        }
    }

    void onShareImage(boolean share) {
        // From API 33 the storage permissions are not requested and drawing starts at once; older
        // versions go through the dispatcher, which may prompt first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readyImage(share);
        } else {
            DynamicsShareFragmentPermissionsDispatcher.readyImageWithPermissionCheck(this, share);
        }
    }

    void readyImage(boolean share) {
        AppEventBus.showProgress();
        thread = new Thread(() -> {
            bitmap = BitmapUtils.getBitmapUtils().getBitmapFromView(mCardView);
            thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(bitmap, 32);
            // Compared in bytes: anything above 32,768 bytes is shrunk.
            if (thumbData.length > 32 * 1024) {
                // Halve a copy of the bitmap until the thumbnail is at most 32 KB
                Bitmap newBitmap = Bitmap.createBitmap(bitmap);
                // For example, a 1080×3000 card whose first thumbnail is too big becomes 540×1500,
                // then 270×750, and so on; each pass halves the previous result, not the original,
                // until compression gives at most 32,768 bytes.
                while (thumbData.length > 32 * 1024) {
                    Matrix matrix = new Matrix();
                    matrix.setScale(0.5f, 0.5f);
                    newBitmap = Bitmap.createBitmap(newBitmap, 0, 0, newBitmap.getWidth(), newBitmap.getHeight(), matrix, true);
                    thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(newBitmap, 32);
                }
                newBitmap.recycle();
            }
            // The full-size bitmap, not the shrunk copy, goes to the cache file, so the shared or
            // saved image keeps the card's resolution and only the preview is reduced.
            filePath = BitmapUtils.getBitmapUtils().savaImage(bitmap, "cache.jpg");
            bitmap.recycle();
            // Toasts, dialogs and views must be touched on the UI thread, so the result is posted
            // back; share picks the sheet, otherwise the save runs.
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
