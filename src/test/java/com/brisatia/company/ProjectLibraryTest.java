package com.brisatia.company;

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

import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.host.ApiStandIn;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.project_librrary.ProjectLibraryActivity;
import com.brisatia.ui.project_librrary.ProjectLibraryFragment;
import com.brisatia.ui.project_librrary.ProjectLibraryPresenterImpl;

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
 * The company library: reached from the discover tab's tools (paid users only), listed with the
 * field / round / area filter panel, and opening a company's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ProjectLibraryTest {

    private MockWebServer server;
    /** "path body" of each request, form values decoded. */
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

    private static void paid(boolean paid) {
        app().getSharedPreferences("user_pref", 0).edit().putInt("vip_type_id", paid ? 1 : 0).commit();
    }

    private String request(String path) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).startsWith(path + " ")) return requests.get(i);
            }
        }
        return null;
    }

    /** The shown text view with exactly this text, under root. */
    private static TextView text(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text as a finger would: on the nearest clickable view under it. */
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
    public void discoverToolOpensTheLibraryForPaidUsersOnly() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent());
        settle(1500);
        ((ViewGroup) view(main, "bottom_navigation")).getChildAt(3).performClick();
        settle(1500);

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
        ProjectLibraryActivity library = launch(ProjectLibraryActivity.class, new Intent());
        settle(1500);
        assertNotNull(text(library.getWindow().getDecorView(), "星河智能"));
        assertTrue(request("productList").contains("sort=13"));

        view(library, "filter_content_header1").performClick();
        settle(500);
        tap(library, "人工智能");
        tap(library, "B轮");
        view(library, "filter_content_sure").performClick();
        settle(1500);
        String asked = request("productList");
        assertTrue(asked, asked.contains("tag=人工智能") && asked.contains("lunci=B轮") && asked.contains("sort=&"));
        assertEquals("人工智能", ((TextView) view(library, "filter_content_header_text1")).getText().toString());
        assertEquals("B轮", ((TextView) view(library, "filter_content_header_text2")).getText().toString());

        tap(library, "星河智能");
        Intent started = nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("detail").contains("ticket=xhzn2016"));
    }

    @Test
    public void areaDropsTheHomeAndAbroadWordsWhenBothAreChosen() throws Exception {
        ProjectLibraryActivity library = launch(ProjectLibraryActivity.class, new Intent());
        settle(1000);
        ProjectLibraryFragment fragment = (ProjectLibraryFragment) library.getSupportFragmentManager()
                .findFragmentById(com.brisatia.R.id.content_frame);
        ProjectLibraryPresenterImpl presenter = new ProjectLibraryPresenterImpl(fragment, DataRepository.getInstance());
        presenter.startReceiveDataEvent();

        presenter.getFirstProduct("", "", "国内|国外");
        settle(100);
        assertTrue(request("productList").contains("region=国外&"));
        presenter.getFirstProduct("", "", "国内|国外|北京");
        settle(100);
        assertTrue(request("productList").contains("region=北京&"));
        presenter.getFirstProduct("", "", "国内|国外|北京|上海");
        settle(100);
        assertTrue(request("productList").contains("region=国外|北京|上海&"));
        presenter.getFirstProduct("", "", "国内|北京");
        settle(100);
        assertTrue(request("productList").contains("region=国内|北京&"));
        presenter.stopReceiveDataEvent();
    }
}
