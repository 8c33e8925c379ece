// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.ui.EaseGroupListener.
package com.hyphenate.easeui.ui;

import com.hyphenate.EMGroupChangeListener;

import java.util.List;

/**
 * A group listener that ignores every event; subclasses override the ones they handle.
 */
public abstract class EaseGroupListener implements EMGroupChangeListener {

    @Override
    public void onUserRemoved(String groupId, String groupName) {
    }

    @Override
    public void onGroupDestroyed(String groupId, String groupName) {
    }

    @Override
    public void onAllMemberMuteStateChanged(String groupId, boolean isMuted) {
    }

    @Override
    public void onWhiteListAdded(String groupId, List<String> whitelist) {
    }

    @Override
    public void onWhiteListRemoved(String groupId, List<String> whitelist) {
    }
}
