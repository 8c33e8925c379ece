/*
 * Tests of the industry atlas, a track's detail page and the all-themes list, run on a fixed
 * 360×720dp extra-high-density screen. The atlas test marks the user as paid and reads the first
 * industry's trend chart. It then switches to an industry whose reply has no months, proving the
 * chart empties, and follows a track to its page with tag and level extras. The detail test checks
 * the subscriber count, a re-sort and the subscribe toggle, and that 图谱 entries open level-3
 * pages. The themes test checks the side-by-side layout, the classification requests and
 * subscribing through commonFocus.
 */
package com.brisatia.atlas;

import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brisatia.TestApp;
import com.brisatia.ui.all_theme.AllThemeActivity;
import com.brisatia.ui.atlas.AtlasActivity;
import com.brisatia.ui.atlas.detail.AtlasDetailActivity;
import com.brisatia.ui.detail.theme.ThemeDetailActivity;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The industry atlas (a paid tool of the discover tab): industries with their financing trend and
 * hot race tracks, a track's page with its companies, groups, trend charts and subscription, and
 * the list of all themes to subscribe to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AtlasTest {

    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * The window's decor view is the root for text searches that must cover the whole screen.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void industriesShowTheirTrendAndTracksAndATrackOpensItsPage() throws Exception {
        // The atlas is a paid tool, so the user is marked as paid before it opens.
        TestApp.paid(true);
        AtlasActivity atlas = app.open(AtlasActivity.class, new Intent());
        assertTrue(app.last("getTagRecentTrendPic").contains("tag=人工智能"));
        assertEquals("人工智能融资趋势", text(atlas, "industry_chart_title"));
        assertEquals("a bar and a point for each month", 6, ((CombinedChart) view(atlas, "industry_chart")).getData().getEntryCount());
        assertNotNull("a rise is signed", text(root(atlas), "+2.3"));
        assertNotNull("a fall keeps its one minus sign", text(root(atlas), "-1.1"));

        // an industry without financing months shows none, not the industry shown before
        app.reply("getTagRecentTrendPic", "{\"status\":0,\"data\":{\"list\":[]}}");
        tap(atlas, "医疗健康");
        app.quiet();
        assertTrue(app.last("getTagRecentTrendPic").contains("tag=医疗健康"));
        // Choosing an industry reloads both its trend and its hot tracks for the new tag.
        assertTrue(app.last("getHotRacetrack").contains("tag=医疗健康"));
        assertEquals("医疗健康融资趋势", text(atlas, "industry_chart_title"));
        assertEquals(0, ((CombinedChart) view(atlas, "industry_chart")).getData().getEntryCount());

        tap(atlas, "自动驾驶");
        Intent track = nextStarted();
        assertEquals(AtlasDetailActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("自动驾驶", track.getStringExtra("atlas_detail_tag"));
        // A hot track opens its page at level 3, passed as a string extra.
        assertEquals("3", track.getStringExtra("atlas_detail_level"));

        AtlasDetailActivity trackPage = app.open(AtlasDetailActivity.class, track);
        // The message argument prints the actual request if the check fails.
        assertTrue(app.last("getTupuByField2"), app.last("getTupuByField2").contains("level=3&tag=自动驾驶"));
        tap(trackPage, "图谱");
        assertNotNull("a track's first page lists its sub-tracks", text(root(trackPage), "激光雷达"));
    }

    @Test
    public void trackPageShowsItsTabsSortsCompaniesAndSubscribes() throws Exception {
        AtlasDetailActivity page = app.open(AtlasDetailActivity.class, new Intent()
                .putExtra("atlas_detail_tag", "人工智能").putExtra("atlas_detail_level", "1"));
        assertEquals("1523人订阅", text(page, "theme_detail_subscribe_num"));
        assertEquals("订阅", text(page, "theme_detail_subscribe"));
        // The first company list asks for page 1 with 20 rows, empty region and lunci filters, and
        // sort 0.
        assertTrue(app.last("getProByTag").contains("page=1&num=20&tag=人工智能&region=&lunci=&sort=0"));
        assertNotNull(text(root(page), "星河智能"));
        assertNotNull(text(root(page), "人脸识别"));
        assertNotNull(text(root(page), "2024年人工智能行业投融资报告"));
        assertEquals("rounds", 3, ((PieChart) view(page, "atlas_item_rounds_chart")).getData().getEntryCount());

        // once the first refresh has closed its header, as a finger comes after it
        settle(1000);
        tap(page, "排序");
        app.quiet();
        // 排序 switches sort from 0 to 1 and reloads from page 1.
        assertTrue(app.last("getProByTag"), app.last("getProByTag").contains("page=1&num=20&tag=人工智能&region=&lunci=&sort=1"));

        // After subscribing, the page reads tagInfo again, and this reply supplies the 1524 count
        // and the subscribed state it then shows.
        app.reply("tagInfo", "{\"status\":0,\"data\":{\"subscribe_count\":\"1524\",\"is_subscribe\":\"1\",\"tag_img\":\"\"}}");
        view(page, "theme_detail_subscribe").performClick();
        app.quiet();
        assertTrue(app.last("subscribeTag"), app.last("subscribeTag").contains("flag=1&tag=人工智能"));
        assertEquals("已订阅", ShadowToast.getTextOfLatestToast());
        assertEquals("已订阅", text(page, "theme_detail_subscribe"));
        assertEquals("1524人订阅", text(page, "theme_detail_subscribe_num"));

        view(page, "theme_detail_subscribe").performClick();
        app.quiet();
        // A second tap sends flag=0 to unsubscribe.
        assertTrue(app.last("subscribeTag"), app.last("subscribeTag").contains("flag=0&tag=人工智能"));

        // an industry's 图谱 opens a group's page from its header, and a track's from its tile
        tap(page, "图谱");
        // A group header and a track tile both open a level-3 page with their own tag.
        for (String tag : new String[]{"计算机视觉", "人脸识别"}) {
            tap(page, tag);
            Intent opened = nextStarted();
            assertEquals(tag, opened.getStringExtra("atlas_detail_tag"));
            assertEquals("3", opened.getStringExtra("atlas_detail_level"));
        }
    }

    @Test
    public void themesListByClassificationSubscribeAndOpen() throws Exception {
        AllThemeActivity themes = app.open(AllThemeActivity.class, new Intent());
        assertTrue(app.last("classifyTheme"), app.last("classifyTheme").contains("name=热门&type=1"));
        // the themes stand beside the categories, at the page's full height
        View left = view(themes, "all_theme_left_recycler"), right = view(themes, "all_theme_right_recycler");
        // The right list must start at or past the left list's right edge and be exactly as tall
        // as its parent.
        assertTrue(right.getLeft() >= left.getRight() && right.getHeight() == ((View) right.getParent()).getHeight());
        tap(themes, "科技");
        app.quiet();
        assertTrue(app.last("classifyTheme"), app.last("classifyTheme").contains("name=科技&type=2"));

        // The name's parent is that theme's row, so the click reaches only this theme's subscribe
        // button.
        View aiRow = (View) text(root(themes), "人工智能").getParent();
        aiRow.findViewById(com.brisatia.R.id.theme_right_subscribe).performClick();
        app.quiet();
        assertTrue(app.last("commonFocus"), app.last("commonFocus").contains("ticket=theme_ai") && app.last("commonFocus").contains("type=theme"));
        // Subscribing sends work_flow=1, the same parameter the card's follow toggle uses for
        // following.
        assertTrue(app.last("commonFocus"), app.last("commonFocus").contains("work_flow=1"));
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());

        tap(themes, "芯片半导体");
        Intent detail = nextStarted();
        assertEquals(ThemeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping a theme opens its detail page with the theme's ticket.
        assertEquals("theme_chip", detail.getStringExtra("ticket"));
    }
}
