/*
 * Tests of the purchase history list and its invoice form. PurchaseHistoryActivity loads orders
 * from showOrder in pages of 20. Each row's invoice button reflects its order, and only an order
 * not yet invoiced starts InvoiceActivity for result. In the form, typing a header runs searchDuty
 * and opens a popup of companies; a pick fills the header and the tax number. Submit checks
 * header, tax number (company only) and email in turn, then a confirm dialog sends makeInvoice.
 * The finished form's result makes the history row read 开票中.
 */
package com.brisatia.account;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.TestApp;
import com.brisatia.ui.invoice.InvoiceActivity;
import com.brisatia.ui.purchase_history.PurchaseHistoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 我的 → 开具发票: the orders bought, and the invoice asked for one of them (header looked up by
 * company name, tax number, email).
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {
    /**
     * The JUnit rule builds a fresh TestApp for every test, signed in.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    private static Intent invoiceFor(String order, String money) {
        // These are the two extras the form reads when opened directly. The money shows as given.
        return new Intent(app(), InvoiceActivity.class).putExtra("invoice_order_id", order).putExtra("invoice_money", money);
    }

    private static void type(InvoiceActivity invoice, String idName, String text) {
        ((EditText) view(invoice, idName)).setText(text);
    }

    /** Taps 提交 (the next tap counts once the main looper has turned). */
    private static void submit(InvoiceActivity invoice) throws InterruptedException {
        // include_bottom_text is the form's submit button. settle lets its toast or dialog appear.
        view(invoice, "include_bottom_text").performClick();
        settle(100);
    }

    /** Confirms the dialog the submit button opens. */
    private static void confirm() throws InterruptedException {
        // The dialog has no ids the tests can use here, so 确定 is found by its text in the latest
        // dialog's window.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void anOrderNotYetInvoicedIsInvoicedAndShownAsInProgress() throws Exception {
        PurchaseHistoryActivity history = app.open(PurchaseHistoryActivity.class, new Intent());
        View page = history.getWindow().getDecorView();
        waitFor(() -> text(page, "SVIP会员年卡") != null);
        // The first page asks for 20 orders on page 1.
        assertEquals("version=6.2.4&ptype=qmp_android&num=20&page=1&debug=-1", app.last("showOrder"));
        assertTrue(text(page, "2024.03.15-2025.03.15").isShown());
        RecyclerView list = view(history, "purchase_history_recycler");
        // With the default reply, the first two bound rows hold an order not yet invoiced and one
        // already invoiced. The id helper resolves the button's id by name.
        TextView first = list.getChildAt(0).findViewById(id("purchase_invoice"));
        TextView second = list.getChildAt(1).findViewById(id("purchase_invoice"));
        assertEquals("开发票", first.getText().toString());
        assertEquals("已开发票", second.getText().toString());

        second.performClick();
        // Tapping an invoiced order's button starts nothing.
        assertNull(nextStarted());
        first.performClick();
        // peek reads the started intent without removing it from the queue.
        Intent started = shadowOf(history).peekNextStartedActivityForResult().intent;
        assertEquals(InvoiceActivity.class.getName(), started.getComponent().getClassName());

        InvoiceActivity invoice = app.open(InvoiceActivity.class, started);
        assertEquals("998.00", text(invoice, "head_money"));
        // each field says what it takes
        assertEquals("请输入发票抬头", ((TextView) view(invoice, "head_company")).getHint().toString());
        assertEquals("请输入税号", ((TextView) view(invoice, "head_tax_num")).getHint().toString());
        assertEquals("请输入接收邮箱", ((TextView) view(invoice, "head_email")).getHint().toString());
        type(invoice, "head_company", "远山");
        // The company search is asynchronous. The popup shows once its results arrive.
        waitFor(() -> popup() != null && popup().isShowing());
        assertEquals("version=6.2.4&ptype=qmp_android&keywords=远山&debug=-1", app.last("searchDuty"));
        tap(popup().getContentView(), "北京远山创业投资管理有限公司");
        assertEquals("北京远山创业投资管理有限公司", text(invoice, "head_company"));
        // The pick fills the tax number from the chosen result as well as the header.
        assertEquals("91110105MA01ABCD2X", text(invoice, "head_tax_num"));
        type(invoice, "head_email", "liuyang@yuanshan.example");
        submit(invoice);
        confirm();
        waitFor(invoice::isFinishing);
        // A company invoice is type=1. The order number goes as out_trade_no and the tax number as
        // code.
        assertEquals("version=6.2.4&ptype=qmp_android&type=1&out_trade_no=QM20240315102233001"
                + "&invoice_head=北京远山创业投资管理有限公司&code=91110105MA01ABCD2X&email=liuyang@yuanshan.example&debug=-1",
                app.last("makeInvoice"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // The form's result is handed back to the history screen by hand.
        shadowOf(history).receiveResult(started, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        settle(200);
        // After the result, the row's button reads 开票中.
        assertEquals("开票中", ((TextView) list.getChildAt(0).findViewById(id("purchase_invoice"))).getText().toString());
    }

    @Test
    public void aNextPageOfOrdersThatFailedIsAskedForAgainFromTheListsEnd() throws Exception {
        // Twenty rows fill a page of num=20, so the list's end asks for page 2.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            rows.append(i > 1 ? "," : "").append("{\"name\":\"VIP会员月卡\",\"out_trade_no\":\"QM2024" + i + "\",\"money\":\"98.00\","
                    + "\"is_receipt\":\"1\",\"start_time\":\"2024.01.01\",\"end_time\":\"2024.02.01\"}");
        }
        // a full first page; the next one fails once, then there is nothing more
        app.reply("showOrder", body -> body.contains("page=1&") ? "{\"status\":0,\"data\":{\"count\":\"20\",\"list\":[" + rows + "]}}"
                : app.sent("showOrder").size() == 2 ? "{\"status\":1,\"msg\":\"服务繁忙\"}" : "{\"status\":0,\"data\":{\"count\":\"20\",\"list\":[]}}");
        PurchaseHistoryActivity history = app.open(PurchaseHistoryActivity.class, new Intent());
        RecyclerView list = view(history, "purchase_history_recycler");
        // Scrolling to position 20 reaches the footer and sends the page-2 request.
        list.scrollToPosition(20);
        waitFor(() -> app.sent("showOrder").size() == 2);
        app.quiet();
        // the list's end says the page failed, not that there are no orders, and a tap there asks for that page again
        list.scrollToPosition(20);
        settle(300);
        tap(history, "加载失败，点击重试");
        app.quiet();
        // The retry is the third request and asks for page 2 again, because the failed page did
        // not move the page number on.
        assertEquals(3, app.sent("showOrder").size());
        assertTrue(app.sent("showOrder").get(2).contains("page=2&"));
    }

    @Test
    public void theCompanyListStaysOpenWhileTypingAndClosesOnAPick() throws Exception {
        InvoiceActivity invoice = app.open(InvoiceActivity.class, invoiceFor("QM20240315102233001", "998.00"));
        type(invoice, "head_company", "远山");
        app.quiet();
        // The second search replaces the popup's results while the popup stays open.
        type(invoice, "head_company", "远山资本");
        app.quiet();
        assertTrue("a further result keeps the list open", popup().isShowing());
        tap(popup().getContentView(), "北京远山资本管理有限公司");
        app.quiet();
        assertFalse(popup().isShowing());
        // Filling the header from a pick sends no third searchDuty request.
        assertEquals("the pick starts no search", 2, app.sent("searchDuty").size());
    }

    @Test
    public void aPersonalInvoiceNeedsNoTaxNumberButAnEmail() throws Exception {
        InvoiceActivity invoice = app.open(InvoiceActivity.class, invoiceFor("QM20231102091511007", "298.00"));
        submit(invoice);
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        type(invoice, "head_company", "刘洋");
        app.quiet();
        submit(invoice);
        assertEquals("请输入税号", ShadowToast.getTextOfLatestToast());

        // Choosing 个人 hides the tax row and drops the tax check.
        tap(invoice, "个人");
        assertFalse(view(invoice, "head_tax_ll").isShown());
        submit(invoice);
        assertEquals("请输入接收邮箱", ShadowToast.getTextOfLatestToast());
        type(invoice, "head_email", "liuyang@yuanshan.example");
        submit(invoice);
        confirm();
        app.quiet();
        // A personal invoice is type=2 and sends code with an empty value.
        assertEquals("version=6.2.4&ptype=qmp_android&type=2&out_trade_no=QM20231102091511007"
                + "&invoice_head=刘洋&code=&email=liuyang@yuanshan.example&debug=-1", app.last("makeInvoice"));
    }

    @Test
    public void aRefusedInvoiceKeepsTheFormOpen() throws Exception {
        // Status 9 makes makeInvoice refuse the invoice.
        app.reply("makeInvoice", "{\"status\":9,\"message\":\"订单不存在\"}");
        InvoiceActivity invoice = app.open(InvoiceActivity.class, invoiceFor("QM20240315102233001", "998.00"));
        tap(invoice, "个人");
        type(invoice, "head_company", "刘洋");
        type(invoice, "head_email", "liuyang@yuanshan.example");
        app.quiet();
        submit(invoice);
        confirm();
        // After the refusal the toast asks for a resubmit, and the form stays open.
        waitFor(() -> "提交失败, 请重新提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交失败, 请重新提交", ShadowToast.getTextOfLatestToast());
        assertFalse(invoice.isFinishing());
    }

    private static PopupWindow popup() {
        // Robolectric keeps the latest popup the app showed, which here is the company list.
        return shadowOf(app()).getLatestPopupWindow();
    }

    private static int id(String name) {
        // Looks up a view id by its resource name, so list rows can be searched by id.
        return app().getResources().getIdentifier(name, "id", app().getPackageName());
    }
}
