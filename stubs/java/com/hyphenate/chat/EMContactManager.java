// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat 3.x): com.hyphenate.chat.EMContactManager.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The blacklist: users whose messages the current user refuses.
 */
public class EMContactManager {

    private final Set<String> blackList = new CopyOnWriteArraySet<>();

    EMContactManager() {
    }

    /**
     * bothDirection (also stop sending to the user) needs no separate handling here.
     */
    public void addUserToBlackList(String username, boolean bothDirection) throws HyphenateException {
        if (username == null || username.isEmpty()) {
            throw new HyphenateException("no user to add to the blacklist");
        }
        blackList.add(username);
    }

    public void removeUserFromBlackList(String username) throws HyphenateException {
        if (!blackList.remove(username)) {
            throw new HyphenateException(username + " is not in the blacklist");
        }
    }

    public List<String> getBlackListUsernames() {
        return new ArrayList<>(blackList);
    }
}
