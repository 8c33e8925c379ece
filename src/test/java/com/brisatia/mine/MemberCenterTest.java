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

import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEventBus;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.host.ApiStandIn;
import com.brisatia.ui.member_center.MemberCenterActivity;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    private MockWebServer server;
    /** Replies are held while a screen is being started. */
    private volatile boolean held;
    /** When the API last answered. */
    private volatile long lastAnswer = System.nanoTime();
    private final StringBuilder bodies = new StringBuilder();
    /** The order state the API answers; the data folder says "not paid" (0). */
    private String orderStatus;

    /**
     * The app's event buses are static and outlive a test. The test runner drops the main-looper
     * turn a bus may still be waiting for when a test ends, and that bus then delivers nothing
     * again; each test starts and leaves with new ones.
     */
    private static void freshEventBuses() throws Exception {
        for (Class<?> bus : new Class<?>[]{DataNotifyEventBus.class, AppEventBus.class}) {
            Field instance = bus.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Before
    public void setUp() throws Exception {
        freshEventBuses();
        server = api();
        ApiStandIn standIn = ApiStandIn.of(server);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                bodies.append(request.getPath()).append(' ').append(request.getBody().clone().readUtf8()).append('\n');
                lastAnswer = System.nanoTime();
                if (orderStatus != null && request.getPath().endsWith("orderStatusQuery")) {
                    return new MockResponse().setBody("{\"status\":0,\"data\":{\"status\":" + orderStatus + "}}");
                }
                // the screens ask while they are created and listen from onResume: replies wait
                // until the screen is up, as they would over a network
                while (held) {
                    Thread.sleep(5);
                }
                lastAnswer = System.nanoTime();
                return standIn.dispatch(request);
            }
        });
        loggedIn();
    }

    /** Runs the main looper until the API has been quiet for a while, so the replies asked for are in. */
    private void quiet() throws InterruptedException {
        long end = System.nanoTime() + 15_000_000_000L;
        do {
            settle(50);
        } while (System.nanoTime() < end && System.nanoTime() - lastAnswer < 600_000_000L);
        settle(100);
    }

    /** Runs the main looper until the user can see what a reply brings (at most 15 s). */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        for (long end = System.nanoTime() + 15_000_000_000L; !shown.getAsBoolean() && System.nanoTime() < end; ) {
            settle(50);
        }
    }

    /** Starts the activity as Android does, then lets the replies it asked for arrive. */
    private <T extends Activity> T open(Class<T> activity, Intent intent) throws Exception {
        held = true;
        T started = Robolectric.buildActivity(activity, intent).setup().visible().get();
        held = false;
        quiet();
        return started;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        freshEventBuses();
    }

    /** Opens the member center as the "me" tab does, and buys the tier it shows. */
    private ActivityController<MemberCenterActivity> orderAndComeBack() throws Exception {
        held = true;
        ActivityController<MemberCenterActivity> controller =
                Robolectric.buildActivity(MemberCenterActivity.class, new Intent(app(), MemberCenterActivity.class)).setup().visible();
        held = false;
        TextView buy = (TextView) view(controller.get(), "member_bottom_text");
        waitFor(() -> buy.getText().length() > 0);
        assertEquals("确认协议并开通SVIP会员 ￥998/年", buy.getText().toString());
        buy.performClick();
        waitFor(() -> bodies.toString().contains("doOrder"));
        quiet();
        assertTrue(bodies.toString().contains("doOrder version=6.2.4&ptype=qmp_android&goods_id=102"));
        // the user leaves for the payment and comes back
        controller.pause().stop().restart().resume();
        waitFor(() -> bodies.toString().contains("orderStatusQuery"));
        quiet();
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
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(center.isFinishing());
    }

    @Test
    public void aPaymentTheServerConfirmsClosesTheCenter() throws Exception {
        orderStatus = "5";
        MemberCenterActivity center = orderAndComeBack().get();
        waitFor(center::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(center.isFinishing());
    }

    @Test
    public void theHighestMemberIsNotSoldAgain() throws Exception {
        SPrefUtils.saveVipTypeId(app(), 3);
        MemberCenterActivity center = open(MemberCenterActivity.class, new Intent(app(), MemberCenterActivity.class));
        quiet();
        view(center, "member_bottom_text").performClick();
        quiet();
        assertFalse(bodies.toString().contains("doOrder"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
