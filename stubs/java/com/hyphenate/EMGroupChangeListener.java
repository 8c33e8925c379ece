// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat 3.x): com.hyphenate.EMGroupChangeListener.
package com.hyphenate;

import java.util.List;

/**
 * Group events. Groups live on the chat server, which the stand-in does not have, so none are
 * raised.
 */
public interface EMGroupChangeListener {
    void onUserRemoved(String groupId, String groupName);

    void onGroupDestroyed(String groupId, String groupName);

    void onAllMemberMuteStateChanged(String groupId, boolean isMuted);

    void onWhiteListAdded(String groupId, List<String> whitelist);

    void onWhiteListRemoved(String groupId, List<String> whitelist);
}
