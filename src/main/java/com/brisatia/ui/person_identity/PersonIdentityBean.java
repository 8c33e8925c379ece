/*
 * Holds a person's id, nickname, ticket, icon, role, introduction and position as strings, filled
 * one by one through setters on a default instance; any field not set stays null, and the class
 * itself offers no getters.
 */
package com.brisatia.ui.person_identity;

import java.io.Serializable;

/**
 * 人物认证所需的人物信息
 */
public class PersonIdentityBean implements Serializable {
    private String mPersonId;
    private String mNickName;
    private String mTicket;
    private String mIcon;
    private String mRole;
    private String mIntroduction;
    private String mPosition;

    public void setPersonId(String personId) {
        mPersonId = personId;
    }

    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public void setRole(String role) {
        mRole = role;
    }

    public void setIntroduction(String introduction) {
        mIntroduction = introduction;
    }

    public void setPosition(String position) {
        mPosition = position;
    }
}
