/*
 * Drives a post's comment page: likes on the post and on comments, the comment count and the next
 * page, deleting one's own comment, the link strip, and opening pictures in the preview. openPost
 * opens post act9001 with the anonymous extra false. row finds a comment's row by its text among
 * the rows currently laid out, so a lookup made after an update reads the row as it is now bound.
 * comments builds a comment-list reply whose count is always 25, whatever number of rows it
 * carries, so the tests can tell the total apart from the rows shown.
 */
package com.brisatia.social;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.TestApp;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.dynamics_comment.DynamicsCommentActivity;
import com.brisatia.ui.image_preview.ImagePreviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A post's page: liking the post and a comment, deleting one's own comment, and opening its pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PostPageTest {
    /**
     * A fresh rule with a logged-in user backs every test; opened activities, replies and recorded
     * requests are reached through it.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * Looks up a view by its id name below any root view; findViewById gives null when the root
     * has no such view, which row relies on.
     */
    private static <V extends View> V in(View root, String idName) {
        return root.findViewById(app().getResources().getIdentifier(idName, "id", app().getPackageName()));
    }

    /**
     * The ticket and the anonymous flag are the same extras the feed's comment icon puts on its
     * intent.
     */
    private DynamicsCommentActivity openPost() throws InterruptedException {
        Intent intent = new Intent(app(), DynamicsCommentActivity.class);
        intent.putExtra("dynamics_comment_ticket", "act9001");
        intent.putExtra("dynamics_comment_from", false);
        return app.open(DynamicsCommentActivity.class, intent);
    }

    /** The comment row with this text (the list's first row is the post itself). */
    private static View row(DynamicsCommentActivity post, String comment) {
        RecyclerView list = view(post, "dynamics_comment_content");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView desc = in(list.getChildAt(i), "comment_desc");
            if (desc != null && comment.contentEquals(desc.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no comment " + comment);
    }

    @Test
    public void thePostAndACommentAreLikedAndCountedOnceTheServerAgrees() throws Exception {
        DynamicsCommentActivity post = openPost();
        // The post's like count sits in the bottom bar, apart from the like controls in the
        // comment rows.
        assertEquals("36", text(post, "comment_default_awesome_text"));
        view(post, "comment_default_awesome").performClick();
        settle(500);
        app.quiet();
        // The post like goes out as like=1 with the post's ticket, and the count moves from 36 to
        // 37 only after the reply is handled.
        assertTrue(app.last("activityLike").contains("like=1&ticket=act9001"));
        assertEquals("37", text(post, "comment_default_awesome_text"));

        View comment = row(post, "视觉检测这个赛道今年很热，期待后续落地。");
        assertEquals("3", ((TextView) in(comment, "comment_like_text")).getText().toString());
        in(comment, "comment_like").performClick();
        settle(500);
        app.quiet();
        // A comment like is sent with the comment's id, c8101, rather than the post ticket.
        assertTrue(app.last("commentLike").contains("like=1&comment_id=c8101"));
        // The row is looked up again after the update, and its count has moved from 3 to 4.
        comment = row(post, "视觉检测这个赛道今年很热，期待后续落地。");
        assertEquals("4", ((TextView) in(comment, "comment_like_text")).getText().toString());
    }

    @Test
    public void twoCommentsLikedBeforeTheFirstAnswerAreEachCounted() throws Exception {
        DynamicsCommentActivity post = openPost();
        String first = "视觉检测这个赛道今年很热，期待后续落地。", second = "估值涨得有点快。";
        // Both taps happen before any reply is handled, so two like requests are pending at once.
        in(row(post, first), "comment_like").performClick();
        in(row(post, second), "comment_like").performClick();
        settle(500);
        app.quiet();
        // Each row moves by one from its own count, 3 to 4 and 0 to 1. So the second reply's
        // update neither overwrites nor doubles the first.
        assertEquals("4", ((TextView) in(row(post, first), "comment_like_text")).getText().toString());
        assertEquals("1", ((TextView) in(row(post, second), "comment_like_text")).getText().toString());
    }

    @Test
    public void aPostCountsAllItsCommentsNotOnlyTheFirstPageShown() throws Exception {
        // 25 comments: a first page of 20, and nothing more comes on this page
        app.reply("getCommentList", body -> body.contains("page=1&") ? comments(1, 20) : comments(21, 0));
        // The reply function picks by page number: page 1 returns twenty rows, later pages return
        // none, and every page says the count is 25.
        DynamicsCommentActivity post = openPost();
        // Both labels show 25, taken from the reply's count rather than from the twenty rows
        // shown.
        assertEquals("评论(25)", text(post, "comment_social_comment"));
        assertEquals("25", text(post, "comment_default_comment_text"));
    }

    /**
     * The shorter 640dp screen makes twenty comments overflow, so scrolling to the end really
     * moves the list.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theNextPageOfCommentsComesBelowWithoutThrowingTheListBackToTheTop() throws Exception {
        // Page 2 brings the last five comments, c921 to c925.
        app.reply("getCommentList", body -> body.contains("page=1&") ? comments(1, 20) : comments(21, 5));
        DynamicsCommentActivity post = openPost();
        RecyclerView list = view(post, "dynamics_comment_content");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(500);
        app.quiet();
        assertTrue(app.last("getCommentList").contains("page=2&"));
        // A first visible position above 0 means the list still shows the end after the new rows
        // are appended, instead of jumping back to the post at the top.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    /** n comments of 25 in all, numbered from first. */
    private static String comments(int first, int n) {
        StringBuilder rows = new StringBuilder();
        for (int i = first; i < first + n; i++) {
            rows.append(i > first ? "," : "").append("{\"id\":\"c9").append(i).append("\",\"comment\":\"评论").append(i)
                    .append("\",\"anonymous\":\"0\",\"anonymous_degree\":\"0\",\"create_time\":\"2024-04-18 11:02:00\",")
                    .append("\"nickname\":\"周航\",\"like_status\":\"0\",\"like_num\":\"0\",\"icon\":\"\",\"is_own\":0}");
        }
        return "{\"status\":0,\"data\":{\"count\":\"25\",\"list\":[" + rows + "]}}";
    }

    @Test
    public void onlyOnesOwnCommentOffersDeletingAndADeleteReloadsTheComments() throws Exception {
        // The person id is stored before the page opens, so rows are bound knowing which canned
        // comment belongs to this user.
        SPrefUtils.savePersonId(app(), "p2201");
        DynamicsCommentActivity post = openPost();
        assertEquals(1, app.sent("getCommentList").size());

        // someone else's comment: a long press offers nothing
        Dialog before = ShadowDialog.getLatestDialog();
        row(post, "估值涨得有点快。").performLongClick();
        settle(300);
        // The same dialog object as before the press means the long press on another user's
        // comment opened nothing new.
        assertTrue(ShadowDialog.getLatestDialog() == before);

        row(post, "视觉检测这个赛道今年很热，期待后续落地。").performLongClick();
        settle(300);
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除这条评论？", ask.getContentView().getText().toString());
        // Delete is only sent after the positive button in the confirm dialog is pressed.
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        settle(800);
        app.quiet();
        assertTrue(app.last("deleteDynamicsComment").contains("comment_id=c8101"));
        // A second comment-list request after the delete shows the list reloads rather than only
        // dropping the row.
        assertEquals(2, app.sent("getCommentList").size());
        // The confirm dialog is dismissed once the delete has gone through.
        assertFalse(ask.isShowing());
    }

    @Test
    public void aPostWithoutALinkShowsNoLinkStripUnderEitherHeader() throws Exception {
        // act9101 has no link: the named header and, opened as anonymous, the robot header
        for (boolean anonymous : new boolean[]{false, true}) {
            Intent intent = new Intent(app(), DynamicsCommentActivity.class);
            intent.putExtra("dynamics_comment_ticket", "act9101");
            intent.putExtra("dynamics_comment_from", anonymous);
            DynamicsCommentActivity post = app.open(DynamicsCommentActivity.class, intent);
            // GONE rather than INVISIBLE, so the empty strip takes up no space under either
            // header.
            assertEquals(View.GONE, view(post, "link_ll").getVisibility());
        }
    }

    @Test
    public void eachOfFourPicturesOpensItselfInThePreview() throws Exception {
        // Four pictures at 800 by 600, each given the same address for all three sizes, so the
        // address passed to the preview does not depend on which size the grid loads.
        StringBuilder images = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            String url = "https://img.example/activity/act9003/" + i + ".jpg";
            images.append(i > 1 ? "," : "").append("{\"url\":\"").append(url).append("\",\"url_200\":\"").append(url)
                    .append("\",\"url_400\":\"").append(url).append("\",\"width\":\"800\",\"height\":\"600\"}");
        }
        app.reply("activityDetailInfo", "{\"status\":0,\"data\":{\"ticket\":\"act9003\",\"nickname\":\"王磊\",\"person_id\":\"30003\","
                + "\"uuid\":\"uu30003\",\"anonymous\":\"0\",\"claim_type\":\"2\",\"create_time\":\"2024-04-20 15:00:00\","
                + "\"viewpoint\":\"星河智能新产线投产\",\"content\":\"新产线今天正式投产。\",\"like_status\":\"0\",\"like_count\":\"5\","
                + "\"comment_num\":\"0\",\"link_url\":\"\",\"image_list\":[" + images + "],"
                + "\"product_list\":[],\"agency_list\":[],\"person_list\":[],\"theme_list\":[]}}");
        DynamicsCommentActivity post = openPost();
        RecyclerView grid = view(post, "comment_social_image");
        // two a row: the third cell of the first row stays empty
        assertEquals(5, grid.getAdapter().getItemCount());
        // The empty cell at position 2 has no picture to tap and is skipped.
        for (int position : new int[]{0, 1, 3, 4}) {
            in(grid.getLayoutManager().findViewByPosition(position), "image_view").performClick();
            Intent preview = TestApp.nextStarted();
            assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
            // Each tap hands all four addresses to the preview and never the empty cell.
            List<String> shown = preview.getStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE);
            assertEquals(4, shown.size());
            // Maps a grid position back to its picture: positions 0 and 1 add one, while positions
            // 3 and 4 stay as they are; for example, position 3 is picture 3.
            String expected = "https://img.example/activity/act9003/" + (position < 2 ? position + 1 : position) + ".jpg";
            // The index extra picks the tapped picture out of the list, so a position after the
            // gap has to be shifted by one, not passed on unchanged.
            assertEquals(expected, shown.get(preview.getIntExtra(ImagePreviewActivity.PAGE_INDEX, -1)));
        }
    }
}
