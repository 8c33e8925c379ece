/*
 * Exercises the investor screens in Robolectric: the agency library reached from the fourth bottom
 * tab, the FA library, an organisation page loaded from its detail URL, and a person page loaded
 * by ticket. Canned replies set with app.reply before a launch shape what a screen shows. The
 * screen's requests are read back through app.sent and app.last. Each paid action is tried first
 * while unpaid, where it shows the SVIP dialog or a pay card and sends nothing. The same action is
 * tried again after paid(true). The last test measures the tag flow layout on its own, with no
 * activity.
 */
package com.brisatia.investor;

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
import android.widget.TextView;

import com.brisatia.R;
import com.brisatia.TestApp;
import com.brisatia.common.components.view.FlowViewGroup;
import com.brisatia.ui.agency_library.AgencyLibraryActivity;
import com.brisatia.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.ui.fa_library.FALibraryActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.member_center.MemberCenterActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Investors: the agency and FA libraries with their filters, an organisation's page (tracking and
 * team members for paid users only) and a person's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class InvestorTest {

    /**
     * The organisation's detail URL, with its ticket and id in the query. Each organisation launch
     * passes it as the "detail" extra, and the tracking request must echo its ticket.
     */
    private static final String QINGSONG = "http://detail.example/page/detailorg.html?src=magic&ticket=qingsongcap&id=20001";
    /**
     * The post expected both in the 价值动态 section and on its 全部 page, so both checks match the same
     * string.
     */
    private static final String POST = "很高兴领投星河智能B轮。工业视觉是智能制造里最确定的方向之一，团队的交付能力让人印象深刻。";

    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    @Test
    public void activeAgenciesAreForPaidUsersAndTheLibraryFiltersByType() throws Exception {
        MainActivity main = app.launch(MainActivity.class, new Intent());
        settle(1500);
        ((ViewGroup) view(main, "bottom_navigation")).getChildAt(3).performClick();
        // The fourth item of the bottom bar has been clicked. The wait lets that tab load before
        // 活跃机构 is tapped.
        settle(1500);
        tap(main, "活跃机构");
        // While unpaid, the tap starts nothing. The dialog it raised is dismissed before the paid
        // attempt.
        assertNull(nextStarted());
        ShadowDialog.getLatestDialog().dismiss();
        paid(true);
        tap(main, "活跃机构");
        Intent started = nextStarted();
        assertEquals(AgencyLibraryActivity.class.getName(), started.getComponent().getClassName());

        // The screen is launched from the captured intent, then settle and quiet let its first
        // list arrive before the text check.
        AgencyLibraryActivity library = app.launch(AgencyLibraryActivity.class, started);
        settle(1500);
        app.quiet();
        assertNotNull(text(library.getWindow().getDecorView(), "最近投资：星河智能"));
        tap(library, "投资机构");
        // Switches to 投资机构, then opens the 类型 filter and picks VC before confirming.
        tap(library, "类型");
        tap(library, "VC");
        view(library, "filter_content_sure").performClick();
        settle(1500);
        // Only the latest agencyInfoList request has to hold the VC filter. It also serves as the
        // failure message.
        List<String> lists = app.sent("agencyInfoList");
        assertTrue(lists.get(lists.size() - 1), lists.get(lists.size() - 1).contains("jg_type=VC&"));
        // After one type is picked, the header reads 类型(1).
        assertEquals("类型(1)", ((TextView) view(library, "filter_content_header_text2")).getText().toString());

        tap(library, "远山创投");
        Intent org = nextStarted();
        assertEquals(OrganizationDetailActivity.class.getName(), org.getComponent().getClassName());
        assertTrue(org.getStringExtra("detail").contains("ticket=yuanshanvc"));
    }

    @Test
    public void faLibraryListsRecentServiceCases() throws Exception {
        // Opens with an empty intent. Its first list shows investment rows, and tapping FA
        // switches it to rows that show service cases and the year's count.
        FALibraryActivity library = app.launch(FALibraryActivity.class, new Intent());
        settle(1500);
        app.quiet();
        View root = library.getWindow().getDecorView();
        assertNotNull(text(root, "最近投资：星河智能"));
        tap(library, "FA");
        settle(500);
        app.quiet();
        // Each FA row lists its recent served companies joined by 、. The two rows checked have two
        // companies and one company.
        assertNotNull(text(root, "最近服务：星河智能、云杉医疗"));
        assertNotNull(text(root, "最近服务：绿能新材"));
        assertNotNull(text(root, "今年服务18起"));
    }

    @Test
    public void organisationPageShowsItsCompaniesAndKeepsPaidActionsForPaidUsers() throws Exception {
        // The page gets nothing but the detail URL, so the name, full name, email and sections all
        // come from its own requests.
        OrganizationDetailActivity org = app.launch(OrganizationDetailActivity.class, new Intent().putExtra("detail", QINGSONG));
        settle(2500);
        app.quiet();
        View root = org.getWindow().getDecorView();
        // The card shows the short name, while relevant_name holds the registered company name.
        assertEquals("青松资本", ((TextView) view(org, "organization_card_name")).getText().toString());
        assertEquals("北京青松资本管理有限公司", ((TextView) view(org, "relevant_name")).getText().toString());
        assertNotNull(text(root, "关联公司"));
        assertNotNull(text(root, "邮箱：bp@qingsongcap.example"));
        // sections without rows stand hidden, with no bare title or pay card
        assertNull(text(root, "在服项目"));
        assertNull(text(root, "FA服务案例"));
        // 价值动态 lists the posts, and its 全部 page shows them with its refresh ended
        assertNotNull(text(root, POST));
        // The 全部 link is looked up inside the 价值动态 title's parent, so it is that section's link
        // and not another section's.
        tap(((View) text(root, "价值动态").getParent()).findViewById(R.id.detail_title_all));
        Intent all = nextStarted();
        // detail_more_type tells DetailMoreActivity which list to build. Here it is the value-news
        // list that must hold the post.
        assertEquals("type_value_dynamic_news", all.getStringExtra("detail_more_type"));
        View more = app.open(DetailMoreActivity.class, all).getWindow().getDecorView();
        assertNotNull(text(more, POST));
        assertNull(text(more, "正在刷新"));

        // Tracking while unpaid raises the SVIP dialog.
        view(org, "detail_navbar_menu_track").performClick();
        settle(300);
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开通SVIP即可解锁限制"));
        ShadowDialog.getLatestDialog().dismiss();
        // The refused tracking sent no trackAgency request. That is why the paid attempt below can
        // read its request at index 0.
        assertTrue(app.sent("trackAgency").isEmpty());
        // team members are hidden behind the pay card for unpaid users
        assertNotNull(text(root, "管理团队"));
        assertNull(text(root, "创始合伙人"));
        // The pay card is looked up within the team section's parent, so the card checked is the
        // one covering the team.
        View payCard = ((View) text(root, "管理团队").getParent()).findViewById(R.id.common_pay_card);
        assertNotNull(text(payCard, "需要开通SVIP后方可查看"));
        // Tapping the pay card leads to the member center.
        tap(payCard);
        assertEquals(MemberCenterActivity.class.getName(), nextStarted().getComponent().getClassName());

        paid(true);
        Thread.sleep(1000); // the button takes one tap a second
        // Once paid, the same button sends trackAgency with this ticket and flag=1.
        view(org, "detail_navbar_menu_track").performClick();
        settle(1500);
        assertTrue(app.sent("trackAgency").get(0).contains("ticket=qingsongcap") && app.sent("trackAgency").get(0).contains("flag=1"));

        // A second launch of the same URL builds the page with paid status, so the cases and team
        // rows show.
        OrganizationDetailActivity again = app.launch(OrganizationDetailActivity.class, new Intent().putExtra("detail", QINGSONG));
        settle(2500);
        app.quiet();
        // its investment cases show, without a 删除 that does nothing here
        assertNotNull(text(again.getWindow().getDecorView(), "绿能新材"));
        assertNull(text(again.getWindow().getDecorView(), "删除"));
        // a paid user sees no pay card in any section
        assertNull(text(again.getWindow().getDecorView(), "需要开通SVIP后方可查看"));
        // Tapping a team member opens the person page, passing the member's ticket as
        // intent_detail_person_ticket.
        tap(again, "创始合伙人");
        Intent person = nextStarted();
        assertEquals(PersonDetailActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("zhangwei01", person.getStringExtra("intent_detail_person_ticket"));

        // 战绩 lists the organisation's scored cases
        tap(again, "战绩82%");
        // The 战绩82% label is tapped by its shown text and opens the score list.
        Intent score = nextStarted();
        assertEquals("type_value_score", score.getStringExtra("detail_more_type"));
        View scored = app.open(DetailMoreActivity.class, score).getWindow().getDecorView();
        // The score page asks getOrgScore for this organisation's ticket.
        assertTrue(app.last("getOrgScore").contains("ticket=qingsongcap"));
        assertNotNull(text(scored, "星河智能"));

        // an organisation without cases, team, companies, awards, news or jobs opens without those sections
        app.reply("getInvestCase", "{\"status\":0,\"data\":{\"count\":0,\"list\":[],\"industry_list\":[],\"rotation_list\":[]}}");
        // These empty replies are set after the two earlier launches, so only the third launch
        // sees them: no cases, and empty team, company, award, news and job lists.
        for (String empty : new String[]{"agencyTeam", "agencyRegisterCompany", "agencyAwards", "agencyNews", "agencyRecruitInfo"}) {
            app.reply(empty, "{\"status\":0,\"data\":{\"count\":0,\"list\":[]}}");
        }
        OrganizationDetailActivity none = app.launch(OrganizationDetailActivity.class, new Intent().putExtra("detail", QINGSONG));
        settle(2500);
        View bare = none.getWindow().getDecorView();
        // The introduction still shows, while every section with no rows is left out with its
        // title.
        assertNotNull(text(bare, "机构介绍"));
        for (String title : new String[]{"投资案例", "管理团队", "关联公司", "获奖经历", "机构新闻"}) {
            assertNull(title, text(bare, title));
        }
        // With every list empty, the detail_recycle_content list is not shown at all.
        assertFalse(view(none, "detail_recycle_content").isShown());
    }

    @Test
    public void personPageShowsTheInvestorAndFollows() throws Exception {
        // Builds four case rows joined by commas. Four rows are what the person page's 全部(4) link
        // counts.
        StringBuilder cases = new StringBuilder();
        for (String product : new String[]{"星河智能", "云杉医疗", "绿能新材", "小鹿优选"}) {
            cases.append(cases.length() == 0 ? "" : ",").append("{\"product\":\"").append(product).append("\",\"detail\":\"\"}");
        }
        // Set before the launch, so the page's first service-case request gets the four cases.
        app.reply("personFaCases", "{\"status\":0,\"data\":{\"list\":[" + cases + "]}}");
        PersonDetailActivity person = app.launch(PersonDetailActivity.class,
                new Intent().putExtra("intent_detail_person_ticket", "zhangwei01"));
        settle(2000);
        app.quiet();
        View root = person.getWindow().getDecorView();
        // The intent carries only the ticket, so the name and company come from the loaded
        // details.
        assertEquals("张伟", ((TextView) view(person, "person_card_name")).getText().toString());
        assertEquals("青松资本", ((TextView) view(person, "person_card_company")).getText().toString());
        // someone else's card: no 编辑
        assertEquals(View.GONE, view(person, "person_card_edit").getVisibility());
        assertNotNull(text(root, "人工智能"));
        assertNotNull(text(root, "B轮"));
        // person_id=30001 is not in the intent, so it must come from the loaded person details.
        // The investment-info request is sent after those details arrive.
        assertTrue(app.sent("personInvestInfo").get(0).contains("person_id=30001"));
        // one award shows whole: no 全部 link that would lead nowhere
        assertNotNull(text(root, "年度最佳早期投资人"));
        assertNull(text(root, "全部(1)"));
        // no news: no bare 相关新闻
        assertNull(text(root, "相关新闻"));
        // the company under the name opens its page
        tap(view(person, "person_card_company"));
        // Tapping the company under the name opens that organisation, with its ticket in the
        // detail URL.
        Intent company = nextStarted();
        assertEquals(OrganizationDetailActivity.class.getName(), company.getComponent().getClassName());
        assertTrue(company.getStringExtra("detail").contains("ticket=qingsongcap"));
        // 服务案例's 全部 lists all four cases, its refresh ended
        tap(person, "全部(4)");
        // 全部(4) opens the service-case list. That list must show all four canned cases, including
        // the last one, and its refresh must end.
        Intent all = nextStarted();
        assertEquals("type_value_person_service_case", all.getStringExtra("detail_more_type"));
        View more = app.open(DetailMoreActivity.class, all).getWindow().getDecorView();
        assertNotNull(text(more, "小鹿优选"));
        assertNull(text(more, "正在刷新"));

        // Following sends commonFocus with type=person and work_flow=1. The label then reads 已收藏.
        view(person, "bottom_focus").performClick();
        settle(1500);
        app.quiet();
        assertTrue(app.sent("commonFocus").get(0).contains("type=person") && app.sent("commonFocus").get(0).contains("work_flow=1"));
        assertEquals("已收藏", ((TextView) view(person, "bottom_focus_text")).getText().toString());
    }

    @Test
    public void tagsThatFillOneLineMoreThanTheLimitShowOnlyTheLimitAndSayThereIsMore() throws Exception {
        // the tag flow of a person's page, with a two-line limit and nine tags filling three lines
        FlowViewGroup tags = new FlowViewGroup(TestApp.app());
        // A two-line limit is set on a bare FlowViewGroup built on the test application context.
        tags.setMaxLines(2);
        // A one-element array lets the lambda count how many times the group calls its flow-more
        // callback.
        int[] more = {0};
        tags.setFlowMore(() -> more[0]++);
        // Adds nine children, each 100 by 40 with zero margins.
        for (int i = 0; i < 9; i++) tags.addView(new View(TestApp.app()), new ViewGroup.MarginLayoutParams(100, 40));
        // The width is exactly 300 and the height is unspecified, so the group chooses its own
        // height.
        tags.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 300 / 100 gives three tags per line, so nine tags need three lines. Only two lines are
        // kept, giving 2 × 40 = 80.
        assertEquals(80, tags.getMeasuredHeight());
        // One measure that drops lines calls the callback once.
        assertEquals(1, more[0]);
    }
}
