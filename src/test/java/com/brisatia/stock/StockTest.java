/*
 * Drives the stock screens under Robolectric with a logged-in user: the new-listing screen's stage
 * and market tabs, a stock list whose second page fails, and the financial statements screen with
 * its period and statement tabs. Each test opens an activity through the TestApp rule, taps
 * visible text, waits with app.quiet, then checks the request bodies the rule recorded and the
 * text left on screen. Activities that a tap starts are read back with nextStarted rather than
 * run, so each navigation is checked by its intent alone.
 */
package com.brisatia.stock;

import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brisatia.TestApp;
import com.brisatia.host.AppHost;
import com.brisatia.ui.all_indicators.AllIndicatorsActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.new_stock.NewStockActivity;
import com.brisatia.ui.stock.StockActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * New listings (A shares by stage, Hong Kong and US) from the discover tab's tools, and a listed
 * company's financial statements by report period.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StockTest {

    /**
     * A fresh rule per test, set up with a logged-in user; its reply, sent and last calls are how
     * these tests stub and inspect server calls.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * Searching from the window's decor view rather than the content view lets text lookups reach
     * every view attached to the window.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void newListingsByStageAndMarketOpenTheCompany() throws Exception {
        NewStockActivity stocks = app.open(NewStockActivity.class, new Intent());
        // The screen opens on the stage 新股上会 at page 1 with 20 rows; the request body doubles as
        // the assertion message, so a failure shows what was actually sent.
        assertTrue(app.last("showStockACompany"), app.last("showStockACompany").contains("type=新股上会&page=1&num=20"));
        assertNotNull(text(root(stocks), "过会时间"));
        assertNotNull(text(root(stocks), "星河智能"));

        // Switching stage sends a new showStockACompany request, and quiet lets its answer arrive
        // before the rise and fall texts are looked up.
        tap(stocks, "新股上市");
        app.quiet();
        assertTrue(app.last("showStockACompany"), app.last("showStockACompany").contains("type=新股上市"));
        assertNotNull("a listed share shows its rise", text(root(stocks), "+5.12%"));
        assertNotNull("and its fall", text(root(stocks), "-1.87%"));
        // Tapping a listed company starts the project detail screen, whose detail extra carries
        // the row's ticket.
        tap(stocks, "蓝鲸储能");
        Intent company = nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), company.getComponent().getClassName());
        assertTrue(company.getStringExtra("detail").contains("ticket=301512"));

        // The 港股 and 美股 tabs each use their own call and start again from page 1 of 新股上市.
        tap(stocks, "港股");
        app.quiet();
        assertTrue(app.last("showStockHKCompany"), app.last("showStockHKCompany").contains("type=新股上市&page=1"));
        assertNotNull(text(root(stocks), "云杉医疗"));
        tap(stocks, "美股");
        app.quiet();
        assertTrue(app.last("showStockUSCompany"), app.last("showStockUSCompany").contains("type=新股上市&page=1"));
        assertNotNull(text(root(stocks), "远山出行"));
    }

    @Test
    public void aStockListsNextPageThatFailedIsAskedAgainAtTheListsEnd() throws Exception {
        // Twenty rows answer page 1; every request whose body holds page=2 gets a failing status
        // instead, so the list never grows past these rows.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            rows.append(i > 1 ? "," : "").append("{\"product\":\"股票").append(i)
                    .append("\",\"listing_time\":\"2020-01-01\",\"close\":\"--\",\"last_close\":\"--\",\"high\":\"--\",\"low\":\"--\"}");
        }
        app.reply("getStockList", body -> body.contains("page=2") ? "{\"status\":1,\"message\":\"服务繁忙\"}"
                : "{\"status\":0,\"data\":{\"list\":[" + rows + "]}}");
        // 中概股 chooses the stock list type, and the rows sit inside the nested scroll view
        // indicators_content_nested, which is what gets scrolled.
        StockActivity stocks = app.open(StockActivity.class, new Intent().putExtra("stock_detail_type", "中概股"));
        View list = view(stocks, "indicators_content_nested");
        // Two rounds of scrolling to the bottom and swiping up: the first round asks for page 2
        // and fails, the second, at the same end of the list, must ask for page 2 again.
        for (int i = 0; i < 2; i++) {
            list.scrollBy(0, 20000);
            AppHost.swipeUp(list);
            app.quiet();
        }
        // Exactly two page-2 requests, one per round: the failed page was neither dropped nor
        // asked twice within a round, and the rule's log is printed if the count differs.
        assertEquals(app.log(), 2, app.sent("getStockList").stream().filter(body -> body.contains("page=2")).count());
    }

    @Test
    public void statementsAskForTheChosenPeriodFromTheCompanysMarket() throws Exception {
        // An A-share code opens the main indicators first, asked with an empty quarter because no
        // period has been chosen yet.
        AllIndicatorsActivity statements = app.open(AllIndicatorsActivity.class, new Intent()
                .putExtra("indicators_type", "A股").putExtra("indicators_ipo_code", "688321"));
        assertEquals("财务报表", ((android.widget.TextView) TestApp.view(statements, "include_header_title")).getText().toString());
        assertTrue(app.sent("getMainIndex").contains(
                "version=6.2.4&ptype=qmp_android&ipo_code=688321&quarter=&debug=-1"));
        assertNotNull(text(root(statements), "12.60亿"));
        assertNotNull(text(root(statements), "营业收入"));
        // a value stands in its label's row, under its period's title
        int[] label = new int[2], value = new int[2], period = new int[2];
        // getLocationInWindow fills [x, y]: equal y puts the value on its label's row, a larger x
        // puts it right of the label, and a smaller y for 2023年报 puts the period title above the
        // value.
        text(root(statements), "净利润").getLocationInWindow(label);
        text(root(statements), "1.85亿").getLocationInWindow(value);
        text(root(statements), "2023年报").getLocationInWindow(period);
        assertEquals(label[1], value[1]);
        assertTrue(value[0] > label[0] && period[1] < value[1]);

        // Choosing 一季报 resends getMainIndex with that quarter; contains on the recorded list
        // matches any body sent, not only the last one.
        tap(statements, "一季报");
        app.quiet();
        assertTrue(app.sent("getMainIndex").toString(), app.sent("getMainIndex").contains(
                "version=6.2.4&ptype=qmp_android&ipo_code=688321&quarter=一季报&debug=-1"));

        // The balance sheet tab asks getFinanceDebt and sends an empty quarter again rather than
        // carrying over 一季报.
        tap(statements, "资产负债表");
        app.quiet();
        assertTrue(app.last("getFinanceDebt"), app.last("getFinanceDebt").contains("ipo_code=688321&quarter="));
        assertNotNull(text(root(statements), "总负债"));

        // A 港股 code opens a second statements screen in the same test and switches the call to
        // getHkMainIndex.
        AllIndicatorsActivity hk = app.open(AllIndicatorsActivity.class, new Intent()
                .putExtra("indicators_type", "港股").putExtra("indicators_ipo_code", "02357"));
        assertTrue(app.last("getHkMainIndex"), app.last("getHkMainIndex").contains("ipo_code=02357"));
    }
}
