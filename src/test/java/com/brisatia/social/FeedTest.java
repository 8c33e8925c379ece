/*
 * Exercises the viewpoint list, a post's comment page and the publish page as a user's profile
 * opens them. The tests check rendered rows and like counts, and also the exact form text sent for
 * likes, comments and new posts. Canned replies are read by endpoint name and patched, either by
 * plain string replacement or by rebuilding their list with org.json in posts. The last test
 * stages a race: a pull starts while the next page's reply is arriving, and the pull's own reply
 * is slowed. It then checks how the newest page and the next page end up ordered in the adapter.
 */
package com.brisatia.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.TestApp;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.ui.dynamics.dynamicsList.DynamicsListAdapter;
import com.brisatia.ui.dynamics.dynamicsList.DynamicsListActivity;
import com.brisatia.ui.dynamics.publish.PublishingDynamicsActivity;
import com.brisatia.ui.dynamics_comment.DynamicsCommentActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The viewpoint feed as a user's page opens it: the list with its likes, a post's comments, and
 * publishing a post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FeedTest {
    /**
     * A fresh rule with a logged-in user backs every test; opened activities, replies and recorded
     * requests are reached through it.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * Looks up a view by its id name below any root view, such as a list row or a dialog's decor
     * view. The result is null when the root has no such view. The type is inferred at the call
     * site, so a wrong target type fails with a cast error there.
     */
    private static <V extends View> V in(View root, String idName) {
        return root.findViewById(TestApp.app().getResources().getIdentifier(idName, "id", TestApp.app().getPackageName()));
    }

    @Test
    public void feedListLikesAPostAndOpensItsComments() throws Exception {
        // the second post is liked 1,2xx times
        app.reply("getDetailActivity", TestApp.read("getDetailActivity").replace("\"like_count\": \"21\"", "\"like_count\": \"1260\""));
        // the extras a user's page hands on for "全部观点"
        Intent intent = new Intent(TestApp.app(), DynamicsListActivity.class);
        // The ticket is a user's uuid, not a post ticket; the type extra tells the list which kind
        // of ticket it has.
        intent.putExtra("dynamic_ticket", "uu30001");
        intent.putExtra("dynamic_list_type", "dynamic_list_type_publish");
        intent.putExtra("type", "user");
        DynamicsListActivity feed = app.open(DynamicsListActivity.class, intent);
        assertEquals("全部观点", ((TextView) TestApp.view(feed, "detail_navbar_title")).getText().toString());
        // The first list request joins the type and the ticket from the intent in that order.
        assertTrue(app.sent("getDetailActivity").get(0).contains("type=user&ticket=uu30001"));

        // On the 1600dp-tall screen the first two posts are both laid out, so child indices 0 and
        // 1 are the first two posts.
        View post = ((RecyclerView) TestApp.view(feed, "dynamic_list_recycler")).getChildAt(0);
        assertEquals("张伟", ((TextView) in(post, "dynamics_top_title")).getText().toString());
        assertEquals("36", ((TextView) in(post, "like_text")).getText().toString());
        View second = ((RecyclerView) TestApp.view(feed, "dynamic_list_recycler")).getChildAt(1);
        // Counts above a thousand are shortened: 1260 becomes 1.26 thousand and is shown as
        // "1.2k", so the second decimal is dropped rather than rounded up.
        assertEquals("1.2k", ((TextView) in(second, "like_text")).getText().toString());
        in(post, "like_icon").performClick();
        // The like request is answered off the main thread; settling and then going quiet lets the
        // count update reach the row.
        TestApp.settle(1000);
        app.quiet();
        // The like goes out as like=1 for the post's own ticket act9001, not for the user ticket
        // the list was opened with.
        assertTrue(app.sent("activityLike").get(0).contains("like=1&ticket=act9001"));
        // The row is fetched again so the assertion reads the row as it is laid out after the
        // update: 36 + 1 = 37.
        post = ((RecyclerView) TestApp.view(feed, "dynamic_list_recycler")).getChildAt(0);
        assertEquals("37", ((TextView) in(post, "like_text")).getText().toString());

        in(post, "comment_icon").performClick();
        Intent comments = TestApp.nextStarted();
        assertEquals(DynamicsCommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("act9001", comments.getStringExtra("dynamics_comment_ticket"));
        // The default passed here is true, so false can only come from an extra the list put on
        // the intent explicitly.
        assertFalse(comments.getBooleanExtra("dynamics_comment_from", true));
    }

    @Test
    public void aCommentOnAPostIsSentAndTheCommentsReload() throws Exception {
        Intent intent = new Intent(TestApp.app(), DynamicsCommentActivity.class);
        intent.putExtra("dynamics_comment_ticket", "act9001");
        intent.putExtra("dynamics_comment_from", false);
        DynamicsCommentActivity post = app.open(DynamicsCommentActivity.class, intent);
        assertEquals("很高兴领投星河智能B轮。工业视觉是智能制造里最确定的方向之一，团队的交付能力让人印象深刻。",
                ((TextView) TestApp.view(post, "comment_view_point")).getText().toString());
        // The header counts comments from the comment-list reply, which for act9001 holds two.
        assertEquals("评论(2)", ((TextView) TestApp.view(post, "comment_social_comment")).getText().toString());

        // The bottom text opens the editor as a dialog; settling lets the dialog show before it is
        // looked up.
        TestApp.view(post, "comment_default_bottom_text").performClick();
        TestApp.settle(300);
        Dialog editor = ShadowDialog.getLatestDialog();
        EditText text = in(editor.getWindow().getDecorView(), "comment_text");
        // the box spans the editor and says what it is for
        assertEquals("抢沙发…", text.getHint().toString());
        // Half the dialog's width is the bound that shows the input spans the editor instead of
        // wrapping its hint.
        assertTrue(text.getWidth() > editor.getWindow().getDecorView().getWidth() / 2);
        text.setText("赞同");
        // The keyboard's send action submits the comment; no send button is tapped.
        text.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestApp.settle(1000);
        app.quiet();
        String body = app.sent("addDynamicsComment").get(0);
        // The body fixes the field order and sends anonymous=1 and anonymous_degree=1 with the
        // comment.
        assertTrue(body, body.contains("comment=赞同&relate_id=act9001&anonymous=1&anonymous_degree=1"));
        // A second comment-list request, after the one made on open, shows the comments reload
        // once the comment is accepted.
        assertEquals(2, app.sent("getCommentList").size());
    }

    @Test
    public void publishingAPostSendsItsTextAndReturnsTheChosenIdentity() throws Exception {
        // as a user's page opens it: real-name identity, from position "3"
        Intent intent = new Intent(TestApp.app(), PublishingDynamicsActivity.class);
        intent.putExtra(PublishingDynamicsActivity.SHOW_TYPE_NAME, PublishingDynamicsActivity.show.SHOW_REAL_NAME);
        intent.putExtra("release_position", "3");
        PublishingDynamicsActivity publish = app.open(PublishingDynamicsActivity.class, intent);
        // The send button starts disabled and is only enabled by text typed below.
        View send = TestApp.view(publish, "detail_navbar_text");
        assertFalse(send.isEnabled());
        // no link found: no link prompt
        assertFalse(TestApp.view(publish, "link_toast_arrow").isShown());

        EditText words = TestApp.view(publish, "bottom_view_text");
        assertTrue(words.getWidth() > publish.getWindow().getDecorView().getWidth() / 2);
        words.setText("工业视觉赛道值得长期关注");
        assertTrue(send.isEnabled());
        send.performClick();
        TestApp.settle(1000);
        app.quiet();
        String body = app.sent("publishingDynamics").get(0);
        // The real-name identity from the intent is sent as anonymous=0, right after the release
        // position.
        assertTrue(body, body.contains("release_position=3&anonymous=0") && body.contains("content=工业视觉赛道值得长期关注"));
        assertTrue(publish.isFinishing());
        // The page finishes with result code 1200 and a state extra of 0; the default -1 makes a
        // missing extra fail.
        assertEquals(1200, shadowOf(publish).getResultCode());
        assertEquals(0, shadowOf(publish).getResultIntent().getIntExtra("publish_dynamics_state", -1));
    }

    /** A page of twenty posts, named from1 to from20, the oldest made at oldest. */
    private static String posts(String from, String oldest) {
        try {
            JSONObject reply = new JSONObject(TestApp.read("getDetailActivity"));
            JSONObject post = reply.getJSONObject("data").getJSONArray("list").getJSONObject(0);
            JSONArray list = new JSONArray();
            for (int i = 1; i <= 20; i++) {
                list.put(new JSONObject(post.toString()).put("ticket", from + i).put("nickname", from + i));
            }
            // min_create_time is the value the list pages from, so each page gets its own given
            // oldest time.
            reply.getJSONObject("data").put("min_create_time", oldest).put("list", list);
            return reply.toString();
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aPullWhileTheNextPageLoadsPutsTheNewestPostsOnTopOnce() throws Exception {
        // the first page is the newest twenty; the page after it comes back before a pull's answer
        app.reply("getDetailActivity", body -> {
            // Requests with an empty time_interval are the first load and a pull, and get the
            // newest twenty. A request with a time_interval is the next page, and gets the older
            // twenty.
            if (!body.contains("time_interval=&")) return posts("old", "2024-03-01 09:00:00");
            // The first request is the only one with a count of one, so the first load returns at
            // once and only the pull is slowed by half a second.
            if (app.sent("getDetailActivity").size() > 1) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            return posts("new", "2024-04-01 09:00:00");
        });
        Intent intent = new Intent(TestApp.app(), DynamicsListActivity.class);
        intent.putExtra("dynamic_ticket", "uu30001");
        intent.putExtra("dynamic_list_type", "dynamic_list_type_publish");
        intent.putExtra("type", "user");
        DynamicsListActivity feed = app.open(DynamicsListActivity.class, intent);
        SmartRefreshLayout refresh = TestApp.find(feed.getWindow().getDecorView(), SmartRefreshLayout.class);
        // The initial refresh has to finish first; otherwise the pull below would fall inside it
        // and start nothing.
        TestApp.waitFor(() -> refresh.getState() == RefreshState.None);
        RecyclerView list = TestApp.view(feed, "dynamic_list_recycler");
        // the user scrolls to the end, and pulls before the next page is in
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Polls at most 100 times, advancing the main looper 50ms and sleeping 20ms of real time
        // each round. This lets the next-page request, which is sent off the main thread, be
        // recorded; the bound is about seven seconds.
        for (int i = 0; i < 100 && app.sent("getDetailActivity").size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Exactly two requests, the first load and the next page, must be out before the pull
        // starts.
        assertEquals(2, app.sent("getDetailActivity").size());
        // autoRefresh starts a pull just as a user's drag would, and sends the third request with
        // an empty time_interval.
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        app.quiet();

        // the newest twenty on top, and, the list still at its end, the page after them below
        StringBuilder shown = new StringBuilder();
        // Tickets are read from the adapter's data, not the laid-out rows, so posts that are off
        // screen are counted as well.
        for (DynamicsItemBean post : ((DynamicsListAdapter) list.getAdapter()).getData()) shown.append(post.getTicket()).append(' ');
        // The pattern fixes the order: new1 and new2 first, new20 ending the newest group directly
        // before old1, and old20 last.
        assertTrue(shown.toString(), shown.toString().matches("new1 new2 (new\\d+ )*new20 old1 (old\\d+ )*old20 "));
        // The pull must end in the None state; a refresh left running would keep the header
        // showing.
        assertEquals(RefreshState.None, refresh.getState());
    }
}
