// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat 3.x): com.hyphenate.chat.EMChatManager.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the conversations in memory for as long as the app runs. There is no chat server: a sent
 * message is stored in its conversation and reported sent, and nothing arrives from other users.
 */
public class EMChatManager {

    private final Map<String, EMConversation> conversations =
            Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    /**
     * Stores the message in its conversation (command messages, and a message that names no
     * conversation, are not kept) and calls its status callback with success.
     */
    public void sendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.INPROGRESS);
        EMConversation conversation = message.getType() == EMMessage.Type.CMD ? null
                : getConversation(message.conversationId(), typeOf(message.getChatType()), true);
        if (conversation != null) {
            conversation.appendMessage(message);
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public EMMessage getMessage(String messageId) {
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                EMMessage message = conversation.getMessage(messageId);
                if (message != null) {
                    return message;
                }
            }
        }
        return null;
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null && createIfNotExists && id != null) {
                conversation = new EMConversation(id, type);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    /**
     * The live map; iterate it while synchronized on it.
     */
    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /**
     * The conversations are in memory already.
     */
    public void loadAllConversations() {
    }

    /**
     * Removes the conversation with its messages. The messages are held nowhere else, so they go
     * whatever deleteMessages says.
     */
    public boolean deleteConversation(String username, boolean deleteMessages) {
        return conversations.remove(username) != null;
    }

    /**
     * Every message is held in memory; there is no server history to fetch.
     */
    public void fetchHistoryMessages(String conversationId, EMConversation.EMConversationType type, int pageSize,
                                     String startMsgId) throws HyphenateException {
    }

    /**
     * Marks the message as read and acknowledged.
     */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        EMMessage message = getMessage(messageId);
        if (message == null) {
            throw new HyphenateException("message " + messageId + " not found");
        }
        message.setUnread(false);
        message.setAcked(true);
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    private static EMConversation.EMConversationType typeOf(EMMessage.ChatType chatType) {
        switch (chatType) {
            case GroupChat:
                return EMConversation.EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }
}
