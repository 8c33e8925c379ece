// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat 3.x): com.hyphenate.chat.EMChatRoom.
package com.hyphenate.chat;

/**
 * A chat room that the current user has joined.
 */
public class EMChatRoom {
    private final String id;

    EMChatRoom(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
