/*
 * Drives the secondary detail pages under Robolectric as a logged-in user. Each test opens an
 * activity with the intent extras it reads, checks that the expected backend call was recorded
 * with the right query, and looks for text from the canned replies. It then follows a tap by
 * reading the intent the page started, without running it. Where two pages are chained, the
 * started intent is fed straight into app.open, so the second page gets exactly the extras the
 * first one built. Paid state and stubbed replies are set before the page opens, because a page
 * asks for its data as it starts.
 */
package com.brisatia.detail;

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
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.TestApp;
import com.brisatia.common.bean.response.CompanyAppResponseBean;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.ui.combine.CombineActivity;
import com.brisatia.ui.detail_secondary.appdata.AppDataDetailActivity;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;
import com.brisatia.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.ui.detail_secondary.notice.CompanyNoticeActivity;
import com.brisatia.ui.detail_secondary.recruit.RecruitDetailActivity;
import com.brisatia.ui.large_image.LargeImageActivity;
import com.brisatia.ui.team_member.TeamMemberActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The "more data" pages a company or agency page opens: recruiting and its job page, the company's
 * business, app data and its charts, business registration, notices, the management team, and an
 * agency's co-investors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MoreDataTest {

    private static final String XHZN = "http://detail.example/page/detailcom.html?src=magic&ticket=xhzn2016&id=10001";

    /**
     * JUnit builds a new test instance, and so a new TestApp, for every test method;
     * withLoggedInUser lets the pages load as a signed-in user.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    @Test
    public void recruitingListsTheJobsAndOpensOne() throws Exception {
        // The type extra picks which list the shared DetailMoreActivity shows: here recruiting for
        // the given ticket, with the title extra used for the header.
        DetailMoreActivity more = app.open(DetailMoreActivity.class, new Intent()
                .putExtra("detail_more_ticket", "xhzn2016")
                .putExtra("detail_more_type", "type_value_product_recruit")
                .putExtra("detail_more_title", "招聘信息"));
        View root = more.getWindow().getDecorView();
        // The check runs right after open returns, so it relies on the page sending its first
        // request while opening.
        assertTrue(app.last("getRecruit").contains("ticket=xhzn2016"));
        // The tap finds the row by its visible job title; nextStarted then hands back the intent
        // the row started, which has not been run.
        tap(root, "机器视觉算法工程师");
        Intent job = nextStarted();
        assertEquals(RecruitDetailActivity.class.getName(), job.getComponent().getClassName());

        // Opening the recorded intent means the job page reads whatever extras the list put on it,
        // so this checks the hand-off as well as the page.
        RecruitDetailActivity page = app.open(RecruitDetailActivity.class, job);
        View shown = page.getWindow().getDecorView();
        assertNotNull(text(shown, "机器视觉算法工程师"));
        assertNotNull(text(shown, "25-40K"));
        assertNotNull(text(shown, "负责缺陷检测与三维重建算法研发。"));
    }

    @Test
    public void companyBusinessListsItsProducts() throws Exception {
        // The same activity with the business type shows the company's products instead of jobs.
        DetailMoreActivity more = app.open(DetailMoreActivity.class, new Intent()
                .putExtra("detail_more_type", "type_value_business")
                .putExtra("detail_more_ticket", "xhzn2016")
                .putExtra("detail_more_title", "公司业务"));
        View root = more.getWindow().getDecorView();
        assertTrue(app.last("companyBusiness").contains("ticket=xhzn2016"));
        assertNotNull(text(root, "星河视觉云"));
        assertNotNull(text(root, "高精度3D视觉引导相机"));
    }

    @Test
    public void appDataOpensAnAppsRankAndDownloadsByWeekOrMonth() throws Exception {
        // The app list comes in through the detail_more_data extra, built from JSON through
        // GsonUtils so the field names follow the response format; app_id app301 is what the next
        // page must query with.
        CompanyAppResponseBean apps = GsonUtils.jsonToBean("{\"list\":[{\"app_id\":\"app301\",\"tages\":\"工具\",\"icon\":\"\","
                + "\"app_name\":\"星河视觉\",\"downloads\":\"12万\",\"rank\":\"65\"}]}", CompanyAppResponseBean.class);
        DetailMoreActivity more = app.open(DetailMoreActivity.class, new Intent()
                .putExtra("detail_more_type", "type_value_app_data")
                .putExtra("detail_more_ticket", "xhzn2016")
                .putExtra("detail_more_product", "星河智能")
                .putExtra("detail_more_data", apps)
                .putExtra("detail_more_title", "APP数据")
                .putExtra("detail_more_other_value", "星河智能"));
        // With the list supplied up front, the page should not show its refreshing text.
        assertNull(text(more.getWindow().getDecorView(), "正在刷新"));
        tap(more, "星河视觉");
        Intent started = nextStarted();
        assertEquals(AppDataDetailActivity.class.getName(), started.getComponent().getClassName());

        // Opening an app's page sends two requests, rank and downloads, both keyed by the app_id
        // from the tapped row.
        AppDataDetailActivity data = app.open(AppDataDetailActivity.class, started);
        assertTrue(app.last("getAppRank").contains("app_id=app301"));
        assertTrue(app.last("getAppDownload").contains("app_id=app301"));
        // The text views are found by id name; rank 65 is shown with 分 appended, downloads as
        // given.
        assertEquals("65分", text(data, "app_data_appstore_num_text"));
        assertEquals("12万", text(data, "app_data_android_num_text"));

        // The first rank request is kept, then month is picked: a second request must go out and
        // differ from the first, so the period is part of the query.
        String week = app.last("getAppRank");
        view(data, "app_data_appstore_month").performClick();
        app.quiet();
        assertEquals(2, app.sent("getAppRank").size());
        assertFalse(app.last("getAppRank").equals(week));
    }

    @Test
    public void businessRegistrationShowsTheRecordAndHidesShareholdersFromUnpaidUsers() throws Exception {
        // The registration page needs only the ticket extra.
        BusinessDetailActivity business = app.open(BusinessDetailActivity.class, new Intent().putExtra("ticket", "xhzn2016"));
        View root = business.getWindow().getDecorView();
        assertTrue(app.last("businessRegister").contains("ticket=xhzn2016"));
        assertNotNull(text(root, "深圳星河智能科技有限公司"));
        assertNotNull(text(root, "91440300MA5D8XH21K"));
        assertNotNull(text(root, "粤ICP备17012345号"));
        assertNotNull(text(root, "0755-86001234"));
        // The shareholder list is not shown, since paid is never set in this test.
        assertFalse(view(business, "indicators_content_left_recycler").isShown());

        // settle(300) gives the feedback dialog time to show before its views are looked up.
        view(business, "detail_business_feed").performClick();
        settle(300);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog, "工商信息有误");
        tap(dialog, "提交");
        app.quiet();
        // The feedback request carries the section type and the company name taken from the loaded
        // record.
        assertTrue(app.last("editFeedBack").contains("type=工商信息"));
        assertTrue(app.last("editFeedBack").contains("company=深圳星河智能科技有限公司"));

        // the long-image button draws the page into a picture and opens the large image viewer
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // Camera and image permissions are granted before the tap, so no permission request sits
        // between the tap and the viewer.
        view(business, "detail_navbar_menu").performClick();
        Intent[] viewer = new Intent[1];
        // The viewer does not start on the tap itself, so the test polls; the one-element array
        // lets the lambda hand the intent out.
        TestApp.waitFor(() -> (viewer[0] = nextStarted()) != null);
        assertEquals(LargeImageActivity.class.getName(), viewer[0].getComponent().getClassName());
    }

    @Test
    public void noticesListTheCompanysAnnouncementsSearchAndFilterThem() throws Exception {
        // The plate extra decides whether type filtering is offered; A股 enables it.
        CompanyNoticeActivity notices = app.open(CompanyNoticeActivity.class, new Intent()
                .putExtra("notice_ticket", "xhzn2016")
                .putExtra("notice_name", "星河智能")
                .putExtra("notice_plate", "A股"));
        View root = notices.getWindow().getDecorView();
        // The header joins the name extra and 全部公告 with a dash.
        assertEquals("星河智能-全部公告", text(notices, "include_header_title"));
        assertTrue(app.last("showCompanyAnnouncement").contains("ticket=xhzn2016"));
        assertNotNull(text(root, "星河智能：2023年年度报告"));

        // Search runs on the keyboard's search action, not on each character typed.
        android.widget.EditText search = view(notices, "search_edit");
        search.setText("年度");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        app.quiet();
        assertTrue(app.last("showCompanyAnnouncement").contains("keyword=年度"));

        // A-share notices filter by type; the filter button shows again once the search is cleared
        search.setText("");
        assertTrue(view(notices, "include_header_last_image").isShown());
        view(notices, "include_header_last_image").performClick();
        // settle(500) lets the filter panel open before a type is tapped.
        settle(500);
        tap(notices, "定期报告");
        view(notices, "filter_content_sure").performClick();
        app.quiet();
        // Confirming the filter sends a new request with the chosen type.
        assertTrue(app.last("showCompanyAnnouncement").contains("type=定期报告"));
    }

    @Test
    public void teamMembersOfACompanyAndOfAnAgency() throws Exception {
        // The from extra selects the company team; the request then goes to showCompanyTeam.
        TeamMemberActivity team = app.open(TeamMemberActivity.class, new Intent()
                .putExtra("team_member_from", "team_member_from_company")
                .putExtra("team_member_company", "星河智能")
                .putExtra("team_member_ticket", "xhzn2016"));
        View root = team.getWindow().getDecorView();
        assertEquals("管理团队", text(team, "include_header_title"));
        assertTrue(app.last("showCompanyTeam").contains("ticket=xhzn2016"));
        assertNotNull(text(root, "赵敏"));
        // Tapping a member must start a person page; only the class name ending is checked.
        tap(root, "王磊");
        assertTrue(nextStarted().getComponent().getClassName().endsWith("PersonDetailActivity"));

        // Team feedback uses the same dialog flow as the registration page but sends type 公司团队 and
        // thanks the user with a toast.
        tap(root, "反馈");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog, "团队成员不全");
        tap(dialog, "提交");
        app.quiet();
        assertTrue(app.last("editFeedBack").contains("type=公司团队"));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());

        // The same activity opened from an agency switches the request to agencyTeam.
        TeamMemberActivity agency = app.open(TeamMemberActivity.class, new Intent()
                .putExtra("team_member_from", "team_member_from_agency")
                .putExtra("team_member_company", "青松资本")
                .putExtra("team_member_ticket", "qingsongcap"));
        assertTrue(app.last("agencyTeam").contains("ticket=qingsongcap"));
    }

    @Test
    public void coInvestorsListJointAndVoteAgenciesAndTheirCompanies() throws Exception {
        // Paid is set before opening, so the co-investor lists load instead of being held back.
        paid(true);
        CombineActivity combine = app.open(CombineActivity.class, new Intent()
                .putExtra("combine_ticket", "qingsongcap")
                .putExtra("combine_title", "青松资本"));
        View root = combine.getWindow().getDecorView();
        // Opening sends two requests, one for joint investors and one for the together list, both
        // with the agency ticket.
        assertTrue(app.last("agencyCombineList").contains("ticket=qingsongcap"));
        assertTrue(app.last("agencyTogetherList").contains("ticket=qingsongcap"));
        assertNotNull(text(root, "星桥资本"));
        tap(root, "星桥资本");
        // Tapping a co-investor opens the shared DetailMoreActivity carrying that agency's uuid.
        Intent joint = nextStarted();
        assertEquals(DetailMoreActivity.class.getName(), joint.getComponent().getClassName());
        assertEquals("uuid-xingqiao", joint.getStringExtra("detail_combine_agency_uuid"));

        DetailMoreActivity companies = app.open(DetailMoreActivity.class, joint);
        // The opened list asks for the shared cases by the uuid from the intent.
        assertTrue(app.last("agencyCombineCase470").contains("combine_agency_uuid=uuid-xingqiao"));
        tap(companies, "星河智能");
        // Tapping a company starts a page whose detail extra is a link carrying that company's
        // ticket.
        assertTrue(nextStarted().getStringExtra("detail").contains("ticket=xhzn2016"));
    }

    @Test
    public void aFundWhoseLinkHasNoQueryOpensTheRegistrationPage() throws Exception {
        // The stubbed fund link has no query string, so there is no ticket to open a company page
        // with.
        app.reply("agencyInvestFund", "{\"status\":0,\"data\":{\"count\":1,\"list\":[{\"agency_name\":\"青松资本\",\"icon\":\"\","
                + "\"list\":[{\"tz_name\":\"青松一期基金\",\"tn_detail\":\"http://detail.example/page/detailcom.html\"}]}]}}");
        DetailMoreActivity funds = app.open(DetailMoreActivity.class, new Intent()
                .putExtra("detail_more_type", "type_value_fund")
                .putExtra("detail_more_ticket", "qingsongcap")
                .putExtra("detail_more_title", "投资GP"));
        tap(funds, "青松一期基金");
        // Without a query the tap falls back to the registration page.
        assertEquals(BusinessDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aFullPageOfCoInvestorsLoadsTheNextAndAFailedPageIsAskedAgain() throws Exception {
        paid(true);
        // Twenty rows with a count of 40 make the first page full, so the list should ask for a
        // second one.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            rows.append(i > 1 ? "," : "").append("{\"name\":\"机构").append(i).append("\",\"agency_uuid\":\"u").append(i).append("\",\"count\":\"1\",\"icon\":\"\"}");
        }
        String full = "{\"status\":0,\"data\":{\"count\":\"40\",\"list\":[" + rows + "]}}";
        // The reply checks how many requests are already recorded: page 1 gets the full page, and
        // the next request, the second overall, gets status 1.
        app.reply("agencyCombineList", body -> body.contains("page=1") ? full
                : app.sent("agencyCombineList").size() == 2 ? "{\"status\":1,\"msg\":\"服务繁忙\"}" : null);
        CombineActivity combine = app.open(CombineActivity.class, new Intent()
                .putExtra("combine_ticket", "qingsongcap")
                .putExtra("combine_title", "青松资本"));
        RecyclerView list = view(combine, "combine_recycler");
        // Scrolling to the last item is what makes the list request page 2.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.quiet();
        assertTrue(app.last("agencyCombineList").contains("page=2"));
        // a tap on the failed page's footer asks for that page again
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(300);
        // The failed page leaves a footer as the last adapter item; its first child is the part
        // that takes the retry tap.
        tap(((ViewGroup) list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1)).getChildAt(0));
        app.quiet();
        // Three requests in all: page 1, page 2 that failed, and page 2 again.
        assertEquals(3, app.sent("agencyCombineList").size());
        assertTrue(app.last("agencyCombineList").contains("page=2"));
    }
}
