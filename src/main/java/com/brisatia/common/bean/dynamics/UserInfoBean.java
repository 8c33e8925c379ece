/*
 * User details as parsed by Gson: identifiers, nickname, anonymity and claim strings, plus the
 * project fields inherited from RelationBean and a showQid flag that is set locally. Getters
 * return the stored values unchanged, so each string is null when its key is missing.
 */
package com.brisatia.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * function : 用户信息
 */
public class UserInfoBean extends RelationBean implements Serializable {

    @SerializedName("uuid")
    private String uuid;

    /**
     * Uses the same anonymous key as DynamicsItemBean and is kept as a string, so any comparison
     * must use the string form.
     */
    @SerializedName("anonymous")
    private String anonymous;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("claim_type")
    private String claimType;

    /**
     * Read from person_id, which differs from the personid key that PersonArrBean uses.
     */
    @SerializedName("person_id")
    private String personId;

    @SerializedName("unionid")
    private String unionid;

    @SerializedName("person_ticket")
    private String personTicket;

    @SerializedName("usercode")
    private String usercode;

    /**
     * No JSON annotation; it starts false and is separate from the same-named flag on
     * DynamicsItemBean, since nothing here links the two.
     */
    private boolean showQid = false;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getPersonTicket() {
        return personTicket;
    }

    public void setPersonTicket(String personTicket) {
        this.personTicket = personTicket;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public boolean isShowQid() {
        return showQid;
    }

    public void setShowQid(boolean showQid) {
        this.showQid = showQid;
    }
}
