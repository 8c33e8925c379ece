// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.model.EaseAtMessageHelper.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds mentions in a text: "@" followed by the user name of a member of one of the user's groups,
 * or "@all" / "@所有人" for everyone.
 */
public class EaseAtMessageHelper {

    private static final EaseAtMessageHelper instance = new EaseAtMessageHelper();

    private EaseAtMessageHelper() {
    }

    public static EaseAtMessageHelper get() {
        return instance;
    }

    public boolean containsAtUsername(String content) {
        return !getAtMessageUsernames(content).isEmpty();
    }

    public boolean containsAtAll(String content) {
        return content != null && (content.toLowerCase().contains("@all") || content.contains("@所有人"));
    }

    /**
     * The mentioned members, each once, in the order of the groups and their members.
     */
    public List<String> getAtMessageUsernames(String content) {
        List<String> usernames = new ArrayList<>();
        if (content == null || !content.contains("@")) {
            return usernames;
        }
        for (EMGroup group : EMClient.getInstance().groupManager().getAllGroups()) {
            for (String member : group.getMembers()) {
                if (content.contains("@" + member) && !usernames.contains(member)) {
                    usernames.add(member);
                }
            }
        }
        return usernames;
    }

    public JSONArray atListToJsonArray(List<String> atList) {
        JSONArray array = new JSONArray();
        for (String username : atList) {
            array.put(username);
        }
        return array;
    }
}
