/*
 * Robolectric tests of detail pages beside the company and person pages, driven by TestApp's
 * canned replies. Some tests swap in a different reply through app.reply or edit a stored reply
 * read by name. Each test opens or launches a page, lets requests settle, then checks the request
 * bodies kept per endpoint (app.last, app.sent) and what the view tree shows. Pages reached by a
 * tap are checked through the intent from nextStarted and then opened with that intent. The
 * helpers at the end find sections by walking up from a title's text view and collect only views
 * on screen. They also read chart values and open spinner lists by reflection on fields of the
 * chart and Android classes.
 */
package com.brisatia.detail;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.paid;
import static com.brisatia.TestApp.read;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.R;
import com.brisatia.TestApp;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.myperson.MyPersonDetailActivity;
import com.brisatia.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.ui.detail.organization.child.introduce.OrganizationIntroduceInvestmentAreaDetailActivity;
import com.brisatia.ui.detail.organization.child.recruit.OrganizationRecruitActivity;
import com.brisatia.ui.detail.organization.track.OrganizationTrackActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.detail.securities.SecuritiesDetailActivity;
import com.brisatia.ui.detail.theme.ThemeDetailActivity;
import com.brisatia.ui.dynamics.publish.PublishingDynamicsActivity;
import com.brisatia.ui.dynamics_comment.DynamicsCommentActivity;
import com.brisatia.ui.news_comment.NewsCommentActivity;
import com.brisatia.ui.team_member.TeamMemberActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Detail pages beside the company and person pages: a listed company's securities page with its
 * charts, a theme page with subscribing, one's own person page, an organisation's investment
 * preferences, recruiting and tracking, and the company team's paid-only contact list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class DetailPagesTest {

    /**
     * Company detail URL with ticket xhzn2016, which turns up again as the securities
     * notice_ticket and the team_member_ticket.
     */
    private static final String XINGHE = "http://detail.example/page/detailcom.html?src=magic&ticket=xhzn2016&id=10001";
    /**
     * Organisation detail URL with ticket qingsongcap, which the recruiting request is expected to
     * carry.
     */
    private static final String QINGSONG = "http://detail.example/page/detailorg.html?src=magic&ticket=qingsongcap&id=20001";

    /**
     * Every test starts with a logged-in user; paid and VIP state are changed inside the tests
     * that need them.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    @Test
    public void listingOpensTheSecuritiesPageWithQuoteNoticesAndCharts() throws Exception {
        // The edit adds a second listing (港股 02618 on 港交所) after the listing that ends with 上交所.
        // It matches the stored reply's exact text, line break and indent included, so if that
        // layout changes the replace does nothing and the second radio button is not there.
        app.reply("CompanyDetail/getAllipo_apiv6ts8", body -> read("CompanyDetail/getAllipo_apiv6ts8").replace("\"上交所\"\n      }",
                "\"上交所\"\n      }, {\"ipo_type\": \"港股\", \"ipo_short\": \"星河智能\", \"ipo_code\": \"02618\", \"currency_unit\": \"HKD\", \"shangshididian\": \"港交所\"}"));
        ProjectDetailActivity detail = app.launch(ProjectDetailActivity.class, new Intent().putExtra("detail", XINGHE));
        // Two seconds of settling, then quiet, let the company page's requests finish before the
        // listing link is tapped.
        settle(2000);
        app.quiet();
        tap(view(detail, "detail_product_capital_a"));
        Intent started = nextStarted();
        assertEquals(SecuritiesDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("A股", started.getStringExtra("securities_plate_name"));
        // the second listing opens its own exchange's page
        ((RadioButton) ((ViewGroup) view(detail, "product_capital_radio")).getChildAt(1)).performClick();
        tap(view(detail, "detail_product_capital_a"));
        Intent hk = nextStarted();
        assertEquals("02618", hk.getStringExtra("securities_ipo_code"));
        assertEquals("港交所", hk.getStringExtra("notice_shangshididian"));

        // The A-share intent kept from the first tap is opened, not the Hong Kong one.
        SecuritiesDetailActivity securities = app.open(SecuritiesDetailActivity.class, started);
        View root = securities.getWindow().getDecorView();
        assertTrue(app.last("getStockInfo").contains("ipo_code=688321") && app.last("getStockInfo").contains("type=A股"));
        // These three figures fit the stored last_close of 41.80: 42.60 − 41.80 = 0.80, and 0.80 /
        // 41.80 ≈ 1.91%.
        assertEquals("42.60", ((TextView) view(securities, "securities_chg")).getText().toString());
        assertEquals("+0.80", ((TextView) view(securities, "securities_change")).getText().toString());
        assertEquals("+1.91%", ((TextView) view(securities, "securities_close")).getText().toString());
        // The notices header counts four, but only part of them is listed, so the annual-meeting
        // notice must not be on screen.
        assertNotNull(text(root, "全部(4)"));
        assertNotNull(text(root, "星河智能：2024年第一季度报告"));
        assertNull(text(root, "星河智能：关于召开2023年年度股东大会的通知"));

        // the main index chart asks for the first indicator and holds one bar a year
        assertTrue(app.last("getMainIndexPic").contains("type=营业总收入"));
        // Data set 0 of the first bar chart on screen holds one value for each of three years of
        // the first indicator.
        assertEquals(List.of(6.12f, 8.45f, 10.30f), values(charts(root, BarChart.class).get(0), 0));

        // the statement tabs have a size under the notices, for a finger to switch the statement
        assertTrue(view(securities, "securities_recycler").getHeight() > 0);
        tap(securities, "利润表");
        // The test waits for the profit request to be sent, then settles, so the chart is read
        // after the reply has been drawn.
        waitFor(() -> app.last("getProfitFormPic") != null);
        settle(500);
        app.quiet();
        assertTrue(app.last("getProfitFormPic").contains("type=营业收入"));
        assertEquals(List.of(6.05f, 8.31f, 10.12f), values(charts(root, BarChart.class).get(0), 0));
    }

    @Test
    public void aHongKongListingShowsItsQuoteAndStatementsInHongKongDollars() throws Exception {
        // Company 10002 is a Hong Kong listing, so its securities page shows Hong Kong dollars.
        ProjectDetailActivity detail = app.launch(ProjectDetailActivity.class, new Intent()
                .putExtra("detail", "http://detail.example/page/detailcom.html?src=magic&ticket=yunshanyl&id=10002"));
        settle(2000);
        app.quiet();
        tap(view(detail, "detail_product_capital_a"));
        SecuritiesDetailActivity securities = app.open(SecuritiesDetailActivity.class, nextStarted());
        assertEquals("云杉医疗", text(securities, "include_header_title"));
        // The Hong Kong plate puts HK$ before the price, where the A-share page shows a bare
        // 42.60.
        assertEquals("HK$25.85", text(securities, "securities_chg"));
        // The Hong Kong main-index request sends 营业额 with an empty quarter, followed by the
        // listing's code.
        assertTrue(app.last("getHkMainIndexPic"), app.last("getHkMainIndexPic").contains("type=营业额&quarter=&ipo_code=02357"));
        assertEquals(List.of(1.62f, 2.85f, 4.20f), values(charts(securities.getWindow().getDecorView(), BarChart.class).get(0), 0));
    }

    @Test
    public void securitiesRequestsFollowThePlate() throws Exception {
        // The page is opened directly with the five extras the company page is seen to pass on,
        // without going through it.
        SecuritiesDetailActivity hk = app.open(SecuritiesDetailActivity.class, new Intent()
                .putExtra("securities_plate_name", "港股").putExtra("securities_ipo_code", "02618")
                .putExtra("notice_ticket", "xhzn2016").putExtra("notice_name", "星河智能")
                .putExtra("notice_shangshididian", "港交所"));
        assertEquals("HK$42.60", ((TextView) view(hk, "securities_chg")).getText().toString());
        // The plate picks the endpoints: the Hong Kong page calls only the Hong Kong variants, and
        // the A-share endpoints must stay unsent.
        assertTrue(app.last("getHkMainIndexPic").contains("ipo_code=02618"));
        assertNull(app.last("getMainIndexPic"));
        tap(hk, "资产负债表");
        waitFor(() -> app.last("getHkFinanceDebtPic") != null);
        assertNull(app.last("getFinanceDebtPic"));
    }

    @Test
    public void aQuoteWithoutItsLastCloseShowsItsClose() throws Exception {
        // "--" is the reply's mark for a figure it has not got
        app.reply("getStockInfo", body -> read("getStockInfo").replace("\"last_close\": \"41.80\"", "\"last_close\": \"--\""));
        SecuritiesDetailActivity securities = app.open(SecuritiesDetailActivity.class, new Intent()
                .putExtra("securities_plate_name", "A股").putExtra("securities_ipo_code", "688321")
                .putExtra("notice_ticket", "xhzn2016").putExtra("notice_name", "星河智能")
                .putExtra("notice_shangshididian", "上交所"));
        assertEquals("42.60", ((TextView) view(securities, "securities_chg")).getText().toString());
    }

    @Test
    public void chartFiltersAskForTheChosenIndicatorAndPeriod() throws Exception {
        SecuritiesDetailActivity securities = app.open(SecuritiesDetailActivity.class, new Intent()
                .putExtra("securities_plate_name", "A股").putExtra("securities_ipo_code", "688321")
                .putExtra("notice_ticket", "xhzn2016").putExtra("notice_name", "星河智能")
                .putExtra("notice_shangshididian", "上交所"));
        // Row 1 of the period spinner is 年报; the indicator stays 营业总收入 until the money spinner
        // changes it.
        choose(view(securities, "securities_chart_time"), 1);
        assertTrue(app.last("getMainIndexPic"), app.last("getMainIndexPic").contains("type=营业总收入&quarter=年报"));
        choose(view(securities, "securities_chart_money"), 2);
        // Row 2 of the indicator spinner is 每股收益, and the period chosen before (年报) is kept.
        assertTrue(app.last("getMainIndexPic"), app.last("getMainIndexPic").contains("type=每股收益&quarter=年报"));
        // "最新" asks for the latest period, with no quarter
        choose(view(securities, "securities_chart_time"), 0);
        // The "&" after "quarter=" proves the value is empty and not the start of a longer period.
        assertTrue(app.last("getMainIndexPic"), app.last("getMainIndexPic").contains("type=每股收益&quarter=&"));
    }

    @Test
    public void themePageListsItsNewsAndSubscribes() throws Exception {
        // a viewpoint's theme chip opens the theme
        app.reply("activityDetailInfo", body -> read("activityDetailInfo").replace("\"theme_list\": []",
                "\"theme_list\": [{\"project\": \"工业机器人\", \"project_ticket\": \"theme_jqr\"}]"));
        DynamicsCommentActivity post = app.open(DynamicsCommentActivity.class, new Intent()
                .putExtra("dynamics_comment_ticket", "act9001").putExtra("dynamics_comment_from", false));
        tap(post, "工业机器人");
        Intent started = nextStarted();
        assertEquals(ThemeDetailActivity.class.getName(), started.getComponent().getClassName());
        ThemeDetailActivity theme = app.open(ThemeDetailActivity.class, started);
        assertTrue(app.last("getThemeDetail").contains("ticket=theme_jqr"));
        View root = theme.getWindow().getDecorView();
        assertEquals("工业机器人", ((TextView) view(theme, "theme_detail_title")).getText().toString());
        // The stored reply gives 128 subscribers; subscribing raises the shown count to 129, and
        // unsubscribing brings it back to 128.
        assertEquals("128人订阅", ((TextView) view(theme, "theme_detail_subscribe_num")).getText().toString());
        assertTrue(app.last("channelInformation").contains("ticket=theme_jqr"));
        assertNotNull(text(root, "协作机器人出货量一季度同比增长三成"));
        // the page after the last is empty: the list asks for it once and keeps its two rows (and the footer)
        assertEquals(1, app.sent("channelInformation").stream().filter(body -> body.contains("loading_type=next")).count());
        // Three items means the two news rows plus the footer.
        assertEquals(3, ((RecyclerView) view(theme, "theme_detail_recycler")).getAdapter().getItemCount());

        TextView subscribe = view(theme, "theme_detail_subscribe");
        tap(subscribe);
        // The label flips only once the themeFocus reply arrives, so the test waits for it instead
        // of a fixed sleep.
        waitFor(() -> "已订阅".contentEquals(subscribe.getText()));
        assertEquals("129人订阅", ((TextView) view(theme, "theme_detail_subscribe_num")).getText().toString());
        // work_flow=1 subscribes and work_flow=0 unsubscribes.
        assertTrue(app.last("themeFocus").contains("work_flow=1"));
        tap(subscribe);
        waitFor(() -> "订阅".contentEquals(subscribe.getText()));
        assertTrue(app.last("themeFocus").contains("work_flow=0"));
        assertEquals("128人订阅", ((TextView) view(theme, "theme_detail_subscribe_num")).getText().toString());

        tap(theme, "星河智能完成2亿元B轮融资，青松资本领投");
        Intent news = nextStarted();
        assertEquals(NewsCommentActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("news7001", news.getStringExtra("news_comment_ticket"));
        settle(500);
        // The news page sends its read request with the news ticket after it settles.
        assertTrue(app.last("readActivityNews").contains("ticket=news7001"));
    }

    @Test
    public void aThemesNextPageThatFailedIsOfferedAgainAtTheListsEnd() throws Exception {
        // the next page fails once
        app.reply("channelInformation", body -> body.contains("loading_type=next") && app.sent("channelInformation").size() == 2
                ? "{\"status\":1,\"msg\":\"服务繁忙\"}" : null);
        ThemeDetailActivity theme = app.open(ThemeDetailActivity.class, new Intent().putExtra("ticket", "theme_jqr"));
        // the list's end says the page failed, and a tap there asks for the same page again
        tap(theme, "加载失败，点击重试");
        app.quiet();
        // Three requests: the first load, the failed next page, and the retry, whose body must
        // equal the failed one.
        assertEquals(3, app.sent("channelInformation").size());
        assertEquals(app.sent("channelInformation").get(1), app.sent("channelInformation").get(2));
    }

    @Test
    public void aThemesRefreshPutsItsNewerNewsAboveTheNewsShown() throws Exception {
        // the pull asks for the news after the newest shown, and one has come; the next page fails once
        app.reply("channelInformation", body -> body.contains("time_interval=2024-04-18")
                ? "{\"status\":0,\"data\":{\"min_create_time\":\"2024-04-19 08:00:00\",\"max_create_time\":\"2024-04-19 08:00:00\","
                + "\"list\":[{\"create_time\":\"2024-04-19 08:00:00\",\"content\":\"工业机器人新品发布\",\"activity_id\":\"7009\",\"ticket\":\"news7009\"}]}}"
                : body.contains("loading_type=next") && app.sent("channelInformation").size() == 2 ? "{\"status\":1,\"msg\":\"服务繁忙\"}" : null);
        ThemeDetailActivity theme = app.open(ThemeDetailActivity.class, new Intent().putExtra("ticket", "theme_jqr"));
        SmartRefreshLayout refresh = view(theme, "theme_detail_refresh_layout");
        // The pull starts only once the first load's refresh state has gone back to None.
        waitFor(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        app.quiet();
        RecyclerView list = view(theme, "theme_detail_recycler");
        // Four items: the pulled news at the top, the two news shown before, and the footer.
        assertEquals(4, list.getAdapter().getItemCount());
        assertNotNull(text(theme.getWindow().getDecorView(), "协作机器人出货量一季度同比增长三成"));
        assertEquals("工业机器人新品发布", ((TextView) list.getChildAt(0).findViewById(R.id.item_theme_detail_title)).getText().toString());
        // a next page after the pull still asks for the news older than the oldest shown
        tap(theme, "加载失败，点击重试");
        app.quiet();
        List<String> next = app.sent("channelInformation").stream().filter(body -> body.contains("loading_type=next")).collect(Collectors.toList());
        // Every next-page request, both before the pull and after it, keeps the oldest shown time
        // 2024-04-10 09:30:00; the pull must not move that bound.
        assertTrue(next.toString(), next.size() > 1 && next.stream().allMatch(body -> body.contains("time_interval=2024-04-10 09:30:00")));
    }

    @Test
    public void aThemePulledWhileItsNextPageLoadsKeepsThatPageAtTheListsEnd() throws Exception {
        // the first next page fails; asked again it brings one older news, and no page follows it
        app.reply("channelInformation", body -> !body.contains("loading_type=next") ? null
                : app.sent("channelInformation").stream().filter(sent -> sent.contains("loading_type=next")).count() == 1 ? "{\"status\":1,\"msg\":\"服务繁忙\"}"
                : app.sent("channelInformation").stream().filter(sent -> sent.contains("loading_type=next")).count() == 2
                ? "{\"status\":0,\"data\":{\"min_create_time\":\"2024-04-01 08:00:00\",\"max_create_time\":\"2024-04-01 08:00:00\","
                + "\"list\":[{\"create_time\":\"2024-04-01 08:00:00\",\"content\":\"机器人产业基金完成首期募集\",\"activity_id\":\"7003\",\"ticket\":\"news7003\"}]}}"
                : "{\"status\":0,\"data\":{\"list\":[]}}");
        ThemeDetailActivity theme = app.open(ThemeDetailActivity.class, new Intent().putExtra("ticket", "theme_jqr"));
        // the page is asked for again, and before it comes the list is pulled
        tap(text(theme.getWindow().getDecorView(), "加载失败，点击重试"));
        shadowOf(Looper.getMainLooper()).idle();
        SmartRefreshLayout refresh = view(theme, "theme_detail_refresh_layout");
        refresh.autoRefresh();
        // Moving the main looper clock 500 ms on lets the pull and the retried page both finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        app.quiet();
        // the older news goes below those shown, and the pull asks for the news after the newest
        RecyclerView list = view(theme, "theme_detail_recycler");
        // Rows 0 and 1 are the news shown before, row 2 the older news from the retried page, and
        // row 3 the footer; the pull itself added nothing.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("星河智能完成2亿元B轮融资，青松资本领投", ((TextView) list.getChildAt(0).findViewById(R.id.item_theme_detail_title)).getText().toString());
        assertEquals("机器人产业基金完成首期募集", ((TextView) list.getChildAt(2).findViewById(R.id.item_theme_detail_title)).getText().toString());
        // The pull's lower bound is the newest news shown, 2024-04-18 10:42:00.
        assertTrue(app.sent("channelInformation").toString(), app.sent("channelInformation").stream()
                .anyMatch(body -> body.contains("loading_type=refresh") && body.contains("time_interval=2024-04-18 10:42:00")));
    }

    @Test
    public void themeSubscribeRefusedShowsTheOfferAndKeepsTheState() throws Exception {
        // Status 70003 refuses the subscription; its message must appear in a dialog, and the
        // label and count must stay as they were.
        app.reply("themeFocus", "{\"status\":70003,\"message\":\"开通SVIP可订阅更多主题\",\"data\":null}");
        ThemeDetailActivity theme = app.open(ThemeDetailActivity.class, new Intent().putExtra("ticket", "theme_jqr"));
        tap(view(theme, "theme_detail_subscribe"));
        settle(1500);
        app.quiet();
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开通SVIP可订阅更多主题"));
        assertEquals("订阅", ((TextView) view(theme, "theme_detail_subscribe")).getText().toString());
        assertEquals("128人订阅", ((TextView) view(theme, "theme_detail_subscribe_num")).getText().toString());
    }

    @Test
    public void ownPersonPageShowsOwnContactsAndRemovesACase() throws Exception {
        // The stored reply has empty phone and WeChat fields; filling them lets the test see that
        // one's own page shows them.
        app.reply("detailPerson", body -> read("detailPerson")
                .replace("\"phone\": \"\"", "\"phone\": \"13800000000\"")
                .replace("\"wechat\": \"\"", "\"wechat\": \"zhangwei_qs\""));
        MyPersonDetailActivity mine = app.open(MyPersonDetailActivity.class, new Intent().putExtra("detail", "30001"));
        View root = mine.getWindow().getDecorView();
        assertTrue(app.last("detailPerson").contains("person_id=30001"));
        assertNotNull(text(root, "张伟"));
        assertTrue(view(mine, "person_card_edit").isShown());
        assertEquals("13800000000", ((TextView) view(mine, "detail_contact_phone_text")).getText().toString());
        assertEquals("zhangwei_qs", ((TextView) view(mine, "detail_contact_wechat_text")).getText().toString());
        assertNotNull(text(root, "星河智能"));

        // sectionList finds the cases list nearest to the 投资案例 title.
        RecyclerView cases = sectionList(text(root, "投资案例"));
        // The edit control on the first case row removes that case.
        tap(cases.getChildAt(0).findViewById(R.id.detail_title_edit));
        settle(1500);
        app.quiet();
        String sent = app.last("operatePersonCase");
        // op_flag=0 is the remove operation, sent with the case's product and ticket.
        assertTrue(sent, sent.contains("op_flag=0") && sent.contains("product=星河智能") && sent.contains("ticket=zhangwei01"));
        // The list held one case, so none are left after the removal.
        assertEquals(0, cases.getAdapter().getItemCount());
    }

    @Test
    public void ownPersonPageOpensThePublishScreenItIsHanded() throws Exception {
        MyPersonDetailActivity mine = app.open(MyPersonDetailActivity.class, new Intent().putExtra("detail", "30001"));
        // Starts the page made while opening are taken off first, so the next intent taken is the
        // one from startPublishDynamics.
        while (nextStarted() != null) {
            // what the page started on its own
        }
        mine.startPublishDynamics(new Intent(mine, PublishingDynamicsActivity.class).putExtra("release_position", "3"));
        Intent publish = nextStarted();
        assertNotNull(publish);
        assertEquals(PublishingDynamicsActivity.class.getName(), publish.getComponent().getClassName());
    }

    @Test
    public void organisationChartsItsPreferencesAndOpensTheirPageForPaidUsers() throws Exception {
        OrganizationDetailActivity org = app.open(OrganizationDetailActivity.class, new Intent().putExtra("detail", QINGSONG));
        View root = org.getWindow().getDecorView();
        // unpaid: the pay card stands where the trend chart would
        assertTrue(views(root, CombinedChart.class).isEmpty());
        tap(sectionAll(text(root, "投资偏好")));
        settle(300);
        assertNull(nextStarted());
        // An unpaid tap starts nothing and shows the SVIP dialog, which is dismissed so later
        // dialog checks see a new one.
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开通SVIP即可解锁限制"));
        ShadowDialog.getLatestDialog().dismiss();

        // The page is opened again after paid(true), so it is built with the paid state.
        paid(true);
        org = app.open(OrganizationDetailActivity.class, new Intent().putExtra("detail", QINGSONG));
        root = org.getWindow().getDecorView();
        // the trend: events and amounts a year
        CombinedChart years = charts(root, CombinedChart.class).get(0);
        // Data set 0 holds events a year, and data set 1 amounts a year, of which only the first,
        // 180000, is checked.
        assertEquals(List.of(22f, 18f, 15f, 5f), values(years, 0));
        assertEquals(180000f, values(years, 1).get(0), 0f);
        tap(sectionAll(text(root, "投资偏好")));
        Intent started = nextStarted();
        assertEquals(OrganizationIntroduceInvestmentAreaDetailActivity.class.getName(), started.getComponent().getClassName());
        Activity area = app.open(OrganizationIntroduceInvestmentAreaDetailActivity.class, started);
        View areaRoot = area.getWindow().getDecorView();
        assertNotNull(text(areaRoot, "领域分布"));
        // fields and rounds without their "all" row, smallest first
        assertEquals(List.of(31f, 48f, 62f), values(charts(areaRoot, HorizontalBarChart.class).get(0), 0));
        tap(area, "轮次分布");
        assertEquals(List.of(38f, 52f, 70f), values(charts(areaRoot, HorizontalBarChart.class).get(0), 0));
    }

    @Test
    public void organisationRecruitingAndTrackingOpenTheirLists() throws Exception {
        OrganizationDetailActivity org = app.open(OrganizationDetailActivity.class, new Intent().putExtra("detail", QINGSONG));
        // 全部(3) is the recruiting section's link, which opens for unpaid users too.
        tap(org, "全部(3)");
        Intent recruit = nextStarted();
        assertEquals(OrganizationRecruitActivity.class.getName(), recruit.getComponent().getClassName());
        Activity jobs = app.open(OrganizationRecruitActivity.class, recruit);
        assertNotNull(text(jobs.getWindow().getDecorView(), "投后管理经理"));
        assertTrue(app.last("agencyRecruitInfo").contains("ticket=qingsongcap"));

        tap(org, "查看全部");
        // Tracking is closed to unpaid users: the tap starts nothing and shows a dialog, which the
        // next line dismisses.
        assertNull(nextStarted());
        ShadowDialog.getLatestDialog().dismiss();
        paid(true);
        Thread.sleep(1000);
        tap(org, "查看全部");
        Intent track = nextStarted();
        assertEquals(OrganizationTrackActivity.class.getName(), track.getComponent().getClassName());
        // without a tracking membership only the first three show, above the SVIP footer
        Activity tracking = app.open(OrganizationTrackActivity.class, track);
        // Without a tracking membership only the first three items show, so this later item must
        // be missing.
        assertNull(text(tracking.getWindow().getDecorView(), "青松资本完成第五期人民币基金募集，规模30亿元"));
        // a tracking member sees them all, and the list ends with its last page instead of asking on
        SPrefUtils.saveVipTypeId(app(), 3);
        Activity member = app.open(OrganizationTrackActivity.class, track);
        assertNotNull(text(member.getWindow().getDecorView(), "青松资本完成第五期人民币基金募集，规模30亿元"));
        // The member's list gets everything on its first page, so no page=2 request may be sent;
        // the log is printed if one was.
        assertFalse(app.log(), app.sent("getTrackAgencyContent").stream().anyMatch(body -> body.contains("page=2")));
    }

    @Test
    public void companyTeamContactsArePaidOnly() throws Exception {
        ProjectDetailActivity detail = app.launch(ProjectDetailActivity.class, new Intent().putExtra("detail", XINGHE));
        settle(2000);
        app.quiet();
        View root = detail.getWindow().getDecorView();
        // The team section's "all" link is kept so that the same view can be tapped both before
        // and after paying.
        View all = sectionAll(text(root, "团队成员"));
        tap(all);
        settle(300);
        assertNull(nextStarted());
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开通SVIP即可解锁限制"));
        ShadowDialog.getLatestDialog().dismiss();

        paid(true);
        Thread.sleep(1000);
        tap(all);
        Intent team = nextStarted();
        assertEquals(TeamMemberActivity.class.getName(), team.getComponent().getClassName());
        // The team list is keyed by the company's ticket from the XINGHE URL.
        assertEquals("xhzn2016", team.getStringExtra("team_member_ticket"));
    }

    // --- finding sections and charts on screen ---

    /** The "all" link of the section whose title is this text view. */
    private static View sectionAll(TextView title) {
        assertNotNull(title);
        // Each ancestor's whole subtree is searched, so the detail_title_all found nearest to the
        // title wins; past the root the loop ends and the test fails.
        for (View v = title; v.getParent() instanceof View; v = (View) v.getParent()) {
            View all = v.findViewById(R.id.detail_title_all);
            if (all != null) return all;
        }
        throw new AssertionError("no 'all' link by " + title.getText());
    }

    /** The list of the section whose title is this text view. */
    private static RecyclerView sectionList(TextView title) {
        assertNotNull(title);
        for (View v = title; v.getParent() instanceof View; v = (View) v.getParent()) {
            // Each ancestor's parent is searched, so a list that sits next to the title in its
            // section is found before any list farther up; only lists on screen count.
            List<RecyclerView> lists = views((View) v.getParent(), RecyclerView.class);
            if (!lists.isEmpty()) return lists.get(0);
        }
        throw new AssertionError("no list by " + title.getText());
    }

    private static <V extends View> List<V> charts(View root, Class<V> type) {
        List<V> found = views(root, type);
        // charts fails the test at once when no chart of the type is on screen, instead of failing
        // later on an empty list.
        assertTrue("no " + type.getSimpleName() + " on screen", !found.isEmpty());
        return found;
    }

    private static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        // isShown also checks the ancestors, and a hidden view's children are never visited, so
        // only views on screen are collected.
        if (!root.isShown()) return found;
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Opens the spinner's list and picks the row at position, as a user's two taps do. */
    private static void choose(View spinner, int position) throws Exception {
        tap(spinner);
        settle(300);
        // getDeclaredField searches only the runtime class itself, so this works only when the
        // spinner's own class declares mPopup, not a subclass of it.
        Field popup = spinner.getClass().getDeclaredField("mPopup");
        popup.setAccessible(true);
        // The popup is cast to ListPopupWindow, which holds only for a spinner in dropdown mode.
        android.widget.ListView list = ((android.widget.ListPopupWindow) popup.get(spinner)).getListView();
        // getChildAt takes the laid-out row at that index, so the position must fit among the rows
        // on screen; it is passed as both position and id.
        list.performItemClick(list.getChildAt(position), position, position);
        // A second of settling lets the request the choice sends go out and be answered before the
        // test checks it.
        settle(1000);
    }

    /** The y values of the chart's data set at index, as the chart holds them. */
    private static List<Float> values(Chart<?> chart, int index) throws Exception {
        Object set = chart.getData().getDataSets().get(index);
        // mValues is declared on DataSet, so reading it through DataSet.class works for bar and
        // combined data sets alike.
        Field values = DataSet.class.getDeclaredField("mValues");
        values.setAccessible(true);
        List<Float> ys = new ArrayList<>();
        // Only the y values are kept, in the order the data set holds its entries.
        for (Object e : (List<?>) values.get(set)) ys.add(((Entry) e).getY());
        return ys;
    }
}
