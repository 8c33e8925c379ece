package com.brisatia.search;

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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.host.ApiStandIn;
import com.brisatia.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.search.SearchActivity;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Search from the home tab's search bar: tips while typing, results grouped by companies,
 * investors and people, opening a result (investors for paid users only), and the search history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SearchTest {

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

    private List<String> asked(String path) {
        List<String> found = new ArrayList<>();
        synchronized (requests) {
            for (String r : requests) if (r.startsWith(path + " ")) found.add(r);
        }
        return found;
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

    /** Scrolls the results down until the text shows, then taps it. */
    private static void scrollAndTap(Activity activity, String label) throws InterruptedException {
        RecyclerView results = view(activity, "search_result_rv");
        View v = text(results, label);
        for (int i = 0; v == null && i < 20; i++) {
            results.scrollBy(0, 300);
            settle(100);
            v = text(results, label);
        }
        assertNotNull("no '" + label + "' in the results", v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        settle(300);
    }

    private static void search(EditText edit, String words) throws InterruptedException {
        edit.setText(words);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1500);
    }

    @Test
    public void homeSearchBarTipsAndResultsByKind() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent());
        settle(1000);
        view(main, "search_bar_view").performClick();
        Intent started = nextStarted();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());

        SearchActivity search = launch(SearchActivity.class, started);
        settle(1000);
        EditText edit = view(search, "search_edit");
        edit.setText("星河");
        settle(1500);
        assertTrue(asked("getTips").get(0).contains("keywords=星河"));
        ListView tips = view(search, "search_tip");
        assertEquals("星河智能", tips.getItemAtPosition(0));
        tips.performItemClick(tips.getChildAt(0), 0, 0);
        settle(2000);

        assertTrue(asked("searchResult").get(0).contains("keywords=星河智能"));
        assertEquals("星河智能", SPrefUtils.loadHomeSearchHistory(app()));
        View results = view(search, "search_result_rv");
        assertNotNull(text(results, "企业"));
        scrollAndTap(search, "云杉医疗");
        Intent project = nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), project.getComponent().getClassName());
        assertTrue(project.getStringExtra("detail").contains("ticket=yunshanyl"));
    }

    @Test
    public void investorResultsOpenForPaidUsersOnly() throws Exception {
        SearchActivity search = launch(SearchActivity.class, new Intent());
        settle(1000);
        search(view(search, "search_edit"), "人工智能");

        scrollAndTap(search, "青松资本");
        assertNull(nextStarted());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        app().getSharedPreferences("user_pref", 0).edit().putInt("vip_type_id", 1).commit();
        scrollAndTap(search, "青松资本");
        Intent org = nextStarted();
        assertEquals(OrganizationDetailActivity.class.getName(), org.getComponent().getClassName());
        assertTrue(org.getStringExtra("detail").contains("ticket=qingsongcap"));
    }

    @Test
    public void emptyAndOverlongWordsAreRefusedAndRepeatedWordsMoveToTheEndOfHistory() throws Exception {
        SearchActivity search = launch(SearchActivity.class, new Intent());
        settle(1000);
        EditText edit = view(search, "search_edit");

        search(edit, "");
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        search(edit, "星河智能科技有限公司星河智能科技有限公司星河智能科技有限公司星河智能科技有限公司星河智能科技有限公司星");
        assertEquals("最多输入50个字符", ShadowToast.getTextOfLatestToast());
        assertTrue(asked("searchResult").isEmpty());

        search(edit, "星河");
        search(edit, "青松");
        search(edit, "星河");
        assertEquals("青松,星河", SPrefUtils.loadHomeSearchHistory(app()));
        assertEquals(3, asked("searchResult").size());
    }
}
