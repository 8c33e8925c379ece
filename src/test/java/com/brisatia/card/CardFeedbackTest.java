/*
 * Opens CardDetailActivity directly with a contact-type CardItemBean and sends feedback twice
 * through the header button and its dialog. The first round meets the default reply and toasts
 * success; the second meets a status 1 reply set with app.reply, whose message becomes the toast.
 * sendFeedback holds the tap sequence that both rounds share.
 */
package com.brisatia.card;

import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brisatia.TestApp;
import com.brisatia.common.utils.Constants;
import com.brisatia.ui.card_detail.CardDetailActivity;
import com.brisatia.ui.minecard.CardItemBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A contact's read-only card (as the contacts list opens it) takes feedback on its details; the
 * answer, or the API's refusal, shows as a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class CardFeedbackTest {

    /**
     * The logged-in user lets the card screen send feedback without being sent to login.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * Opens the feedback dialog from the header, picks one reason and submits. The settle lets the
     * dialog show before its decor view is searched for those texts.
     */
    private void sendFeedback(CardDetailActivity card) throws InterruptedException {
        view(card, "include_header_right_text").performClick();
        settle(300);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog, "电话有误");
        tap(dialog, "提交");
    }

    @Test
    public void feedbackOnAContactsCardIsSentAndAnswered() throws Exception {
        // The contact type makes the card read-only, so the header's right action is feedback
        // rather than edit.
        CardDetailActivity card = app.open(CardDetailActivity.class, new Intent().putExtra("intent_card_detail_data",
                new CardItemBean(Constants.CardItemType.CARD_ITEM_TYPE_CONTACT, "", "王磊", "星河智能", "创始人兼CEO",
                        "13900001111", "wanglei_xh", "wanglei@xhzn.example", "深圳星河智能科技有限公司", "", "")));
        assertEquals("留言信息", text(card, "include_header_title"));
        assertEquals("反馈", text(card, "include_header_right_text"));

        sendFeedback(card);
        waitFor(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        // app.last gives the latest editFeedBack body: the chosen reason with a trailing
        // separator, the product taken from the bean, and a fixed type.
        String sent = app.last("editFeedBack");
        assertTrue(sent, sent.contains("desc=电话有误|") && sent.contains("product=星河智能") && sent.contains("type=留言反馈"));
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());

        // A status 1 reply with a message makes the screen toast that message instead of the
        // success text.
        app.reply("editFeedBack", "{\"status\":1,\"message\":\"反馈过于频繁\"}");
        sendFeedback(card);
        waitFor(() -> "反馈过于频繁".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("反馈过于频繁", ShadowToast.getTextOfLatestToast());
    }
}
