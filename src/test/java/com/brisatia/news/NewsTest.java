/*
 * Covers the news reached from the main screen: the news tab's channels and lists, a news web page
 * with its menu, company bar and link handling, news comments and forwarding, the channel editor,
 * and the venture tab. Tests open MainActivity and switch tabs by child index of the bottom
 * navigation. A channel is chosen by tapping its tab title, and channel returns the view of the
 * pager's current fragment so its rows can be searched. Replies are overridden per test with
 * functions of the request body and of how many requests were already sent, and returning null
 * leaves the usual reply in place. That lets a single page fail once, or a refresh bring different
 * data.
 */
package com.brisatia.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brisatia.R;
import com.brisatia.TestApp;
import com.brisatia.host.AppHost;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.forward.ForwardActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.main.homenews.theme.EditThemeSelectionActivity;
import com.brisatia.ui.news_comment.NewsCommentActivity;
import com.brisatia.ui.webview.WebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The news a user reaches from the main screen: the news tab's channels and list, a news page with
 * its collect switch, the news comments and forwarding, and the news on the venture tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class NewsTest {
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * Runs before each test: the history answers page 1 as usual and every later page with an
     * empty list, so the recommendations end after one history page, and the user code is in
     * preferences before any screen reads it.
     */
    @Before
    public void setUp() throws Exception {
        // the history has one page; later pages come back empty
        app.reply("recommendHistory", body -> body.contains("page=1&") ? null : "{\"status\":0,\"data\":{\"end_time\":\"\",\"list\":[]}}");
        // the user code the profile reply brings, stored from the start
        SPrefUtils.saveUserCode(TestApp.app(), "u8800123");
    }

    /**
     * Collects, in tree order, the text of every shown TextView under root with the named id,
     * resolving the id by name at run time.
     */
    private static List<String> texts(View root, String idName) {
        List<String> found = new ArrayList<>();
        collect(root, TestApp.app().getResources().getIdentifier(idName, "id", TestApp.app().getPackageName()), found);
        return found;
    }

    private static void collect(View v, int id, List<String> found) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!v.isShown()) return;
        // A matching view that is not a TextView adds nothing, but its children are still
        // searched.
        if (v.getId() == id && v instanceof TextView) found.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /**
     * Taps the bottom navigation child at position and gives the tab time to load; these tests use
     * 1 for the news tab and 2 for the venture tab.
     */
    private void tapTab(MainActivity main, int position) throws Exception {
        ((ViewGroup) TestApp.view(main, "bottom_navigation")).getChildAt(position).performClick();
        TestApp.settle(2000);
        app.quiet();
    }

    /** The second tab's page of the named news channel, once chosen. */
    private View channel(MainActivity main, String name) throws Exception {
        tapTab(main, 1);
        // Tapping the channel's title in the tab strip selects its page in the pager.
        TestApp.tap(main, name);
        TestApp.settle(1000);
        app.quiet();
        ViewPager pager = TestApp.view(main, "homeViewPager");
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /**
     * The extras a news list row passes to the comment screen; the ticket t7001 is what the
     * comment, like and forward requests are checked for.
     */
    private static Intent newsCommentIntent() {
        // the extras a news list row hands on
        Intent intent = new Intent(TestApp.app(), NewsCommentActivity.class);
        intent.putExtra("news_comment_from", "news_comment_from_recommend");
        intent.putExtra("news_comment_id", "a7001");
        intent.putExtra("news_comment_ticket", "t7001");
        intent.putExtra("news_comment_url", "http://news.example/article/news1001.html");
        return intent;
    }

    @Test
    public void newsTabShowsTheChannelsAndEachNewsOnceAndOpensOne() throws Exception {
        MainActivity main = app.open(MainActivity.class, null);
        tapTab(main, 1);

        View root = main.getWindow().getDecorView();
        // Tab titles come in the user's channel order.
        assertEquals(List.of("推荐", "电报", "每日融资", "人工智能", "医疗健康", "项目新闻"), texts(root, "tv_tab_title"));
        // pinned news, the new recommendations, the marker, then the history, each once
        List<String> titles = texts(TestApp.view(main, "home_recommend_recycler"), "home_common_title");
        // The five titles each appear once, in the order of pinned news, new recommendations and
        // history.
        assertEquals(List.of("2024硬科技投资峰会将于5月在上海举办", "星河智能完成2亿元B轮融资，青松资本领投",
                "云杉医疗获8000万元A轮融资，AI影像产品进入三甲医院", "一季度硬科技投融资回暖，人工智能赛道最受关注",
                "绿能新材C轮融资5亿元，固态电池电解质材料扩产"), titles);
        // only the pinned news says so
        assertEquals(List.of("置顶"), texts(TestApp.view(main, "home_recommend_recycler"), "home_common_top"));

        // Tapping a recommended news opens it in the web page with its url and title, and marks it
        // read by its ticket.
        TestApp.tap(TestApp.text(root, "云杉医疗获8000万元A轮融资，AI影像产品进入三甲医院"));
        TestApp.settle(500);
        app.quiet();
        Intent page = TestApp.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://news.example/article/news1002.html", page.getStringExtra("url"));
        assertEquals("云杉医疗获8000万元A轮融资，AI影像产品进入三甲医院", page.getStringExtra("title"));
        assertTrue(app.sent("readRecommendNews").get(0).contains("ticket=news1002"));
    }

    @Test
    public void aRefreshWhosePinnedNewsFailedToComeKeepsThePinnedNewsOnTop() throws Exception {
        // the second refresh brings one more news, and the pinned news can't be had then
        app.reply("newsRecommend", body -> app.sent("newsRecommend").size() < 2 ? null
                : "{\"status\":0,\"data\":{\"list\":[{\"ticket\":\"news1003\",\"title\":\"绿能新材完成C轮融资\",\"news_type\":\"融资\","
                + "\"post_time\":\"2024-04-19 09:00:00\",\"hot_num\":\"12\",\"is_read\":\"0\",\"qmp_url\":\"http://news.example/article/news1003.html\"}]}}");
        // The pinned news request fails only from its second call on, so the first load still gets
        // the usual pinned news and only the refresh's call fails.
        app.reply("topActivity", body -> app.sent("topActivity").size() < 2 ? null : "{\"status\":1,\"msg\":\"服务繁忙\"}");
        MainActivity main = app.open(MainActivity.class, null);
        tapTab(main, 1);
        // the recommendations' tab tapped again refreshes it
        TestApp.tap(main, "推荐");
        app.quiet();
        TestApp.settle(1000);
        // There are two pinned news calls: the opening load and the refresh.
        assertEquals(2, app.sent("topActivity").size());
        List<String> titles = texts(TestApp.view(main, "home_recommend_recycler"), "home_common_title");
        // The pinned news from the first load stays at index 0 and the refresh's new news follows
        // it, so the failed call does not drop the pinned row.
        assertEquals("2024硬科技投资峰会将于5月在上海举办", titles.get(0));
        assertEquals("绿能新材完成C轮融资", titles.get(1));
    }

    @Test
    public void aHistoryPageThatFailedIsAskedForAgainFromTheListsEnd() throws Exception {
        // Ten history items make a full first page, so reaching the list's end asks for page 2.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            rows.append(i > 1 ? "," : "").append("{\"ticket\":\"old" + i + "\",\"title\":\"往期资讯" + i + "\",\"news_type\":\"行业\","
                    + "\"post_time\":\"2024-03-20 08:00:00\",\"hot_num\":\"1\",\"is_read\":\"0\",\"qmp_url\":\"http://news.example/old" + i + ".html\"}");
        }
        // a full first page of the history; the second fails once, then there is nothing more
        app.reply("recommendHistory", body -> body.contains("page=1&") ? "{\"status\":0,\"data\":{\"end_time\":\"2024-03-20 08:00:00\",\"list\":[" + rows + "]}}"
                : app.sent("recommendHistory").size() == 2 ? "{\"status\":1,\"msg\":\"服务繁忙\"}" : "{\"status\":0,\"data\":{\"end_time\":\"\",\"list\":[]}}");
        MainActivity main = app.open(MainActivity.class, null);
        tapTab(main, 1);
        RecyclerView list = TestApp.view(main, "home_recommend_recycler");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The second history request is page 2, the one that fails.
        TestApp.waitFor(() -> app.sent("recommendHistory").size() == 2);
        app.quiet();
        // the user scrolls on to the list's end, which says the page failed; a tap there asks for that page again
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestApp.settle(300);
        TestApp.tap(list, "加载失败，点击重试");
        app.quiet();
        // There are three history requests: page 1, the failed page 2 and the retry. The retry
        // asks for page 2 again instead of skipping to page 3.
        assertEquals(3, app.sent("recommendHistory").size());
        assertTrue(app.sent("recommendHistory").get(2), app.sent("recommendHistory").get(2).contains("page=2&"));
    }

    @Test
    public void aChannelWithoutTagsGivesItsNewsThePage() throws Exception {
        MainActivity main = app.open(MainActivity.class, null);
        View page = channel(main, "人工智能");
        // no tag bar above the news, which take more than half the window
        assertFalse(page.findViewById(R.id.common_tag).isShown());
        // The list is taller than half the window, so it takes the space a tag bar would use.
        assertTrue(page.findViewById(R.id.home_common_recycler).getHeight() > main.getWindow().getDecorView().getHeight() / 2);
    }

    @Test
    public void aDailyFinancingTagListsThatIndustrysNews() throws Exception {
        // The tag bar of the daily financing channel.
        View tags = channel(app.open(MainActivity.class, null), "每日融资").findViewById(R.id.common_tag);
        // the tags stand side by side on the bar
        TestApp.tap(tags, "医疗健康");
        app.quiet();
        // A tag's request names its industry.
        assertTrue(app.last("channelActivity").contains("industry=医疗健康"));
    }

    @Test
    public void projectNewsRefreshAsksForNewerNewsAndShowsEachOnce() throws Exception {
        MainActivity main = app.open(MainActivity.class, null);
        View page = channel(main, "项目新闻");
        List<String> news = List.of("星河智能完成2亿元B轮融资，青松资本领投", "云杉医疗AI影像辅助诊断软件获批三类医疗器械证");
        assertEquals(news, texts(page, "home_common_title"));
        // The first load is a refresh without a time, asking for ten items.
        assertTrue(app.sent("productActivity").get(0).contains("loading_type=refresh&num=10"));

        // the channel's tab tapped again reloads it: only the news after the newest one shown
        TestApp.tap(main, "项目新闻");
        app.quiet();
        String body = app.last("productActivity");
        // The repeated refresh sends the newest shown news's time as time_interval.
        assertTrue(body, body.contains("loading_type=refresh&time_interval=2024-04-18 10:42:00"));
        // After the reload the same two titles show, each once.
        assertEquals(news, texts(page, "home_common_title"));
    }

    @Test
    public void aChannelsNextPageThatFailedIsOfferedAgainAtTheListsEnd() throws Exception {
        // the channel's first next page fails
        app.reply("channelActivity", body -> body.contains("loading_type=next")
                && app.sent("channelActivity").stream().filter(sent -> sent.contains("loading_type=next")).count() == 1
                ? "{\"status\":1,\"msg\":\"服务繁忙\"}" : null);
        // No scroll is needed, because the next page is asked for during the channel's first load.
        // The reply function counts the request being answered, so a count of 1 is that first next
        // page.
        View page = channel(app.open(MainActivity.class, null), "人工智能");
        // the list's end says so, instead of loading on for ever, and a tap asks for the same page
        TestApp.tap(page, "加载失败，点击重试");
        app.quiet();
        List<String> next = new ArrayList<>();
        for (String body : app.sent("channelActivity")) if (body.contains("loading_type=next")) next.add(body);
        assertEquals(2, next.size());
        // The retry's body equals the failed one, with the same page and the same time bound.
        assertEquals(next.get(0), next.get(1));
    }

    @Test
    public void aChannelRefreshedWhileItsNextPageLoadsKeepsThatPageAtTheListsEnd() throws Exception {
        // the channel's first next page fails; asked again it brings one older news
        app.reply("channelActivity", body -> !body.contains("loading_type=next") ? null
                : app.sent("channelActivity").stream().filter(sent -> sent.contains("loading_type=next")).count() == 1 ? "{\"status\":1,\"msg\":\"服务繁忙\"}"
                : app.sent("channelActivity").stream().filter(sent -> sent.contains("loading_type=next")).count() == 2 ? "{\"status\":0,\"data\":{\"min_create_time\":\"2024-03-20 10:00:00\",\"max_create_time\":\"2024-03-20 10:00:00\","
                + "\"list\":[{\"ticket\":\"news1005\",\"content\":\"机器人产业基金完成首期募集\",\"create_time\":\"2024-03-20 10:00:00\",\"name\":\"创投日报\","
                + "\"news_type\":\"行业\",\"link_url\":\"http://news.example/article/news1005.html\",\"link_img\":\"\",\"hot_num\":\"12\"}]}}" : null);
        // The next page fails on its first request and brings one older news on its second, and
        // every other request keeps the usual reply.
        MainActivity main = app.open(MainActivity.class, null);
        View page = channel(main, "人工智能");
        // the page is asked for again, and before it comes the channel's tab is tapped again
        TestApp.tap(TestApp.text(page, "加载失败，点击重试"));
        // Only the main looper runs between the two taps, so the tab is tapped again before the
        // retried page has come.
        shadowOf(Looper.getMainLooper()).idle();
        TestApp.tap(TestApp.text(main.getWindow().getDecorView(), "人工智能"));
        // idleFor moves the clock on by half a second so the refresh started by the second tap can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        app.quiet();
        // the older news goes below those shown, the list's end says no more follow, and the refresh asks for the news after the newest
        assertEquals(List.of("星河智能完成2亿元B轮融资，青松资本领投", "云杉医疗获8000万元A轮融资，AI影像产品进入三甲医院",
                "绿能新材C轮融资5亿元，固态电池电解质材料扩产", "一季度硬科技投融资回暖，人工智能赛道最受关注", "机器人产业基金完成首期募集"),
                texts(page, "home_common_title"));
        // The end of the list shows that no more pages follow the one-item page.
        assertNotNull(TestApp.text(page, "没有更多数据了"));
        // The refresh sends loading_type=getFirstData with the newest shown news's time, even
        // though an older page finished in between.
        assertTrue(app.log(), app.last("channelActivity").contains("loading_type=getFirstData&time_interval=2024-04-18 09:30:00"));
    }

    @Test
    public void aProjectNewsRefreshThatFailedClosesSoTheNextOneCanStart() throws Exception {
        MainActivity main = app.open(MainActivity.class, null);
        View page = channel(main, "项目新闻");
        // From here every project news request fails, including the refresh the tap below starts.
        app.reply("productActivity", "{\"status\":1,\"msg\":\"服务繁忙\"}");
        TestApp.tap(main, "项目新闻");
        app.quiet();
        TestApp.settle(1000);
        // the failed refresh has closed its header, so a tap on the tab refreshes again
        assertEquals(RefreshState.None, ((SmartRefreshLayout) page.findViewById(R.id.smart_refresh_layout)).getState());
        int asked = app.sent("productActivity").size();
        TestApp.tap(main, "项目新闻");
        app.quiet();
        // One more request shows that the second tap started a new refresh.
        assertEquals(asked + 1, app.sent("productActivity").size());
    }

    @Test
    public void aProjectNewsNextPageThatFailedIsOfferedAgainAtTheListsEnd() throws Exception {
        // the next page fails once
        app.reply("productActivity", body -> body.contains("loading_type=next") && app.sent("productActivity").size() == 2
                ? "{\"status\":1,\"msg\":\"服务繁忙\"}" : null);
        // The second project news request is the first next page, the one the reply fails.
        View page = channel(app.open(MainActivity.class, null), "项目新闻");
        assertTrue(app.sent("productActivity").get(1).contains("loading_type=next"));
        TestApp.tap(page, "加载失败，点击重试");
        app.quiet();
        assertEquals(3, app.sent("productActivity").size());
        // The retry keeps the time bound of the page that failed.
        assertTrue(app.sent("productActivity").get(2).contains("loading_type=next&time_interval=2024-04-12 14:20:00"));
    }

    /** The time shown on the row of the news with this title, under root. */
    private static String timeOf(View root, String title) {
        // rowOf finds the row holding the title, and the time view sits in that same row.
        return ((TextView) TestApp.rowOf(TestApp.text(root, title)).findViewById(R.id.home_common_time)).getText().toString();
    }

    @Test
    public void aNewsWithoutATimeThatARefreshBringsShowsNoTime() throws Exception {
        // each list's refresh brings one newer news that has no time, and it takes a row that showed a time
        String untimed = "{\"status\":0,\"data\":{\"min_create_time\":\"2024-03-27 11:20:00\",\"max_create_time\":\"2024-04-18 10:42:00\",\"list\":[{"
                + "\"ticket\":\"news1009\",\"activity_id\":\"7009\",\"news_id\":\"7009\",\"product\":\"星河智能\",\"icon\":\"\","
                + "\"detail\":\"http://detail.example/page/detailcom.html?src=magic&ticket=xhzn2016&id=10001\",\"title\":\"星河智能发布新一代视觉系统\","
                + "\"content\":\"星河智能发布新一代视觉系统\",\"name\":\"创投日报\",\"news_type\":\"产品\",\"link_url\":\"http://news.example/a/7009.html\","
                + "\"qmp_url\":\"http://news.example/a/7009.html\",\"link_img\":\"\",\"news_img\":\"\",\"hot_num\":\"10\",\"is_read\":\"0\",\"comment_num\":\"0\"}]}}";
        // Each of the three endpoints gets the untimed news only for its refresh request: the
        // recommendations from their second call, the channel for getFirstData with a time, and
        // project news for a refresh with a time.
        app.reply("newsRecommend", body -> app.sent("newsRecommend").size() < 2 ? null : untimed);
        app.reply("channelActivity", body -> body.contains("loading_type=getFirstData&time_interval=") ? untimed : null);
        app.reply("productActivity", body -> body.contains("loading_type=refresh&time_interval=") ? untimed : null);
        MainActivity main = app.open(MainActivity.class, null);
        tapTab(main, 1);
        // the recommendations' tab, a channel's and 项目新闻's, each tapped again, refresh
        for (String tab : List.of("推荐", "人工智能", "项目新闻")) {
            // The recommendations list lives on the tab itself, and the other two are channel
            // pages chosen first.
            View page = tab.equals("推荐") ? TestApp.view(main, "home_recommend_recycler") : channel(main, tab);
            TestApp.tap(main, tab);
            app.quiet();
            TestApp.settle(1000);
            // The tab name is the assertion message, so a failure names its list, and the row that
            // had shown a time must now show none.
            assertEquals(tab, "", timeOf(page, "星河智能发布新一代视觉系统"));
        }
    }

    @Test
    public void aTelegraphWithAPictureShowsItAfterARefreshWhoseRowHeldALink() throws Exception {
        // %s is filled with the link fields: the first call gets a link without a picture, and
        // every later call gets a picture without a link.
        String flash = "{\"status\":0,\"data\":{\"id\":\"7001\",\"list\":[{\"date\":\"2024-04-18\",\"list\":[{\"create_time\":\"2024-04-18 10:42:00\","
                + "\"content\":\"【星河智能完成B轮融资】\",%s,\"product_list\":[],\"agency_list\":[],\"person_list\":[],\"theme_list\":[]}]}]}}";
        // An array lets the lambda count calls, since a local variable captured by a lambda must
        // be effectively final.
        int[] refreshes = {0};
        app.reply("newsFlash", body -> String.format(flash, refreshes[0]++ == 0
                ? "\"link_url\":\"http://news.example/a/7001.html\",\"link_title\":\"星河智能\",\"link_img\":\"\""
                : "\"link_url\":\"\",\"link_img\":\"http://img.example/flash/7001.png\""));
        MainActivity main = app.open(MainActivity.class, null);
        View page = channel(main, "电报");
        assertTrue(page.findViewById(R.id.link_ll).isShown());

        // the channel's tab tapped again reloads it: the same row now holds the news's picture
        TestApp.tap(main, "电报");
        app.quiet();
        // There are two telegraph calls: the channel's load and the reload.
        assertEquals(2, refreshes[0]);
        // The same row hides the link block it showed before and shows the picture.
        assertFalse(page.findViewById(R.id.link_ll).isShown());
        assertEquals(View.VISIBLE, page.findViewById(R.id.flash_item_image).getVisibility());
    }

    @Test
    public void aTelegraphUnfoldedByATapShowsFoldedAfterARefresh() throws Exception {
        app.reply("newsFlash", "{\"status\":0,\"data\":{\"id\":\"7001\",\"list\":[{\"date\":\"2024-04-18\",\"list\":[{\"create_time\":\"2024-04-18 10:42:00\","
                + "\"content\":\"【快讯】内容\",\"link_url\":\"\",\"link_img\":\"\",\"product_list\":[],\"agency_list\":[],\"person_list\":[],\"theme_list\":[]}]}]}}");
        MainActivity main = app.open(MainActivity.class, null);
        TextView content = channel(main, "电报").findViewById(R.id.flash_item_content);
        content.performClick();
        // A tap unfolds the content to 30 lines.
        assertEquals(30, content.getMaxLines());

        // the channel's tab tapped again reloads it into the same row, folded again
        TestApp.tap(main, "电报");
        app.quiet();
        assertEquals(2, app.sent("newsFlash").size());
        // The reloaded row is folded back to 5 lines, not left at 30.
        assertEquals(5, content.getMaxLines());
    }

    @Test
    public void aTelegraphDaysDateStaysAtTheListsTopAsItsNewsScrollUnderIt() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Thirty items of one day, one minute apart, all under one date.
        for (int i = 0; i < 30; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"create_time\":\"2024-04-18 10:").append(10 + i).append(":00\",\"content\":\"【快讯")
                    .append(i).append("】内容\",\"link_url\":\"\",\"link_img\":\"\",\"product_list\":[],\"agency_list\":[],\"person_list\":[],\"theme_list\":[]}");
        }
        app.reply("newsFlash", body -> "{\"status\":0,\"data\":{\"id\":\"7001\",\"list\":[{\"date\":\"2024-04-18\",\"list\":[" + rows + "]}]}}");
        View page = channel(app.open(MainActivity.class, null), "电报");
        RecyclerView list = page.findViewById(R.id.home_flash_recycler);
        list.scrollBy(0, 800);
        TestApp.settle(300);
        // the day's own row has left the list, and its date stays pinned above the news
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        // Exactly one date header text is shown, the pinned one, formatted with its weekday.
        assertEquals(List.of("2024年04月18日   星期四"), texts(page, "flash_header_text"));
    }

    @Test
    public void aTelegraphWhoseFirstClosingBracketComesFirstShowsWithoutATitle() throws Exception {
        // The content has a closing bracket before its first opening one.
        app.reply("newsFlash", body -> "{\"status\":0,\"data\":{\"id\":\"7001\",\"list\":[{\"date\":\"2024-04-18\",\"list\":[{"
                + "\"create_time\":\"2024-04-18 10:42:00\",\"content\":\"星河智能】完成B轮融资，详见【公告】\",\"link_url\":\"\",\"link_img\":\"\","
                + "\"product_list\":[],\"agency_list\":[],\"person_list\":[],\"theme_list\":[]}]}]}}");
        View page = channel(app.open(MainActivity.class, null), "电报");
        // The title is only the time followed by two spaces, with nothing taken from the content.
        assertEquals(List.of("10:42  "), texts(page, "flash_item_title"));
        // The content loses the text up to and including that first closing bracket, and the later
        // bracketed part stays.
        assertEquals(List.of("完成B轮融资，详见【公告】"), texts(page, "flash_item_content"));
    }

    @Test
    public void removingAChannelInTheEditorRebuildsTheNewsTabs() throws Exception {
        MainActivity main = app.open(MainActivity.class, null);
        tapTab(main, 1);
        TestApp.view(main, "tab_edit").performClick();
        // The editor is started for a result, so its intent comes from the for-result queue.
        ShadowActivity.IntentForResult toEditor = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(EditThemeSelectionActivity.class.getName(), toEditor.intent.getComponent().getClassName());

        EditThemeSelectionActivity editor = app.open(EditThemeSelectionActivity.class, toEditor.intent);
        assertEquals(List.of("推荐", "电报", "每日融资", "人工智能", "医疗健康", "项目新闻"), texts(TestApp.view(editor, "check_view"), "theme_item_text"));
        // tv_edit switches the editor to edit mode, where tapping a checked channel moves it to
        // the unchecked list.
        TestApp.view(editor, "tv_edit").performClick();
        TestApp.settle(300);
        TestApp.tap(TestApp.text(TestApp.view(editor, "check_view"), "人工智能"));
        TestApp.settle(300);
        assertEquals(List.of("人工智能"), texts(TestApp.view(editor, "uncheck_view"), "theme_item_text"));
        TestApp.view(editor, "edit_theme_check_close").performClick();
        // Closing sets result code 1201, the code handed back to the main screen below.
        assertEquals(1201, shadowOf(editor).getResultCode());

        // The result is delivered to the main screen by hand, and the main screen rebuilds its
        // tabs without the removed channel.
        shadowOf(main).receiveResult(toEditor.intent, 1201, shadowOf(editor).getResultIntent());
        TestApp.settle(1000);
        assertEquals(List.of("推荐", "电报", "每日融资", "医疗健康", "项目新闻"), texts(main.getWindow().getDecorView(), "tv_tab_title"));
    }

    @Test
    public void theEditorKeepsAnUnsavedRemovalWhenItGoesToTheBackgroundAndBack() throws Exception {
        MainActivity main = app.open(MainActivity.class, null);
        tapTab(main, 1);
        TestApp.view(main, "tab_edit").performClick();
        ShadowActivity.IntentForResult toEditor = shadowOf(main).getNextStartedActivityForResult();
        // A controller, unlike open, lets the test drive the editor's lifecycle through pause,
        // stop and restart.
        ActivityController<EditThemeSelectionActivity> screen = app.controller(EditThemeSelectionActivity.class, toEditor.intent);
        EditThemeSelectionActivity editor = screen.get();
        app.quiet();
        TestApp.view(editor, "tv_edit").performClick();
        TestApp.settle(300);
        TestApp.tap(TestApp.text(TestApp.view(editor, "check_view"), "人工智能"));
        TestApp.settle(300);

        // the screen goes off and on again
        screen.pause().stop().restart().start().resume();
        TestApp.settle(300);
        // After stopping and restarting, the removal made before is still shown: the checked list
        // lacks the channel and the unchecked list holds it.
        assertEquals(List.of("推荐", "电报", "每日融资", "医疗健康", "项目新闻"), texts(TestApp.view(editor, "check_view"), "theme_item_text"));
        assertEquals(List.of("人工智能"), texts(TestApp.view(editor, "uncheck_view"), "theme_item_text"));
    }

    @Test
    public void newsPageCollectsAndUncollectsTheNews() throws Exception {
        Intent intent = new Intent(TestApp.app(), WebViewActivity.class);
        intent.putExtra("url", "http://news.example/article/news1001.html");
        intent.putExtra("title", "星河智能完成2亿元B轮融资，青松资本领投");
        WebViewActivity page = app.open(WebViewActivity.class, intent);
        // The pop menu's content view can be reached before the menu is opened, so the collect
        // entry and its label are found once and reused for both taps.
        View menu = ((BaseAppCompatActivity) page).getPopMenu().getContentView();
        TextView state = menu.findViewById(TestApp.app().getResources().getIdentifier("collection_text", "id", TestApp.app().getPackageName()));
        View collect = menu.findViewById(TestApp.app().getResources().getIdentifier("collection", "id", TestApp.app().getPackageName()));
        assertEquals("收藏", state.getText().toString());

        // The header image opens the menu first, as it would for a user.
        TestApp.view(page, "include_header_last_image").performClick();
        collect.performClick();
        TestApp.settle(1000);
        app.quiet();
        // Collecting sends the page's url, and the label changes to 已收藏.
        assertTrue(app.sent("collectClipboard").get(0).contains("url=http://news.example/article/news1001.html"));
        assertEquals("已收藏", state.getText().toString());

        TestApp.view(page, "include_header_last_image").performClick();
        collect.performClick();
        TestApp.settle(1000);
        app.quiet();
        // Uncollecting goes to a different endpoint and names the item by collect id instead of
        // url.
        assertTrue(app.sent("unCollectNews").get(0).contains("collect_id=col9001"));
        assertEquals("收藏", state.getText().toString());
    }

    @Test
    public void aNewsPageWhoseCompanyHasNoTicketOpensWithItsCompanyBar() throws Exception {
        // a company row's news link hands on the company's detail link, its ticket empty
        Intent intent = new Intent(TestApp.app(), WebViewActivity.class);
        intent.putExtra("url", "http://news.example/article/news1001.html");
        intent.putExtra("web_is_show_bottom", true);
        intent.putExtra("web_bottom_product", "星河智能");
        // The detail link's ticket parameter is empty, yet the company bar still shows the name
        // and description.
        intent.putExtra("web_bottom_detail", "http://detail.example/page/detailcom.html?src=magic&ticket=&id=10001");
        WebViewActivity page = app.open(WebViewActivity.class, intent);
        assertEquals("星河智能", TestApp.text(page, "web_bottom_text"));
        assertEquals("工业机器人视觉系统研发商", TestApp.text(page, "web_bottom_desc"));
    }

    @Test
    public void aContactPagesLinkToAnotherHostOpensInAPlainPage() throws Exception {
        // 合作留言, as the 我的 tab's 留言 opens it: its user agent carries the access token
        Intent intent = new Intent(TestApp.app(), WebViewActivity.class);
        intent.putExtra("url", "https://message.example/messageList?im_id=im1001");
        intent.putExtra("isContact", true);
        WebViewActivity page = app.open(WebViewActivity.class, intent);
        WebView web = (WebView) TestApp.view(page, "web_view");
        // The page's own web view client is taken from the shadow and called directly, as the web
        // view would call it for a link.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.shouldOverrideUrlLoading(web, "https://message.example/messageDetail?id=1");
        // A link on the same host loads in this web view.
        assertEquals("https://message.example/messageDetail?id=1", shadowOf(web).getLastLoadedUrl());

        client.shouldOverrideUrlLoading(web, "https://www.example.com/");
        // A link to another host starts a new web page for that url.
        Intent plain = shadowOf(page).getNextStartedActivity();
        assertEquals("https://www.example.com/", plain.getStringExtra("url"));
        // The new page is not marked as a contact page.
        assertFalse(plain.getBooleanExtra("isContact", false));
        // The current web view does not load the other host's link.
        assertEquals("https://message.example/messageDetail?id=1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void newsCommentsShowAndANewCommentIsSentAndReloaded() throws Exception {
        // With claim type 2 stored, the comment bar opens the editor, while
        // anUnclaimedUserGetsNoCommentEditor stores 0 and gets no editor.
        SPrefUtils.saveClaimType(TestApp.app(), 2);
        NewsCommentActivity news = app.open(NewsCommentActivity.class, newsCommentIntent());
        assertEquals("评论(2)", ((TextView) TestApp.view(news, "news_comment_comment")).getText().toString());
        assertEquals("转发(1)", ((TextView) TestApp.view(news, "news_comment_forward")).getText().toString());
        assertEquals(List.of("视觉检测这个赛道今年很热，期待后续落地。", "估值涨得有点快。"),
                texts(TestApp.view(news, "news_comment_recycler"), "comment_desc"));

        TestApp.view(news, "comment_default_bottom_text").performClick();
        TestApp.settle(300);
        Dialog editor = ShadowDialog.getLatestDialog();
        EditText text = editor.findViewById(TestApp.app().getResources().getIdentifier("comment_text", "id", TestApp.app().getPackageName()));
        text.setText("赞同");
        // The keyboard's send action submits the comment, with no button tapped.
        text.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestApp.settle(1000);
        app.quiet();
        String body = app.sent("addDynamicsComment").get(0);
        // The body carries the text, the news ticket as relate_id and the anonymous fields.
        assertTrue(body, body.contains("comment=赞同&relate_id=t7001&anonymous=1&anonymous_degree=1"));
        // There are two comment list loads: the page's own and the reload after sending.
        assertEquals(2, app.sent("getCommentList").size());
    }

    @Test
    public void anUnclaimedUserGetsNoCommentEditor() throws Exception {
        SPrefUtils.saveClaimType(TestApp.app(), 0);
        NewsCommentActivity news = app.open(NewsCommentActivity.class, newsCommentIntent());
        TestApp.view(news, "comment_default_bottom_text").performClick();
        TestApp.settle(300);
        // Any dialog that shows must lack the comment field, though a dialog for another purpose
        // may still appear.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertNull(shown.findViewById(TestApp.app().getResources().getIdentifier("comment_text", "id", TestApp.app().getPackageName())));
        }
    }

    @Test
    public void aForwardedNewsLeadsBackToTheNewsTab() throws Exception {
        // The main screen is started through a controller and kept, so the intent back to it can
        // be delivered with newIntent.
        ActivityController<MainActivity> mainController = app.controller(MainActivity.class, null);
        TestApp.settle(1500);
        NewsCommentActivity news = app.open(NewsCommentActivity.class, newsCommentIntent());
        TestApp.view(news, "comment_default_forward").performClick();
        TestApp.settle(300);
        Intent forwardIntent = TestApp.nextStarted();
        assertEquals(ForwardActivity.class.getName(), forwardIntent.getComponent().getClassName());

        ForwardActivity forward = app.open(ForwardActivity.class, forwardIntent);
        EditText words = TestApp.view(forward, "forward_edit");
        // The forward text field spans more than half the window's width.
        assertTrue(words.getWidth() > forward.getWindow().getDecorView().getWidth() / 2);
        words.setText("值得一看");
        TestApp.view(forward, "include_header_right_text").performClick();
        TestApp.settle(1000);
        app.quiet();
        String body = app.sent("forwardActivity").get(0);
        // The forward carries the news ticket, the typed words and a transmit_source of 3.
        assertTrue(body, body.contains("ticket=t7001") && body.contains("content=值得一看") && body.contains("transmit_source=3"));

        Intent back = TestApp.nextStarted();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // main_show_social asks the main screen for the tab that holds the news list.
        assertEquals("main_show_social", back.getStringExtra("main_show_page"));
        // the main screen, on top of its task, takes the intent
        mainController.newIntent(back);
        TestApp.settle(2000);
        MainActivity main = mainController.get();
        // Current item 1 is the news tab, the same index tapTab uses.
        assertEquals(1, ((com.brisatia.common.components.view.CommonBottomNavigation) TestApp.view(main, "bottom_navigation")).getCurrentItem());
        assertNotNull(TestApp.view(main, "home_recommend_recycler"));
        assertTrue(TestApp.view(main, "home_recommend_recycler").isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void ventureTabNewsOpensTheNewsPage() throws Exception {
        MainActivity main = app.open(MainActivity.class, null);
        // on a phone's screen the page scrolls as one, each news row at its height
        tapTab(main, 2);
        // The news row in the venture tab's list, found by its title.
        View row = TestApp.text(TestApp.view(main, "venture_common_recycler"), "云杉医疗获8000万元A轮融资，AI影像产品进入三甲医院");
        TestApp.tap(row);
        TestApp.settle(300);
        Intent page = TestApp.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://news.example/article/news1002.html", page.getStringExtra("url"));

        // at the end of the page a finger drags the news up further: the next page, after the last news shown, whose rows open too
        View news = TestApp.view(main, "venture_common_recycler");
        ((View) news.getParent().getParent().getParent()).scrollBy(0, 10000);
        // The list's third ancestor, the page's scrolling container, is scrolled to its end first,
        // so the swipe on the list reaches the list's own end.
        TestApp.settle(300);
        AppHost.swipeUp(news);
        app.quiet();
        // The next page starts after the last news shown, whose id 5004 is sent as end_id.
        assertTrue(app.log(), app.last("yueDuRecommendActivity").contains("end_id=5004&loading_type=next"));
        // A row of the next page, at child 5, opens its own url too.
        TestApp.tap(((ViewGroup) news).getChildAt(5));
        TestApp.settle(300);
        assertEquals("http://news.example/article/news1006.html", TestApp.nextStarted().getStringExtra("url"));
    }
}
