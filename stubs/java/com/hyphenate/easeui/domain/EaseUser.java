// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.domain.EaseUser.
package com.hyphenate.easeui.domain;

/**
 * A chat user: the user name and the name shown for it.
 */
public class EaseUser {
    private final String username;
    private String nickname;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
