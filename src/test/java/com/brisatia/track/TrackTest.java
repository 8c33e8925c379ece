/*
 * Exercises the tracking screens with a logged-in user: the track list reached from main's bottom
 * navigation, untracking and failed paging there, a company's change list across pages, the daily
 * tracking screen with its company and agency tabs, an agency's change details, and the all-news
 * screen that needs a paid account. Tests stub only the server calls whose default answer won't
 * serve, via app.reply, drive the UI by tapping text or clicking views by id, and check the
 * request bodies the rule recorded and the intents that were started. When a tap starts a screen,
 * the test opens that same intent itself, so the new screen sees exactly the extras its caller put
 * in.
 */
package com.brisatia.track;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.paid;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.TestApp;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.project.track.ProjectTrackActivity;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;
import com.brisatia.ui.inform_track.InformTrackActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.recruit_detail.RecruitDetailActivity;
import com.brisatia.ui.track_all.TrackAllActivity;
import com.brisatia.ui.track_detail.TrackDetailActivity;
import com.brisatia.ui.track_list.TrackListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Tracking: the user's tracked companies and agencies (我的追踪), the daily tracking screen opened
 * from the tracking reminder, a company's or agency's tracked changes, and all tracked news
 * (资讯追踪) with its recommendations when nothing is tracked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class TrackTest {

    /**
     * A fresh rule per test, set up with a logged-in user; its reply, sent and last calls stub and
     * inspect the tracking requests.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    @Test
    public void mineOpensTheTrackListWhereAnUntrackSendsItsFlag() throws Exception {
        // Main is launched in full, and settle gives its pages time to build before the sixth
        // child of bottom_navigation (index 5) is clicked.
        MainActivity main = app.launch(MainActivity.class, new Intent());
        settle(1500);
        ((ViewGroup) view(main, "bottom_navigation")).getChildAt(5).performClick();
        settle(1500);
        tap(main, "我的追踪");
        Intent intent = nextStarted();
        assertEquals(TrackListActivity.class.getName(), intent.getComponent().getClassName());

        // The intent main started is opened here, so the list receives the same extras main gave
        // it.
        TrackListActivity list = app.open(TrackListActivity.class, intent);
        View root = list.getWindow().getDecorView();
        assertNotNull(text(root, "星河智能"));
        // the two tabs ask at once, in either order
        assertTrue(app.sent("getTrackList").stream().anyMatch(body -> body.contains("type=product&page=1&num=20")));
        assertTrue(app.sent("getTrackList").stream().anyMatch(body -> body.contains("type=agency")));

        // Tapping 已追踪 on the first company sends trackProduct with flag=2 for its ticket, after
        // which the button reads 追踪.
        tap(root, "已追踪");
        app.quiet();
        assertTrue(app.last("trackProduct").contains("ticket=xhzn2016&flag=2"));
        assertNotNull(text(root, "追踪"));

        // A row tap opens that company; the started intent's detail extra carries its ticket.
        tap(root, "云杉医疗");
        assertTrue(nextStarted().getStringExtra("detail").contains("ticket=yunshanyl"));
    }

    @Test
    public void anUntrackChangesItsOwnRowWhenAnotherRowIsOpenedBeforeTheAnswer() throws Exception {
        TrackListActivity list = app.open(TrackListActivity.class, new Intent());
        View root = list.getWindow().getDecorView();
        // rowOf narrows the lookup to one row so the click hits the first company's own button,
        // and the second company is opened before quiet lets the untrack's answer arrive.
        text(TestApp.rowOf(text(root, "星河智能")), "已追踪").performClick();
        tap(root, "云杉医疗");
        app.quiet();
        // After the answer only the clicked row reads 追踪; the row opened in between keeps 已追踪.
        assertNotNull(text(TestApp.rowOf(text(root, "星河智能")), "追踪"));
        assertNotNull(text(TestApp.rowOf(text(root, "云杉医疗")), "已追踪"));
    }

    @Test
    public void aTrackListPageThatFailsEndsItsLoadingAndIsAskedAgain() throws Exception {
        // Twenty tracked companies answer page 1; any agency request and any later product page
        // fail with status 1.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            rows.append(i > 1 ? "," : "").append("{\"project_name\":\"企业").append(i).append("\",\"ticket\":\"qy").append(i).append("\",\"is_track\":1}");
        }
        String failed = "{\"status\":1,\"message\":\"服务繁忙\"}";
        // The page test includes the ampersand: page=1& matches page 1 but not page=10 or page=12,
        // so those get the failure.
        app.reply("getTrackList", body -> body.contains("type=agency") ? failed
                : body.contains("page=1&") ? "{\"status\":0,\"data\":{\"list\":[" + rows + "]}}" : failed);
        TrackListActivity list = app.open(TrackListActivity.class, new Intent());
        View root = list.getWindow().getDecorView();
        settle(1000);
        // A failed refresh must clear the 正在刷新 indicator; settle is used here so the failed agency
        // load has time to finish.
        assertNull("the agency tab's failed refresh has ended", text(root, "正在刷新"));

        // The product tab's RecyclerView is reached as the grandparent of a row's title, which
        // holds only while that text sits one layout below the row view.
        RecyclerView products = (RecyclerView) text(root, "企业1").getParent().getParent();
        products.scrollBy(0, 20000);
        app.quiet();
        assertTrue(app.last("getTrackList").contains("type=product&page=2"));
        // The failed page leaves a retry footer, and tapping it must ask for page 2 again rather
        // than page 1 or page 3.
        tap(root, "加载失败，点击重试");
        app.quiet();
        assertTrue(app.last("getTrackList").contains("type=product&page=2"));
    }

    @Test
    public void aCompanysChangesOfMoreThanAPageEndWithTheLastPage() throws Exception {
        // Page 1 returns twenty changes while count says 21; every other page returns one change,
        // 动态21, so exactly one more page exists.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            rows.append(i > 1 ? "," : "").append("{\"type\":\"产品动态\",\"product\":\"星河智能\",\"create_time\":\"2024-03-20 15:00:00\",\"content\":\"动态").append(i).append("\"}");
        }
        app.reply("getTrackProductContent", body -> "{\"status\":0,\"data\":{\"count\":\"21\",\"list\":["
                + (body.contains("page=1&") ? rows : "{\"type\":\"产品动态\",\"product\":\"星河智能\",\"create_time\":\"2024-03-20 15:00:00\",\"content\":\"动态21\"}") + "]}}");
        SPrefUtils.saveVipTypeId(app(), 3);
        ProjectTrackActivity track = app.open(ProjectTrackActivity.class, new Intent().putExtra("ticket", "xhzn2016"));
        RecyclerView list = view(track, "recycler");
        // Two scrolls to the end: the first loads page 2, and the second must not ask for page 3
        // because the 20 + 1 rows now reach the count of 21.
        list.scrollBy(0, 20000);
        app.quiet();
        list.scrollBy(0, 20000);
        app.quiet();
        assertNotNull(text(list, "动态21"));
        assertFalse(app.log(), app.sent("getTrackProductContent").stream().anyMatch(body -> body.contains("page=3")));
    }

    @Test
    public void dailyTrackingShowsTheDayAndOpensACompanysOrAnAgencysChanges() throws Exception {
        // track_default_page 0 opens on the company tab, whose first productTrackList request asks
        // for page 1.
        InformTrackActivity daily = app.open(InformTrackActivity.class, new Intent().putExtra("track_default_page", 0));
        View root = daily.getWindow().getDecorView();
        assertNotNull(text(root, "星河智能"));
        assertTrue(app.last("productTrackList").contains("page=1"));

        // Tapping a company both marks it read through readProductTrack and starts
        // TrackDetailActivity; that intent is then opened to check the sections it shows.
        tap(root, "星河智能");
        assertTrue(app.last("readProductTrack").contains("ticket=xhzn2016"));
        Intent changes = nextStarted();
        assertEquals(TrackDetailActivity.class.getName(), changes.getComponent().getClassName());

        TrackDetailActivity detail = app.open(TrackDetailActivity.class, changes);
        View page = detail.getWindow().getDecorView();
        assertTrue(app.last("productTrack").contains("ticket=xhzn2016"));
        assertNotNull(text(page, "工商信息"));
        assertNotNull(text(page, "融资信息"));
        assertNotNull(text(page, "新增招聘视觉算法工程师等5个职位"));

        // the agency tab of the same day
        tap(root, "机构");
        // An agency tap marks the agency read and tells TrackDetailActivity its source through
        // track_detail_from.
        tap(root, "青松资本");
        assertTrue(app.last("readAgencyTrack").contains("ticket=qingsongcap"));
        Intent agency = nextStarted();
        assertEquals(TrackDetailActivity.class.getName(), agency.getComponent().getClassName());
        assertEquals("track_detail_from_agency", agency.getStringExtra("track_detail_from"));

        // the day's 全部 lists that day's news of the tracked agencies alone
        tap(view(daily, "agency_track_recycler"), "全部");
        // The intent from the day's 全部 is opened as its own screen; the 当天情报 title and the
        // time_interval in getMyTrackAgencyContent tie it to that one day.
        TrackAllActivity day = app.open(TrackAllActivity.class, nextStarted());
        assertEquals("当天情报", text(day, "include_header_title"));
        assertTrue(app.last("getMyTrackAgencyContent").contains("time_interval=2024-04-18"));
        assertNotNull(text(day.getWindow().getDecorView(), "青松资本"));
        // and its 查看全部 opens all the agencies' news
        tap(day, "查看全部");
        // 查看全部 sends no track_all_date, so the screen it starts is not limited to one day.
        Intent whole = nextStarted();
        assertEquals("track_all_from_agency", whole.getStringExtra("track_all_from"));
        assertNull(whole.getStringExtra("track_all_date"));

        // no agency tracked: the tab recommends agencies, two picked and tracked at once
        app.reply("agencyTrackList", "{\"status\":0,\"data\":{\"is_track\":\"0\",\"list\":[]}}");
        InformTrackActivity empty = app.open(InformTrackActivity.class, new Intent().putExtra("track_default_page", 1));
        View grid = empty.getWindow().getDecorView();
        assertTrue(app.last("recommendAgency").contains("page=1"));
        tap(grid, "青松资本");
        tap(grid, "远山创投");
        tap(grid, "一键追踪");
        app.quiet();
        // Both picks go in a single trackAgency call, each ticket followed by |, with flag=1.
        assertTrue(app.last("trackAgency").contains("ticket=qingsongcap|yuanshanvc|&flag=1"));
    }

    @Test
    public void noCompanyTrackedAsksForACompanyBeforeTrackingTheRecommended() throws Exception {
        // With nothing tracked and nothing picked, 一键追踪 only shows a toast asking for a project
        // and sends no trackProduct.
        app.reply("productTrackList", "{\"status\":0,\"data\":{\"is_track\":\"0\",\"list\":[]}}");
        InformTrackActivity daily = app.open(InformTrackActivity.class, new Intent().putExtra("track_default_page", 0));
        assertTrue(app.last("recommendProduct").contains("page=1"));
        tap(daily, "一键追踪");
        assertEquals("请选择感兴趣的项目", ShadowToast.getTextOfLatestToast());
        assertTrue(app.sent("trackProduct").isEmpty());
    }

    @Test
    public void aDayWithManyChangedCompaniesShowsThreeUntilExpanded() throws Exception {
        // Four companies changed on one day; the day shows the first three and keeps 企业4 hidden
        // until 展开全部 is tapped.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 4; i++) {
            rows.append(i > 1 ? "," : "").append("{\"product\":\"企业").append(i).append("\",\"icon\":\"\",\"count\":\"1\",\"is_read\":\"1\",")
                    .append("\"detail\":\"http://detail.example/page/detailcom.html?src=magic&ticket=qy").append(i).append("&id=1\"}");
        }
        app.reply("productTrackList", "{\"status\":0,\"data\":{\"is_track\":\"1\",\"list\":[{\"track_date\":\"2024-04-18\",\"list\":[" + rows + "]}]}}");
        InformTrackActivity daily = app.open(InformTrackActivity.class, new Intent().putExtra("track_default_page", 0));
        View root = daily.getWindow().getDecorView();
        assertNotNull(text(root, "企业3"));
        assertNull(text(root, "企业4"));
        tap(root, "展开全部");
        assertNotNull(text(root, "企业4"));
    }

    @Test
    public void agencyChangesShowTheirSections() throws Exception {
        // Opened directly with the agency source, a detail link and a date as extras.
        TrackDetailActivity detail = app.open(TrackDetailActivity.class, new Intent()
                .putExtra("track_detail_from", "track_detail_from_agency")
                .putExtra("track_detail_detail", "http://detail.example/page/detailorg.html?src=magic&ticket=qingsongcap&id=20001")
                .putExtra("track_detail_date", "2024-04-18"));
        View page = detail.getWindow().getDecorView();
        // The intent holds no ticket extra, so the ticket sent to agencyTrack can only come from
        // the detail link's ticket parameter.
        assertTrue(app.last("agencyTrack").contains("ticket=qingsongcap"));
        assertNotNull(text(page, "投资事件"));
        assertNotNull(text(page, "媒体报道"));
        assertNotNull(text(page, "退出事件"));
        // a recruiting change opens the position's page
        tap(page, "新增招聘投资经理（硬科技方向）等3个职位");
        // The recruiting change starts RecruitDetailActivity rather than a track screen.
        assertEquals(RecruitDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void allTrackedNewsForPaidUsersAndRecommendationsWhenNothingIsTracked() throws Exception {
        // The fourth bottom-navigation child (index 3) holds the 资讯追踪 entry.
        MainActivity main = app.launch(MainActivity.class, new Intent());
        settle(1500);
        ((ViewGroup) view(main, "bottom_navigation")).getChildAt(3).performClick();
        settle(1500);
        tap(main, "资讯追踪");
        // Unpaid, the tap starts nothing; after paid(true) the same tap starts TrackAllActivity.
        assertNull(nextStarted());
        paid(true);
        tap(main, "资讯追踪");
        Intent intent = nextStarted();
        assertEquals(TrackAllActivity.class.getName(), intent.getComponent().getClassName());

        TrackAllActivity all = app.open(TrackAllActivity.class, intent);
        View root = all.getWindow().getDecorView();
        // Opened from main with no date, the screen is titled 全部情报 rather than the one-day 当天情报.
        assertEquals("全部情报", text(all, "include_header_title"));
        assertNotNull(text(root, "星河智能完成2亿人民币B轮融资"));
        // a business change opens the company's business registration
        tap(root, "云杉医疗注册资本由800万元变更为1200万元");
        // The business change carries the company's ticket straight into BusinessDetailActivity's
        // ticket extra.
        Intent change = nextStarted();
        assertEquals(BusinessDetailActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("yunshanyl", change.getStringExtra("ticket"));

        // the type filter reloads the list with the chosen type
        view(all, "include_header_last_image").performClick();
        // settle lets the filter panel open before 工商变更 is picked, and filter_content_sure applies
        // the choice.
        settle(500);
        tap(all, "工商变更");
        view(all, "filter_content_sure").performClick();
        app.quiet();
        assertTrue(app.last("getMyTrackProductContent").contains("type=工商变更"));

        // the agency tab: nothing tracked, so recommendations; two picked and tracked at once
        tap(root, "机构");
        // quiet lets the agency tab load its recommendations before two of them are picked.
        app.quiet();
        tap(root, "青松资本");
        tap(root, "远山创投");
        tap(root, "一键追踪");
        app.quiet();
        assertTrue(app.last("trackAgency").contains("ticket=qingsongcap|yuanshanvc|&flag=1"));
    }
}
