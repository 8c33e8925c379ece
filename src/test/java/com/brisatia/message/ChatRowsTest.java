/*
 * Tests chat rows other than plain typed text. The chat is opened the way a tapped push opens it,
 * and the test then acts as the peer through the chat SDK's client. setUp stores the own user's
 * code, name, company, position and person id, which the sent card and its row use. fromPeer
 * stores a message in the u1001 conversation and then calls the chat manager's registered
 * listeners directly, so the screen reacts as it would to a live arrival. last reads the newest
 * stored message to check what the screen sent. tearDown deletes the conversation so each test
 * starts with none.
 */
package com.brisatia.message;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brisatia.TestApp;
import com.brisatia.host.MediaStoreStandIn;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.UmengInitUtils;
import com.brisatia.ui.message.MessageActivity;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The chat beyond typed text: a message from the peer arrives and shows, the own business card is
 * sent from the "+" menu, a photo from the album is sent, and a card, a business plan, a job or a
 * tip the peer sends shows as its own row, the plan opening in the PDF viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRowsTest {

    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    @Before
    public void setUp() {
        // Own details for the card sent from the "+" menu. Its row shows the company and the
        // position joined by a space.
        SPrefUtils.saveUserCode(app(), "u8800123");
        SPrefUtils.saveUserNickName(app(), "刘洋");
        SPrefUtils.saveUserCompany(app(), "青松资本");
        SPrefUtils.saveUserPosition(app(), "投资经理");
        SPrefUtils.savePersonId(app(), "p30005");
    }

    @After
    public void tearDown() {
        // Deletes the u1001 conversation together with its stored messages.
        EMClient.getInstance().chatManager().deleteConversation("u1001", true);
    }

    /**
     * The wait for the ta的主页 label ensures the peer's details have loaded before any row is sent
     * or shown.
     */
    private MessageActivity openChat() throws Exception {
        // The custom JSON is escaped twice: once for the Java string, and once because it sits as
        // a string value inside the outer push body.
        String custom = "{\\\"type\\\":\\\"5\\\",\\\"content_type\\\":\\\"3\\\",\\\"usercode\\\":\\\"u1001\\\",\\\"nickname\\\":\\\"王敏\\\",\\\"icon\\\":\\\"\\\"}";
        // reducePush handles the push as a tap, which starts the chat screen that nextStarted then
        // returns.
        UmengInitUtils.reducePush(app(), "{\"body\":{\"title\":\"新消息\",\"text\":\"王敏给您发来消息\",\"custom\":\"" + custom + "\"}}");
        MessageActivity chat = app.open(MessageActivity.class, nextStarted());
        waitFor(() -> "ta的主页".equals(((TextView) view(chat, "detail_navbar_text_left")).getText().toString()));
        return chat;
    }

    /** What the chat server does when the peer sends: the message lands in the conversation and the listeners hear of it. */
    @SuppressWarnings("unchecked")
    private static void fromPeer(EMMessage message) throws Exception {
        // The sender and chat type make the message belong to the u1001 one-to-one chat.
        message.setFrom("u1001");
        message.setChatType(EMMessage.ChatType.Chat);
        // The message is appended to the stored conversation first, so a listener that reloads the
        // conversation finds it there.
        EMClient.getInstance().chatManager().getConversation("u1001", EMConversation.EMConversationType.Chat, true).appendMessage(message);
        // The listener list is read by reflection from a field named messageListeners.
        // getDeclaredField looks only on the manager's runtime class, so if that field is renamed
        // or sits in a superclass, this throws NoSuchFieldException.
        Field field = EMClient.getInstance().chatManager().getClass().getDeclaredField("messageListeners");
        field.setAccessible(true);
        for (EMMessageListener listener : (List<EMMessageListener>) field.get(EMClient.getInstance().chatManager())) {
            // Each listener hears of the message in a one-element list.
            listener.onMessageReceived(Collections.singletonList(message));
        }
        settle(300);
    }

    private static EMMessage peerText(String content, String type) {
        // Builds a received text message. A null type leaves the "type" attribute unset, which
        // gives a plain text row.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        if (type != null) message.setAttribute("type", type);
        return message;
    }

    private static EMMessage last() {
        List<EMMessage> all = EMClient.getInstance().chatManager()
                .getConversation("u1001", EMConversation.EMConversationType.Chat, true).getAllMessages();
        // Returns the newest stored message. It throws if the conversation is empty.
        return all.get(all.size() - 1);
    }

    @Test
    public void aMessageFromThePeerShowsAndIsRead() throws Exception {
        MessageActivity chat = openChat();
        EMMessage message = peerText("您好，我们这周可以约个时间详细聊", null);
        fromPeer(message);
        assertNotNull(text(chat.getWindow().getDecorView(), "您好，我们这周可以约个时间详细聊"));
        // The open chat marks the arrived message as read.
        assertFalse(message.isUnread());
    }

    @Test
    public void theOwnCardIsSentFromThePlusMenu() throws Exception {
        MessageActivity chat = openChat();
        View root = chat.getWindow().getDecorView();
        // "+" opens the menu, and 个人名片 sends the own card to u1001 without a confirmation step.
        tap(root, "+");
        tap(root, "个人名片");
        EMMessage card = last();
        assertEquals("personCard", card.getStringAttribute("type", ""));
        assertEquals("u1001", card.getTo());
        // The card's personInfo is built from the saved details, so person_name is the saved
        // nickname.
        JSONObject info = card.getJSONObjectAttribute("personInfo");
        assertEquals("刘洋", info.getString("person_name"));
        assertNotNull(text(root, "青松资本 投资经理"));
    }

    @Test
    public void aPeersCardBusinessPlanJobAndTipShowAsTheirRows() throws Exception {
        MessageActivity chat = openChat();
        View root = chat.getWindow().getDecorView();
        EMMessage card = peerText("个人名片", "personCard");
        card.setAttribute("personInfo", new JSONObject("{\"person_name\":\"王敏\",\"person_company\":\"星河智能\",\"person_zhiwei\":\"融资负责人\"}"));
        fromPeer(card);
        // The peer's card row shows its company and title joined by a space.
        assertNotNull(text(root, "星河智能 融资负责人"));

        EMMessage bp = peerText("商业计划书", "sendbp");
        bp.setAttribute("bpname", "星河智能B轮商业计划书");
        bp.setAttribute("bpurl", "http://bp.example/xhzn/b-round.pdf");
        fromPeer(bp);
        assertNotNull(text(root, "星河智能B轮商业计划书"));
        // 查看 on the plan row opens the PDF viewer with bpurl passed as pdf_url. The viewer is
        // checked only by its class-name suffix.
        tap(root, "查看");
        Intent pdf = nextStarted();
        assertTrue(pdf.getComponent().getClassName().endsWith("PdfActivity"));
        assertEquals("http://bp.example/xhzn/b-round.pdf", pdf.getStringExtra("pdf_url"));

        EMMessage job = peerText("职位信息", "recruitment");
        job.setAttribute("jobInfo", new JSONObject("{\"detail_info\":{\"position_name\":\"视觉算法工程师\",\"city\":\"深圳\","
                + "\"time\":\"04-10\",\"working_year\":\"3-5年\",\"icon\":\"\",\"agency_name\":\"星河智能\"}}"));
        // jobInfo nests the job under detail_info. The row shows the position name and city joined
        // by a space.
        fromPeer(job);
        assertNotNull(text(root, "视觉算法工程师 深圳"));
        // A msg_tip message shows its text as a tip row.
        fromPeer(peerText("对方已查看您的名片", "msg_tip"));
        assertNotNull(text(root, "对方已查看您的名片"));
    }

    @Test
    public void aPhotoFromTheAlbumIsSent() throws Exception {
        File photo = TestApp.photo("office.png");
        MediaStoreStandIn.start();
        // Both permissions are granted up front, so 相册 goes straight to the picker.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);

        MessageActivity chat = openChat();
        View root = chat.getWindow().getDecorView();
        tap(root, "+");
        tap(root, "相册");
        // The album pick is started for a result and captured here, so the test can answer it.
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertNotNull(picker);
        // the user picks the photo in the system picker
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(MediaStoreStandIn.add(photo)));
        // The picked item's data is the Uri that MediaStoreStandIn.add returned for the photo
        // file.
        settle(300);
        EMMessage sent = last();
        assertEquals(EMMessage.Type.IMAGE, sent.getType());
        // The Uri is resolved back to the file's absolute path, which the image body keeps as its
        // local URL.
        assertEquals(photo.getAbsolutePath(), ((EMImageMessageBody) sent.getBody()).getLocalUrl());
        assertEquals("u1001", sent.getTo());
    }

}
