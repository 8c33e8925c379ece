package com.brisatia.mine;

import static com.brisatia.TestApp.api;
import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.loggedIn;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEventBus;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.host.ApiStandIn;
import com.brisatia.ui.edit_input.EditInputActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.mine_collection.MineCollectionActivity;
import com.brisatia.ui.mine_data.MineDataActivity;
import com.brisatia.ui.user_info.UserInfoActivity;
import com.brisatia.ui.user_info.UserInfoEditInputActivity;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowToast;

/**
 * The "me" tab as the user reaches it from the main screen: the header with the user's details,
 * the user info and card fields with their editors, and the collections.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private MockWebServer server;
    /** Replies are held while a screen is being started. */
    private volatile boolean held;
    /** When the API last answered. */
    private volatile long lastAnswer = System.nanoTime();
    private final StringBuilder bodies = new StringBuilder();

    /**
     * The app's event buses are static and outlive a test. The test runner drops the main-looper
     * turn a bus may still be waiting for when a test ends, and that bus then delivers nothing
     * again; each test starts and leaves with new ones.
     */
    private static void freshEventBuses() throws Exception {
        for (Class<?> bus : new Class<?>[]{DataNotifyEventBus.class, AppEventBus.class}) {
            Field instance = bus.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Before
    public void setUp() throws Exception {
        freshEventBuses();
        server = api();
        ApiStandIn standIn = ApiStandIn.of(server);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                bodies.append(request.getPath()).append(' ').append(request.getBody().clone().readUtf8()).append('\n');
                // the screens ask while they are created and listen from onResume: replies wait
                // until the screen is up, as they would over a network
                while (held) {
                    Thread.sleep(5);
                }
                lastAnswer = System.nanoTime();
                return standIn.dispatch(request);
            }
        });
        loggedIn();
    }

    /** Runs the main looper until the API has been quiet for a while, so the replies asked for are in. */
    private void quiet() throws InterruptedException {
        long end = System.nanoTime() + 15_000_000_000L;
        do {
            settle(50);
        } while (System.nanoTime() < end && System.nanoTime() - lastAnswer < 600_000_000L);
        settle(100);
    }

    /** Runs the main looper until the user can see what a reply brings (at most 15 s). */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        for (long end = System.nanoTime() + 15_000_000_000L; !shown.getAsBoolean() && System.nanoTime() < end; ) {
            settle(50);
        }
    }

    /** Starts the activity as Android does, then lets the replies it asked for arrive. */
    private <T extends Activity> T open(Class<T> activity, Intent intent) throws Exception {
        held = true;
        T started = Robolectric.buildActivity(activity, intent).setup().visible().get();
        held = false;
        quiet();
        return started;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        freshEventBuses();
    }

    private static String text(Activity activity, String id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A user's tap lands on the nearest clickable view under the finger. */
    private static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Runs an editor the screen opened and hands its result back, as Android does. */
    private void typeInEditor(Activity caller, Intent started, Class<? extends Activity> editor, String value) throws Exception {
        Activity edit = open(editor, started);
        ((EditText) view(edit, "edit_inform_edit")).setText(value);
        view(edit, "include_header_right_text").performClick();
        waitFor(edit::isFinishing);
        assertTrue(edit.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        quiet();
    }

    @Test
    public void theMeTabShowsTheUserAndKeepsTheirDetails() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        quiet();
        ((ViewGroup) view(main, "bottom_navigation")).getChildAt(5).performClick();
        quiet();
        waitFor(() -> "领取SVIP会员尊享服务".equals(text(main, "to_vip_content")) && "刘洋".equals(text(main, "mine_nickname")));
        assertEquals("刘洋", text(main, "mine_nickname"));
        assertEquals("13800138000", text(main, "mine_phone"));
        // not a member: the header offers the membership instead of an expiry date
        assertEquals("领取SVIP会员尊享服务", text(main, "to_vip_content"));
        assertFalse(SPrefUtils.isPayedUser(app()));
        assertEquals("u8800123", SPrefUtils.loadUserCode(app()));
        assertEquals("远山创投", SPrefUtils.loadUserCompany(app()));

        view(main, "mine_user").performClick();
        assertEquals(UserInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(withText(main.getWindow().getDecorView(), "我的收藏"));
        assertEquals(MineCollectionActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(withText(main.getWindow().getDecorView(), "合作网络"));
        quiet();
        assertEquals(MineDataActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void editingOneUserInfoFieldSavesItWithTheOthersAsShown() throws Exception {
        UserInfoActivity info = open(UserInfoActivity.class, new Intent());
        waitFor(() -> "远山创投".equals(text(info, "user_info_company")));
        assertEquals("远山创投", text(info, "user_info_company"));

        view(info, "inform_company_content").performClick();
        Intent started = nextStarted();
        assertEquals(UserInfoEditInputActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("远山创投", started.getStringExtra("edit_input_value"));
        typeInEditor(info, started, UserInfoEditInputActivity.class, "远山资本");
        waitFor(() -> bodies.toString().contains("User/api_UpdateUserNewCardV3"));

        String saved = bodies.toString();
        assertTrue(saved, saved.contains("User/api_UpdateUserNewCardV3 version=6.2.4&ptype=qmp_android"
                + "&nickname=%E5%88%98%E6%B4%8B" // 刘洋
                + "&identity_title=%E5%85%B3%E6%B3%A8%E4%BA%BA%E5%B7%A5%E6%99%BA%E8%83%BD%E4%B8%8E%E5%8C%BB%E7%96%97%E5%81%A5%E5%BA%B7%E6%97%A9%E6%9C%9F%E6%8A%95%E8%B5%84"
                + "&company=%E8%BF%9C%E5%B1%B1%E8%B5%84%E6%9C%AC" // 远山资本
                + "&position=%E6%8A%95%E8%B5%84%E7%BB%8F%E7%90%86"));
    }

    @Test
    public void anEmptyValueIsNotSaved() throws Exception {
        Intent intent = new Intent(app(), UserInfoEditInputActivity.class)
                .putExtra("edit_input_title", "姓名").putExtra("edit_input_value", "刘洋").putExtra("edit_input_type", "nickname");
        Activity edit = open(UserInfoEditInputActivity.class, intent);
        assertEquals("刘洋", text(edit, "edit_inform_edit"));
        ((EditText) view(edit, "edit_inform_edit")).setText("");
        view(edit, "include_header_right_text").performClick();
        settle(300);
        assertEquals("请输入有效内容", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void cardContactsAreShownAndAnEditedWechatIsSaved() throws Exception {
        MineDataActivity data = open(MineDataActivity.class, new Intent());
        waitFor(() -> "liuyang_vc".equals(text(data, "inform_wechat")));
        quiet();
        assertEquals("liuyang_vc", text(data, "inform_wechat"));
        assertEquals("北京远山创业投资管理有限公司", text(data, "ll_identity_mine_full_company_text"));

        int reads = count(bodies.toString(), "OneId/api_getUserAttribute_v2_apiv6");
        view(data, "inform_wechat_content").performClick();
        Intent started = nextStarted();
        assertEquals(EditInputActivity.class.getName(), started.getComponent().getClassName());
        typeInEditor(data, started, EditInputActivity.class, "liuyang_2024");
        waitFor(() -> count(bodies.toString(), "OneId/api_getUserAttribute_v2_apiv6") > reads);

        assertTrue(bodies.toString().contains("OneId/api_saveUserAttribute_v2 version=6.2.4&ptype=qmp_android"
                + "&data=%7B%22field_map%22%3A%7B%22contact_wechat%22%3A%22liuyang_2024%22%7D%7D"));
        // the card is read again after the edit
        assertTrue(count(bodies.toString(), "OneId/api_getUserAttribute_v2_apiv6") > reads);
    }

    private static int count(String s, String part) {
        int n = 0;
        for (int i = s.indexOf(part); i >= 0; i = s.indexOf(part, i + 1)) n++;
        return n;
    }

    @Test
    public void followedPeopleAreListedAndCanBeUnfollowed() throws Exception {
        MineCollectionActivity collection = open(MineCollectionActivity.class, new Intent());
        View page = collection.getWindow().getDecorView();
        waitFor(() -> withText(page, "李娜") != null);
        assertNotNull(withText(page, "张伟"));
        assertNotNull(withText(page, "李娜"));

        RecyclerView list = (RecyclerView) withText(page, "张伟").getParent().getParent();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(
                app().getResources().getIdentifier("discover_child_item_focus", "id", app().getPackageName())).performClick();
        waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // 0 takes the followed person off the list of follows
        assertTrue(bodies.toString().contains("commonFocus version=6.2.4&ptype=qmp_android"
                + "&project=%E5%BC%A0%E4%BC%9F&type=person&work_flow=0&ticket=t30001&follow_id=f9001"));
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
    }
}
