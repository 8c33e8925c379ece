/*
 * Tells the EaseUI chat list how to draw each message. The decision rests mainly on the message's
 * "type" string attribute. getCustomChatRowType maps a known type plus the message direction to a
 * distinct integer view type. getCustomChatRow maps the same type string to a new presenter
 * instance. Messages with no known type fall back to the stock EaseUI presenters chosen by body
 * type, and the anonymous flag is applied only to those. getCustomChatRowTypeCount reports the
 * size of the integer range.
 */
package com.brisatia.ui.message.chatrow;

import android.text.TextUtils;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatBigExpressionPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatFilePresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatImagePresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatLocationPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatTextPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatVideoPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatVoicePresenter;
import com.brisatia.ui.message.chatrow.presenter.EaseChatRowExCardPresenter;
import com.brisatia.ui.message.chatrow.presenter.EaseChatRowExPhone1Presenter;
import com.brisatia.ui.message.chatrow.presenter.EaseChatRowExPhone2Presenter;
import com.brisatia.ui.message.chatrow.presenter.EaseChatRowExPhone4Presenter;
import com.brisatia.ui.message.chatrow.presenter.EaseChatRowExPositionPresenter;
import com.brisatia.ui.message.chatrow.presenter.EaseChatRowExWechat1Presenter;
import com.brisatia.ui.message.chatrow.presenter.EaseChatRowExWechat2Presenter;
import com.brisatia.ui.message.chatrow.presenter.EaseChatRowExWechat4Presenter;
import com.brisatia.ui.message.chatrow.presenter.EaseChatRowHintPresenter;
import com.brisatia.ui.message.chatrow.presenter.EaseChatRowSendBpPresenter;
import com.brisatia.ui.message.chatrow.presenter.EaseChatRowTipPresenter;

public class CustomChatRowProvider implements EaseCustomChatRowProvider {

    public static final String CHAT_OTHER_AVATAR = "otherAvatar";   // 头像
    public static final String CHAT_OTHER_NICK = "otherNick";   // 昵称

    /**
     * Values of the "type" string attribute. Both getCustomChatRowType and getCustomChatRow switch
     * on them, so a new type must be added to both switches.
     */
    public static final String CUSTOM_TYPE_CARD = "personCard";    // 个人名片
    public static final String CUSTOM_TYPE_EXPHONE1 = "exphone1";    // 换手机1
    public static final String CUSTOM_TYPE_EXPHONE2 = "exphone2";    // 换手机2
    public static final String CUSTOM_TYPE_EXPHONE4 = "exphone4";    // 换手机4
    public static final String CUSTOM_TYPE_WECHAT1 = "exwechat1";  // 换微信1
    public static final String CUSTOM_TYPE_WECHAT2 = "exwechat2";  // 换微信2
    public static final String CUSTOM_TYPE_WECHAT4 = "exwechat4";  // 换微信4
    public static final String CUSTOM_TYPE_BP = "sendbp";           //　发送ＢＰ
    public static final String CUSTOM_TYPE_RECRUITMENT = "recruitment"; //  招聘信息

    public static final String CHAT_USER_PHONE = "phone";       // 个人电话
    public static final String CHAT_USER_WECHAT = "wechat";     // 个人微信

    public static final String CHAT_USER_BP_NAME = "bpname";    // BP名字
    public static final String CHAT_USER_BP_URL = "bpurl";      // BP下载
    public static final String CHAT_USER_BP_ID = "bpid";        // BP id
    public static final String MESSAGE_AID = "aid";   // ID
    public static final String MESSAGE_DEAL = "ok";   // 状态

    public static final String MESSAGE_TIP = "msg_tip";
    /**
     * Returned for "msg_tip" messages whatever their direction, so tips get a single view type
     * instead of a pair.
     */
    private static final int MESSAGE_TIP_CALL = 1;

    /**
     * Each custom type has a pair of view types: the odd value for received and the next even
     * value for sent. The pairs run from 3/4 up to 25/26.
     */
    private static final int MESSAGE_TYPE_RECV_EXPHONE1 = 3;
    private static final int MESSAGE_TYPE_SENT_EXPHONE1 = 4;

    private static final int MESSAGE_TYPE_RECV_EXPHONE2 = 5;
    private static final int MESSAGE_TYPE_SENT_EXPHONE2 = 6;

    private static final int MESSAGE_TYPE_RECV_EXPHONE3 = 7;
    private static final int MESSAGE_TYPE_SENT_EXPHONE3 = 8;

    private static final int MESSAGE_TYPE_RECV_EXPHONE4 = 9;
    private static final int MESSAGE_TYPE_SENT_EXPHONE4 = 10;

    private static final int MESSAGE_TYPE_RECV_BP = 11;
    private static final int MESSAGE_TYPE_SENT_BP = 12;

    private static final int MESSAGE_TYPE_RECV_WECHAT1 = 13;
    private static final int MESSAGE_TYPE_SENT_WECHAT1 = 14;

    private static final int MESSAGE_TYPE_RECV_WECHAT2 = 15;
    private static final int MESSAGE_TYPE_SENT_WECHAT2 = 16;

    private static final int MESSAGE_TYPE_RECV_WECHAT3 = 17;
    private static final int MESSAGE_TYPE_SENT_WECHAT3 = 18;

    private static final int MESSAGE_TYPE_RECV_WECHAT4 = 19;
    private static final int MESSAGE_TYPE_SENT_WECHAT4 = 20;

    private static final int MESSAGE_TYPE_RECV_HINT = 21;
    private static final int MESSAGE_TYPE_SENT_HINT = 22;

    private static final int MESSAGE_TYPE_RECV_RECRUITMENT = 23;
    private static final int MESSAGE_TYPE_SENT_RECRUITMENT = 24;

    private static final int MESSAGE_TYPE_RECV_CARD = 25;
    private static final int MESSAGE_TYPE_SENT_CARD = 26;

    /**
     * Set once in the constructor and copied onto every fallback presenter that getCustomChatRow
     * creates.
     */
    private boolean isAnonymous;

    public CustomChatRowProvider(boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    /**
     * Only the RECEIVE direction selects the received value; any other direction selects the sent
     * one. For example, a sent "exphone2" message gives 6 and a received one gives 5. An empty or
     * unrecognised type gives 0.
     */
    @Override
    public int getCustomChatRowType(EMMessage message) {
        // The default "" means a message without a "type" attribute is read as empty and goes
        // straight to the final return of 0.
        if (!TextUtils.isEmpty(message.getStringAttribute("type", ""))) {
            switch (message.getStringAttribute("type", "")) {
                case MESSAGE_TIP:
                    return MESSAGE_TIP_CALL;

                case CUSTOM_TYPE_BP:
                    return message.direct() == EMMessage.Direct.RECEIVE ?
                            MESSAGE_TYPE_RECV_BP : MESSAGE_TYPE_SENT_BP;
                case CUSTOM_TYPE_EXPHONE1:
                    return message.direct() == EMMessage.Direct.RECEIVE ?
                            MESSAGE_TYPE_RECV_EXPHONE1 : MESSAGE_TYPE_SENT_EXPHONE1;
                case CUSTOM_TYPE_EXPHONE2:
                    return message.direct() == EMMessage.Direct.RECEIVE ?
                            MESSAGE_TYPE_RECV_EXPHONE2 : MESSAGE_TYPE_SENT_EXPHONE2;
                case CUSTOM_TYPE_EXPHONE4:
                    return message.direct() == EMMessage.Direct.RECEIVE ?
                            MESSAGE_TYPE_RECV_EXPHONE4 : MESSAGE_TYPE_SENT_EXPHONE4;
                case CUSTOM_TYPE_WECHAT1:
                    return message.direct() == EMMessage.Direct.RECEIVE ?
                            MESSAGE_TYPE_RECV_WECHAT1 : MESSAGE_TYPE_SENT_WECHAT1;
                case CUSTOM_TYPE_WECHAT2:
                    return message.direct() == EMMessage.Direct.RECEIVE ?
                            MESSAGE_TYPE_RECV_WECHAT2 : MESSAGE_TYPE_SENT_WECHAT2;
                case CUSTOM_TYPE_WECHAT4:
                    return message.direct() == EMMessage.Direct.RECEIVE ?
                            MESSAGE_TYPE_RECV_WECHAT4 : MESSAGE_TYPE_SENT_WECHAT4;
                case CUSTOM_TYPE_RECRUITMENT:
                    return message.direct() == EMMessage.Direct.RECEIVE ?
                            MESSAGE_TYPE_RECV_RECRUITMENT : MESSAGE_TYPE_SENT_RECRUITMENT;
                case CUSTOM_TYPE_CARD:
                    return message.direct() == EMMessage.Direct.RECEIVE ?
                            MESSAGE_TYPE_RECV_CARD : MESSAGE_TYPE_SENT_CARD;
                // The "hint" type is matched by a literal string, not a constant, in both this
                // method and getCustomChatRow.
                case "hint":
                    return message.direct() == EMMessage.Direct.RECEIVE ?
                            MESSAGE_TYPE_RECV_HINT : MESSAGE_TYPE_SENT_HINT;
                default:
                    return 0;
            }
        }
        return 0;
    }

    /**
     * A new presenter is created on every call. The recognised custom types return immediately,
     * before the anonymous flag is applied, so only the fallback presenters further down receive
     * it.
     */
    @Override
    public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
        if (!TextUtils.isEmpty(message.getStringAttribute("type", ""))) {
            switch (message.getStringAttribute("type", "")) {
                case MESSAGE_TIP:
                    return new EaseChatRowTipPresenter();

                case CUSTOM_TYPE_BP:
                    return new EaseChatRowSendBpPresenter();
                case CUSTOM_TYPE_EXPHONE1:
                    return new EaseChatRowExPhone1Presenter();
                case CUSTOM_TYPE_EXPHONE2:
                    return new EaseChatRowExPhone2Presenter();
                case CUSTOM_TYPE_EXPHONE4:
                    return new EaseChatRowExPhone4Presenter();
                case CUSTOM_TYPE_WECHAT1:
                    return new EaseChatRowExWechat1Presenter();
                case CUSTOM_TYPE_WECHAT2:
                    return new EaseChatRowExWechat2Presenter();
                case CUSTOM_TYPE_WECHAT4:
                    return new EaseChatRowExWechat4Presenter();
                case CUSTOM_TYPE_RECRUITMENT:
                    return new EaseChatRowExPositionPresenter();
                case CUSTOM_TYPE_CARD:
                    return new EaseChatRowExCardPresenter();
                case "hint":
                    return new EaseChatRowHintPresenter();
                default:
                    break;
            }
        }
        // 带有表情的文本消息，使用EaseChatBigExpressionPresenter显示
        EaseChatRowPresenter presenter = null;
        // This fallback is reached for an empty or unrecognised "type". A TXT message whose
        // em_is_big_expression attribute is true gets the big-expression presenter and other text
        // gets the plain one. A body type not listed here leaves presenter null.
        switch (message.getType()) {
            case TXT:
                presenter = message.getBooleanAttribute("em_is_big_expression", false) ?
                        new EaseChatBigExpressionPresenter() : new EaseChatTextPresenter();
                break;
            case IMAGE:
                presenter = new EaseChatImagePresenter();
                break;
            case LOCATION:
                presenter = new EaseChatLocationPresenter();
                break;
            case VOICE:
                presenter = new EaseChatVoicePresenter();
                break;
            case VIDEO:
                presenter = new EaseChatVideoPresenter();
                break;
            case FILE:
                presenter = new EaseChatFilePresenter();
                break;
        }
        // set anonymous mode if needed
        if (presenter != null) {
            presenter.setAnonymous(isAnonymous);
        }
        return presenter;
    }

    @Override
    public int getCustomChatRowTypeCount() {
        // 26 equals the highest view-type value defined above (MESSAGE_TYPE_SENT_CARD).
        return 26;
    }
}
