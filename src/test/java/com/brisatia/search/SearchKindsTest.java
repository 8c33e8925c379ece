/*
 * Robolectric tests for the per-kind search screens and what the grouped search hands on to them.
 * The grouped search's "more" row starts a kind screen only for paid users. That screen then asks
 * for its own type number, page by page with 20 items. Replies are overridden with app.reply,
 * either as a fixed body or as a function of the request body. The recorded reply file is read and
 * changed for the counts and links a test needs. The tests also cover keeping rows when a next
 * page fails, row reuse while scrolling, the feedback dialog and the web search screen.
 */
package com.brisatia.search;

import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.paid;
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
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.TestApp;
import com.brisatia.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;
import com.brisatia.ui.netsearch.NetSearchActivity;
import com.brisatia.ui.search.SearchActivity;
import com.brisatia.ui.search.agency.SearchAgencyActivity;
import com.brisatia.ui.search.company.SearchCompanyActivity;
import com.brisatia.ui.search.news.SearchNewsActivity;
import com.brisatia.ui.search.person.SearchPersonActivity;
import com.brisatia.ui.search.project.SearchProjectActivity;
import com.brisatia.ui.search.report.SearchReportActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Search by kind: the "more" row of the grouped results opens the kind's own screen (paid users
 * only), which asks for its type page by page; feedback on a search, the web search it hands on to,
 * and the hot words and history of the search page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SearchKindsTest {

    /**
     * A new rule per test, so paid state and recorded requests set in one test never reach
     * another.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Scrolls the list down until the text shows. */
    private static View scrollTo(RecyclerView list, String label) throws InterruptedException {
        View v = text(list, label);
        for (int i = 0; v == null && i < 20; i++) {
            list.scrollBy(0, 300);
            settle(100);
            v = text(list, label);
        }
        assertNotNull("no '" + label + "' in the list", v);
        return v;
    }

    /** The grouped reply of the stand-in, with more investors than the three rows it shows. */
    private static String manyInvestors() throws Exception {
        // Starts from the recorded grouped reply and raises only the investor count to 12, so the
        // more row reads "更多机构(12)" while three rows still show.
        JsonObject reply = JsonParser.parseString(TestApp.read("searchResult")).getAsJsonObject();
        reply.getAsJsonObject("data").getAsJsonObject("institution").addProperty("count", 12);
        return reply.toString();
    }

    /** A reply to a search by type 1 holding n companies. */
    private static String companies(int n) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < n; i++) {
            list.append(i == 0 ? "" : ",").append("{\"product\":\"公司").append(i)
                    .append("\",\"highlight_string\":\"公司").append(i).append("\",\"yewu\":\"业务\",\"lunci\":\"A轮\",\"detail\":\"http://detail.example/page/detailcom.html?ticket=c")
                    .append(i).append("\"}");
        }
        return "{\"status\":0,\"data\":{\"count\":45,\"list\":[" + list + "]}}";
    }

    @Test
    public void moreRowOpensTheKindScreenForPaidUsersWhichAsksForItsTypeAndOpensARow() throws Exception {
        String many = manyInvestors();
        // Requests carrying a type get null back from this function, which leaves them to the
        // usual reply, so only the grouped search sees the raised count.
        app.reply("searchResult", body -> body.contains("&type=") ? null : many);
        SearchActivity search = app.launch(SearchActivity.class, new Intent());
        settle(1000);
        EditText edit = view(search, "search_edit");
        edit.setText("星河");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until the result list exists and shows the companies section, since the reply
        // arrives after the key press.
        waitFor(() -> view(search, "search_result_rv") != null && text(view(search, "search_result_rv"), "企业") != null);
        RecyclerView results = view(search, "search_result_rv");

        tap(scrollTo(results, "更多机构(12)"));
        settle(300);
        // For an unpaid user the more row starts nothing and only raises the paid-tier dialog,
        // which is dismissed so the next tap runs without it.
        assertNull(nextStarted());
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开通SVIP即可解锁限制"));
        ShadowDialog.getLatestDialog().dismiss();

        // After marking the user as paid, the same row starts the investor screen with the
        // searched words.
        paid(true);
        tap(scrollTo(results, "更多机构(12)"));
        settle(300);
        Intent more = nextStarted();
        assertEquals(SearchAgencyActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("星河", more.getStringExtra("search_agency"));

        SearchAgencyActivity agencies = app.open(SearchAgencyActivity.class, more);
        String asked = app.last("searchResult");
        // Investors are type 2, first page, 20 per page.
        assertTrue(asked, asked.contains("keywords=星河&type=2&page=1&num=20"));
        assertNotNull(text(root(agencies), "机构(1)"));
        tap(agencies, "青松资本");
        Intent detail = nextStarted();
        assertEquals(OrganizationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("detail").contains("ticket=qingsongcap"));
    }

    @Test
    public void eachKindScreenAsksForItsOwnTypeAndShowsThatSection() throws Exception {
        // Each row holds the screen class, its extra key, the type number it must request, the
        // section header with its count, and one row title from the reply.
        Object[][] kinds = {
                {SearchProjectActivity.class, "search_project", "1", "企业(2)", "云杉医疗"},
                {SearchPersonActivity.class, "search_person", "3", "人物(1)", "张伟"},
                {SearchCompanyActivity.class, "search_company", "4", "工商(1)", "深圳星河智能科技有限公司"},
                {SearchReportActivity.class, "search_report", "5", "报告(1)", "2024年人工智能行业投融资报告"},
                {SearchNewsActivity.class, "search_news", "7", "新闻(1)", "星河智能完成2亿元B轮融资，青松资本领投"},
        };
        for (Object[] kind : kinds) {
            @SuppressWarnings("unchecked")
            Activity screen = app.open((Class<? extends Activity>) kind[0], new Intent().putExtra((String) kind[1], "星河"));
            assertTrue(app.last("searchResult"), app.last("searchResult").contains("keywords=星河&type=" + kind[2] + "&page=1"));
            assertNotNull(kind[3] + "", text(root(screen), (String) kind[3]));
            assertNotNull(kind[4] + "", text(root(screen), (String) kind[4]));
        }

        // a count past 200 shows as 200, as for every kind
        app.reply("searchResult", TestApp.read("searchResult.type=7").replace("\"count\": 1", "\"count\": 350"));
        Activity news = app.open(SearchNewsActivity.class, new Intent().putExtra("search_news", "星河"));
        assertNotNull(text(root(news), "新闻(200)"));
    }

    @Test
    public void aFullPageAsksForTheNextAndAFailedPageShowsTheEmptyView() throws Exception {
        // The check is on "page=1&" with the ampersand, so a later page such as page=10 never
        // matches and gets the 5-row reply.
        app.reply("searchResult", body -> body.contains("page=1&") ? companies(20) : companies(5));
        SearchProjectActivity screen = app.open(SearchProjectActivity.class, new Intent().putExtra("search_project", "公司"));
        RecyclerView list = view(screen, "search_result_rv");
        // Scrolls until a second request is recorded, at most 20 steps.
        for (int i = 0; i < 20 && app.sent("searchResult").size() < 2; i++) {
            list.scrollBy(0, 600);
            settle(100);
        }
        app.quiet();
        assertTrue(app.last("searchResult"), app.last("searchResult").contains("page=2"));
        // 1 header plus 20 rows from page 1, 5 from page 2 and 1 end row gives 27.
        assertEquals("the header, 25 companies and the end row", 27, list.getAdapter().getItemCount());
        list.scrollBy(0, 20000);
        app.quiet();
        // Five rows is fewer than 20, so scrolling to the bottom asks for no third page.
        assertEquals("a short page is the last", 2, app.sent("searchResult").size());

        app.reply("searchResult", "{\"status\":1,\"message\":\"服务繁忙\"}");
        SearchCompanyActivity failed = app.open(SearchCompanyActivity.class, new Intent().putExtra("search_company", "公司"));
        // When the first page fails there are no rows to keep, so the empty view shows.
        assertTrue(view(failed, "search_no_value").isShown());
    }

    @Test
    public void aFailedNextPageKeepsTheRowsAndATapAtTheListsEndAsksForItAgain() throws Exception {
        // a full first page; the next one fails once
        app.reply("searchResult", body -> body.contains("page=1&") ? companies(20)
                : app.sent("searchResult").size() == 2 ? "{\"status\":1,\"message\":\"服务繁忙\"}" : companies(5));
        SearchProjectActivity screen = app.open(SearchProjectActivity.class, new Intent().putExtra("search_project", "公司"));
        RecyclerView list = view(screen, "search_result_rv");
        // Position 21 is past the header and the 20 rows, so it brings the end row into view and
        // triggers the next page.
        list.scrollToPosition(21);
        waitFor(() -> app.sent("searchResult").size() == 2);
        app.quiet();
        // A failed next page keeps the 20 rows; the empty view is only for a failed first page.
        assertFalse(view(screen, "search_no_value").isShown());
        list.scrollToPosition(21);
        settle(300);
        // The end row turns into a retry row that asks for page 2 again when tapped.
        tap(screen, "加载失败，点击重试");
        app.quiet();
        assertTrue(app.last("searchResult"), app.last("searchResult").contains("page=2&"));
        assertEquals("the header, 25 companies and the end row", 27, list.getAdapter().getItemCount());
    }

    @Test
    public void aBusinessRowWhoseLinkHasNoQueryOpensItsPageWithNoTicket() throws Exception {
        // Removing the link's query leaves no ticket in it; the business page must still open,
        // with an empty-string ticket extra rather than a missing one.
        app.reply("searchResult", TestApp.read("searchResult.type=4").replace("?src=magic&ticket=xhzn2016&id=10001", ""));
        SearchCompanyActivity screen = app.open(SearchCompanyActivity.class, new Intent().putExtra("search_company", "星河"));
        tap(screen, "深圳星河智能科技有限公司");
        Intent business = nextStarted();
        assertEquals(BusinessDetailActivity.class.getName(), business.getComponent().getClassName());
        assertEquals("", business.getStringExtra("ticket"));
    }

    /** The rows shown in the list whose title view (by id name) holds text, by that text. */
    private static Map<String, View> rows(RecyclerView list, String titleId) {
        Map<String, View> found = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = in(list.getChildAt(i), titleId);
            if (title != null && title.length() > 0) found.put(title.getText().toString(), list.getChildAt(i));
        }
        return found;
    }

    private static <V extends View> V in(View row, String idName) {
        // Resolves the id by name from the app's resources at run time, so tests can reach views
        // without importing their R constants.
        return row.findViewById(TestApp.app().getResources().getIdentifier(idName, "id", TestApp.app().getPackageName()));
    }

    @Test
    public void aRowScrolledIntoViewShowsOnlyItsOwnTracksAndWorkLine() throws Exception {
        // every other company has a track, every other person a post
        StringBuilder companies = new StringBuilder(), people = new StringBuilder();
        // Even-indexed companies get one track named with their index, and even-indexed people get
        // one post at an investor with that index.
        for (int i = 0; i < 20; i++) {
            companies.append(i == 0 ? "" : ",").append("{\"product\":\"公司").append(i).append("\",\"highlight_string\":\"公司\",\"lunci\":\"A轮\"")
                    .append(i % 2 == 0 ? ",\"plate_name_all\":[\"赛道" + i + "\"]" : "").append("}");
            people.append(i == 0 ? "" : ",").append("{\"name\":\"人物").append(i).append("\",\"highlight_string\":\"人物\"")
                    .append(i % 2 == 0 ? ",\"zhiwei\":[{\"name\":\"机构" + i + "\",\"zhiwu\":\"合伙人\"}]" : "").append("}");
        }
        // Company requests carry type=1; every other request gets the people list.
        app.reply("searchResult", body -> body.contains("type=1&") ? "{\"status\":0,\"data\":{\"count\":20,\"list\":[" + companies + "]}}"
                : "{\"status\":0,\"data\":{\"count\":20,\"list\":[" + people + "]}}");
        SearchProjectActivity projects = app.open(SearchProjectActivity.class, new Intent().putExtra("search_project", "公司"));
        SearchPersonActivity persons = app.open(SearchPersonActivity.class, new Intent().putExtra("search_person", "人物"));
        for (Activity screen : new Activity[]{projects, persons}) {
            RecyclerView list = view(screen, "search_result_rv");
            // Twelve steps of 400 pixels move reused row views over other data, so a row kept from
            // an earlier bind would show here.
            for (int step = 0; step < 12; step++) {
                list.scrollBy(0, 400);
                settle(100);
                if (screen == projects) {
                    for (Map.Entry<String, View> row : rows(list, "search_item_content_title").entrySet()) {
                        // Titles are 公司 or 人物 plus the index, so dropping the first two characters
                        // leaves the index.
                        int i = Integer.parseInt(row.getKey().substring(2));
                        LinearLayout titleLine = in(row.getValue(), "ll_search_item_content");
                        List<String> tracks = new ArrayList<>();
                        for (int c = 0; c < titleLine.getChildCount(); c++) {
                            // Track chips are the children of the title line that have no id, so
                            // the title and other fixed views in that line are not counted.
                            if (titleLine.getChildAt(c).getId() == View.NO_ID) tracks.add(((TextView) titleLine.getChildAt(c)).getText().toString());
                        }
                        assertEquals(row.getKey(), i % 2 == 0 ? Collections.singletonList("赛道" + i) : Collections.emptyList(), tracks);
                    }
                } else {
                    for (Map.Entry<String, View> row : rows(list, "search_item_person_title").entrySet()) {
                        int i = Integer.parseInt(row.getKey().substring(2));
                        TextView company = in(row.getValue(), "search_item_person_inform1");
                        // The post line shows only for even-indexed people and then holds that
                        // row's own investor name.
                        assertEquals(row.getKey(), i % 2 == 0, company.isShown());
                        if (i % 2 == 0) assertEquals("机构" + i, company.getText().toString());
                    }
                }
            }
        }
    }

    @Test
    public void feedbackSendsTheChosenReasonsAndTheWebSearchLoadsTheWords() throws Exception {
        SearchAgencyActivity screen = app.open(SearchAgencyActivity.class, new Intent().putExtra("search_agency", "星河"));
        // The feedback dialog opens from the screen; one reason is ticked before pressing submit.
        tap(screen, "反馈");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog, "有机构联系方式");
        dialog.findViewById(com.brisatia.R.id.feed_view_submit).performClick();
        app.quiet();
        String sent = app.last("editFeedBack");
        // The request carries the words as c1 and company, and the chosen reason followed by "|"
        // as desc.
        assertTrue(sent, sent.contains("c1=星河") && sent.contains("desc=有机构联系方式|") && sent.contains("company=星河"));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // After a sent feedback the screen's feedback label changes to the sent state.
        assertNotNull(text(root(screen), "已反馈"));

        // The web search row passes the searched words to the web search screen as
        // net_search_text.
        tap(screen, "百度");
        Intent web = nextStarted();
        assertEquals(NetSearchActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("星河", web.getStringExtra("net_search_text"));
        NetSearchActivity engines = app.open(NetSearchActivity.class, web);
        for (String tab : new String[]{"百度", "知乎", "微信", "微博"}) assertNotNull(tab, text(root(engines), tab));
        WebView page = view(engines, "web_view");
        // The first tab loads its search page with the words encoded in the query.
        assertEquals("https://www.baidu.com/s?wd=%E6%98%9F%E6%B2%B3", shadowOf(page).getLastLoadedUrl());
    }
}
