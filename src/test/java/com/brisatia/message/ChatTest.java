/*
 * Tests the chat screen reached from a tapped chat push. setUp stores the own user's code, name
 * and phone, and the u1001 conversation is deleted after each test. openFromPush feeds a push
 * payload to UmengInitUtils.reducePush, checks that the started intent targets MessageActivity,
 * opens it, and waits until the peer's details show. Extra fields appended to the payload carry a
 * contact-exchange request. Checks read both the visible views, through the find and onScreen tree
 * search, and the stored conversation, through messages and last, alongside the API requests that
 * TestApp records.
 */
package com.brisatia.message;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.TestApp;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.UmengInitUtils;
import com.brisatia.ui.message.MessageActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The native chat screen as a push notification opens it: sending text (within the day's free chats
 * and the unanswered-message limit for someone who is no friend), the peer's details, and
 * the exchange-of-contact request rows with their accept and refuse buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    @Before
    public void setUp() throws Exception {
        // what the app stores from the user's details after login
        SPrefUtils.saveUserCode(app(), "u8800123");
        // The saved phone is what an accepted phone exchange and the 发手机号 button send.
        SPrefUtils.saveUserNickName(app(), "刘洋");
        SPrefUtils.saveUserPhone(app(), "13800138000");
    }

    @After
    public void tearDown() throws Exception {
        EMClient.getInstance().chatManager().deleteConversation("u1001", true);
    }

    /** A tap on a chat push: the push service hands the message to the app's click handler. */
    private MessageActivity openFromPush(String extraCustom) throws Exception {
        // extraCustom is inserted before the closing brace, so it must start with a comma and use
        // the same double-escaped quotes as custom.
        String custom = "{\\\"type\\\":\\\"5\\\",\\\"content_type\\\":\\\"3\\\",\\\"usercode\\\":\\\"u1001\\\",\\\"nickname\\\":\\\"王敏\\\",\\\"icon\\\":\\\"\\\"" + extraCustom + "}";
        UmengInitUtils.reducePush(app(), "{\"body\":{\"title\":\"新消息\",\"text\":\"王敏给您发来消息\",\"custom\":\"" + custom + "\"}}");
        Intent intent = nextStarted();
        // Fails early if reducePush started no activity.
        assertNotNull(intent);
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        MessageActivity chat = app.open(MessageActivity.class, intent);
        // the peer's details have come
        waitFor(() -> "ta的主页".equals(((TextView) view(chat, "detail_navbar_text_left")).getText().toString()));
        return chat;
    }

    private static View find(View v, Class<?> type, String text) {
        // Once a view is not shown, its whole subtree is skipped, because no child of a hidden
        // view reports itself shown.
        if (!v.isShown()) return null;
        // The text filter applies only to TextViews: a non-TextView of the wanted type matches
        // whatever the text. The search is depth-first and returns the first match.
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
        // Finds a visible TextView whose whole text equals the given string.
        return find(chat.getWindow().getDecorView(), TextView.class, text);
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
        // Only for text messages. Another body type would throw a ClassCastException.
        return ((EMTextMessageBody) message.getBody()).getMessage();
    }

    @Test
    public void aChatPushOpensTheChatWhereTypedTextIsSent() throws Exception {
        MessageActivity chat = openFromPush("");
        // the peer's details came from the API
        assertTrue(app.log().contains("getUserInfoByUsercode version=6.2.4&ptype=qmp_android&usercode=u1001"));
        assertEquals("王敏", ((TextView) view(chat, "detail_navbar_title")).getText().toString());
        assertEquals("ta的主页", ((TextView) view(chat, "detail_navbar_text_left")).getText().toString());

        // The input is the first shown EditText under input_menu.
        EditText input = (EditText) find(view(chat, "input_menu"), EditText.class, null);
        input.setText("您好，想了解贵司本轮融资计划");
        // 发送 shows once there is text, laid out in the next frame
        settle(100);
        tap(onScreen(chat, "发送"));
        app.quiet();

        // the first words to someone who is no friend use up one of the day's free chats, once confirmed
        assertTrue(app.last("getVisitNum").contains("visit=contactuser&usercode=u1001"));
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("今日还可与5人聊天", prompt.getContentView().getText().toString());
        assertTrue(messages().isEmpty());
        // Confirming sends contactUser and then the message itself.
        prompt.getActionButton(DialogAction.POSITIVE).performClick();
        app.quiet();
        assertTrue(app.last("contactUser").contains("usercode=u1001"));

        EMMessage sent = last();
        assertEquals("您好，想了解贵司本轮融资计划", text(sent));
        assertEquals(EMMessage.Direct.SEND, sent.direct());
        assertEquals("u1001", sent.getTo());
        // The sent message carries both nicknames as attributes: the own nickname comes from the
        // saved one, and the peer's from the loaded details.
        assertEquals("刘洋", sent.getStringAttribute("userNick", ""));
        assertEquals("王敏", sent.getStringAttribute("otherNick", ""));
        assertNotNull(onScreen(chat, "您好，想了解贵司本轮融资计划"));
        // The input is cleared after a send.
        assertEquals("", input.getText().toString());

        // three own messages without an answer: the fourth waits for the peer
        for (String words : new String[]{"第二句", "第三句", "第四句"}) {
            // With the first message already sent, 第二句 and 第三句 go through. 第四句 would be a fourth
            // unanswered message, so it is held, which leaves 1 + 2 = 3 stored.
            input.setText(words);
            settle(100);
            tap(onScreen(chat, "发送"));
            settle(300);
        }
        assertEquals(3, messages().size());
        assertEquals("非好友关系，等待对方回复后才能继续沟通", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
    }

    @Test
    public void acceptingAPhoneExchangeRequestAnswersWithOwnPhone() throws Exception {
        MessageActivity chat = openFromPush(",\\\"apply_id\\\":\\\"ap6001\\\",\\\"apply_type\\\":\\\"1\\\"");
        // the request from the push is shown as the peer's row with two buttons
        assertNotNull(onScreen(chat, "王敏申请和您交换手机号"));
        // apply_id ap6001 with apply_type 1 shows as the peer's phone-exchange row with 同意 and 拒绝.
        tap(onScreen(chat, "同意"));
        // The answer is sent after the request to the server returns, so the test waits for a
        // stored message of type exphone2.
        waitFor(() -> "exphone2".equals(last().getStringAttribute("type", "")));

        // Accepting sends status=3 for this apply_id.
        assertTrue(app.log().contains("handleContactRequest version=6.2.4&ptype=qmp_android&apply_id=ap6001&status=3"));
        EMMessage answer = last();
        assertEquals("您已同意与对方交换手机号", text(answer));
        assertEquals("exphone2", answer.getStringAttribute("type", ""));
        // The answer carries the saved phone as an attribute.
        assertEquals("13800138000", answer.getStringAttribute("phone", ""));
        // the user scrolls back up to the request
        ((ListView) find(view(chat, "message_list"), ListView.class, null)).setSelection(0);
        // The answer is appended at the bottom, so the list is moved to its first row to check the
        // request row. There it must read 已同意, with no 拒绝 left.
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

        // Refusing sends status=2 and answers with an exwechat4 message.
        assertTrue(app.log().contains("handleContactRequest version=6.2.4&ptype=qmp_android&apply_id=ap6002&status=2"));
        assertEquals("您已拒绝与对方交换微信号", text(last()));
        assertEquals("exwechat4", last().getStringAttribute("type", ""));
        ((ListView) find(view(chat, "message_list"), ListView.class, null)).setSelection(0);
        // Back at the first row, the request now reads 已拒绝.
        settle(300);
        assertNotNull(onScreen(chat, "已拒绝"));
    }

    @Test
    public void aFailedAnswerToARequestLeavesItOpen() throws Exception {
        // A reply with status 1 makes the answer fail.
        app.reply("handleContactRequest", "{\"status\":1,\"message\":\"申请已过期\"}");
        MessageActivity chat = openFromPush(",\\\"apply_id\\\":\\\"ap6003\\\",\\\"apply_type\\\":\\\"1\\\"");
        tap(onScreen(chat, "同意"));
        waitFor(() -> "交换申请处理失败、请重试".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("交换申请处理失败、请重试", ShadowToast.getTextOfLatestToast());
        // After the failure toast, both buttons are still on the row.
        assertNotNull(onScreen(chat, "拒绝"));
        assertNotNull(onScreen(chat, "同意"));
    }

    @Test
    public void thePhoneButtonSendsOwnPhoneOrAsksForItFirst() throws Exception {
        MessageActivity chat = openFromPush("");
        tap(onScreen(chat, "发手机号"));
        settle(300);
        // With a saved phone, the button sends the phone number as a text message.
        assertEquals("13800138000", text(last()));

        SPrefUtils.saveUserPhone(app(), "");
        // Counts the stored messages before the second tap. With an empty saved phone, that tap
        // must add none and must show a dialog instead.
        int before = messages().size();
        tap(onScreen(chat, "发手机号"));
        settle(300);
        assertEquals(before, messages().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
