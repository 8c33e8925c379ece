// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat 3.x): com.hyphenate.EMConnectionListener.
package com.hyphenate;

/**
 * Told when the chat client is connected (after a login) or disconnected, with an EMError code.
 */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
