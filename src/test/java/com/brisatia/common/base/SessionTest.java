/*
 * Checks how screens react to the login session. getUserInfo replies with session statuses raise a
 * MaterialDialog whose text each test matches, and confirming the ended-session dialog clears the
 * stored token and phone and opens PhoneLoginActivity. A status 1 reply both toasts the server's
 * message and lets the screen show its own failure. A @CheckLogin click handler opens login until
 * an access token is saved. start and forgetStarted let each check see only the intents its own
 * tap caused.
 */
package com.brisatia.common.base;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.loggedIn;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.TestApp;
import com.brisatia.common.utils.PrivateUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.phone_login.PhoneLoginActivity;
import com.brisatia.ui.search.SearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The session the screens rest on: API errors shown app-wide by BaseAppCompatActivity (a session
 * that ended, status 1), and @CheckLogin handlers that run only for a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * No user is logged in here; each test sets up login or the privacy state itself.
     */
    @Rule
    public final TestApp app = new TestApp();

    /**
     * Creates the activity with windowFocusChanged(true), as on a device, then waits 1500 ms so
     * the startup requests finish before the test acts.
     */
    private <T extends Activity> T start(Class<T> activity) throws InterruptedException {
        // shown on a device, the window has the focus
        T started = app.controller(activity, null).windowFocusChanged(true).get();
        settle(1500);
        return started;
    }

    /**
     * Reads started intents until none is left, dropping the ones launched at startup.
     */
    private static void forgetStarted() {
        while (nextStarted() != null) {
            // the activities the screen started on its own
        }
    }

    @Test
    public void anEndedSessionShowsADialogWhoseConfirmClearsTheDataAndOpensLogin() throws Exception {
        loggedIn();
        SPrefUtils.saveUserPhone(app(), "8613800000000");
        MainActivity main = start(MainActivity.class);
        forgetStarted();
        // the session ends while the user opens the "me" tab, which asks for the user's data
        app.reply("getUserInfo", "{\"status\":10001,\"message\":\"登录过期\"}");
        ((ViewGroup) view(main, "bottom_navigation")).getChildAt(5).performClick();
        // The dialog shows a fixed text for status 10001, not the server's message.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "登录已过期，请重新登录".contentEquals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText()));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("登录已过期，请重新登录", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        // Confirming leaves the token and phone as empty strings, not null, and starts login.
        assertEquals("", SPrefUtils.loadAccessToken(app()));
        assertEquals("", SPrefUtils.loadUserPhone(app()));
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aLoginElsewhereAfterAnAccountNoticeSaysSo() throws Exception {
        loggedIn();
        MainActivity main = start(MainActivity.class);
        forgetStarted();
        ViewGroup tabs = view(main, "bottom_navigation");
        // For 5004 the dialog shows the server's message itself, unlike for 10001 above.
        app.reply("getUserInfo", "{\"status\":5004,\"message\":\"账号已被冻结\"}");
        tabs.getChildAt(5).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "账号已被冻结".contentEquals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText()));

        // later the account logs in on another device
        app.reply("getUserInfo", "{\"status\":5002,\"message\":\"异地登录\"}");
        // Switching to the first tab and back reopens the me tab, so getUserInfo is sent again and
        // meets the new reply.
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(5).performClick();
        // For 5002 the dialog shows its own text instead of the server's, even though the earlier
        // notice dialog came first.
        waitFor(() -> "检测到您的账号在另一台设备登录".contentEquals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText()));
        assertEquals("检测到您的账号在另一台设备登录", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
    }

    @Test
    public void status1ShowsTheServersMessageAndTheScreenStillHandlesTheFailure() throws Exception {
        // The reply is set before the screen starts, so the first code request meets it.
        app.reply("sendVerifyCode", "{\"status\":1,\"message\":\"发送过于频繁，请稍后再试\"}");
        PhoneLoginActivity login = start(PhoneLoginActivity.class);
        ((EditText) view(login, "phone_login_phone")).setText("13800000000");
        view(login, "phone_login_get_code").performClick();
        waitFor(() -> "验证码获取失败, 请稍后重试".equals(ShadowToast.getTextOfLatestToast()));

        // showedToast finds the server's message among earlier toasts, while the screen's own
        // failure text is the latest one.
        assertTrue(ShadowToast.showedToast("发送过于频繁，请稍后再试"));
        assertEquals("验证码获取失败, 请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCheckLoginHandlerOpensLoginWhenLoggedOutAndRunsWhenLoggedIn() throws Exception {
        // Marks the privacy notice as shown and agreed, so no prompt covers main; no token is
        // saved, so the user is logged out.
        PrivateUtils.showPrivateAlready(app());
        PrivateUtils.agreePrivateAlready(app());
        MainActivity main = start(MainActivity.class);
        forgetStarted();

        // the search bar of the first tab
        assertTrue(view(main, "search_bar_view").isShown());
        view(main, "search_bar_view").performClick();
        settle(100);
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The logged-out click opens login and nothing else, so the handler did not run.
        assertNull(nextStarted());

        // Saving an access token counts as logged in for @CheckLogin, and the same click now
        // reaches the search screen.
        SPrefUtils.saveAccessToken(app(), "token-13800000000");
        view(main, "search_bar_view").performClick();
        settle(100);
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
