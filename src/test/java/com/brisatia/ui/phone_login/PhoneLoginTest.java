/*
 * Drives the phone login screen with no stored user: asking for a code, logging in with it, being
 * refused, and choosing a country code. setUp launches a new activity for each test, type fills a
 * field by its id, and tap clicks a view, settles and waits, so the assertions that follow see the
 * server's answer. Numbers are sent with the country code in front, 86 by default and 852 once
 * Hong Kong is chosen, and a login without the agreement box ticked sends nothing.
 */
package com.brisatia.ui.phone_login;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.TestApp;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.phone_country.ChooseCountryCodeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone login: a code sent to the number, the login that stores the session and opens main,
 * and the country code the number is sent with.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    /**
     * The rule starts with no login, so the stored access token reads as empty until a login
     * succeeds.
     */
    @Rule
    public final TestApp app = new TestApp();
    private PhoneLoginActivity login;

    @Before
    public void setUp() throws Exception {
        // Launched in full with no intent, giving each test a fresh screen and empty fields.
        login = app.launch(PhoneLoginActivity.class, null);
    }

    private void type(String idName, String text) {
        ((EditText) view(login, idName)).setText(text);
    }

    /**
     * settle before quiet: the click's delayed work runs first and its requests are then waited
     * for, so toasts and stored values are in place when asserted.
     */
    private void tap(String idName) throws InterruptedException {
        view(login, idName).performClick();
        settle(300);
        app.quiet();
    }

    @Test
    public void loginWithTheTextedCodeStoresTheSessionAndOpensMain() throws Exception {
        // the clear button shows only once the field holds text
        assertFalse(view(login, "phone_login_clear").isShown());
        type("phone_login_phone", "13800000000");
        assertTrue(view(login, "phone_login_clear").isShown());
        tap("phone_login_get_code");
        // The default code 86 goes in front of the typed number: 13800000000 is sent as
        // 8613800000000.
        assertTrue(app.last("sendVerifyCode").contains("phone=8613800000000"));
        assertEquals("发送成功，请注意查收短信", ShadowToast.getTextOfLatestToast());
        // Once a code is sent, the button switches to a 重新获取( countdown label.
        assertTrue(((TextView) view(login, "phone_login_get_code")).getText().toString().startsWith("重新获取("));

        // Login stays disabled until a code is typed; the agreement box phone_login_check is
        // ticked before the login tap.
        assertFalse(view(login, "phone_login_login").isEnabled());
        type("phone_login_verify_code", "123456");
        assertTrue(view(login, "phone_login_login").isEnabled());
        tap("phone_login_check");
        tap("phone_login_login");

        assertTrue(app.last("phoneLogin").contains("phone=8613800000000&code=123456"));
        // A successful login stores the access token from the answer and the full number with its
        // country code.
        assertEquals("9cc499fa0134947f9d940498ab117933", SPrefUtils.loadAccessToken(app()));
        assertEquals("8613800000000", SPrefUtils.loadUserPhone(app()));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes main replace the task, so the login screen is not left
        // beneath it.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void nothingIsSentForAWrongNumberOrWithoutTheAgreement() throws Exception {
        // A seven-digit number is refused with a toast before any code request goes out.
        type("phone_login_phone", "1380000");
        tap("phone_login_get_code");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type("phone_login_verify_code", "123456");
        // With a code typed, login stays disabled while the number is too short; a valid number
        // enables it.
        assertFalse(view(login, "phone_login_login").isEnabled());

        type("phone_login_phone", "13800000000");
        assertTrue(view(login, "phone_login_login").isEnabled());
        // Tapping login without the agreement ticked only shows the agreement toast.
        tap("phone_login_login");
        assertEquals("请先阅读并同意用户协议和隐私政策并勾选按钮", ShadowToast.getTextOfLatestToast());
        // Neither request was sent at any point, and the access token stays empty.
        assertNull(app.last("sendVerifyCode"));
        assertNull(app.last("phoneLogin"));
        assertEquals("", SPrefUtils.loadAccessToken(app()));
    }

    @Test
    public void aRefusedLoginShowsTheServersMessageAndStoresNoSession() throws Exception {
        // A status 7 answer has its message shown as a toast as it is; no token is stored and main
        // is not started.
        app.reply("phoneLogin", "{\"status\":7,\"message\":\"验证码错误\"}");
        type("phone_login_phone", "13800000000");
        type("phone_login_verify_code", "654321");
        tap("phone_login_check");
        tap("phone_login_login");

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPrefUtils.loadAccessToken(app()));
        assertNull(nextStarted());
    }

    @Test
    public void theChosenCountryCodeIsShownAndSentWithTheNumber() throws Exception {
        // The chooser is started for a result, so it is read with peekNextStartedActivityForResult
        // instead of nextStarted.
        tap("choose_country_code");
        Intent choose = shadowOf(login).peekNextStartedActivityForResult().intent;
        assertEquals(ChooseCountryCodeActivity.class.getName(), choose.getComponent().getClassName());

        ChooseCountryCodeActivity chooser = app.launch(ChooseCountryCodeActivity.class, choose);
        RecyclerView list = view(chooser, "recycler_country_code");
        // The second row (index 1) is 中国香港; its name view is looked up by the resource id name at
        // run time.
        TextView hongKong = list.getChildAt(1).findViewById(
                app().getResources().getIdentifier("name_choose_country_code", "id", app().getPackageName()));
        assertEquals("中国香港", hongKong.getText().toString());
        hongKong.performClick();
        assertTrue(chooser.isFinishing());
        // A pick finishes the chooser, and its result code and intent are handed to the login with
        // receiveResult, as the platform would on return.
        shadowOf(login).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The login then shows the chosen code, +852, next to the number field.
        assertEquals("+852", ((TextView) view(login, "phone_login_code")).getText().toString());

        type("phone_login_phone", "61234567");
        tap("phone_login_get_code");
        // The chosen 852 replaces the default 86: 61234567 is sent as 85261234567.
        assertTrue(app.last("sendVerifyCode").contains("phone=85261234567"));
    }
}
