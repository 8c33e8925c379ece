// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.utils.EaseUserUtils.
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUserUtils {

    /**
     * The user as seen in the chat with them: the nickname their latest message carries in its
     * userNick attribute. Null when they have sent nothing here.
     */
    public static EaseUser getUserInfo(String username) {
        if (username == null) {
            return null;
        }
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(username, EMConversation.EMConversationType.Chat, false);
        EMMessage message = conversation == null ? null : conversation.getLatestMessageFromOthers();
        if (message == null) {
            return null;
        }
        EaseUser user = new EaseUser(username);
        user.setNickname(message.getStringAttribute("userNick", username));
        return user;
    }
}
