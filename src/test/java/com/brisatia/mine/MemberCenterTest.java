package com.brisatia.mine;

import static com.brisatia.TestApp.api;
import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.loggedIn;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.host.ApiStandIn;
import com.brisatia.ui.member_center.MemberCenterActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The member center: goods from the API, an order for the chosen tier, and the order's state read
 * when the user comes back. Nothing here marks the user paid.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterTest {

    private MockWebServer server;
    /** Replies are held while a screen is being started. */
    private volatile boolean held;
    private final StringBuilder bodies = new StringBuilder();
    /** The order state the API answers; the data folder says "not paid" (0). */
    private String orderStatus;

    @Before
    public void setUp() throws Exception {
        server = api();
        ApiStandIn standIn = ApiStandIn.of(server);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                bodies.append(request.getPath()).append(' ').append(request.getBody().clone().readUtf8()).append('\n');
                if (orderStatus != null && request.getPath().endsWith("orderStatusQuery")) {
                    return new MockResponse().setBody("{\"status\":0,\"data\":{\"status\":" + orderStatus + "}}");
                }
                // the screens ask while they are created and listen from onResume: replies wait
                // until the screen is up, as they would over a network
                while (held) {
                    Thread.sleep(5);
                }
                return standIn.dispatch(request);
            }
        });
        loggedIn();
    }

    /** Starts the activity as Android does, then lets the replies it asked for arrive. */
    private <T extends Activity> T open(Class<T> activity, Intent intent) throws Exception {
        held = true;
        T started = Robolectric.buildActivity(activity, intent).setup().visible().get();
        held = false;
        settle(1000);
        return started;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Opens the member center as the "me" tab does, and buys the tier it shows. */
    private ActivityController<MemberCenterActivity> orderAndComeBack() throws Exception {
        held = true;
        ActivityController<MemberCenterActivity> controller =
                Robolectric.buildActivity(MemberCenterActivity.class, new Intent(app(), MemberCenterActivity.class)).setup().visible();
        held = false;
        TextView buy = (TextView) view(controller.get(), "member_bottom_text");
        settle(1000);
        assertEquals("确认协议并开通SVIP会员 ￥998/年", buy.getText().toString());
        buy.performClick();
        settle(1000);
        assertTrue(bodies.toString().contains("doOrder version=6.2.4&ptype=qmp_android&goods_id=102"));
        // the user leaves for the payment and comes back
        controller.pause().stop().restart().resume();
        settle(1000);
        assertTrue(bodies.toString().contains("orderStatusQuery version=6.2.4&ptype=qmp_android&order_no=QM20240315102233001"));
        return controller;
    }

    @Test
    public void anOrderNotPaidForLeavesTheUserUnpaid() throws Exception {
        MemberCenterActivity center = orderAndComeBack().get();
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertFalse(center.isFinishing());
        assertFalse(SPrefUtils.isPayedUser(app()));
    }

    @Test
    public void aFailedPaymentIsReported() throws Exception {
        orderStatus = "1";
        MemberCenterActivity center = orderAndComeBack().get();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(center.isFinishing());
    }

    @Test
    public void aPaymentTheServerConfirmsClosesTheCenter() throws Exception {
        orderStatus = "5";
        MemberCenterActivity center = orderAndComeBack().get();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(center.isFinishing());
    }

    @Test
    public void theHighestMemberIsNotSoldAgain() throws Exception {
        SPrefUtils.saveVipTypeId(app(), 3);
        MemberCenterActivity center = open(MemberCenterActivity.class, new Intent(app(), MemberCenterActivity.class));
        settle(800);
        view(center, "member_bottom_text").performClick();
        settle(500);
        assertFalse(bodies.toString().contains("doOrder"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
