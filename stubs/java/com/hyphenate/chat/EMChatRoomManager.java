// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat 3.x): com.hyphenate.chat.EMChatRoomManager.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat rooms joined on this device. Joining succeeds locally; with no server, no other member
 * is ever seen.
 */
public class EMChatRoomManager {

    private final Map<String, EMChatRoom> joined = new ConcurrentHashMap<>();
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager() {
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        EMChatRoom room = new EMChatRoom(roomId);
        joined.put(roomId, room);
        callback.onSuccess(room);
    }

    public EMChatRoom getChatRoom(String roomId) {
        return joined.get(roomId);
    }

    public void leaveChatRoom(String roomId) {
        joined.remove(roomId);
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        listeners.add(listener);
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }
}
