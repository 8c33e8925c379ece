/*
 * Launches MainActivity under Robolectric with a logged-in user and waits until the start requests
 * have stored an IM id, before any test opens the message tab. Each test switches to
 * bottom-navigation child 4 and then, for channel tests, calls the native method-channel handler
 * directly, as the Dart page would. The reply is captured in a one-slot array. Assertions then
 * read what the call changed natively: the tab badge, the navigation bar's visibility, a shown
 * dialog, or the returned map.
 */
package com.brisatia.message;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisatia.TestApp;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.main.message.MessageFragment;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The message tab: it hosts the Flutter message page once the IM id is known, and the native side
 * answers the page's channel calls (badge, tab bar, paid state).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();
    /**
     * Set anew in setUp before every test; openTab and the badge and tab-bar assertions all act on
     * this instance.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = app.launch(MainActivity.class, null);
        app.quiet();
        // the start requests have brought the IM id
        waitFor(() -> !SPrefUtils.loadImId(app()).isEmpty());
    }

    /**
     * position is a child index of the bottom navigation view. Index 4 is the one the tests expect
     * to host MessageFragment, and the 500 ms settle gives the tab switch time to show the
     * fragment.
     */
    private void openTab(int position) throws InterruptedException {
        ((ViewGroup) view(main, "bottom_navigation")).getChildAt(position).performClick();
        settle(500);
    }

    /** What the Dart side of the message page would send on the app's method channel. */
    @SuppressWarnings("unchecked")
    private Object[] callFromDart(String method, Object arguments) throws Exception {
        // FlutterEngineCache.get returns null when nothing is cached under "/home", and this line
        // would then throw a NullPointerException. The tab must therefore have cached its engine
        // before any channel call.
        DartExecutor executor = FlutterEngineCache.getInstance().get("/home").getDartExecutor();
        // The private "handlers" field is read by reflection as a map from channel name to
        // handler. The call then reaches the handler the app registered directly, without encoding
        // a binary message through the engine.
        Field field = DartExecutor.class.getDeclaredField("handlers");
        field.setAccessible(true);
        MethodChannel.MethodCallHandler handler = ((Map<String, MethodChannel.MethodCallHandler>) field.get(executor))
                .get("com.mirazo.pro.im/method_channel");
        // Each Result callback writes into this one-element array. A success stores its value, an
        // error stores "error " plus the code, and notImplemented stores that word, so tests
        // compare all three outcomes as plain values.
        Object[] answer = new Object[1];
        handler.onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answer[0] = result;
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                answer[0] = "error " + errorCode;
            }

            @Override
            public void notImplemented() {
                answer[0] = "notImplemented";
            }
        });
        // After this settle, answer[0] may still be null for a handler that replies later, which
        // is why the getUserInfo test polls the array.
        settle(300);
        return answer;
    }

    @Test
    public void messageTabHostsTheFlutterPageOnceTheImIdIsKnown() throws Exception {
        // the IM id came with the start requests (OneId/api_get3ID_v2_apiv6)
        assertEquals("im_30005", SPrefUtils.loadImId(app()));
        openTab(4);
        MessageFragment tab = main.findFragment(MessageFragment.class);
        assertNotNull(tab.flutterFragment);
        assertTrue(tab.flutterFragment.isVisible());
        // The page must be registered in the tab's child fragment manager under the tag
        // "QMP_MESSAGE_TAG" and be the same instance the tab keeps in flutterFragment.
        assertEquals(tab.flutterFragment, tab.getChildFragmentManager().findFragmentByTag("QMP_MESSAGE_TAG"));
    }

    @Test
    public void pageCallsSetTheBadgeAndTheTabBar() throws Exception {
        openTab(4);
        Map<String, Object> args = new HashMap<>();
        // A count of 120 must show as "99+", so anything over 99 is capped in the label. The count
        // is later sent as the String "0" and hides the badge, so the handler has to accept both
        // an Integer and a String.
        args.put("num", 120);
        callFromDart("refreshBadgeNum", args);
        TextView badge = (TextView) ((ViewGroup) ((ViewGroup) view(main, "bottom_navigation")).getChildAt(4)).getChildAt(1);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("99+", badge.getText().toString());

        args.put("num", "0");
        callFromDart("refreshBadgeNum", args);
        assertEquals(View.GONE, badge.getVisibility());

        callFromDart("hiddenTabBar", null);
        assertEquals(View.GONE, view(main, "bottom_navigation").getVisibility());
        callFromDart("showTabBar", null);
        assertEquals(View.VISIBLE, view(main, "bottom_navigation").getVisibility());
    }

    @Test
    public void anUnpaidUserIsToldSoAndOfferedTheMemberCenter() throws Exception {
        openTab(4);
        // isSvip comes back as the String "false", not a Boolean. The same call must also leave a
        // dialog showing for the unpaid user.
        Object[] answer = callFromDart("isSvip", null);
        assertEquals("false", ((Map<?, ?>) answer[0]).get("isSvip"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void loginInfoCarriesTheImIdAndNoToken() throws Exception {
        openTab(4);
        Map<?, ?> info = (Map<?, ?>) callFromDart("loginInfo", null)[0];
        assertEquals("im_30005", info.get("imId"));
        // token is present as an empty string rather than missing, so a lookup on the map returns
        // "" and not null.
        assertEquals("", info.get("token"));
    }

    @Test
    public void theOwnCardForThePageCarriesTheContactsFromTheApi() throws Exception {
        openTab(4);
        Object[] answer = callFromDart("getUserInfo", null);
        // getUserInfo answers only after its own request finishes, so the test polls until the
        // slot is filled instead of trusting the fixed settle inside callFromDart.
        waitFor(() -> answer[0] != null);
        Map<?, ?> card = (Map<?, ?>) answer[0];
        assertEquals("liuyang_vc", card.get("wechat"));
        assertEquals("13800138000", card.get("phone"));
    }
}
