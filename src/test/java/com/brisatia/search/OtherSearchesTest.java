/*
 * Robolectric tests for the search screens other than the grouped home search, each run through
 * the TestApp rule. A test opens an activity, drives its views found by id name or shown text,
 * then checks what followed. It checks the request text recorded per endpoint with app.last or
 * app.sent, and the next started intent from nextStarted. It also checks the history strings kept
 * by SPrefUtils. Replies are overridden with app.reply before the action they should affect, so
 * the order of reply, action and check inside each test matters.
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brisatia.TestApp;
import com.brisatia.ui.nodesearch.NodeBean;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.dau.chart.DauChartActivity;
import com.brisatia.ui.dau.history.DauHistoryActivity;
import com.brisatia.ui.dau.result.DauResultActivity;
import com.brisatia.ui.near_search.NearSearchActivity;
import com.brisatia.ui.nodesearch.NodeSearchActivity;
import com.brisatia.ui.pdf.PdfActivity;
import com.brisatia.ui.personsearch.PersonSearchActivity;
import com.brisatia.ui.report.ReportActivity;
import com.brisatia.ui.report_search.ReportSearchActivity;
import com.brisatia.ui.search.SearchActivity;
import com.brisatia.ui.work_place.WorkPlaceActivity;
import com.brisatia.ui.work_search.WorkSearchActivity;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The other searches: the search page's hot words and history, picking a relation for a post,
 * nearby companies and investors, reports, colleagues, and the app-data search with its charts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class OtherSearchesTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own TestApp with a
     * logged-in user and its own recorded requests.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * The decor view spans the whole window, so text lookups from it also reach views outside the
     * activity's content layout.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Types the words into the box and presses the keyboard's search key. */
    private void submit(Activity activity, String box, String words) throws InterruptedException {
        // Shared by the screens whose search runs from the keyboard action rather than from
        // typing.
        EditText edit = view(activity, box);
        edit.setText(words);
        // The short settle lets any work triggered by the text change run before the search action
        // is fired.
        settle(200);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Callers read app.last right after this, so it ends with app.quiet() rather than
        // returning straight after the key press.
        app.quiet();
    }

    @Test
    public void searchPageShowsHotWordsAndHistorySearchesATappedWordAndClearsHistory() throws Exception {
        // History is stored oldest first as one comma-joined string; the list shows it reversed,
        // so the first chip holds the last saved word.
        SPrefUtils.saveHomeSearchHistory(app(), "星河,青松");
        SearchActivity search = app.open(SearchActivity.class, new Intent());
        View history = view(search, "search_history_flex_view");
        assertEquals("newest first", "青松", ((android.widget.TextView) ((android.view.ViewGroup) history)
                .getChildAt(0).findViewById(com.brisatia.R.id.flex_item_text)).getText().toString());
        assertNotNull(text(view(search, "search_hot_flex_view"), "人工智能"));
        assertEquals("热门搜索", text(search, "search_history_hot_text"));

        // Tapping a hot word searches it at once, and the word is appended to the end of the
        // stored history.
        tap(search, "固态电池");
        app.quiet();
        assertTrue(app.last("searchResult"), app.last("searchResult").contains("keywords=固态电池"));
        assertEquals("星河,青松,固态电池", SPrefUtils.loadHomeSearchHistory(app()));

        view(search, "search_cancel").performClick();
        // A fresh screen builds its history section again from the saved string, after the cancel
        // closed the first one.
        SearchActivity again = app.open(SearchActivity.class, new Intent());
        view(again, "search_history_clear_history").performClick();
        settle(300);
        // Clearing asks for confirmation first; the history is emptied only after the confirm
        // button in the window is pressed.
        tap(root(again).findViewById(com.brisatia.R.id.no_auth_sure));
        settle(300);
        assertEquals("", SPrefUtils.loadHomeSearchHistory(app()));
        assertFalse(view(again, "search_history_history").isShown());
    }

    @Test
    public void relationSearchHandsThePickedCompanyBackToThePost() throws Exception {
        // The node_publish_relation extra puts the node search into picking mode, with its own
        // title and hint checked below.
        NodeSearchActivity pick = app.open(NodeSearchActivity.class, new Intent().putExtra("node_publish_relation", true));
        assertEquals("请选择关联对象", text(pick, "include_header_title"));
        EditText edit = view(pick, "search_edit");
        assertEquals("输入关键词搜索", edit.getHint().toString());

        submit(pick, "search_edit", "星河");
        assertTrue(app.last("searchResult"), app.last("searchResult").contains("keywords=星河"));
        tap(pick, "星河智能");
        assertTrue(pick.isFinishing());
        // Picking a row finishes the screen with result code 112 and the picked node as a
        // serializable extra, read back below as a project-type node.
        assertEquals(112, shadowOf(pick).getResultCode());
        NodeBean node = (NodeBean) shadowOf(pick).getResultIntent().getSerializableExtra("intent_node_data");
        assertEquals("星河智能", node.getText());
        assertEquals(NodeBean.NodeType.NODE_TYPE_PROJECT, node.getNodeType());
    }

    @Test
    public void nearbySearchListsOnlyAfterTheServerAllowsIt() throws Exception {
        // An empty box only raises a toast, before any reply override is set.
        NearSearchActivity near = app.open(NearSearchActivity.class, new Intent());
        ((EditText) view(near, "search_edit")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());

        // A 70003 status from the permission check stops the search: no office-address request is
        // sent and the hint view stays shown.
        app.reply("searchNearbyAuth", "{\"status\":70003,\"message\":\"开通SVIP即可使用\"}");
        submit(near, "search_edit", "星河");
        assertTrue(app.sent("searchOfficeAddr").isEmpty());
        assertTrue(view(near, "near_hint").isShown());

        // With the blocking reply replaced, both address searches go out; note the two endpoints
        // take their parameters in different orders, and the contains checks depend on that order.
        app.reply("searchNearbyAuth", (String) null);
        submit(near, "search_edit", "星河");
        assertTrue(app.last("searchOfficeAddr"), app.last("searchOfficeAddr").contains("city=北京&keywords=星河&page=1"));
        assertTrue(app.last("searchJigouAddr"), app.last("searchJigouAddr").contains("keywords=星河&city=北京&page=1"));
        assertFalse(view(near, "near_hint").isShown());
        assertNotNull(text(root(near), "北京市海淀区中关村大街1号"));

        // The registered-address tab searches the same words again through its own endpoint.
        tap(near, "注册地址");
        app.quiet();
        assertTrue(app.last("searchRegisterAddr"), app.last("searchRegisterAddr").contains("keywords=星河"));
    }

    @Test
    public void reportSearchListsReportsAndOpensOne() throws Exception {
        // the report screen's search bar, its words included, opens the report search
        tap(app.open(ReportActivity.class, new Intent()), "搜索报告");
        Intent started = nextStarted();
        assertEquals(ReportSearchActivity.class.getName(), started.getComponent().getClassName());
        ReportSearchActivity reports = app.open(ReportSearchActivity.class, started);
        assertEquals(EditorInfo.IME_ACTION_SEARCH, TestApp.keyboardKey(view(reports, "search_edit")));
        submit(reports, "search_edit", "机器视觉");
        // The report search asks for the first page of the typed words.
        assertTrue(app.last("reportList520"), app.last("reportList520").contains("keywords=机器视觉&page=1"));
        tap(reports, "2024年中国机器视觉行业研究报告（2.8M）");
        Intent pdf = nextStarted();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        // The row's report id travels to the PDF viewer as pdf_id.
        assertEquals("r3001", pdf.getStringExtra("pdf_id"));

        // An empty list in the reply puts the empty-data text on screen.
        app.reply("reportList520", "{\"status\":0,\"data\":{\"list\":[]}}");
        submit(reports, "search_edit", "无此报告");
        assertNotNull(text(reports.getWindow().getDecorView(), "暂无数据"));
    }

    @Test
    public void workSearchFindsColleaguesAndKeepsTheWords() throws Exception {
        tap(app.open(WorkPlaceActivity.class, new Intent()), "搜索姓名");
        Intent started = nextStarted();
        assertEquals(WorkSearchActivity.class.getName(), started.getComponent().getClassName());
        WorkSearchActivity work = app.open(WorkSearchActivity.class, started);
        assertEquals(EditorInfo.IME_ACTION_SEARCH, TestApp.keyboardKey(view(work, "search_edit")));
        submit(work, "search_edit", "产品经理");
        assertTrue(app.last("workplaceContacts"), app.last("workplaceContacts").contains("keywords=产品经理&page=1"));
        assertNotNull(text(root(work), "张伟"));
        // The searched words are saved as the whole work-search history, since nothing was stored
        // before.
        assertEquals("产品经理", SPrefUtils.loadWorkSearchHistory(app()));
        // clearing the box shows the history with the words just searched
        view(work, "search_clear").performClick();
        assertNotNull(text(view(work, "search_history_flex_view"), "产品经理"));
    }

    @Test
    public void appDataSearchOpensTheResultsAndTheAppsCharts() throws Exception {
        DauHistoryActivity history = app.open(DauHistoryActivity.class, new Intent());
        // Submitting here searches nothing itself: it saves the words and starts the result screen
        // with them as an extra.
        submit(history, "dau_history_edit", "微信");
        Intent results = nextStarted();
        assertEquals(DauResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("微信", results.getStringExtra("dau_result_search_data"));
        assertEquals("微信", SPrefUtils.loadDauSearchHistory(app()));

        DauResultActivity result = app.open(DauResultActivity.class, results);
        // The result screen makes the search on open, asking for page 1 with 20 items.
        assertTrue(app.last("searchApp"), app.last("searchApp").contains("keywords=微信&page=1&num=20"));
        assertNotNull(text(root(result), "共2个搜索结果"));
        assertFalse(view(result, "not_result").isShown());
        tap(result, "微信读书");
        Intent chart = nextStarted();
        assertEquals(DauChartActivity.class.getName(), chart.getComponent().getClassName());
        // The app id reaches the chart screen as the string extra dau_chart_app_id.
        assertEquals("1002", chart.getStringExtra("dau_chart_app_id"));

        DauChartActivity charts = app.open(DauChartActivity.class, chart);
        assertEquals("微信读书", text(charts, "include_header_title"));
        assertTrue(app.last("appLineDayChart").contains("app_id=1002"));
        LineChart dau = view(charts, "app_data_dau_linechart");
        // The same chart instance is refilled when the month button is pressed: three daily points
        // before, two monthly points after.
        assertEquals("three days", 3, dau.getData().getEntryCount());
        view(charts, "app_data_dau_month").performClick();
        assertEquals("two months", 2, dau.getData().getEntryCount());

        // A count of "0" with an empty list shows the no-result view with its text, hides the list
        // and starts nothing.
        app.reply("searchApp", "{\"status\":0,\"data\":{\"count\":\"0\",\"list\":[]}}");
        DauResultActivity none = app.open(DauResultActivity.class, new Intent().putExtra("dau_result_search_data", "无此应用"));
        assertTrue(view(none, "not_result").isShown());
        assertEquals("没有此APP的数据", text(none, "no_result_txt"));
        assertFalse(view(none, "dau_result_recycler").isShown());
        assertNull(nextStarted());
    }

    @Test
    public void officialPersonSearchAsksForTheFirstPageOfTwenty() throws Exception {
        // The tzr type with an author name makes the person screen ask for the first page of 20
        // for that name.
        app.open(PersonSearchActivity.class, new Intent().putExtra("type", "tzr").putExtra("authorName", "张伟"));
        assertTrue(app.last("showTzrPersons"), app.last("showTzrPersons").contains("keywords=张伟&page=1&num=20"));
    }
}
