/*
 * Drives the member center through one purchase. The screen shows the tier's price on its buy
 * button, and a tap sends doOrder for goods 102. Leaving the screen and coming back sends
 * orderStatusQuery for the order number. orderAndComeBack is the shared path: each test first sets
 * orderStatus to choose the order state the query gets, or leaves it null for the unpaid answer.
 * The tests then check the latest toast, whether the activity is finishing and the stored paid
 * flag. The last test stores the top vip type first, and expects the buy tap to show a dialog
 * instead of ordering.
 */
package com.brisatia.mine;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.brisatia.TestApp;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.member_center.MemberCenterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The member center: goods from the API, an order for the chosen tier, and the order's state read
 * when the user comes back. Nothing here marks the user paid.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterTest {

    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();
    /** The order state the API answers; the data folder says "not paid" (0). */
    private String orderStatus;

    /** Opens the member center as the "me" tab does, and buys the tier it shows. */
    private ActivityController<MemberCenterActivity> orderAndComeBack() throws Exception {
        // The reply must be in place before the screen opens, because the query goes out on
        // return. With orderStatus "1" the body becomes {"status":0,"data":{"status":1}}: the
        // outer status belongs to the envelope and the inner one to the order.
        if (orderStatus != null) app.reply("orderStatusQuery", "{\"status\":0,\"data\":{\"status\":" + orderStatus + "}}");
        ActivityController<MemberCenterActivity> controller =
                app.controller(MemberCenterActivity.class, new Intent(app(), MemberCenterActivity.class));
        TextView buy = (TextView) view(controller.get(), "member_bottom_text");
        // The button stays empty until the goods load, so the click waits until a tier and its
        // price are shown.
        waitFor(() -> buy.getText().length() > 0);
        assertEquals("确认协议并开通SVIP会员 ￥998/年", buy.getText().toString());
        buy.performClick();
        waitFor(() -> app.log().contains("doOrder"));
        app.quiet();
        assertTrue(app.log().contains("doOrder version=6.2.4&ptype=qmp_android&goods_id=102"));
        // the user leaves for the payment and comes back
        controller.pause().stop().restart().resume();
        waitFor(() -> app.log().contains("orderStatusQuery"));
        app.quiet();
        assertTrue(app.log().contains("orderStatusQuery version=6.2.4&ptype=qmp_android&order_no=QM20240315102233001"));
        return controller;
    }

    @Test
    public void anOrderNotPaidForLeavesTheUserUnpaid() throws Exception {
        MemberCenterActivity center = orderAndComeBack().get();
        // Order state 0 must not toast success, finish the screen or set the paid flag kept in
        // preferences.
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertFalse(center.isFinishing());
        assertFalse(SPrefUtils.isPayedUser(app()));
    }

    @Test
    public void aFailedPaymentIsReported() throws Exception {
        orderStatus = "1";
        MemberCenterActivity center = orderAndComeBack().get();
        // The failure toast comes only after the query's reply is handled, so the test waits for
        // it rather than reading it at once.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(center.isFinishing());
    }

    @Test
    public void aPaymentTheServerConfirmsClosesTheCenter() throws Exception {
        orderStatus = "5";
        MemberCenterActivity center = orderAndComeBack().get();
        // State 5 is the one these tests treat as confirmed: the screen toasts success and
        // finishes itself.
        waitFor(center::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(center.isFinishing());
    }

    @Test
    public void theHighestMemberIsNotSoldAgain() throws Exception {
        // Vip type 3 is stored before the screen opens. The buy tap must then send no doOrder and
        // leave a dialog showing instead.
        SPrefUtils.saveVipTypeId(app(), 3);
        MemberCenterActivity center = app.open(MemberCenterActivity.class, new Intent(app(), MemberCenterActivity.class));
        app.quiet();
        view(center, "member_bottom_text").performClick();
        app.quiet();
        assertFalse(app.log().contains("doOrder"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
