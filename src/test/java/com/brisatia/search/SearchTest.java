/*
 * Robolectric tests for the home search flow, through the TestApp rule. The home tab's search bar
 * starts the search screen. Typing alone asks for tips, and a picked tip or the keyboard action
 * runs the grouped search and saves the words to history. Result rows start their detail screens;
 * investor and business rows need a paid user first. Requests and started intents are read back
 * from TestApp after settle and app.quiet, and each test sets reply overrides before the action
 * they affect.
 */
package com.brisatia.search;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.TestApp;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.pdf.PdfActivity;
import com.brisatia.ui.search.SearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Search from the home tab's search bar: tips while typing, results grouped by companies,
 * investors, people, news, business registrations and reports, opening a result (investors and
 * business registrations for paid users only), and the search history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SearchTest {

    /**
     * Each test gets a fresh TestApp with a logged-in user, so paid state set in one test does not
     * carry over.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /** Scrolls the results down until the text shows, then taps it. */
    private static void scrollAndTap(Activity activity, String label) throws InterruptedException {
        RecyclerView results = view(activity, "search_result_rv");
        View v = text(results, label);
        for (int i = 0; v == null && i < 20; i++) {
            results.scrollBy(0, 300);
            settle(100);
            v = text(results, label);
        }
        assertNotNull("no '" + label + "' in the results", v);
        tap(v);
        settle(300);
    }

    /**
     * Unlike the keyboard helper elsewhere, there is no pause between setting the text and the
     * action; the long settle and app.quiet come after.
     */
    private void search(EditText edit, String words) throws InterruptedException {
        edit.setText(words);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1500);
        app.quiet();
    }

    @Test
    public void homeSearchBarTipsAndResultsByKind() throws Exception {
        MainActivity main = app.launch(MainActivity.class, new Intent());
        settle(1000);
        view(main, "search_bar_view").performClick();
        Intent started = nextStarted();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());

        // The captured intent is launched as is, so the screen starts just as it would from the
        // home bar.
        SearchActivity search = app.launch(SearchActivity.class, started);
        settle(1000);
        // no tips before typing, so the hot words sit under the banner
        assertFalse(view(search, "search_tip").isShown());
        EditText edit = view(search, "search_edit");
        // Setting the text without the keyboard action is enough to send the tips request once the
        // screen has settled.
        edit.setText("星河");
        settle(1500);
        app.quiet();
        assertTrue(app.sent("getTips").get(0).contains("keywords=星河"));
        ListView tips = view(search, "search_tip");
        assertEquals("星河智能", tips.getItemAtPosition(0));
        // Picking a tip searches with the tip's full text, not the typed words, and saves that
        // text as history.
        tips.performItemClick(tips.getChildAt(0), 0, 0);
        settle(2000);
        app.quiet();

        assertTrue(app.sent("searchResult").get(0).contains("keywords=星河智能"));
        assertEquals("星河智能", SPrefUtils.loadHomeSearchHistory(app()));
        View results = view(search, "search_result_rv");
        assertNotNull(text(results, "企业"));
        scrollAndTap(search, "云杉医疗");
        Intent project = nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), project.getComponent().getClassName());
        assertTrue(project.getStringExtra("detail").contains("ticket=yunshanyl"));
    }

    @Test
    public void resultsOpenTheirPagesInvestorsAndBusinessRegistrationsForPaidUsersOnly() throws Exception {
        SearchActivity search = app.launch(SearchActivity.class, new Intent());
        settle(1000);
        search(view(search, "search_edit"), "人工智能");

        // For an unpaid user an investor row starts nothing and shows a dialog instead.
        scrollAndTap(search, "青松资本");
        assertNull(nextStarted());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // Once paid, the same row starts the investor detail with its link.
        TestApp.paid(true);
        scrollAndTap(search, "青松资本");
        Intent org = nextStarted();
        assertEquals(OrganizationDetailActivity.class.getName(), org.getComponent().getClassName());
        assertTrue(org.getStringExtra("detail").contains("ticket=qingsongcap"));

        // further down, a business registration opens by its ticket and a report in the viewer
        scrollAndTap(search, "深圳星河智能科技有限公司");
        Intent business = nextStarted();
        assertEquals(BusinessDetailActivity.class.getName(), business.getComponent().getClassName());
        // A business row's ticket is passed on by itself as the ticket extra, not as the whole
        // link.
        assertEquals("xhzn2016", business.getStringExtra("ticket"));
        scrollAndTap(search, "2024年人工智能行业投融资报告");
        // the report row counts its readers beside the mark
        View report = TestApp.rowOf(text(view(search, "search_result_rv"), "2024年人工智能行业投融资报告"));
        assertTrue(report.findViewById(com.brisatia.R.id.search_item_report_read_image).isShown());
        assertNotNull(text(report, "1280"));
        Intent pdf = nextStarted();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("r5001", pdf.getStringExtra("pdf_id"));
        // The PDF address is the served path of the sample file, and the title goes along as
        // pdf_title.
        assertEquals(TestApp.served("files/sample.pdf"), pdf.getStringExtra("pdf_url"));
        assertEquals("2024年人工智能行业投融资报告", pdf.getStringExtra("pdf_title"));
    }

    @Test
    public void aFailedSearchShowsNoResultsOfTheSearchBefore() throws Exception {
        SearchActivity search = app.launch(SearchActivity.class, new Intent());
        settle(1000);
        EditText edit = view(search, "search_edit");
        search(edit, "星河");
        assertNotNull(text(view(search, "search_result_rv"), "企业"));

        // After a failed search the groups of the earlier search are gone, and only the web search
        // row for the new words is left.
        app.reply("searchResult", "{\"status\":1,\"message\":\"服务繁忙\"}");
        search(edit, "青松");
        View results = view(search, "search_result_rv");
        assertNull(text(results, "企业"));
        assertNotNull("the web search row of the new words", text(results, "青松"));
    }

    @Test
    public void emptyAndOverlongWordsAreRefusedAndRepeatedWordsMoveToTheEndOfHistory() throws Exception {
        SearchActivity search = app.launch(SearchActivity.class, new Intent());
        settle(1000);
        EditText edit = view(search, "search_edit");

        // a one-line box whose keyboard key searches, so an empty box takes no line break
        assertEquals(EditorInfo.IME_ACTION_SEARCH, TestApp.keyboardKey(edit));
        // An empty box only shows a toast.
        search(edit, "");
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        // Ten characters repeated five times plus one more is 51 characters, one over the 50
        // allowed, so only the limit toast shows.
        search(edit, "星河智能科技有限公司星河智能科技有限公司星河智能科技有限公司星河智能科技有限公司星河智能科技有限公司星");
        assertEquals("最多输入50个字符", ShadowToast.getTextOfLatestToast());
        // Neither refused input sent a search request.
        assertTrue(app.sent("searchResult").isEmpty());

        search(edit, "星河");
        search(edit, "青松");
        search(edit, "星河");
        // Searching 星河 again removes its earlier entry and appends it, so three searches leave two
        // entries, oldest first.
        assertEquals("青松,星河", SPrefUtils.loadHomeSearchHistory(app()));
        // A repeated word is still searched each time; only its history entry is merged.
        assertEquals(3, app.sent("searchResult").size());
    }
}
