/*
 * Tests of the privacy settings screen and the contact-deletion screen it opens. The contact
 * switch is read through the resource its drawable was created from, which tells switch_on from
 * switch_off. Turning the switch off goes through a confirmation dialog and changes the switch and
 * the saved preference only once the server accepts. Turning it on asks nothing, and a refusal
 * leaves both unchanged. The deletion screen takes a phone number with a country code or an email,
 * checks its fields in order before sending, keeps a separate value and code for each way and
 * counts down after a code is sent.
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

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisatia.R;
import com.brisatia.TestApp;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.phone_country.ChooseCountryCodeActivity;
import com.brisatia.ui.setting.privacy.SettingPrivacyActivity;
import com.brisatia.ui.setting.privacy.del.DeleteCompanyPhoneActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 设置 → 隐私设置: the switch that lets others contact the user, and the request to delete a
 * company's contact number or email (with a code sent to it).
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * Returns the resource id the switch's drawable was built from, so a test can compare it with
     * R.drawable.switch_on or switch_off without rendering anything.
     */
    private static int switchArt(Activity privacy) {
        return shadowOf(((ImageView) view(privacy, "agree_setting_privacy")).getDrawable()).getCreatedFromResId();
    }

    /**
     * Sets the text straight on the EditText found by id name, which the screen then reads as the
     * field's content.
     */
    private static void type(Activity screen, String idName, String text) {
        ((EditText) view(screen, idName)).setText(text);
    }

    @Test
    public void turningContactOffIsConfirmedFirstAndShownOnceTheServerAgrees() throws Exception {
        // The saved preference starts at allowed, so the switch must open in its on state.
        SPrefUtils.saveAllowContact(app(), "1");
        SettingPrivacyActivity privacy = app.open(SettingPrivacyActivity.class, new Intent());
        assertEquals("隐私设置", text(privacy, "include_header_title"));
        assertEquals(R.drawable.switch_on, switchArt(privacy));

        view(privacy, "agree_setting_privacy").performClick();
        // Settling gives the confirmation dialog time to appear before one of its buttons is
        // tapped.
        settle(300);
        // 取消 keeps it on without asking the server
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        // After 取消 no editIsAllowContact request has been recorded at all.
        assertNull(app.last("Person/editIsAllowContact"));
        assertEquals(R.drawable.switch_on, switchArt(privacy));

        view(privacy, "agree_setting_privacy").performClick();
        settle(300);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭");
        // The switch art changes only after the server's answer, so the test waits for it.
        waitFor(() -> switchArt(privacy) == R.drawable.switch_off);
        assertEquals("version=6.2.4&ptype=qmp_android&is_allow_contact=0&debug=-1", app.last("Person/editIsAllowContact"));
        assertEquals(R.drawable.switch_off, switchArt(privacy));
        assertFalse(SPrefUtils.isAllowContact(app()));

        // turning it on again needs no confirmation; a refused change leaves the switch as it was
        app.reply("Person/editIsAllowContact", "{\"status\":9,\"message\":\"操作失败\"}");
        view(privacy, "agree_setting_privacy").performClick();
        // Quiet lets the request and its refused answer finish before the unchanged switch and
        // preference are checked.
        app.quiet();
        assertTrue(app.last("Person/editIsAllowContact").contains("is_allow_contact=1"));
        assertEquals(R.drawable.switch_off, switchArt(privacy));
        assertFalse(SPrefUtils.isAllowContact(app()));
    }

    @Test
    public void aCompanyNumberIsDeletedWithTheCodeTextedToIt() throws Exception {
        SettingPrivacyActivity privacy = app.open(SettingPrivacyActivity.class, new Intent());
        view(privacy, "del_click").performClick();
        Intent started = nextStarted();
        assertEquals(DeleteCompanyPhoneActivity.class.getName(), started.getComponent().getClassName());
        DeleteCompanyPhoneActivity del = app.open(DeleteCompanyPhoneActivity.class, started);
        assertEquals("联系方式删除", text(del, "include_header_title"));
        assertEquals("+86", text(del, "choose_phone_input_dcp"));
        // each field says what it takes
        assertEquals("请输入验证码", ((TextView) view(del, "code_input_dcp")).getHint().toString());
        assertEquals("请输入企业名称", ((TextView) view(del, "name_input_dcp")).getHint().toString());

        // A seven-digit number fails the check before any code is requested, so no sendVerifyCode
        // request is recorded.
        type(del, "phone_input_dcp", "1380000");
        view(del, "send_code_dcp").performClick();
        settle(300);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(app.last("sendVerifyCode"));

        type(del, "phone_input_dcp", "13900001111");
        view(del, "send_code_dcp").performClick();
        waitFor(() -> "发送成功，请注意查收短信".equals(ShadowToast.getTextOfLatestToast()));
        // The sent number is the country code without its plus sign followed by the number, so +86
        // and 13900001111 give 8613900001111.
        assertTrue(app.last("sendVerifyCode").contains("phone=8613900001111"));
        // Right after a successful send the button becomes a countdown in seconds, starting at
        // 59S.
        assertEquals("59S", text(del, "send_code_dcp"));

        // Submit checks the company name first and the code second, each with its own toast, and
        // sends nothing until both are filled.
        view(del, "submit_dcp").performClick();
        settle(300);
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        type(del, "name_input_dcp", "杭州云杉智能科技有限公司");
        view(del, "submit_dcp").performClick();
        settle(300);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNull(app.last("Common/contactFeedBack"));

        type(del, "code_input_dcp", "246810");
        type(del, "remarks_input_dcp", "号码已不再使用");
        view(del, "submit_dcp").performClick();
        // A successful submission closes the screen.
        waitFor(del::isFinishing);
        // the number goes without the country code
        assertEquals("version=6.2.4&ptype=qmp_android&company=杭州云杉智能科技有限公司&content=13900001111"
                + "&code=246810&remark=号码已不再使用&type=phone&debug=-1", app.last("Common/contactFeedBack"));
        assertEquals("提交成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmailIsDeletedWithItsOwnCodeAndARefusalIsShown() throws Exception {
        DeleteCompanyPhoneActivity del = app.open(DeleteCompanyPhoneActivity.class, new Intent());
        type(del, "phone_input_dcp", "13900001111");
        // Switching to 邮箱 empties the input that held the phone number.
        tap(del, "邮箱");
        assertEquals("", text(del, "phone_input_dcp"));
        type(del, "phone_input_dcp", "contact@yunshan.example");
        view(del, "send_code_dcp").performClick();
        waitFor(() -> "发送成功，请注意邮箱查收".equals(ShadowToast.getTextOfLatestToast()));
        // The email code uses its own endpoint, Login/sendEmailCode, with the address as the email
        // parameter.
        assertEquals("version=6.2.4&ptype=qmp_android&email=contact@yunshan.example&debug=-1", app.last("Login/sendEmailCode"));

        app.reply("Common/contactFeedBack", "{\"status\":9,\"message\":\"验证码错误\"}");
        type(del, "name_input_dcp", "杭州云杉智能科技有限公司");
        type(del, "code_input_dcp", "135790");
        view(del, "submit_dcp").performClick();
        // A refusal is toasted as 提交失败: followed by the server's message, and the screen stays
        // open.
        waitFor(() -> "提交失败:验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // An untouched remarks field still sends remark, with an empty value.
        assertTrue(app.last("Common/contactFeedBack").contains("content=contact@yunshan.example&code=135790&remark=&type=email"));
        assertEquals("提交失败:验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(del.isFinishing());
    }

    @Test
    public void aCodeSentToTheEmailWhileTheNumbersCountsDownCountsOnceASecond() throws Exception {
        DeleteCompanyPhoneActivity del = app.open(DeleteCompanyPhoneActivity.class, new Intent());
        type(del, "phone_input_dcp", "13900001111");
        view(del, "send_code_dcp").performClick();
        waitFor(() -> "发送成功，请注意查收短信".equals(ShadowToast.getTextOfLatestToast()));
        tap(del, "邮箱");
        type(del, "phone_input_dcp", "contact@yunshan.example");
        view(del, "send_code_dcp").performClick();
        waitFor(() -> "发送成功，请注意邮箱查收".equals(ShadowToast.getTextOfLatestToast()));
        // After the email send, the countdown reads 59S again even though the phone's countdown
        // was already running.
        assertEquals("59S", text(del, "send_code_dcp"));
        settle(3000);
        // Three seconds later it reads 56S, one step per second, so two running countdowns would
        // show up as a faster drop.
        assertEquals("56S", text(del, "send_code_dcp"));
    }

    @Test
    public void eachWayKeepsItsOwnCodeWhenTheUserLooksAtTheOther() throws Exception {
        DeleteCompanyPhoneActivity del = app.open(DeleteCompanyPhoneActivity.class, new Intent());
        type(del, "phone_input_dcp", "13900001111");
        type(del, "code_input_dcp", "246810");
        tap(del, "邮箱");
        // Each way keeps its own value and code: 邮箱 shows an empty code, and going back to 手机号
        // restores the number and code typed there.
        assertEquals("", text(del, "code_input_dcp"));
        type(del, "phone_input_dcp", "contact@yunshan.example");
        type(del, "code_input_dcp", "135790");

        tap(del, "手机号");
        assertEquals("13900001111", text(del, "phone_input_dcp"));
        assertEquals("246810", text(del, "code_input_dcp"));
        tap(del, "邮箱");
        assertEquals("contact@yunshan.example", text(del, "phone_input_dcp"));
        assertEquals("135790", text(del, "code_input_dcp"));
    }

    @Test
    public void anotherCountryCodeChangesTheNumberTheCodeGoesTo() throws Exception {
        DeleteCompanyPhoneActivity del = app.open(DeleteCompanyPhoneActivity.class, new Intent());
        view(del, "choose_phone_input_dcp").performClick();
        // The chooser is started for a result, so the test launches it from that intent and hands
        // its result code and intent back to the deletion screen.
        Intent choose = shadowOf(del).peekNextStartedActivityForResult().intent;
        assertEquals(ChooseCountryCodeActivity.class.getName(), choose.getComponent().getClassName());
        ChooseCountryCodeActivity chooser = app.launch(ChooseCountryCodeActivity.class, choose);
        tap(chooser, "中国香港");
        assertTrue(chooser.isFinishing());
        shadowOf(del).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("+852", text(del, "choose_phone_input_dcp"));

        type(del, "phone_input_dcp", "61234567");
        view(del, "send_code_dcp").performClick();
        app.quiet();
        // The chosen +852 joins the number the same way, giving 852 followed by 61234567.
        assertTrue(app.last("sendVerifyCode").contains("phone=85261234567"));
    }
}
