/*
 * Covers the user's feedback list and the page for sending a new entry, under Robolectric as a
 * logged-in user. The list test reads rows by child position and checks that only result code 101
 * from the create page triggers a reload. The paging test stubs a full first page and a failing
 * second one, then retries from the list's footer. The create test refuses an empty entry, adds a
 * picture through the picker, and sends the text with the picture's uploaded address. The tall
 * screen set in Config keeps the list's rows laid out so they can be read by index.
 */
package com.brisatia.feedback;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.TestApp;
import com.brisatia.ui.create_feed.CreateFeedActivity;
import com.brisatia.ui.minefeed.MineFeedActivity;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * 我的 → 我的反馈: the user's feedback with its state, and sending a new one with a picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FeedbackTest {
    /**
     * A new TestApp per test method, signed in, so each test sees only its own recorded requests.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * Looks the view id up by name in the app's package and reads it as a TextView; an id the row
     * lacks gives null and the call fails.
     */
    private static String rowText(View row, String idName) {
        return ((TextView) row.findViewById(app().getResources().getIdentifier(idName, "id", app().getPackageName()))).getText().toString();
    }

    @Test
    public void theFeedbackListShowsEachEntryWithItsStateAndReloadsAfterANewOne() throws Exception {
        MineFeedActivity feed = app.open(MineFeedActivity.class, new Intent(app(), MineFeedActivity.class));
        // The first request asks for page 1 with 20 entries per page.
        assertTrue(app.sent("myFeedBackList").get(0).contains("page=1&page_num=20"));
        RecyclerView list = view(feed, "mine_feed_recycler");
        // Rows are read by child position, so the order of the canned reply decides which row is
        // which.
        View done = list.getChildAt(0);
        assertEquals("星河智能科技有限公司", rowText(done, "myfeed_name_text"));
        assertEquals("处理成功", rowText(done, "myfeed_result_text"));
        View pending = list.getChildAt(1);
        // a feedback on nothing in particular has no name; one being handled says so
        assertEquals("-", rowText(pending, "myfeed_name_text"));
        assertEquals("正在处理", rowText(pending, "myfeed_result_text"));

        // The header's right text starts the create page for a result, so the list can react when
        // it comes back.
        view(feed, "include_header_right_text").performClick();
        ShadowActivity.IntentForResult create = shadowOf(feed).getNextStartedActivityForResult();
        assertEquals(CreateFeedActivity.class.getName(), create.intent.getComponent().getClassName());
        // only the "sent" result reloads the list
        shadowOf(feed).receiveResult(create.intent, Activity.RESULT_CANCELED, null);
        // 101 is the code the create page sets after sending, as the last test checks; it should
        // lead to one more list request.
        shadowOf(feed).receiveResult(create.intent, 101, null);
        settle(300);
        app.quiet();
        assertEquals(2, app.sent("myFeedBackList").size());
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgainFromTheListsEnd() throws Exception {
        // Twenty rows match page_num=20, so the list treats page 1 as full and asks for more.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            rows.append(i > 1 ? "," : "").append("{\"type\":\"全局反馈\",\"desc\":\"反馈" + i + "\",\"time\":\"2024-03-15 16:05\",\"complete\":\"处理中\",\"url\":[]}");
        }
        String fullPage = "{\"status\":0,\"data\":{\"list\":[" + rows + "]}}";
        // a full first page; the next one fails once, then there is nothing more
        app.reply("myFeedBackList", body -> body.contains("page=1&") ? fullPage
                : app.sent("myFeedBackList").size() == 2 ? "{\"status\":1,\"msg\":\"服务繁忙\"}" : "{\"status\":0,\"data\":{\"list\":[]}}");
        MineFeedActivity feed = app.open(MineFeedActivity.class, new Intent(app(), MineFeedActivity.class));
        RecyclerView list = view(feed, "mine_feed_recycler");
        // Position 20 is just past the twenty rows; scrolling there asks for page 2, and the test
        // waits until that request is recorded.
        list.scrollToPosition(20);
        waitFor(() -> app.sent("myFeedBackList").size() == 2);
        app.quiet();
        // the user scrolls on to the list's end
        list.scrollToPosition(20);
        settle(300);
        // the list's end says the page failed, and a tap there asks for the same page again
        TestApp.tap(feed, "加载失败，点击重试");
        app.quiet();
        // The retry is the third request, and it asks for page 2 again instead of moving on.
        assertEquals(3, app.sent("myFeedBackList").size());
        assertTrue(app.sent("myFeedBackList").get(2).contains("page=2&"));
    }

    @Test
    public void aFeedbackWithAPictureUploadsItThenSendsTheTextAndItsAddress() throws Exception {
        // The photo is made and the permissions granted before opening, so the picker is not held
        // back by a permission request.
        File photo = TestApp.photo("wrong.jpg");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        CreateFeedActivity create = app.open(CreateFeedActivity.class, new Intent(app(), CreateFeedActivity.class));

        assertEquals("请输入反馈内容", ((EditText) view(create, "create_feed_edit")).getHint().toString());
        // nothing written and no picture: refused
        view(create, "include_header_right_text").performClick();
        // With neither text nor picture, the send is refused with a toast that repeats the hint.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        GridView images = view(create, "create_feed_images");
        // The first grid cell is the add tile; its image starts the picker for a result, and the
        // test answers it with the photo's file uri.
        images.getChildAt(0).findViewById(app().getResources().getIdentifier("gridview_item_image", "id", app().getPackageName())).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(create).getNextStartedActivityForResult();
        assertNotNull(picker);
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle(300);
        // the picture first, the add tile after it
        assertEquals(2, images.getAdapter().getCount());

        ((EditText) view(create, "create_feed_edit")).setText("星河智能的融资轮次有误");
        // the button takes one tap a second (by the wall clock)
        Thread.sleep(1100);
        view(create, "include_header_right_text").performClick();
        // Sending goes out in the background, so the test polls until the feedback request is
        // recorded.
        waitFor(() -> !app.sent("editFeedBack").isEmpty());
        // the picture goes as a file part (its bytes are no form text)
        assertTrue(app.log().contains("uploadImageTool ") && app.log().contains("wrong.jpg"));
        String body = app.sent("editFeedBack").get(0);
        // The images field holds the address the upload returned, followed by a |.
        assertTrue(body, body.contains("type=全局反馈&desc=星河智能的融资轮次有误&images=https://img.example/card/upload/20240315/c8f1.jpg|"));
        app.quiet();
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // The page sets result 101, the code the list reloads on, and finishes.
        assertEquals(101, shadowOf(create).getResultCode());
        assertTrue(create.isFinishing());
    }
}
