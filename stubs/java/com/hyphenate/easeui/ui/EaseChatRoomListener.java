// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.ui.EaseChatRoomListener.
package com.hyphenate.easeui.ui;

import com.hyphenate.EMChatRoomChangeListener;

import java.util.List;

/**
 * A chat room listener that ignores every event; subclasses override the ones they handle.
 */
public abstract class EaseChatRoomListener implements EMChatRoomChangeListener {

    @Override
    public void onChatRoomDestroyed(String roomId, String roomName) {
    }

    @Override
    public void onMemberJoined(String roomId, String participant) {
    }

    @Override
    public void onMemberExited(String roomId, String roomName, String participant) {
    }

    @Override
    public void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant) {
    }

    @Override
    public void onAllMemberMuteStateChanged(String chatRoomId, boolean isMuted) {
    }

    @Override
    public void onWhiteListAdded(String chatRoomId, List<String> whitelist) {
    }

    @Override
    public void onWhiteListRemoved(String chatRoomId, List<String> whitelist) {
    }
}
