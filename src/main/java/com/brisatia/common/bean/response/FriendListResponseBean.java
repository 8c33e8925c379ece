/*
 * Holds one person's profile as the server sends it: nickname, user code, person id, bound phone,
 * email, wechat, union id, type, company, position, icon and detail. Gson maps each JSON key named
 * in @SerializedName onto its private field, and every field is a String, including code-like
 * values such as type. Keys absent from the JSON leave their fields null, and each getter passes
 * that null straight through, so display code has to handle it.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FriendListResponseBean implements Serializable {
    @SerializedName("nickname")
    private String mNickname;
    @SerializedName("usercode")
    private String mUsercode;
    @SerializedName("person_id")
    private String mPersonId;
    @SerializedName("bind_phone")
    private String mBindPhone;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("wechat")
    private String mWechat;
    @SerializedName("unionid")
    private String mUnionid;
    /**
     * Kept as a raw String with no fixed set of values defined here, so any check against expected
     * types happens in the caller.
     */
    @SerializedName("type")
    private String mType;
    @SerializedName("company")
    private String mCompany;
    @SerializedName("position")
    private String mPosition;
    @SerializedName("icon")
    private String mIcon;
    /**
     * Like every other field, this is null when the response omits it, and its getter and setter
     * store and return the value unchanged.
     */
    @SerializedName("detail")
    private String mDetail;

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String mNickname) {
        this.mNickname = mNickname;
    }

    public String getUsercode() {
        return mUsercode;
    }

    public void setUsercode(String mUsercode) {
        this.mUsercode = mUsercode;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String mPersonId) {
        this.mPersonId = mPersonId;
    }

    public String getBindPhone() {
        return mBindPhone;
    }

    public void setBindPhone(String mBindPhone) {
        this.mBindPhone = mBindPhone;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getWechat() {
        return mWechat;
    }

    public void setWechat(String mWechat) {
        this.mWechat = mWechat;
    }

    public String getUnionid() {
        return mUnionid;
    }

    public void setUnionid(String mUnionid) {
        this.mUnionid = mUnionid;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String mCompany) {
        this.mCompany = mCompany;
    }

    public String getPosition() {
        return mPosition;
    }

    public void setPosition(String mPosition) {
        this.mPosition = mPosition;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    public String getDetail() {
        return mDetail;
    }

    public void setDetail(String mDetail) {
        this.mDetail = mDetail;
    }
}
