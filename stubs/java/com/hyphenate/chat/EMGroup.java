// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat 3.x): com.hyphenate.chat.EMGroup.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * A group: its name, the user who owns it and its members.
 */
public class EMGroup {
    private final String groupName;
    private final String owner;
    private final List<String> members;

    EMGroup(String groupName, String owner, List<String> members) {
        this.groupName = groupName;
        this.owner = owner;
        this.members = new ArrayList<>(members);
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }

    public List<String> getMembers() {
        return new ArrayList<>(members);
    }
}
