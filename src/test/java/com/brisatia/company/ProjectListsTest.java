/*
 * Tests the paid project-list pages by opening each one through the TestApp rule, which answers
 * API paths with canned or scripted replies and records every request body. Paging is tested by
 * scrolling a list to its last adapter item and checking the page number sent and the change in
 * item count, including when a page fails. Product sourcing is followed from its subscribed fields
 * into three full lists, and a viewed row's grey text must follow its product when a refresh
 * reverses the order. The unicorn, recommendation and financing-need pages are checked for their
 * request parameters, their texts and the intents they start.
 */
package com.brisatia.company;

import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.paid;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.R;
import com.brisatia.TestApp;
import com.brisatia.ui.add_race.AddRaceActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.financing_need.FinancingNeedActivity;
import com.brisatia.ui.financing_product.FinancingProductActivity;
import com.brisatia.ui.foreign_library.ForeignLibraryActivity;
import com.brisatia.ui.hot_product.HotProductActivity;
import com.brisatia.ui.product_sourcing.ProductSourcingActivity;
import com.brisatia.ui.project_recommend.ProjectRecommendActivity;
import com.brisatia.ui.selected_product.SelectedProductActivity;
import com.brisatia.ui.unicorn.UnicornActivity;
import com.brisatia.ui.webview.WebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Project lists for paid users: the foreign library with its filters and pages, product sourcing
 * by subscribed field with its three full lists, unicorns by industry, the pushed project
 * recommendations and a company's financing need.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ProjectListsTest {

    /**
     * Each test gets a logged-in user, and its requests are answered and recorded by this rule.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /** A page of n foreign companies, numbered from first. */
    private static String foreignPage(int first, int n) {
        // Row i is named with i, and its detail URL carries the ticket "hw" followed by i and the
        // id 20000 + i. For example, foreignPage(21, 3) gives rows 21 to 23 with ids 20021 to
        // 20023.
        StringBuilder rows = new StringBuilder();
        for (int i = first; i < first + n; i++) {
            // Puts a comma before every row except the first.
            if (rows.length() > 0) rows.append(',');
            rows.append("{\"product\":\"海外企业").append(i).append("\",\"icon\":\"\",\"yewu\":\"企业服务软件\",\"heat_num\":\"100\",")
                    .append("\"time\":\"2024.04.01\",\"lunci\":\"A轮\",\"money\":\"1000万美元\",")
                    .append("\"detail\":\"http://detail.example/page/detailcom.html?src=magic&ticket=hw").append(i).append("&id=").append(20000 + i).append("\"}");
        }
        return "{\"status\":0,\"data\":{\"list\":[" + rows + "]}}";
    }

    /**
     * Scrolling to the last adapter position is what makes a list ask for its next page, and the
     * wait gives the list time to react.
     */
    private static void scrollToEnd(Activity activity, String recycler) throws InterruptedException {
        RecyclerView list = view(activity, recycler);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(500);
    }

    /**
     * Counts all adapter items, which may include rows that are not companies, so the tests
     * compare counts before and after instead of absolute values.
     */
    private static int rows(Activity activity, String recycler) {
        return ((RecyclerView) view(activity, recycler)).getAdapter().getItemCount();
    }

    @Test
    public void foreignLibraryFiltersByAreaAndLoadsTheNextPage() throws Exception {
        // The first page returns 20 rows, and any other page returns 3.
        app.reply("foreignProductList", body -> body.contains("page=1&") ? foreignPage(1, 20) : foreignPage(21, 3));
        ForeignLibraryActivity library = app.open(ForeignLibraryActivity.class, new Intent());
        assertNotNull(text(library.getWindow().getDecorView(), "海外企业1"));

        view(library, "filter_content_header3").performClick();
        settle(500);
        tap(library, "美国");
        view(library, "filter_content_sure").performClick();
        settle(1500);
        app.quiet();
        String asked = app.last("foreignProductList");
        // Applying the area filter starts again from page 1 and sends the chosen country as
        // province.
        assertTrue(asked, asked.contains("page=1&") && asked.contains("province=美国"));
        assertEquals("美国", ((android.widget.TextView) view(library, "filter_content_header_text3")).getText().toString());

        int shown = rows(library, "project_library_recycler");
        scrollToEnd(library, "project_library_recycler");
        app.quiet();
        asked = app.last("foreignProductList");
        // The next page keeps the area filter and adds exactly three items to the list.
        assertTrue(asked, asked.contains("page=2&") && asked.contains("province=美国"));
        assertEquals(shown + 3, rows(library, "project_library_recycler"));

        ((RecyclerView) view(library, "project_library_recycler")).scrollToPosition(0);
        settle(300);
        tap(library, "海外企业1");
        Intent started = nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), started.getComponent().getClassName());
        // The trailing "&" keeps ticket hw1 from also matching hw10 to hw19.
        assertTrue(started.getStringExtra("detail").contains("ticket=hw1&"));
    }

    @Test
    public void aFailedForeignPageIsAskedForAgain() throws Exception {
        // Page 1 succeeds, and every later page fails with status 1.
        app.reply("foreignProductList", body -> body.contains("page=1&") ? foreignPage(1, 20)
                : "{\"status\":1,\"message\":\"服务繁忙\"}");
        ForeignLibraryActivity library = app.open(ForeignLibraryActivity.class, new Intent());
        int shown = rows(library, "project_library_recycler");
        scrollToEnd(library, "project_library_recycler");
        app.quiet();
        // Exactly one page-2 request is sent, so a failure does not retry on its own.
        assertEquals(1, app.sent("foreignProductList").stream().filter(b -> b.contains("page=2&")).count());

        // the failed row asks again for the same page
        app.reply("foreignProductList", body -> foreignPage(21, 2));
        // Tapping the last adapter item, the row left by the failure, asks for the page again.
        // This time the reply brings two companies.
        RecyclerView list = view(library, "project_library_recycler");
        tap(list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1));
        app.quiet();
        List<String> pages = app.sent("foreignProductList");
        assertTrue(pages.get(pages.size() - 1), pages.get(pages.size() - 1).contains("page=2&"));
        // The same page number is sent again, and the list grows by two compared with before the
        // failure.
        assertEquals(shown + 2, rows(library, "project_library_recycler"));
    }

    @Test
    public void sourcingShowsEachSubscribedFieldAndOpensItsFullLists() throws Exception {
        // Sourcing is opened as a paid user.
        paid(true);
        ProductSourcingActivity sourcing = app.open(ProductSourcingActivity.class, new Intent());
        View root = sourcing.getWindow().getDecorView();
        assertNotNull(text(root, "人工智能"));
        assertNotNull(text(root, "医疗健康"));
        // The first inFinancingProduct request is for the first subscribed field.
        assertTrue(app.sent("inFinancingProduct").toString(), app.sent("inFinancingProduct").get(0).contains("tag=人工智能"));
        assertNotNull(text(root, "小鹿优选"));
        assertNotNull(text(root, "云杉医疗"));

        // Each row holds a link label, the full-list activity it must start, that activity's tag
        // extra, the API path of its list, and a name expected on the opened list.
        String[][] sections = {{"全部(12)", FinancingProductActivity.class.getName(), "financing_product_tag", "inFinancingProduct", "深视科技"},
                {"全部(8)", SelectedProductActivity.class.getName(), "choose_product_tag", "showSelectedProduct", "绿能新材"},
                {"全部(25)", HotProductActivity.class.getName(), "hot_product_tag", "hotProduct", "深视科技"}};
        for (String[] section : sections) {
            tap(root, section[0]);
            Intent started = nextStarted();
            assertEquals(section[1], started.getComponent().getClassName());
            assertEquals("人工智能", started.getStringExtra(section[2]));
            @SuppressWarnings("unchecked")
            Activity list = app.open((Class<? extends Activity>) Class.forName(section[1]), started);
            // Each full list asks for the chosen field with num=20.
            String asked = app.last(section[3]);
            assertTrue(asked, asked.contains("tag=人工智能") && asked.contains("num=20"));
            assertNotNull(section[1], text(list.getWindow().getDecorView(), section[4]));
        }
    }

    @Test
    public void aViewedProductsGreyLineStaysWithItWhenARefreshReordersTheList() throws Exception {
        // The grey that marks a viewed product's line.
        int grey = ContextCompat.getColor(TestApp.app(), R.color.text_level_3);
        // each full list with its two products, the first of them viewed; a refresh gives them in
        // the other order
        Object[][] lists = {{FinancingProductActivity.class, "financing_product_tag", "inFinancingProduct", "小鹿优选", "深视科技"},
                {SelectedProductActivity.class, "choose_product_tag", "showSelectedProduct", "云杉医疗", "绿能新材"},
                {HotProductActivity.class, "hot_product_tag", "hotProduct", "星河智能", "深视科技"}};
        // Each row holds the list's activity, its tag extra key, its API path, the product that
        // gets viewed, and another product from the same list.
        for (Object[] list : lists) {
            String path = (String) list[2];
            // Returns null while fewer than two requests are recorded, and the stored reply with
            // its rows reversed once they are. The refresh therefore gets the rows in the other
            // order.
            app.reply(path, body -> app.sent(path).size() < 2 ? null : reversed(TestApp.read(path)));
            @SuppressWarnings("unchecked")
            Activity screen = app.open((Class<? extends Activity>) list[0], new Intent().putExtra((String) list[1], "人工智能"));
            View root = screen.getWindow().getDecorView();
            // Tapping the first product marks it as viewed, and the refresh follows.
            tap(root, (String) list[3]);
            ((SmartRefreshLayout) view(screen, "smart_refresh_layout")).autoRefresh();
            app.quiet();
            // Two requests in total: the first load and the refresh.
            assertEquals(2, app.sent(path).size());
            // only the viewed product's line is grey
            assertEquals(list[3].toString(), grey, informOf(root, (String) list[3]).getCurrentTextColor());
            assertTrue(list[4].toString(), grey != informOf(root, (String) list[4]).getCurrentTextColor());
        }
    }

    /**
     * Copies the rows of data.list from last to first into a new array and puts it back in place.
     * A reply that does not parse fails the test as an AssertionError.
     */
    private static String reversed(String reply) {
        try {
            JSONObject json = new JSONObject(reply);
            JSONArray rows = json.getJSONObject("data").getJSONArray("list");
            JSONArray back = new JSONArray();
            for (int i = rows.length() - 1; i >= 0; i--) back.put(rows.get(i));
            json.getJSONObject("data").put("list", back);
            return json.toString();
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Finds the row that holds the product's text and returns that row's inform TextView.
     */
    private static TextView informOf(View root, String product) {
        return TestApp.rowOf(text(root, product)).findViewById(R.id.home_item_inform);
    }

    @Test
    public void sourcingWithNoSubscribedFieldOffersToSubscribeAndReloadsAfterwards() throws Exception {
        // With no subscribed field, the page offers to subscribe and hides the manage link.
        app.reply("showSubscribeRace", "{\"status\":0,\"data\":{\"count\":\"0\",\"list\":[]}}");
        ProductSourcingActivity sourcing = app.open(ProductSourcingActivity.class, new Intent());
        View root = sourcing.getWindow().getDecorView();
        assertNull(text(root, "管理"));
        tap(root, "订阅");
        Intent started = nextStarted();
        assertEquals(AddRaceActivity.class.getName(), started.getComponent().getClassName());
        // The subscribe page is told that it was opened from sourcing.
        assertEquals("mine_race_form_sourcing", started.getStringExtra("mine_race_form"));

        // From here the subscription request gets its stored reply, which does hold fields.
        app.reply("showSubscribeRace", (String) null);
        // A result with request code 1222 and no data is enough to make the page request its
        // fields again.
        shadowOf(sourcing).receiveResult(started, 1222, null);
        app.quiet();
        assertEquals(2, app.sent("showSubscribeRace").size());
        assertNotNull(text(root, "人工智能"));
        assertNotNull(text(root, "管理"));
        assertNull(text(root, "订阅"));
    }

    @Test
    public void unicornsFilterByIndustryAndSayWhenThereAreNone() throws Exception {
        UnicornActivity unicorns = app.open(UnicornActivity.class, new Intent());
        View root = unicorns.getWindow().getDecorView();
        assertNotNull(text(root, "独角兽(2)"));
        assertNotNull(text(root, "绿能新材"));
        assertNotNull(text(root, "12亿美元"));

        // The next request returns no unicorns.
        app.reply("unicornList", "{\"status\":0,\"data\":{\"count\":\"0\",\"list\":[]}}");
        tap(unicorns, "筛选");
        tap(unicorns, "人工智能");
        view(unicorns, "filter_content_sure").performClick();
        app.quiet();
        // The industry is sent as hangye.
        assertTrue(app.last("unicornList").contains("hangye=人工智能&"));
        // An empty result shows the no-unicorn message and a count of 0 in the header.
        assertNotNull(text(root, "所选行业无独角兽"));
        assertNotNull(text(root, "独角兽(0)"));
    }

    @Test
    public void aUnicornWithoutAFoundingYearShowsAndAFailedNextPageKeepsTheList() throws Exception {
        // The first row has no establishment_time, while the other 19 have one.
        StringBuilder rows = new StringBuilder("{\"product\":\"独角兽1\",\"hangye1\":\"新能源\",\"city\":\"苏州\"}");
        for (int i = 2; i <= 20; i++) {
            rows.append(",{\"product\":\"独角兽").append(i).append("\",\"hangye1\":\"新能源\",\"city\":\"苏州\",\"establishment_time\":\"2016-05-12\"}");
        }
        // Page 1 claims 30 unicorns but brings 20, so scrolling asks for page 2, which fails.
        app.reply("unicornList", body -> body.contains("page=1&") ? "{\"status\":0,\"data\":{\"count\":\"30\",\"list\":[" + rows + "]}}"
                : "{\"status\":1,\"message\":\"服务繁忙\"}");
        UnicornActivity unicorns = app.open(UnicornActivity.class, new Intent());
        View root = unicorns.getWindow().getDecorView();
        // A row shows its industry and city joined by "|".
        assertNotNull(text(root, "新能源|苏州"));

        scrollToEnd(unicorns, "unicorn_recycler");
        app.quiet();
        assertTrue(app.last("unicornList").contains("page=2&"));
        // The failed page neither shows the empty message nor changes the count, which stays at
        // the 30 from page 1.
        assertNull(text(root, "所选行业无独角兽"));
        ((RecyclerView) view(unicorns, "unicorn_recycler")).scrollToPosition(0);
        settle(300);
        assertNotNull(text(root, "独角兽(30)"));
    }

    @Test
    public void pushedRecommendationsListByDayAndMarkTheNoticesRead() throws Exception {
        // The page is opened with the new-task flag set on its intent.
        ProjectRecommendActivity recommend = app.open(ProjectRecommendActivity.class,
                new Intent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        View root = recommend.getWindow().getDecorView();
        assertNotNull(text(root, "2024.04.18"));
        assertNotNull(text(root, "星河智能完成2亿元B轮融资"));
        // Opening the page sends updateAllUnreadCount for the recommendation notices, marking them
        // read.
        assertTrue(app.last("updateAllUnreadCount").contains("alltype=项目推荐通知"));

        tap(recommend, "云杉医疗");
        Intent started = nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), started.getComponent().getClassName());
        // the row's news opens at its link
        tap(recommend, "星河智能完成2亿元B轮融资");
        Intent news = nextStarted();
        assertEquals(WebViewActivity.class.getName(), news.getComponent().getClassName());
        // The news link is passed to the web view as its "url" extra.
        assertEquals("http://news.example/article/news1001.html", news.getStringExtra("url"));
    }

    @Test
    public void financingNeedShowsTheRoundsAndTakesFeedback() throws Exception {
        // Besides the ticket, the intent carries a time, a name, a product id and a register flag
        // set to false.
        FinancingNeedActivity need = app.open(FinancingNeedActivity.class, new Intent()
                .putExtra("financing_need_ticket", "xhzn2016").putExtra("time", "2024-04-18").putExtra("name", "星河智能")
                .putExtra("product_id", "10001").putExtra("financing_need_is_register", false));
        View root = need.getWindow().getDecorView();
        // The page requests the financing need for the ticket it was given.
        assertTrue(app.last("productFinancingNeeds530").contains("ticket=xhzn2016"));
        assertNotNull(text(root, "C轮"));
        assertNotNull(text(root, "3亿人民币"));
        assertNotNull(text(root, "自研三维视觉算法，授权专利46项"));

        // The header's right text opens the feedback dialog. A reason is picked and submitted.
        view(need, "include_header_right_text").performClick();
        settle(300);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog, "融资金额不对");
        tap(dialog.findViewById(com.brisatia.R.id.feed_view_submit));
        app.quiet();
        String sent = app.last("editFeedBack");
        // The feedback is sent with the financing-need type, and the chosen reason in its desc is
        // followed by "|".
        assertTrue(sent, sent.contains("type=融资需求") && sent.contains("desc=融资金额不对|"));
        // A toast confirms that the feedback was sent.
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void financingNeedShowsItsBusinessPlanToOpen() throws Exception {
        FinancingNeedActivity need = app.open(FinancingNeedActivity.class, new Intent()
                .putExtra("financing_need_ticket", "xhzn2016").putExtra("financing_need_is_register", false));
        View root = need.getWindow().getDecorView();
        assertNotNull(text(root, "星河智能商业计划书.pdf"));
        tap(root, "立即查看");
        Intent pdf = nextStarted();
        assertEquals(com.brisatia.ui.pdf.PdfActivity.class.getName(), pdf.getComponent().getClassName());
        // The PDF page gets the business plan's address as served by the test app.
        assertEquals(TestApp.served("files/sample.pdf"), pdf.getStringExtra("pdf_url"));
    }
}
