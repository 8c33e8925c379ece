/*
 * Exercises one news page's own actions: liking the news and two of its comments, subscribing to
 * its media source, reporting a broken link through the page menu, and refreshing the source's
 * media page. The page is opened by openNews with the extras a news list row passes. Each check
 * reads the last or all request bodies recorded for an endpoint, then the text the page shows
 * afterwards. mediaNews builds media source news replies whose time bounds the refresh test
 * depends on.
 */
package com.brisatia.news;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.brisatia.R;
import com.brisatia.TestApp;
import com.brisatia.ui.media_theme.MediaThemeActivity;
import com.brisatia.ui.news_comment.NewsCommentActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A news page's own actions: liking the news, subscribing to its source and opening its media page, reporting a
 * broken link (menu → 反馈).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class NewsPageActionsTest {
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * The ticket given here is the one the like request must carry.
     */
    private NewsCommentActivity openNews() throws InterruptedException {
        // the extras a news list row hands on
        Intent intent = new Intent(app(), NewsCommentActivity.class);
        intent.putExtra("news_comment_from", "news_comment_from_recommend");
        intent.putExtra("news_comment_id", "a7001");
        intent.putExtra("news_comment_ticket", "t7001");
        intent.putExtra("news_comment_url", "http://news.example/article/news1001.html");
        return app.open(NewsCommentActivity.class, intent);
    }

    @Test
    public void theNewsIsLikedAndItsSourceSubscribed() throws Exception {
        NewsCommentActivity news = openNews();
        // The like count starts from the loaded value and rises by one after the tap.
        assertEquals("12", text(news, "comment_default_awesome_text"));
        view(news, "comment_default_awesome").performClick();
        settle(500);
        app.quiet();
        // like=1 is sent with the news's own ticket.
        assertTrue(app.last("activityLike").contains("like=1&ticket=t7001"));
        assertEquals("13", text(news, "comment_default_awesome_text"));

        assertEquals("创投日报", text(news, "news_media_title"));
        assertEquals("订阅", text(news, "news_media_subscribe"));
        view(news, "news_media_subscribe").performClick();
        settle(500);
        app.quiet();
        String body = app.last("focusMediaSource");
        // The source id m301 comes from the news page's loaded data, not from the intent.
        assertTrue(body, body.contains("focus_flag=1") && body.contains("m301"));
        assertEquals("已订阅", text(news, "news_media_subscribe"));
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());

        // the source's header shows and leads to its media page
        tap(news, "媒体主页");
        Intent media = TestApp.nextStarted();
        assertEquals(MediaThemeActivity.class.getName(), media.getComponent().getClassName());
        // The media page is opened for that same source id.
        assertEquals("m301", media.getStringExtra("media_source_id"));
    }

    @Test
    public void twoCommentsLikedBeforeTheFirstAnswerAreEachCounted() throws Exception {
        NewsCommentActivity news = openNews();
        String first = "视觉检测这个赛道今年很热，期待后续落地。", second = "估值涨得有点快。";
        // Both likes are tapped before either request is answered.
        TestApp.rowOf(text(news.getWindow().getDecorView(), first)).findViewById(R.id.comment_like).performClick();
        TestApp.rowOf(text(news.getWindow().getDecorView(), second)).findViewById(R.id.comment_like).performClick();
        settle(500);
        app.quiet();
        // One request per comment is sent, and each row rises from its own count, not from the
        // other row's.
        assertEquals(2, app.sent("commentLike").size());
        assertEquals("4", likes(news, first));
        assertEquals("1", likes(news, second));
    }

    /**
     * Reads a comment's like count from the row holding that comment's text.
     */
    private static String likes(NewsCommentActivity news, String comment) {
        View row = TestApp.rowOf(text(news.getWindow().getDecorView(), comment));
        return ((TextView) row.findViewById(R.id.comment_like_text)).getText().toString();
    }

    @Test
    public void aBrokenLinkIsReportedWithTheNewsAddress() throws Exception {
        NewsCommentActivity news = openNews();
        // The header's last image opens the pop menu, and the feedback entry is found by resource
        // name in the menu's content view.
        view(news, "include_header_last_image").performClick();
        settle(300);
        news.getPopMenu().getContentView().findViewById(app().getResources().getIdentifier("menu_feed", "id", app().getPackageName())).performClick();
        settle(300);
        Dialog feed = ShadowDialog.getLatestDialog();
        View submit = feed.findViewById(app().getResources().getIdentifier("feed_view_submit", "id", app().getPackageName()));
        // nothing chosen: nothing to send
        assertTrue(!submit.isEnabled());
        tap(feed.getWindow().getDecorView(), "链接失效");
        assertTrue(submit.isEnabled());
        submit.performClick();
        settle(500);
        app.quiet();
        String body = app.last("editFeedBack");
        // The feedback carries the news address as c2 and the chosen reason in desc, followed by a
        // bar.
        assertTrue(body, body.contains("c2=http://news.example/article/news1001.html") && body.contains("type=新闻资讯&desc=链接失效|"));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMediaPagesRefreshAsksAfterItsNewestNewsEvenAfterAnOlderPage() throws Exception {
        // the first page is full, the next (older) one holds one news
        app.reply("mediaSourceActivity", body -> body.contains("loading_type=next")
                ? mediaNews(21, 1, "2024-03-30 08:00:00", "2024-03-31 08:00:00")
                : mediaNews(1, 20, "2024-04-01 08:00:00", "2024-04-10 08:00:00"));
        // as the news page's 媒体主页 opens it
        MediaThemeActivity media = app.open(MediaThemeActivity.class, new Intent().putExtra("media_source_id", "m301"));
        RecyclerView list = view(media, "theme_detail_recycler");
        // Scrolling to the end loads the older page, whose newest time is earlier than the first
        // page's.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(500);
        app.quiet();
        assertTrue(app.last("mediaSourceActivity").contains("loading_type=next"));

        // a pull to refresh asks for what came after the newest news shown
        ((SmartRefreshLayout) view(media, "theme_detail_refresh_layout")).autoRefresh();
        settle(500);
        app.quiet();
        List<String> refreshes = new ArrayList<>();
        for (String asked : app.sent("mediaSourceActivity")) if (asked.contains("loading_type=refresh")) refreshes.add(asked);
        // There are two refreshes in all: the opening load and the pull.
        assertEquals(2, refreshes.size());
        // The second refresh's time_interval is the first page's max_create_time, so loading an
        // older page must not move the newest time a refresh starts from.
        assertTrue(refreshes.get(1), refreshes.get(1).contains("time_interval=2024-04-10 08:00:00"));
    }

    /** n news of a media source, numbered from first, created between min and max. */
    private static String mediaNews(int first, int n, String min, String max) {
        StringBuilder rows = new StringBuilder();
        for (int i = first; i < first + n; i++) {
            // Every item takes max as its create_time, so a page's newest item matches its
            // max_create_time, and i > first puts commas only between items.
            rows.append(i > first ? "," : "").append("{\"activity_id\":\"").append(60000 + i).append("\",\"ticket\":\"act").append(60000 + i)
                    .append("\",\"content\":\"行业快讯").append(i).append("\",\"hot_num\":\"10\",\"link_img\":\"\",\"link_url\":\"\",\"create_time\":\"").append(max).append("\"}");
        }
        return "{\"status\":0,\"data\":{\"max_create_time\":\"" + max + "\",\"min_create_time\":\"" + min + "\",\"list\":[" + rows + "]}}";
    }
}
