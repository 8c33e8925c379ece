package com.brisatia.company;

import static com.brisatia.TestApp.api;
import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.loggedIn;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisatia.host.ApiStandIn;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.detail.project.news.ProductNewsActivity;
import com.brisatia.ui.detail.project.track.ProjectTrackActivity;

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
 * A company's detail page as the library opens it: its sections, tracking (paid users only),
 * collecting, and the "all" links to its news and business-news pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ProjectDetailTest {

    private MockWebServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private ProjectDetailActivity detail;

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
        detail = launch(ProjectDetailActivity.class, new Intent().putExtra("detail",
                "http://detail.example/page/detailcom.html?src=magic&ticket=xhzn2016&id=10001"));
        settle(2000);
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

    private List<String> asked(String path) {
        List<String> found = new ArrayList<>();
        synchronized (requests) {
            for (String r : requests) if (r.startsWith(path + " ")) found.add(r);
        }
        return found;
    }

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
    public void pageShowsTheCompanyWithItsOfficeAddress() {
        View root = detail.getWindow().getDecorView();
        assertEquals("星河智能", ((TextView) view(detail, "product_card_name")).getText().toString());
        assertEquals("B轮", ((TextView) view(detail, "product_card_turn")).getText().toString());
        assertNotNull(text(root, "深圳星河智能科技有限公司"));
        // the second batch follows the detail reply
        assertEquals(1, asked("productNews").size());
        assertNotNull(text(root, "办公地址"));
        assertEquals("地址：深圳市南山区科技园南区", ((TextView) view(detail, "detail_contact_address")).getText().toString());
    }

    @Test
    public void trackingIsRefusedUnpaidAndTogglesForPaidUsers() throws Exception {
        View track = view(detail, "detail_navbar_menu_track");
        track.performClick();
        settle(300);
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开通SVIP即可解锁限制"));
        assertTrue(asked("trackProduct").isEmpty());
        ShadowDialog.getLatestDialog().dismiss();

        paid(true);
        Thread.sleep(1000); // the button takes one tap a second
        track.performClick();
        settle(1500);
        Thread.sleep(1000);
        track.performClick();
        settle(1500);
        List<String> tracks = asked("trackProduct");
        assertEquals(2, tracks.size());
        assertTrue(tracks.get(0).contains("ticket=xhzn2016") && tracks.get(0).contains("flag=1"));
        assertTrue(tracks.get(1).contains("flag=2"));
    }

    @Test
    public void collectingSendsTheFlagAndFlipsTheLabel() throws Exception {
        TextView label = view(detail, "bottom_collection_text");
        assertEquals("收藏", label.getText().toString());
        view(detail, "bottom_collection").performClick();
        settle(1500);
        assertEquals("已收藏", label.getText().toString());
        Thread.sleep(1000);
        view(detail, "bottom_collection").performClick();
        settle(1500);
        assertEquals("收藏", label.getText().toString());
        List<String> focus = asked("commonFocus");
        assertTrue(focus.get(0).contains("type=product") && focus.get(0).contains("work_flow=1"));
        assertTrue(focus.get(1).contains("work_flow=0"));
    }

    @Test
    public void allLinksOpenNewsAndBusinessNewsForPaidUsersOnly() throws Exception {
        tap(detail, "全部(5)");
        assertNull(nextStarted());
        ShadowDialog.getLatestDialog().dismiss();

        paid(true);
        tap(detail, "全部(5)");
        Intent news = nextStarted();
        assertEquals(ProductNewsActivity.class.getName(), news.getComponent().getClassName());
        tap(detail, "查看全部");
        Intent track = nextStarted();
        assertEquals(ProjectTrackActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("xhzn2016", track.getStringExtra("ticket"));

        ProductNewsActivity list = launch(ProductNewsActivity.class, news);
        settle(1500);
        assertNotNull(text(list.getWindow().getDecorView(), "星河智能入选年度工业视觉创新企业榜单"));
        assertFalse(asked("productNews").get(asked("productNews").size() - 1).contains("num=3"));
    }
}
