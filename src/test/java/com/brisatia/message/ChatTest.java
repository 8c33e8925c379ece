package com.brisatia.message;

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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEventBus;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.UmengInitUtils;
import com.brisatia.host.ApiStandIn;
import com.brisatia.ui.message.MessageActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.lang.reflect.Field;
import java.util.List;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The native chat screen as a push notification opens it: sending text, the peer's details, and
 * the exchange-of-contact request rows with their accept and refuse buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private MockWebServer server;
    /** Replies are held while a screen is being started. */
    private volatile boolean held;
    /** When the API last answered. */
    private volatile long lastAnswer = System.nanoTime();
    private ApiStandIn standIn;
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
        standIn = ApiStandIn.of(server);
        // keeps each request body for the checks, and answers as the stand-in does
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
        // what the app stores from the user's details after login
        SPrefUtils.saveUserCode(app(), "u8800123");
        SPrefUtils.saveUserNickName(app(), "刘洋");
        SPrefUtils.saveUserPhone(app(), "13800138000");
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
        EMClient.getInstance().chatManager().deleteConversation("u1001", true);
    }

    /** A tap on a chat push: the push service hands the message to the app's click handler. */
    private MessageActivity openFromPush(String extraCustom) throws Exception {
        String custom = "{\\\"type\\\":\\\"5\\\",\\\"content_type\\\":\\\"3\\\",\\\"usercode\\\":\\\"u1001\\\",\\\"nickname\\\":\\\"王敏\\\",\\\"icon\\\":\\\"\\\"" + extraCustom + "}";
        UmengInitUtils.reducePush(app(), "{\"body\":{\"title\":\"新消息\",\"text\":\"王敏给您发来消息\",\"custom\":\"" + custom + "\"}}");
        Intent intent = nextStarted();
        assertNotNull(intent);
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        MessageActivity chat = open(MessageActivity.class, intent);
        // the peer's details have come
        waitFor(() -> "ta的主页".equals(((TextView) view(chat, "detail_navbar_text_left")).getText().toString()));
        return chat;
    }

    private static View find(View v, Class<?> type, String text) {
        if (!v.isShown()) return null;
        if (type.isInstance(v) && (text == null || !(v instanceof TextView) || text.equals(((TextView) v).getText().toString()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View onScreen(MessageActivity chat, String text) {
        return find(chat.getWindow().getDecorView(), TextView.class, text);
    }

    /** A user's tap lands on the nearest clickable view under the finger. */
    private static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static List<EMMessage> messages() {
        return EMClient.getInstance().chatManager()
                .getConversation("u1001", EMConversation.EMConversationType.Chat, true).getAllMessages();
    }

    private static EMMessage last() {
        List<EMMessage> all = messages();
        return all.get(all.size() - 1);
    }

    private static String text(EMMessage message) {
        return ((EMTextMessageBody) message.getBody()).getMessage();
    }

    @Test
    public void aChatPushOpensTheChatWhereTypedTextIsSent() throws Exception {
        MessageActivity chat = openFromPush("");
        // the peer's details came from the API
        assertTrue(bodies.toString().contains("getUserInfoByUsercode version=6.2.4&ptype=qmp_android&usercode=u1001"));
        assertEquals("王敏", ((TextView) view(chat, "detail_navbar_title")).getText().toString());
        assertEquals("ta的主页", ((TextView) view(chat, "detail_navbar_text_left")).getText().toString());

        EditText input = (EditText) find(view(chat, "input_menu"), EditText.class, null);
        input.setText("您好，想了解贵司本轮融资计划");
        tap(onScreen(chat, "发送"));
        quiet();

        EMMessage sent = last();
        assertEquals("您好，想了解贵司本轮融资计划", text(sent));
        assertEquals(EMMessage.Direct.SEND, sent.direct());
        assertEquals("u1001", sent.getTo());
        assertEquals("刘洋", sent.getStringAttribute("userNick", ""));
        assertEquals("王敏", sent.getStringAttribute("otherNick", ""));
        assertNotNull(onScreen(chat, "您好，想了解贵司本轮融资计划"));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void acceptingAPhoneExchangeRequestAnswersWithOwnPhone() throws Exception {
        MessageActivity chat = openFromPush(",\\\"apply_id\\\":\\\"ap6001\\\",\\\"apply_type\\\":\\\"1\\\"");
        // the request from the push is shown as the peer's row with two buttons
        assertNotNull(onScreen(chat, "王敏申请和您交换手机号"));
        tap(onScreen(chat, "同意"));
        waitFor(() -> "exphone2".equals(last().getStringAttribute("type", "")));

        assertTrue(bodies.toString().contains("handleContactRequest version=6.2.4&ptype=qmp_android&apply_id=ap6001&status=3"));
        EMMessage answer = last();
        assertEquals("您已同意与对方交换手机号", text(answer));
        assertEquals("exphone2", answer.getStringAttribute("type", ""));
        assertEquals("13800138000", answer.getStringAttribute("phone", ""));
        // the user scrolls back up to the request
        ((ListView) find(view(chat, "message_list"), ListView.class, null)).setSelection(0);
        settle(300);
        assertNotNull(onScreen(chat, "已同意"));
        assertNull(onScreen(chat, "拒绝"));
    }

    @Test
    public void refusingAWechatExchangeRequestSaysSo() throws Exception {
        MessageActivity chat = openFromPush(",\\\"apply_id\\\":\\\"ap6002\\\",\\\"apply_type\\\":\\\"2\\\"");
        assertNotNull(onScreen(chat, "王敏申请和您交换微信"));
        tap(onScreen(chat, "拒绝"));
        waitFor(() -> "exwechat4".equals(last().getStringAttribute("type", "")));

        assertTrue(bodies.toString().contains("handleContactRequest version=6.2.4&ptype=qmp_android&apply_id=ap6002&status=2"));
        assertEquals("您已拒绝与对方交换微信号", text(last()));
        assertEquals("exwechat4", last().getStringAttribute("type", ""));
        ((ListView) find(view(chat, "message_list"), ListView.class, null)).setSelection(0);
        settle(300);
        assertNotNull(onScreen(chat, "已拒绝"));
    }

    @Test
    public void aFailedAnswerToARequestLeavesItOpen() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                while (held) {
                    Thread.sleep(5);
                }
                lastAnswer = System.nanoTime();
                if (request.getPath().endsWith("handleContactRequest")) {
                    return new MockResponse().setBody("{\"status\":1,\"message\":\"申请已过期\"}");
                }
                return standIn.dispatch(request);
            }
        });
        MessageActivity chat = openFromPush(",\\\"apply_id\\\":\\\"ap6003\\\",\\\"apply_type\\\":\\\"1\\\"");
        tap(onScreen(chat, "同意"));
        waitFor(() -> "交换申请处理失败、请重试".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("交换申请处理失败、请重试", ShadowToast.getTextOfLatestToast());
        assertNotNull(onScreen(chat, "拒绝"));
        assertNotNull(onScreen(chat, "同意"));
    }

    @Test
    public void thePhoneButtonSendsOwnPhoneOrAsksForItFirst() throws Exception {
        MessageActivity chat = openFromPush("");
        tap(onScreen(chat, "发手机号"));
        settle(300);
        assertEquals("13800138000", text(last()));

        SPrefUtils.saveUserPhone(app(), "");
        int before = messages().size();
        tap(onScreen(chat, "发手机号"));
        settle(300);
        assertEquals(before, messages().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
