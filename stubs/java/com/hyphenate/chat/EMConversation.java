// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat 3.x): com.hyphenate.chat.EMConversation.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The messages exchanged with one user, group or room, oldest first. All of them are held in
 * memory, so nothing further is loaded from a database.
 */
public class EMConversation {

    public enum EMConversationType {Chat, GroupChat, ChatRoom}

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    /**
     * A copy, oldest first.
     */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    /**
     * Every message is already in memory, so there is never an older page to add.
     */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        return Collections.emptyList();
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.setUnread(false);
        }
    }

    public synchronized void markMessageAsRead(String messageId) {
        EMMessage message = getMessage(messageId);
        if (message != null) {
            message.setUnread(false);
        }
    }

    /**
     * Adds the message at its place by time. A message already held is not added again.
     */
    public synchronized boolean insertMessage(EMMessage message) {
        if (getMessage(message.getMsgId()) != null) {
            return false;
        }
        int index = messages.size();
        while (index > 0 && messages.get(index - 1).getMsgTime() > message.getMsgTime()) {
            index--;
        }
        messages.add(index, message);
        return true;
    }

    /**
     * Adds the message as the newest one. A message already held is not added again.
     */
    public synchronized boolean appendMessage(EMMessage message) {
        if (getMessage(message.getMsgId()) != null) {
            return false;
        }
        messages.add(message);
        return true;
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized EMMessage getLatestMessageFromOthers() {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).direct() == EMMessage.Direct.RECEIVE) {
                return messages.get(i);
            }
        }
        return null;
    }

    synchronized EMMessage getMessage(String messageId) {
        for (EMMessage message : messages) {
            if (message.getMsgId().equals(messageId)) {
                return message;
            }
        }
        return null;
    }
}
