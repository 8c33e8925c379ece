/*
 * Tests of PersonIdentityActivity's verification form. The role picker changes the form's labels
 * and the fields it asks for. Submit checks the fields in turn and shows a toast for the first one
 * missing. The card photo comes back from the system picker and is uploaded before the form can be
 * sent. An investor sends only userApplyCertification and moves on to MainActivity. A founder with
 * a chosen project also sends claimProduct, using the project's ticket.
 */
package com.brisatia.account;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.find;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.brisatia.TestApp;
import com.brisatia.host.MediaStoreStandIn;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.choose_project.ChooseProjectActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.person_identity.PersonIdentityActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * 身份认证, which the app opens for a user who has not verified who they are: a role, the user's
 * details, a photo of a card, and for a founder the project they claim.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    /**
     * The JUnit rule builds a fresh TestApp for every test, signed in.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();
    /**
     * setUp opens a new activity here before every test.
     */
    private PersonIdentityActivity identity;

    @Before
    public void setUp() throws Exception {
        // The phone number is stored before the activity opens, because the form shows it in its
        // phone row, as the first test checks.
        SPrefUtils.saveUserPhone(app(), "13800138000");
        // Permissions are granted before the activity opens, and pickCard expects the card row to
        // start an activity for result.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        identity = app.open(PersonIdentityActivity.class, new Intent());
    }

    private void type(String idName, String text) {
        ((EditText) view(identity, idName)).setText(text);
    }

    private void submit() throws InterruptedException {
        view(identity, "identity_submit_text").performClick();
        // settle lets the validation toast post before the test reads it.
        settle(100);
    }

    /** Picks the role in the picker that the role row opens. */
    private void pickRole(int index) throws InterruptedException {
        view(identity, "identity_form_role_text").performClick();
        settle(100);
        // The first NumberPicker found in the decor view is taken as the role wheel.
        NumberPicker wheel = find(identity.getWindow().getDecorView(), NumberPicker.class);
        // In these tests, index 0 is 创业者 (founder) and index 1 is 投资人 (investor).
        wheel.setValue(index);
        tap(identity, "确定");
    }

    /** The user picks a photo of their card in the system picker; it is uploaded. */
    private void pickCard() throws Exception {
        File photo = TestApp.photo("work-card.png");
        MediaStoreStandIn.start();
        view(identity, "identity_form_card_text").performClick();
        settle(100);
        ShadowActivity.IntentForResult picker = shadowOf(identity).getNextStartedActivityForResult();
        assertNotNull(picker);
        // The picker's answer is simulated as RESULT_OK with the photo's Uri as its data.
        shadowOf(identity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(MediaStoreStandIn.add(photo)));
        // The upload runs asynchronously. The card preview shows once the upload has finished.
        waitFor(() -> view(identity, "identity_form_card_card").isShown());
    }

    @Test
    public void anInvestorIsVerifiedWithTheirCardAndReturnsToMain() throws Exception {
        assertEquals("13800138000", text(identity, "identity_form_phone_text"));
        // The role is checked before any other field.
        submit();
        assertEquals("请选择角色", ShadowToast.getTextOfLatestToast());

        pickRole(1);
        assertEquals("投资人", text(identity, "identity_form_role_text"));
        assertEquals("机构名称", text(identity, "identity_form_product_title"));
        // each field says what it takes: its hint, or its label in the same row
        assertEquals("请填写姓名", ((TextView) view(identity, "identity_form_name_text")).getHint().toString());
        // The organisation field has no hint to check. Its label shares its parent row instead.
        assertEquals(view(identity, "identity_form_product_title").getParent(), view(identity, "identity_form_product_text").getParent());
        assertEquals("职位名称", text(identity, "position_person_identity"));
        assertEquals(view(identity, "position_person_identity").getParent(), view(identity, "identity_form_job_text").getParent());
        type("identity_form_name_text", "刘洋");
        type("identity_form_wechat_text", "liuyang_vc");
        type("identity_form_mail_text", "liuyang@yuanshan.example");
        type("identity_form_product_text", "远山创投");
        submit();
        // The position is checked after the name, contact and organisation fields.
        assertEquals("请输入职位名称", ShadowToast.getTextOfLatestToast());
        type("identity_form_job_text", "投资经理");
        submit();
        // The card photo is checked last, and nothing is sent while any check fails.
        assertEquals("请选择名片/工作证/学生证", ShadowToast.getTextOfLatestToast());
        assertNull(app.last("userApplyCertification"));

        assertFalse(view(identity, "identity_form_card_card").isShown());
        pickCard();
        // The upload is seen through TestApp's log, which records the call.
        assertTrue(app.log().contains("uploadImageTool "));
        assertFalse(view(identity, "identity_form_card_text").isShown());
        submit();
        waitFor(identity::isFinishing);
        // The uploaded card's URL from the upload reply is sent as card, and the organisation is
        // sent as jigou_name.
        assertEquals("version=6.2.4&ptype=qmp_android&user_type=投资人&name=刘洋&wechat=liuyang_vc&phone=13800138000"
                + "&email=liuyang@yuanshan.example&jigou_name=远山创投&zhiwu=投资经理"
                + "&card=https://img.example/card/upload/20240315/c8f1.jpg&debug=-1", app.last("userApplyCertification"));
        // An investor claims no project.
        assertNull(app.last("claimProduct"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After a successful submit the form starts MainActivity and finishes.
        Intent main = shadowOf(identity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(identity.isFinishing());
    }

    @Test
    public void aFounderClaimsTheChosenProjectWithTheCertification() throws Exception {
        pickRole(0);
        assertEquals("项目名称", text(identity, "identity_form_product_title"));
        view(identity, "identity_form_product_text").performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(identity).getNextStartedActivityForResult();
        assertEquals(ChooseProjectActivity.class.getName(), chooser.intent.getComponent().getClassName());
        // The project chooser answers with a ticket and a name, and the form shows the name.
        shadowOf(identity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent()
                .putExtra("choose_project_ticket", "p1001").putExtra("choose_project_name", "云杉智能"));
        assertEquals("云杉智能", text(identity, "identity_form_product_text"));
        // a project already listed needs none of the new project's fields
        assertFalse(view(identity, "identity_form_business").isShown());

        type("identity_form_name_text", "周岩");
        type("identity_form_wechat_text", "zhouyan");
        type("identity_form_mail_text", "zhouyan@yunshan.example");
        type("identity_form_job_text", "创始人");
        pickCard();
        submit();
        waitFor(identity::isFinishing);
        // The claim uses the chosen ticket and reuses the card URL as images.
        assertEquals("version=6.2.4&ptype=qmp_android&ticket=p1001&name=周岩&position=创始人"
                + "&images=https://img.example/card/upload/20240315/c8f1.jpg&debug=-1", app.last("claimProduct"));
        // The certification is still sent, with user_type=创业者.
        assertTrue(app.last("userApplyCertification").contains("user_type=创业者&name=周岩"));
        assertTrue(app.last("userApplyCertification").contains("jigou_name=云杉智能&zhiwu=创始人"));
        assertTrue(identity.isFinishing());
    }

    @Test
    public void aNewProjectsFieldsFollowTheFounderRoleAcrossRoleChanges() throws Exception {
        pickRole(0);
        view(identity, "identity_form_product_text").performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(identity).getNextStartedActivityForResult();
        // An empty ticket stands for a project not yet listed, which brings up the new project's
        // fields.
        shadowOf(identity).receiveResult(chooser.intent, 1, new Intent()
                .putExtra("choose_project_ticket", "").putExtra("choose_project_name", "青禾新材"));
        assertTrue(view(identity, "identity_form_business").isShown());
        // an investor is asked for none of a new project's fields
        pickRole(1);
        // Switching to investor hides the business field.
        assertFalse(view(identity, "identity_form_business").isShown());
        // back as its founder, the fields that submit asks for show again
        pickRole(0);
        // Switching back to founder shows the business and logo fields again, without choosing the
        // project a second time.
        assertTrue(view(identity, "identity_form_business").isShown());
        assertTrue(view(identity, "identity_form_logo").isShown());
    }
}
