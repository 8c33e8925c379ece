/*
 * Tests the company library by driving it through the TestApp rule with a logged-in user and
 * canned productList replies. One test reaches the library from the discover tab, where unpaid
 * users get the SVIP dialog and paid users get the library. Another applies field and round
 * filters and checks the request and the header labels. A third checks that an incomplete row does
 * not stop the list from showing. The last builds its own presenter on the library's fragment and
 * calls getFirstProduct with raw region strings, checking the region sent for each one.
 */
package com.brisatia.company;

import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.paid;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisatia.TestApp;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.project_librrary.ProjectLibraryActivity;
import com.brisatia.ui.project_librrary.ProjectLibraryFragment;
import com.brisatia.ui.project_librrary.ProjectLibraryPresenterImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The company library: reached from the discover tab's tools (paid users only), listed with the
 * field / round / area filter panel, and opening a company's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ProjectLibraryTest {

    /**
     * Each test gets a logged-in user, and its requests are recorded and answered by this rule.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    @Test
    public void discoverToolOpensTheLibraryForPaidUsersOnly() throws Exception {
        MainActivity main = app.launch(MainActivity.class, new Intent());
        // The bottom navigation's child at index 3 is clicked to reach the discover tab and its
        // tools.
        settle(1500);
        ((ViewGroup) view(main, "bottom_navigation")).getChildAt(3).performClick();
        settle(1500);

        // While unpaid, the tool shows the SVIP dialog and starts no activity.
        tap(main, "项目库");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开通SVIP即可解锁限制"));
        assertNull(nextStarted());

        ShadowDialog.getLatestDialog().dismiss();
        paid(true);
        tap(main, "项目库");
        Intent started = nextStarted();
        assertEquals(ProjectLibraryActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void listFiltersByTheChosenFieldAndOpensTheCompany() throws Exception {
        ProjectLibraryActivity library = app.launch(ProjectLibraryActivity.class, new Intent());
        settle(1500);
        app.quiet();
        assertNotNull(text(library.getWindow().getDecorView(), "星河智能"));
        // The first load asks with sort=13.
        assertTrue(app.last("productList").contains("sort=13"));

        // The first header opens the filter panel. After a field and a round are chosen, the
        // confirm button applies them.
        view(library, "filter_content_header1").performClick();
        settle(500);
        tap(library, "人工智能");
        tap(library, "B轮");
        view(library, "filter_content_sure").performClick();
        settle(1500);
        app.quiet();
        String asked = app.last("productList");
        // The request carries the chosen tag and round and an empty sort value, "sort=&", so the
        // default sort is dropped once a filter is applied.
        assertTrue(asked, asked.contains("tag=人工智能") && asked.contains("lunci=B轮") && asked.contains("sort=&"));
        // The first two headers now show the chosen field and round.
        assertEquals("人工智能", ((TextView) view(library, "filter_content_header_text1")).getText().toString());
        assertEquals("B轮", ((TextView) view(library, "filter_content_header_text2")).getText().toString());

        tap(library, "星河智能");
        Intent started = nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), started.getComponent().getClassName());
        // The row opens the detail page with its own page URL as the "detail" extra.
        assertTrue(started.getStringExtra("detail").contains("ticket=xhzn2016"));
    }

    @Test
    public void aCompanyWithoutLogoOrNameLeavesTheListShowing() throws Exception {
        // One company's name is blanked in the stored reply. The other company in the list must
        // still be shown.
        app.reply("productList", TestApp.read("productList").replace("\"product\": \"星河智能\"", "\"product\": \"\""));
        ProjectLibraryActivity library = app.launch(ProjectLibraryActivity.class, new Intent());
        settle(1500);
        app.quiet();
        assertNotNull(text(library.getWindow().getDecorView(), "云杉医疗"));
    }

    @Test
    public void areaDropsTheHomeAndAbroadWordsWhenBothAreChosen() throws Exception {
        ProjectLibraryActivity library = app.launch(ProjectLibraryActivity.class, new Intent());
        settle(1000);
        ProjectLibraryFragment fragment = (ProjectLibraryFragment) library.getSupportFragmentManager()
                .findFragmentById(com.brisatia.R.id.content_frame);
        // A presenter built here on the library's fragment and the repository singleton lets the
        // test pass region strings straight in. It receives data events only between
        // startReceiveDataEvent and stopReceiveDataEvent.
        ProjectLibraryPresenterImpl presenter = new ProjectLibraryPresenterImpl(fragment, DataRepository.getInstance());
        presenter.startReceiveDataEvent();

        // Each case is checked against the last region value sent, up to the "&" that ends it.
        // "国内|国外" sends only "国外". Adding one city sends just the city. Adding two cities sends
        // "国外|北京|上海", which drops only "国内". "国内|北京", without "国外", is sent unchanged.
        presenter.getFirstProduct("", "", "国内|国外");
        settle(100);
        app.quiet();
        assertTrue(app.last("productList").contains("region=国外&"));
        presenter.getFirstProduct("", "", "国内|国外|北京");
        settle(100);
        app.quiet();
        assertTrue(app.last("productList").contains("region=北京&"));
        presenter.getFirstProduct("", "", "国内|国外|北京|上海");
        settle(100);
        app.quiet();
        assertTrue(app.last("productList").contains("region=国外|北京|上海&"));
        presenter.getFirstProduct("", "", "国内|北京");
        settle(100);
        app.quiet();
        assertTrue(app.last("productList").contains("region=国内|北京&"));
        // Stops the presenter's event handling before the test ends.
        presenter.stopReceiveDataEvent();
    }
}
