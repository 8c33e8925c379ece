// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.utils.EaseCommonUtils.
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

public class EaseCommonUtils {

    /**
     * 1 is a one-to-one chat, 2 a group chat and anything else a chat room.
     */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == 1) {
            return EMConversation.EMConversationType.Chat;
        } else if (chatType == 2) {
            return EMConversation.EMConversationType.GroupChat;
        } else {
            return EMConversation.EMConversationType.ChatRoom;
        }
    }

    /**
     * A text message carrying the expression's name, marked by em_is_big_expression and
     * em_expression_id.
     */
    public static EMMessage createExpressionMessage(String toChatUsername, String expressionName, String identityCode) {
        EMMessage message = EMMessage.createTxtSendMessage(expressionName, toChatUsername);
        if (message != null) {
            message.setAttribute("em_is_big_expression", true);
            if (identityCode != null) {
                message.setAttribute("em_expression_id", identityCode);
            }
        }
        return message;
    }
}
