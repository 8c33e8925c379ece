/*
 * Drives the contact screens under Robolectric on a fixed 360x720dp xhdpi screen, with a logged-in
 * user supplied by the TestApp rule. The project tests open ContactProjectActivity with the extras
 * the financing page passes. They then check the requests it records and the grouped rows it
 * renders. The work place tests queue a canned contacts reply before the screen opens. paid(true)
 * is called partway through a test, so clicks before that call meet the member prompt and clicks
 * after it reach the real dialog.
 */
package com.brisatia.message;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.paid;
import static com.brisatia.TestApp.rowOf;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.TestApp;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.project.contact.ContactProjectActivity;
import com.brisatia.ui.work_place.WorkPlaceActivity;
import com.brisatia.ui.work_search.WorkSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Contacts: a company's contact people as its financing page's 私信 opens them, with the request
 * to be listed among them (paid users), and the work place's people with their 私信 button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ContactTest {

    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * The tests check that the ticket in "data" reaches showCompanyBaseChat and
     * showProductContacts, and that "projectId" reaches getProjectApplyStatus and
     * showProductJoinList. Changing either extra changes what those assertions must look for.
     */
    private ContactProjectActivity openProjectContacts() throws Exception {
        // what the financing page's 私信 starts (ContactProjectActivity.toMe)
        return app.open(ContactProjectActivity.class, new Intent().putExtra("data", "xhzn2016").putExtra("time", "")
                .putExtra("name", "星河智能").putExtra("isProject", true).putExtra("projectId", "10001"));
    }

    @Test
    public void aCompanysContactsShowInTheirGroups() throws Exception {
        ContactProjectActivity contacts = openProjectContacts();
        View root = contacts.getWindow().getDecorView();
        assertEquals("私信", text(contacts, "include_header_title"));
        assertTrue(app.last("getProjectApplyStatus").contains("project_id=10001"));
        assertTrue(app.last("showCompanyBaseChat").contains("xhzn2016"));
        assertTrue(app.last("showProductContacts").contains("ticket=xhzn2016"));
        assertTrue(app.last("showProductJoinList").contains("10001"));
        assertNotNull(text(root, "企业官方联系人"));
        assertNotNull(text(root, "企业联系人"));
        assertNotNull(text(root, "王磊"));
        assertNotNull(text(root, "财务顾问（FA）"));
        assertNotNull(text(root, "合作伙伴"));
        assertNotNull(text(root, "李娜"));
        assertNull(text(root, "投资人"));

        // Tapping a listed person must start an activity whose class name contains Flutter; only
        // the component is checked, not the extras it carries.
        tap(root, "王磊");
        assertTrue(nextStarted().getComponent().getClassName().contains("Flutter"));
    }

    @Test
    public void askingToBeListedIsForPaidUsersAndThenPending() throws Exception {
        ContactProjectActivity contacts = openProjectContacts();
        // While unpaid, the header action reads 申请入驻 and its click shows the SVIP prompt instead
        // of the reason input. Dismissing that prompt lets the next getLatestDialog return the
        // dialog opened after paying.
        assertEquals("申请入驻", text(contacts, "include_header_right_text"));
        view(contacts, "include_header_right_text").performClick();
        settle(300);
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开通SVIP即可解锁限制"));
        ShadowDialog.getLatestDialog().dismiss();

        paid(true);
        view(contacts, "include_header_right_text").performClick();
        settle(300);
        // Once paid, the same click opens a MaterialDialog whose custom view is the reason
        // EditText. Its positive button must send the reason in applyJoinProject, toast 申请成功 and
        // switch the header to the pending label.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getCustomView()).setText("负责该企业B轮融资");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The request log and toast are read only after app.quiet() returns, so the submission
        // started by the positive button is expected to have been recorded by then.
        app.quiet();
        assertTrue(app.last("applyJoinProject").contains("reason=负责该企业B轮融资"));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals("入驻申请中", text(contacts, "include_header_right_text"));
    }

    @Test
    public void theWorkPlaceListsPeopleForPaidUsersAndSaysWhoCannotBeWritten() throws Exception {
        // Three people are queued. The first has an empty usercode. The second's usercode matches
        // the user code saved next, and the third has a different usercode. All three have empty
        // phone fields, so any opening of a card must go by IM id.
        app.reply("workplaceContacts", "{\"status\":0,\"data\":{\"list\":["
                + "{\"name\":\"张伟\",\"zhiwu\":\"创始合伙人\",\"company\":\"青松资本\",\"icon\":\"\",\"im_id\":\"im_30001\",\"usercode\":\"\",\"phone\":\"\"},"
                + "{\"name\":\"刘洋\",\"zhiwu\":\"投资经理\",\"company\":\"青松资本\",\"icon\":\"\",\"im_id\":\"im_30005\",\"usercode\":\"u8800123\",\"phone\":\"\"},"
                + "{\"name\":\"李娜\",\"zhiwu\":\"投资总监\",\"company\":\"青松资本\",\"icon\":\"\",\"im_id\":\"im_30002\",\"usercode\":\"u8800456\",\"phone\":\"\"}]}}");
        SPrefUtils.saveUserCode(app(), "u8800123");
        // as the first tab's 全部 opens it for a paid user (the refusal before and the entry: PermissionCheckTest)
        paid(true);
        WorkPlaceActivity work = app.open(WorkPlaceActivity.class, new Intent());
        View root = work.getWindow().getDecorView();
        assertTrue(app.last("workplaceContacts").contains("page=1"));
        assertNotNull(text(root, "张伟"));
        assertNotNull(text(root, "刘洋"));
        // view() returns a single work_chat button, and the expected toast is the refusal for a
        // person with no usercode. Clicking it must only toast and start nothing.
        view(work, "work_chat").performClick();
        settle(100);
        assertEquals("对方暂未入驻，无法私信", ShadowToast.getTextOfLatestToast());

        // a registered person's 私信 opens their card by IM id (the reply carries no phone)
        tap(rowOf(text(root, "李娜")), "私信");
        app.quiet();
        assertTrue(nextStarted().getComponent().getClassName().contains("Flutter"));
    }

    @Test
    public void theWorkPlacesSearchOffersNoHistoryToClearBeforeThereIsAny() throws Exception {
        // The search screen is reached by tapping 搜索姓名 and then opening the captured intent, so
        // WorkSearchActivity gets whatever extras the real navigation passes.
        tap(app.open(WorkPlaceActivity.class, new Intent()), "搜索姓名");
        WorkSearchActivity search = app.open(WorkSearchActivity.class, nextStarted());
        // nothing searched yet: no history section, so no button to clear it
        assertFalse(view(search, "search_history_clear_history").isShown());
        // nor once words typed and not searched are cleared with ✕
        ((android.widget.EditText) view(search, "search_edit")).setText("张");
        view(search, "search_clear").performClick();
        assertFalse(view(search, "search_history_clear_history").isShown());
    }
}
