/*
 * Shows one image file full screen and lets the user share it or keep it under a new name.
 * onCreate binds the views, stores the launching intent's extras, then initView loads the
 * "filePath" extra into the zoomable view and wires the five buttons. The extras bundle is the
 * shared state: sharing and saving both read "filePath" from it, and a successful save writes the
 * new path back so later actions use the moved file.
 */
package com.brisatia.ui.large_image;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;
import java.util.Calendar;

public class LargeImageActivity extends BaseAppCompatActivity {

    @BindView(R.id.large_image)
    LargeImageView largeImage;
    @BindView(R.id.large_back)
    ImageView back;
    @BindView(R.id.large_wechat_session)
    ImageView wechatSession;
    @BindView(R.id.large_wechat_timeline)
    ImageView wechatTimeLine;
    @BindView(R.id.large_wechat_favorite)
    ImageView wechatFavorite;
    @BindView(R.id.large_save)
    ImageView save;

    /**
     * Extras of the launching intent, read by every action and rewritten by savaImage; the intent
     * is expected to carry extras, since they are dereferenced without a null check.
     */
    Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_image);
        setImmerseLayout();

        // Binding must follow setContentView so the ids resolve in the inflated layout, and must
        // precede initView, which uses the bound fields.
        ButterKnife.bind(this);

        // Set before initView, which reads it straight away.
        extras = getIntent().getExtras();

        initView();
    }

    private void initView() {
        String filePath = extras.getString("filePath");
        if (!TextUtils.isEmpty(filePath)) {
            // The image loads only when a path is given; with an empty or missing path the view
            // stays blank but the buttons are still wired.
            largeImage.setImage(new FileBitmapDecoderFactory(filePath));
        }

        back.setOnClickListener((o) -> finish());
        wechatSession.setOnClickListener((o) -> shareImage(0));
        wechatTimeLine.setOnClickListener((o) -> shareImage(1));
        wechatFavorite.setOnClickListener((o) -> shareImage(2));
        save.setOnClickListener((o) -> savaImage());
    }

    /**
     * The thumbnail comes from the "thumbData" byte array in the extras, while the full image is
     * referenced by path rather than by its bytes; scene is 0, 1 or 2 from the session, timeline
     * and favorite buttons and is passed on unchanged.
     */
    private void shareImage(int scene) {
        WXMediaMessage message = new WXMediaMessage();

        message.thumbData = extras.getByteArray("thumbData");

        WXImageObject imageObject = new WXImageObject();
        imageObject.imagePath = extras.getString("filePath");

        message.mediaObject = imageObject;

        WeChatUtils.getWechatUtils().shareToWechat(this, message, scene);
    }

    private void savaImage() {
        String filePath = extras.getString("filePath");
        // No picture (the page's capture failed to write) or a failed move saves nothing.
        if (TextUtils.isEmpty(filePath)) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // Keeps the directory and replaces the file name with the current milliseconds, e.g.
        // "/d/x/abc.png" at 1234567890123 becomes "/d/x/1234567890123.jpg"; the extension is
        // always .jpg, and a path without a slash gives an empty prefix and a bare name.
        String newName = filePath.substring(0, filePath.lastIndexOf("/") + 1)
                + Calendar.getInstance().getTimeInMillis() + ".jpg";

        File oldFile = new File(filePath);
        File newFile = new File(newName);
        // This moves the file rather than copying it, so the path kept for sharing and a later
        // save becomes the new one.
        if (!oldFile.renameTo(newFile)) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without this write-back a second save would rename from the old path, which no longer
        // exists, and fail.
        extras.putString("filePath", newName);

        // The media scanner broadcast makes the moved file visible to other apps; it is sent only
        // after a successful rename.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(newFile);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);

        Toast.makeText(this, "已保存", Toast.LENGTH_SHORT).show();
    }
}
