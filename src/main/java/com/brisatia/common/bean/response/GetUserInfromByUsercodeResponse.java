/*
 * Maps a JSON response about another user, looked up by usercode, into plain fields that Gson
 * binds through @SerializedName keys. Two nested objects, under opp_apply and self_apply, each
 * carry a wechat_status and a phone_status string. Unlike GetUserInfoResponseBean, none of these
 * classes implement Serializable, so an instance cannot go through Java serialization.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

public class GetUserInfromByUsercodeResponse {

    @SerializedName("nickname")
    private String nickname;
    @SerializedName("usercode")
    private String usercode;
    @SerializedName("person_id")
    private String personId;
    @SerializedName("bind_phone")
    private String bindPhone;
    @SerializedName("wechat")
    private String wechat;
    @SerializedName("unionid")
    private String unionid;
    /**
     * is_friend is kept as a string, so any check on it is a text comparison against whatever the
     * server sends, not a boolean test.
     */
    @SerializedName("is_friend")
    private String isFriend;
    /**
     * oppApply and selfApply read the same two keys but are distinct classes, so one cannot be
     * assigned to the other's field; each stays null when its key is missing.
     */
    @SerializedName("opp_apply")
    private OppApplyBean oppApply;
    @SerializedName("self_apply")
    private SelfApplyBean selfApply;
    @SerializedName("icon")
    private String icon;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend;
    }

    public OppApplyBean getOppApply() {
        return oppApply;
    }

    public void setOppApply(OppApplyBean oppApply) {
        this.oppApply = oppApply;
    }

    public SelfApplyBean getSelfApply() {
        return selfApply;
    }

    public void setSelfApply(SelfApplyBean selfApply) {
        this.selfApply = selfApply;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Status pair parsed from opp_apply; both values are kept as raw strings with no defaulting,
     * so either getter can return null.
     */
    public static class OppApplyBean {
        @SerializedName("wechat_status")
        private String wechatStatus;
        @SerializedName("phone_status")
        private String phoneStatus;

        public String getWechatStatus() {
            return wechatStatus;
        }

        public void setWechatStatus(String wechatStatus) {
            this.wechatStatus = wechatStatus;
        }

        public String getPhoneStatus() {
            return phoneStatus;
        }

        public void setPhoneStatus(String phoneStatus) {
            this.phoneStatus = phoneStatus;
        }
    }

    /**
     * Same shape as OppApplyBean but bound to self_apply; a change to the key names has to be made
     * in both classes.
     */
    public static class SelfApplyBean {
        @SerializedName("wechat_status")
        private String wechatStatus;
        @SerializedName("phone_status")
        private String phoneStatus;

        public String getWechatStatus() {
            return wechatStatus;
        }

        public void setWechatStatus(String wechatStatus) {
            this.wechatStatus = wechatStatus;
        }

        public String getPhoneStatus() {
            return phoneStatus;
        }

        public void setPhoneStatus(String phoneStatus) {
            this.phoneStatus = phoneStatus;
        }
    }
}
