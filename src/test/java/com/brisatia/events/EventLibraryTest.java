/*
 * Exercises the financing events library under Robolectric as a logged-in user. One test starts
 * from the main screen's fourth bottom tab: an unpaid tap on either discover entry only shows a
 * dialog, and once paid, the two entries start the library with position 0 or 1. The other test
 * launches the library on the home tab and checks the region, field and round values in each
 * financingFilter request as tabs and filters change, then follows a row to its company page.
 */
package com.brisatia.events;

import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.brisatia.TestApp;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.events.EventLibraryActivity;
import com.brisatia.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The financing events library: reached from the discover tab (paid users only), its home and
 * abroad tabs, the field / round filter and opening an event's company.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class EventLibraryTest {

    /**
     * A new TestApp per test method, signed in; paid is off until a test sets it.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    @Test
    public void discoverOpensTheHomeAndAbroadTabsForPaidUsersOnly() throws Exception {
        MainActivity main = app.launch(MainActivity.class, new Intent());
        // settle(1500) gives the main page time to build its tabs before the bottom bar is used.
        settle(1500);
        ((ViewGroup) view(main, "bottom_navigation")).getChildAt(3).performClick();
        settle(1500);
        // Unpaid, the tap shows a dialog and starts no activity; the dialog is dismissed so the
        // next tap's result is not hidden behind it.
        view(main, "discover_group_in_country_all").performClick();
        settle(300);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted());
        ShadowDialog.getLatestDialog().dismiss();

        // Once paid, the same entry starts the library; the position extra picks the home tab (0)
        // or the abroad tab (1).
        TestApp.paid(true);
        view(main, "discover_group_in_country_all").performClick();
        Intent home = nextStarted();
        assertEquals(EventLibraryActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("event_library_position", -1));
        settle(300);
        view(main, "discover_group_out_country_all").performClick();
        assertEquals(1, nextStarted().getIntExtra("event_library_position", -1));
    }

    @Test
    public void libraryListsFiltersAndOpensTheCompany() throws Exception {
        // Position 0 opens on the home tab, so the first request asks for region 国内.
        EventLibraryActivity events = app.launch(EventLibraryActivity.class, new Intent().putExtra("event_library_position", 0));
        settle(1500);
        app.quiet();
        assertTrue(app.last("financingFilter").contains("region=国内&"));
        View root = events.getWindow().getDecorView();
        assertNotNull(text(root, "近30天共披露融资事件4起"));
        // date, round, amount and investors on one line
        assertNotNull(text(root, "24.04.18  B轮  2亿人民币  青松资本"));
        // the list fills the page below the tabs, not only its top half
        assertTrue(view(events, "smart_refresh_layout").getHeight() > root.getHeight() / 2);

        // 定制 opens the filter panel; the field and round picked there go out together in one
        // request, and the region is kept.
        tap(events, "定制");
        settle(500);
        tap(events, "人工智能");
        tap(events, "B轮");
        view(events, "filter_content_sure").performClick();
        settle(1500);
        String asked = app.last("financingFilter");
        assertTrue(asked, asked.contains("tag=人工智能&") && asked.contains("jieduan=B轮&") && asked.contains("region=国内&"));

        // Switching to the abroad tab sends a new request with region 国外.
        tap(events, "海外融资");
        settle(1500);
        app.quiet();
        assertTrue(app.last("financingFilter").contains("region=国外&"));

        // A row opens the project page with a detail link carrying the company's ticket.
        tap(events, "云杉医疗");
        Intent started = nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("detail").contains("ticket=yunshanyl"));
    }
}
