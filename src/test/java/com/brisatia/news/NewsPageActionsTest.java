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

import com.brisatia.TestApp;
import com.brisatia.ui.media_theme.MediaThemeActivity;
import com.brisatia.ui.news_comment.NewsCommentActivity;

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
        assertEquals("12", text(news, "comment_default_awesome_text"));
        view(news, "comment_default_awesome").performClick();
        settle(500);
        app.quiet();
        assertTrue(app.last("activityLike").contains("like=1&ticket=t7001"));
        assertEquals("13", text(news, "comment_default_awesome_text"));

        assertEquals("创投日报", text(news, "news_media_title"));
        assertEquals("订阅", text(news, "news_media_subscribe"));
        view(news, "news_media_subscribe").performClick();
        settle(500);
        app.quiet();
        String body = app.last("focusMediaSource");
        assertTrue(body, body.contains("focus_flag=1") && body.contains("m301"));
        assertEquals("已订阅", text(news, "news_media_subscribe"));
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());

        // the source's header shows and leads to its media page
        tap(news, "媒体主页");
        Intent media = TestApp.nextStarted();
        assertEquals(MediaThemeActivity.class.getName(), media.getComponent().getClassName());
        assertEquals("m301", media.getStringExtra("media_source_id"));
    }

    @Test
    public void aBrokenLinkIsReportedWithTheNewsAddress() throws Exception {
        NewsCommentActivity news = openNews();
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
        assertTrue(body, body.contains("c2=http://news.example/article/news1001.html") && body.contains("type=新闻资讯&desc=链接失效|"));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
