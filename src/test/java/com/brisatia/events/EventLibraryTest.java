package com.brisatia.events;

import static com.brisatia.TestApp.api;
import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.loggedIn;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.host.ApiStandIn;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.events.EventLibraryActivity;
import com.brisatia.ui.main.MainActivity;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The financing events library: reached from the discover tab (paid users only), its home and
 * abroad tabs, the field / round filter and opening an event's company.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class EventLibraryTest {

    private MockWebServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = api();
        ApiStandIn standIn = ApiStandIn.of(server);
        // replies take a phone network's time, so they arrive after the screen starts listening
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getPath().substring(1) + " "
                        + URLDecoder.decode(request.getBody().clone().readString(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                return standIn.dispatch(request).setHeadersDelay(300, TimeUnit.MILLISECONDS);
            }
        });
        loggedIn();
        // the app keeps one preferences object for the process; each test starts a new
        // application, so the kept one (and its editor) would belong to an earlier test
        java.lang.reflect.Field kept = SharedPreferencesData.class.getDeclaredField("sharedPreferencesData");
        kept.setAccessible(true);
        kept.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        // the screens close, so their presenters stop listening before the next test
        for (ActivityController<? extends Activity> screen : opened) screen.pause().stop().destroy();
        server.shutdown();
        settle(100);
    }

    /** Starts the screen as TestApp.launch does, and keeps it to close after the test. */
    private <T extends Activity> T launch(Class<T> activity, Intent intent) throws InterruptedException {
        ActivityController<T> screen = Robolectric.buildActivity(activity, intent).setup().visible();
        opened.add(screen);
        settle(500);
        return screen.get();
    }

    private String last(String path) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).startsWith(path + " ")) return requests.get(i);
            }
        }
        return null;
    }

    private static TextView text(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void tap(Activity activity, String label) throws InterruptedException {
        View v = text(activity.getWindow().getDecorView(), label);
        for (int i = 0; v == null && i < 30; i++) {
            settle(100);
            v = text(activity.getWindow().getDecorView(), label);
        }
        assertNotNull("no '" + label + "' on screen", v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        settle(300);
    }

    @Test
    public void discoverOpensTheHomeAndAbroadTabsForPaidUsersOnly() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent());
        settle(1500);
        ((ViewGroup) view(main, "bottom_navigation")).getChildAt(3).performClick();
        settle(1500);
        view(main, "discover_group_in_country_all").performClick();
        settle(300);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted());
        ShadowDialog.getLatestDialog().dismiss();

        app().getSharedPreferences("user_pref", 0).edit().putInt("vip_type_id", 1).commit();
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
        EventLibraryActivity events = launch(EventLibraryActivity.class, new Intent().putExtra("event_library_position", 0));
        settle(1500);
        assertTrue(last("financingFilter").contains("region=国内&"));
        View root = events.getWindow().getDecorView();
        assertNotNull(text(root, "近30天共披露融资事件4起"));
        // date, round, amount and investors on one line
        assertNotNull(text(root, "24.04.18  B轮  2亿人民币  青松资本"));

        tap(events, "定制");
        settle(500);
        tap(events, "人工智能");
        tap(events, "B轮");
        view(events, "filter_content_sure").performClick();
        settle(1500);
        String asked = last("financingFilter");
        assertTrue(asked, asked.contains("tag=人工智能&") && asked.contains("jieduan=B轮&") && asked.contains("region=国内&"));

        tap(events, "海外融资");
        settle(1500);
        assertTrue(last("financingFilter").contains("region=国外&"));

        tap(events, "云杉医疗");
        Intent started = nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("detail").contains("ticket=yunshanyl"));
    }
}
