/*
 * Robolectric tests that open the person-role screen with the intent that company pages build.
 * Each test then checks the request it sends, the header title and the three tab titles, each with
 * a count in brackets. One test follows a company row to the business detail screen. The other
 * makes the server refuse and checks that the loading dialog stays up until that answer, after
 * which every tab shows zero. Both tests share the logged-in TestApp rule and the static helpers
 * that build the intent and read a tab title.
 */
package com.brisatia.account;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisatia.TestApp;
import com.brisatia.common.components.view.LoadingView;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;
import com.brisatia.ui.personrole.PersonRoleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A person's business roles (法人, 股东, 高管), which a company page opens for a person with no page of
 * their own, and the company a role is held in.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonRoleTest {
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /** The intent the company pages build. */
    private static Intent roles() {
        // The title extra becomes the header text asserted below, and uniq_hid is the id that
        // reappears in the expected personRole query.
        return new Intent(app(), PersonRoleActivity.class).putExtra("title", "所有的商业角色").putExtra("uniq_hid", "h3001");
    }

    /**
     * Reads tab i from the first child of person_role_tab, whose children are the tab items, and
     * looks up the title view's id by name at run time. An index past the last tab gives ""
     * instead of throwing, so waitFor can poll before the tabs exist.
     */
    private static String tab(PersonRoleActivity screen, int i) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view(screen, "person_role_tab")).getChildAt(0);
        if (tabs.getChildCount() <= i) return "";
        return ((TextView) tabs.getChildAt(i).findViewById(app().getResources().getIdentifier("tv_tab_title", "id", app().getPackageName())))
                .getText().toString();
    }

    @Test
    public void theRolesAreCountedPerTabAndOpenTheCompany() throws Exception {
        PersonRoleActivity screen = app.open(PersonRoleActivity.class, roles());
        // The counts arrive only with the server's answer, so asserting at once could find no tabs
        // yet.
        waitFor(() -> "股东(2)".equals(tab(screen, 1)));
        assertEquals("version=6.2.4&ptype=qmp_android&uniq_hid=h3001&debug=-1", app.last("personRole"));
        assertEquals("所有的商业角色", text(screen, "include_header_title"));
        assertEquals("法人(1)", tab(screen, 0));
        assertEquals("股东(2)", tab(screen, 1));
        assertEquals("高管(1)", tab(screen, 2));

        View page = screen.getWindow().getDecorView();
        assertNotNull(text(page, "杭州云杉智能科技有限公司"));
        assertNotNull(text(page, "注册资本 1000万人民币"));
        assertNotNull(text(page, "2016.05.12"));
        // The company name is a tap target, and it must start the business detail screen with that
        // company's ticket.
        tap(page, "杭州云杉智能科技有限公司");
        Intent business = nextStarted();
        assertEquals(BusinessDetailActivity.class.getName(), business.getComponent().getClassName());
        assertEquals("b5001", business.getStringExtra("ticket"));
    }

    @Test
    public void theLoadingViewShowsUntilTheAnswerEvenARefusal() throws Exception {
        app.reply("personRole", "{\"status\":9,\"message\":\"系统繁忙\"}");
        // The screen is taken before the answer arrives so the loading dialog can still be seen
        // showing.
        PersonRoleActivity screen = app.controller(PersonRoleActivity.class, roles()).get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingView);
        assertTrue(loading.isShowing());
        // A refused answer still ends loading and builds all three tabs, each with a count of 0.
        waitFor(() -> "法人(0)".equals(tab(screen, 0)));
        assertEquals("法人(0)", tab(screen, 0));
        assertEquals("股东(0)", tab(screen, 1));
        assertEquals("高管(0)", tab(screen, 2));
        assertFalse(loading.isShowing());
        // each empty tab says so
        assertNotNull(text(screen.getWindow().getDecorView(), "暂无数据"));
    }
}
