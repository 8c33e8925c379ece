/*
 * Drives the partner and financing list screens in Robolectric for a logged-in user. The first
 * test shows that the first tab's list buttons raise the SVIP dialog until paid(true) is called.
 * After that, the same buttons start list screens, and the test opens those screens by hand from
 * the captured intents. Each list test reads back what the screen sent, through app.last or
 * app.sent, to check its paging and filter parameters. It then taps a row to check that the detail
 * intent carries that row's ticket. The page helper builds a canned financing reply whose count is
 * larger than its rows.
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

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.TestApp;
import com.brisatia.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.fa_library.FALibraryActivity;
import com.brisatia.ui.investment_chance.InvestChanceActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.rongzi_project.RongZiActivity;
import com.brisatia.ui.vc_club.VcClubActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The partner lists behind the first and venture tabs, for paid users: the partner FAs and
 * institutions (the VC club) and the companies looking for financing; the FA library's filters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class InvestorListsTest {

    /**
     * Every test gets a fresh app with a user already logged in. Unpaid is the starting state
     * here, which is why the first test sees the SVIP dialog before it calls paid(true).
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    @Test
    public void firstTabOpensThePartnerListsForPaidUsersOnly() throws Exception {
        MainActivity main = app.launch(MainActivity.class, new Intent());
        // Gives the main screen time to settle before any button is clicked.
        settle(1500);
        view(main, "voice_group_vc_all").performClick();
        settle(300);
        // While unpaid, the FA group button shows the SVIP prompt and starts nothing. The dialog
        // is dismissed before the paid pass.
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开通SVIP即可解锁限制"));
        assertNull(nextStarted());
        ShadowDialog.getLatestDialog().dismiss();

        // From here on, each intent is read right after its own click, so every started screen
        // pairs with the button that started it.
        paid(true);
        view(main, "voice_group_vc_all").performClick();
        Intent fa = nextStarted();
        assertEquals(VcClubActivity.class.getName(), fa.getComponent().getClassName());
        settle(100);
        view(main, "voice_group_jigou_all").performClick();
        // The institution list's intent is kept rather than checked. It is opened below as a
        // VcClubActivity too, so both partner lists run on one screen class and differ only by the
        // intent they get.
        Intent jigou = nextStarted();
        settle(100);
        view(main, "voice_group_rongzi_all").performClick();
        assertEquals(RongZiActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The club screen opens from the intent the main screen built, so its header must show
        // that intent's "title" extra.
        VcClubActivity faClub = app.open(VcClubActivity.class, fa);
        assertEquals(fa.getStringExtra("title"), text(faClub, "include_header_title"));
        assertNotNull(text(faClub.getWindow().getDecorView(), "星桥资本"));
        // Each club list asks for page 1 of twenty when it opens.
        assertTrue(app.last("cooperateAgencyFA").contains("num=20&page=1"));

        VcClubActivity jigouClub = app.open(VcClubActivity.class, jigou);
        assertNotNull(text(jigouClub.getWindow().getDecorView(), "远山创投"));
        assertTrue(app.last("cooperateAgencyJiGou").contains("num=20&page=1"));
        // Tapping an institution row opens the organisation page. Its "detail" URL carries that
        // row's ticket.
        tap(jigouClub, "远山创投");
        Intent org = nextStarted();
        assertEquals(OrganizationDetailActivity.class.getName(), org.getComponent().getClassName());
        assertTrue(org.getStringExtra("detail").contains("ticket=yuanshanvc"));
    }

    @Test
    public void financingCompaniesListAndOpenTheCompany() throws Exception {
        // Opened directly with an empty intent, without going through the tab and its paid check.
        RongZiActivity rongzi = app.open(RongZiActivity.class, new Intent());
        assertNotNull(text(rongzi.getWindow().getDecorView(), "小鹿优选"));
        // this list has no filters: no blank filter bar
        assertEquals(View.GONE, view(rongzi, "filter_content_header").getVisibility());
        // The last request body is also the failure message, so a mismatch prints the whole
        // request. It must hold both the paging and the page_name.
        String asked = app.last("rongziAbutmentList");
        assertTrue(asked, asked.contains("page=1&num=20") && asked.contains("page_name=rongzi"));

        tap(rongzi, "云杉医疗");
        Intent started = nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("detail").contains("ticket=yunshanyl"));
    }

    @Test
    public void ventureTabsFinancingListIsOnePageForPaidUsers() throws Exception {
        MainActivity main = app.launch(MainActivity.class, new Intent());
        settle(1500);
        ((ViewGroup) view(main, "bottom_navigation")).getChildAt(2).performClick();
        // The third item of the bottom bar has been clicked. paid(true) comes before the list
        // button, so the click starts InvestChanceActivity instead of showing a dialog.
        settle(1500);
        paid(true);
        view(main, "discover_group_financing_all").performClick();
        Intent started = nextStarted();
        assertEquals(InvestChanceActivity.class.getName(), started.getComponent().getClassName());

        // The canned reply is set before the screen opens, so its first load returns twenty
        // companies, numbered 1 to 20.
        app.reply("rongziAbutmentList", page(1, 20));
        InvestChanceActivity chance = app.open(InvestChanceActivity.class, started);
        View root = chance.getWindow().getDecorView();
        assertNotNull(text(root, "融资企业1"));
        assertEquals(View.GONE, view(chance, "filter_content_header").getVisibility());
        // The first request sends empty tags, province and rounds together with page 1 of twenty.
        assertTrue(app.last("rongziAbutmentList").contains("tags=&page=1&num=20&province=&luncis=&"));
        // this list is one page: the end of the list asks for no more and shows no end row
        RecyclerView list = view(chance, "invest_chance_recycler");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(500);
        // Lets any request set off by the scroll finish before the checks below.
        app.quiet();
        assertNotNull(text(root, "融资企业20"));
        assertNull(text(root, "没有更多数据了"));
        // The reply's count of 22 is above its twenty rows, so a list that paged by count would
        // ask for page 2. No sent body may contain page=2.
        assertFalse(app.sent("rongziAbutmentList").stream().anyMatch(b -> b.contains("page=2&")));
    }

    @Test
    public void faLibraryFiltersByStageAndArea() throws Exception {
        FALibraryActivity library = app.open(FALibraryActivity.class, new Intent());
        // Switches the library to its FA list, which loads page 1.
        tap(library, "FA");
        app.quiet();
        assertTrue(app.last("agencyFAInfoList").contains("page=1"));

        // The second filter header opens the panel where both the stage and the area are picked.
        // One press of filter_content_sure then applies both picks.
        view(library, "filter_content_header2").performClick();
        settle(500);
        tap(library, "A轮");
        tap(library, "深圳");
        view(library, "filter_content_sure").performClick();
        app.quiet();
        String asked = app.last("agencyFAInfoList");
        // After the filter, the list reloads from page 1 with tz_jieduan and area set to the
        // picked values.
        assertTrue(asked, asked.contains("tz_jieduan=A轮&") && asked.contains("area=深圳&") && asked.contains("page=1"));
        // Each header counts its picks: the stage is counted under the second header and the area
        // under the third, so each shows (1).
        assertEquals("阶段(1)", text(library, "filter_content_header_text2"));
        assertEquals("更多(1)", text(library, "filter_content_header_text3"));
    }

    /** A page of n companies looking for financing, numbered from first. */
    private static String page(int first, int n) {
        // Rows are joined with commas. With first=1 and n=20, the loop runs i from 1 to 20 and
        // yields products 融资企业1 to 融资企业20, tickets rz1 to rz20, and ids 30001 to 30020.
        StringBuilder rows = new StringBuilder();
        for (int i = first; i < first + n; i++) {
            if (rows.length() > 0) rows.append(',');
            rows.append("{\"product\":\"融资企业").append(i).append("\",\"icon\":\"\",\"yewu\":\"企业服务软件\",")
                    .append("\"detail\":\"http://detail.example/page/detailcom.html?src=magic&ticket=rz").append(i).append("&id=").append(30000 + i).append("\"}");
        }
        // The count is the string "22", two more than the rows that page(1, 20) lists.
        return "{\"status\":0,\"data\":{\"count\":\"22\",\"list\":[" + rows + "]}}";
    }
}
