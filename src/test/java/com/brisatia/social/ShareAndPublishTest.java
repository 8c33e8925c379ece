/*
 * Covers the share card and posts with pictures, running native graphics so the card is drawn into
 * a real image file. The share test follows the share button from a post to the card activity,
 * waits for the card to be written to the app's external pictures directory, and then saves it.
 * The two publish tests feed picked pictures back as the result of the picker the page starts,
 * using content Uris added through MediaStoreStandIn. They check that pictures are uploaded before
 * the post is sent, and that a failed upload stops the post from being sent.
 */
package com.brisatia.social;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.TestApp;
import com.brisatia.host.MediaStoreStandIn;
import com.brisatia.ui.dynamics.publish.PublishingDynamicsActivity;
import com.brisatia.ui.dynamics.share.DynamicsShareActivity;
import com.brisatia.ui.dynamics_comment.DynamicsCommentActivity;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A post's share card (rendered and saved as a picture) and publishing a post with pictures picked
 * in the system picker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class ShareAndPublishTest {
    /**
     * A fresh rule with a logged-in user backs every test; opened activities, replies, recorded
     * requests and the request log are reached through it.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    @Test
    public void aPostIsSharedAsACardThatIsSavedAsAPicture() throws Exception {
        Intent intent = new Intent(app(), DynamicsCommentActivity.class);
        intent.putExtra("dynamics_comment_ticket", "act9001");
        intent.putExtra("dynamics_comment_from", false);
        DynamicsCommentActivity post = app.open(DynamicsCommentActivity.class, intent);
        // Share is only tapped once the post's viewpoint text has loaded.
        waitFor(() -> text(post, "comment_view_point").length() > 0);
        view(post, "comment_default_share").performClick();
        Intent toCard = nextStarted();
        assertEquals(DynamicsShareActivity.class.getName(), toCard.getComponent().getClassName());

        // The card is opened with the intent the post started, so the card receives exactly the
        // extras the post passed on.
        DynamicsShareActivity card = app.open(DynamicsShareActivity.class, toCard);
        assertEquals("分享卡片", text(card, "include_header_title"));
        // the card: the time of day and the news title, the date, the linked news
        assertEquals("12:10  星河智能完成2亿元B轮融资，青松资本领投", text(card, "dynamics_center_title"));
        assertTrue(text(card, "dynamics_top_time").contains("4月18"));
        // the card is drawn into a picture on its own, then the share panel opens; saving keeps it
        waitFor(() -> new File(app().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "cache.jpg").length() > 0);
        settle(300);
        view(card, "bottom_save").performClick();
        settle(300);
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        assertTrue(card.isFinishing());
        // A single file, named only by digits, means the picture is kept under a new name and
        // cache.jpg is no longer left in the directory.
        File[] saved = app().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d+\\.jpg") && saved[0].length() > 0);
    }

    @Test
    public void aPostWithPicturesUploadsEachThenPublishesTheirAddresses() throws Exception {
        // Each picture added returns a content Uri, the same kind the system picker hands back.
        MediaStoreStandIn.start();
        Uri picked = MediaStoreStandIn.add(TestApp.photo("post.jpg"));
        // Both permissions are granted in advance, so the picture button starts the picker
        // directly.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);

        // as the user's own card opens it: real name, from position "3"
        Intent intent = new Intent(app(), PublishingDynamicsActivity.class);
        intent.putExtra(PublishingDynamicsActivity.SHOW_TYPE_NAME, PublishingDynamicsActivity.show.SHOW_REAL_NAME);
        intent.putExtra("release_position", "3");
        PublishingDynamicsActivity publish = app.open(PublishingDynamicsActivity.class, intent);
        view(publish, "bottom_view_image").performClick();
        // The picture button starts the picker with startActivityForResult using
        // ACTION_GET_CONTENT; the result is fed back through that same request.
        ShadowActivity.IntentForResult picker = shadowOf(publish).getNextStartedActivityForResult();
        assertNotNull(picker);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(publish).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(picked));
        settle(300);
        // a picture alone may be published, and it leaves no room for a link
        assertEquals(1, ((RecyclerView) view(publish, "bottom_view_media")).getAdapter().getItemCount());
        assertTrue(view(publish, "detail_navbar_text").isEnabled());
        assertFalse(view(publish, "bottom_view_link").isEnabled());

        ((EditText) view(publish, "bottom_view_text")).setText("星河智能的产线视觉检测现场");
        view(publish, "detail_navbar_text").performClick();
        // The post is sent only after the uploads have finished, so its first request marks the
        // point where the log can be checked.
        waitFor(() -> !app.sent("publishingDynamics").isEmpty());
        // the picture goes as a file part (its bytes are no form text)
        assertEquals(1, java.util.Arrays.stream(app.log().split("\n")).filter(l -> l.startsWith("uploadImageTool ")).count());
        assertTrue(app.log().contains("post.jpg"));
        String body = app.sent("publishingDynamics").get(0);
        // The post carries the image address returned by the canned upload reply, not the local
        // Uri.
        assertTrue(body, body.contains("images") && body.contains("https://img.example/card/upload/20240315/c8f1.jpg"));
        assertTrue(body, body.contains("content=星河智能的产线视觉检测现场"));
        settle(300);
        app.quiet();
        assertTrue(publish.isFinishing());
        // A post with pictures ends with the same 1200 result code as a text-only post.
        assertEquals(1200, shadowOf(publish).getResultCode());
    }

    @Test
    public void aPostWhosePictureFailsToUploadIsNotPublishedWithoutIt() throws Exception {
        MediaStoreStandIn.start();
        Uri first = MediaStoreStandIn.add(TestApp.photo("first.jpg"));
        Uri second = MediaStoreStandIn.add(TestApp.photo("second.jpg"));
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // the first picture's upload fails; the second's succeeds after it
        app.reply("uploadImageTool", body -> {
            if (body.contains("first.jpg")) return "{\"status\":1,\"msg\":\"服务繁忙\"}";
            // The second upload is held back for 300ms so that it answers after the first has
            // already failed; an interrupt only ends the wait early.
            try { Thread.sleep(300); } catch (InterruptedException e) { }
            return null;
        });
        Intent intent = new Intent(app(), PublishingDynamicsActivity.class);
        intent.putExtra(PublishingDynamicsActivity.SHOW_TYPE_NAME, PublishingDynamicsActivity.show.SHOW_REAL_NAME);
        intent.putExtra("release_position", "3");
        PublishingDynamicsActivity publish = app.open(PublishingDynamicsActivity.class, intent);
        view(publish, "bottom_view_image").performClick();
        // Two pictures are returned as ClipData, in the same way a multi-select picker does,
        // rather than as a single data Uri.
        Intent both = new Intent();
        both.setClipData(android.content.ClipData.newRawUri("", first));
        both.getClipData().addItem(new android.content.ClipData.Item(second));
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK, both);
        settle(300);
        view(publish, "detail_navbar_text").performClick();
        // Both upload requests are awaited, so a post sent after the second upload succeeds would
        // already have been recorded.
        waitFor(() -> app.sent("uploadImageTool").size() == 2);
        app.quiet();
        // no post goes out without the picture; the user is told and may publish again
        assertTrue(app.sent("publishingDynamics").isEmpty());
        assertEquals("发布失败, 请重试", ShadowToast.getTextOfLatestToast());
        // The page stays open with its pictures, so the user can publish again.
        assertFalse(publish.isFinishing());
    }
}
