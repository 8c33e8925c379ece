/*
 * Follows the mine tab to the subscribed media sources, a source's own page with its subscribe
 * button, and the workbench, checking started intents, request bodies and shown text. Several
 * tests replace the media source news reply with a function of the request body and of how many
 * requests were already sent. That lets each test shape the refresh page, the next page or a
 * single failure. The news helper builds those replies. Scrolling the recycler to its last item is
 * what makes the source page ask for its next page or show its retry row.
 */
package com.brisatia.mine;

import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.R;
import com.brisatia.TestApp;
import com.brisatia.ui.bp.BpActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.media_theme.MediaThemeActivity;
import com.brisatia.ui.more.MoreActivity;
import com.brisatia.ui.subscribe.SubscribeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the mine tab: the subscribed news sources and a media source's page with its subscribe
 * button, and the workbench.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SubscriptionTest {

    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * Launches the main screen and switches to the me tab, child 5 of the bottom navigation, with
     * time after each step for the pages to load.
     */
    private MainActivity mineTab() throws InterruptedException {
        MainActivity main = app.launch(MainActivity.class, new Intent());
        settle(1500);
        ((ViewGroup) view(main, "bottom_navigation")).getChildAt(5).performClick();
        settle(1500);
        return main;
    }

    @Test
    public void subscriptionsOpenAMediaSourceThatSubscribesAndUnsubscribes() throws Exception {
        MainActivity main = mineTab();
        tap(main, "订阅");
        Intent started = nextStarted();
        assertEquals(SubscribeActivity.class.getName(), started.getComponent().getClassName());

        // The subscriptions screen is opened with the very intent the tab started.
        SubscribeActivity subscriptions = app.open(SubscribeActivity.class, started);
        View list = subscriptions.getWindow().getDecorView();
        assertNotNull(text(list, "硬科技观察"));
        assertNotNull(text(list, "星河智能完成2亿元B轮融资，青松资本领投"));
        tap(list, "详情");
        started = nextStarted();
        assertEquals(MediaThemeActivity.class.getName(), started.getComponent().getClassName());
        // The detail intent carries the tapped source's id, which the source page uses to load its
        // header and news.
        assertEquals("m1", started.getStringExtra("media_source_id"));

        MediaThemeActivity theme = app.open(MediaThemeActivity.class, started);
        assertEquals("关注机器人、芯片与新材料领域的创业与投融资动态", text(theme, "theme_detail_content"));
        assertNotNull(text(theme.getWindow().getDecorView(), "固态电池材料赛道一季度融资盘点"));
        assertEquals("订阅", text(theme, "theme_detail_subscribe"));

        // The first tap subscribes: the request carries focus_flag=1 with the source's id and
        // name, and the button changes to 已订阅.
        view(theme, "theme_detail_subscribe").performClick();
        app.quiet();
        String sent = app.last("focusMediaSource");
        assertTrue(sent, sent.contains("focus_flag=1") && sent.contains("media_source_id=m1") && sent.contains("media_source_name=硬科技观察"));
        assertEquals("已订阅", text(theme, "theme_detail_subscribe"));
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());

        // A second tap on the same button reverses it with focus_flag=0, and the label goes back
        // to 订阅.
        view(theme, "theme_detail_subscribe").performClick();
        app.quiet();
        assertTrue(app.last("focusMediaSource").contains("focus_flag=0"));
        assertEquals("订阅", text(theme, "theme_detail_subscribe"));
    }

    @Test
    public void aFailedSubscribeClosesTheProgressAndKeepsTheState() throws Exception {
        // A reply with a nonzero status marks the subscribe as failed.
        app.reply("focusMediaSource", "{\"status\":1,\"message\":\"订阅失败\"}");
        MediaThemeActivity theme = app.open(MediaThemeActivity.class, new Intent().putExtra("media_source_id", "m1"));
        view(theme, "theme_detail_subscribe").performClick();
        // The progress dialog shows as soon as the tap sends the request, before any answer
        // arrives.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        app.quiet();
        // Exactly one request is sent, so the failure is not retried, and the label keeps its
        // earlier state.
        assertEquals(1, app.sent("focusMediaSource").size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("订阅", text(theme, "theme_detail_subscribe"));
    }

    @Test
    public void aMediaSourcesNextPageStartsBeforeTheOldestShown() throws Exception {
        // The refresh gets a full page of 20 items whose oldest time is the page's
        // min_create_time, and any other request gets one more item with an earlier time.
        app.reply("mediaSourceActivity", body -> body.contains("loading_type=refresh") ? news(1, 20, "2024-04-01 08:00:00") : news(21, 1, "2024-03-30 08:00:00"));
        MediaThemeActivity theme = app.open(MediaThemeActivity.class, new Intent().putExtra("media_source_id", "m1"));
        RecyclerView list = view(theme, "theme_detail_recycler");
        int shown = list.getAdapter().getItemCount();
        // Scrolling to the last row makes the list ask for its next page.
        list.scrollToPosition(shown - 1);
        settle(500);
        app.quiet();
        String asked = app.last("mediaSourceActivity");
        // The next page's request starts from the min_create_time of the page already shown, and
        // its single item is appended: 20 rows become 21.
        assertTrue(asked, asked.contains("loading_type=next") && asked.contains("time_interval=2024-04-01 08:00:00"));
        assertEquals(shown + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void aMediaSourcesNextPageThatFailedIsOfferedAgainAtTheListsEnd() throws Exception {
        // a full first page; the next one fails once
        app.reply("mediaSourceActivity", body -> body.contains("loading_type=refresh") ? news(1, 20, "2024-04-01 08:00:00")
                : app.sent("mediaSourceActivity").size() == 2 ? "{\"status\":1,\"msg\":\"服务繁忙\"}" : news(21, 1, "2024-03-30 08:00:00"));
        // The reply function sees the request being answered among those sent, so size() == 2
        // matches the first next page after the refresh, and only that request fails.
        MediaThemeActivity theme = app.open(MediaThemeActivity.class, new Intent().putExtra("media_source_id", "m1"));
        RecyclerView list = view(theme, "theme_detail_recycler");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(500);
        app.quiet();
        // the list's end says the page failed, and a tap there asks for the same page again
        tap(theme, "加载失败，点击重试");
        app.quiet();
        // There are three requests: the refresh, the failed next page and the retry. The retry's
        // body equals the failed one, so it asks for the same page, not a later one.
        assertEquals(3, app.sent("mediaSourceActivity").size());
        assertEquals(app.sent("mediaSourceActivity").get(1), app.sent("mediaSourceActivity").get(2));
    }

    @Test
    public void aMediaSourcesRefreshedNewsWithoutATimeShowsNoTime() throws Exception {
        // the refresh gives the first news without its time
        app.reply("mediaSourceActivity", body -> app.sent("mediaSourceActivity").size() < 2 ? news(1, 3, "2024-04-01 08:00:00")
                : news(1, 3, "2024-04-01 08:00:00").replaceFirst(",\"create_time\":\"2024-04-10 08:00:00\"", ""));
        // The first request gets three items that carry a create time, and every later request
        // (the refresh here) gets the same items with the first item's create_time removed.
        MediaThemeActivity theme = app.open(MediaThemeActivity.class, new Intent().putExtra("media_source_id", "m1"));
        View row = TestApp.rowOf(text(theme.getWindow().getDecorView(), "行业快讯1"));
        // The row shows its create time in the short form built from the reply's timestamp.
        assertEquals("24年04月10日", ((TextView) row.findViewById(R.id.item_theme_detail_time)).getText().toString());
        ((SmartRefreshLayout) view(theme, "theme_detail_refresh_layout")).autoRefresh();
        app.quiet();
        // That makes one refresh after the initial load.
        assertEquals(2, app.sent("mediaSourceActivity").size());
        row = TestApp.rowOf(text(theme.getWindow().getDecorView(), "行业快讯1"));
        // The row, bound again to an item with no time, shows an empty time instead of keeping the
        // one it showed before.
        assertEquals("", ((TextView) row.findViewById(R.id.item_theme_detail_time)).getText().toString());
    }

    /** n news items of a media source, numbered from first, the oldest created at min. */
    private static String news(int first, int n, String min) {
        StringBuilder rows = new StringBuilder();
        // Items run from first to first + n - 1, each with activity id and ticket 60000 + i, so
        // news(21, 1, …) yields only item 21 with id 60021.
        for (int i = first; i < first + n; i++) {
            // Commas go only between items, so the list stays valid JSON.
            if (rows.length() > 0) rows.append(',');
            rows.append("{\"activity_id\":\"").append(60000 + i).append("\",\"ticket\":\"act").append(60000 + i)
                    .append("\",\"content\":\"行业快讯").append(i).append("\",\"hot_num\":\"10\",\"link_img\":\"\",")
                    .append("\"link_url\":\"\",\"create_time\":\"2024-04-10 08:00:00\"}");
        }
        // max_create_time is fixed while min_create_time is the caller's, and the source page
        // sends that value as time_interval for its next page.
        return "{\"status\":0,\"data\":{\"max_create_time\":\"2024-04-10 08:00:00\",\"min_create_time\":\"" + min + "\",\"list\":[" + rows + "]}}";
    }

    @Test
    public void workbenchListsTheUsersToolsAndOpensThem() throws Exception {
        MainActivity main = mineTab();
        // head_work is the workbench entry on the me tab.
        view(main, "head_work").performClick();
        Intent started = nextStarted();
        assertEquals(MoreActivity.class.getName(), started.getComponent().getClassName());

        MoreActivity workbench = app.open(MoreActivity.class, started);
        View root = workbench.getWindow().getDecorView();
        assertEquals("工作台", text(workbench, "include_header_title"));
        assertNotNull(text(root, "我的笔记"));
        assertNotNull(text(root, "名片上传"));
        // Tapping the 我的BP tool opens the BP screen, which shows that the listed tools open their
        // screens.
        tap(root, "我的BP");
        assertEquals(BpActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
