// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat 3.x): com.hyphenate.EMChatRoomChangeListener.
package com.hyphenate;

import java.util.List;

/**
 * Chat room events. They come from other members through the chat server, which the stand-in
 * does not have, so none are raised.
 */
public interface EMChatRoomChangeListener {
    void onChatRoomDestroyed(String roomId, String roomName);

    void onMemberJoined(String roomId, String participant);

    void onMemberExited(String roomId, String roomName, String participant);

    void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant);

    void onAllMemberMuteStateChanged(String chatRoomId, boolean isMuted);

    void onWhiteListAdded(String chatRoomId, List<String> whitelist);

    void onWhiteListRemoved(String chatRoomId, List<String> whitelist);
}
