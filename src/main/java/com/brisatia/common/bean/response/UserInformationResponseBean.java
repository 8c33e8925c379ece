/*
 * Mutable user profile parsed by Gson from JSON, with a getter and a setter for each field and no
 * logic of its own. Strings stay null when their key is absent, and the two int flags read as 0,
 * so callers must treat null and 0 as missing data. Identifiers arrive in several forms (id,
 * unionid, uuid, person_id, usercode), and all are kept as strings.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInformationResponseBean implements Serializable {

    /**
     * Each annotation fixes the JSON key, so a Java field can be renamed without changing what is
     * parsed, but changing the annotation text breaks the mapping.
     */
    @SerializedName("id")
    private String mId;
    @SerializedName("unionid")
    private String mUnionid;
    @SerializedName("company")
    private String mCompany;
    @SerializedName("desc")
    private String mDesc;
    /**
     * The detail and share links are plain strings; nothing here checks their form before a caller
     * opens them.
     */
    @SerializedName("detail_link")
    private String mDetailLink;
    @SerializedName("share_url")
    private String mShareUrl;
    @SerializedName("zhiwei")
    private String mZhiwei;
    @SerializedName("nickname")
    private String mNickname;
    @SerializedName("headimgurl")
    private String mHeadimgurl;

    /**
     * Unlike its neighbours, this field lacks the m prefix; its getter and setter still follow the
     * same pattern.
     */
    @SerializedName("uuid")
    private String uuid;

    @SerializedName("person_id")
    private String mPersonId;
    @SerializedName("usercode")
    private String mUsercode;
    @SerializedName("wechat")
    private String mWechat;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("card")
    private String mCard;
    @SerializedName("cardback")
    private String mCardback;

    //名片认领
    @SerializedName("claim_type")
    private String mClaimType;
    @SerializedName("claim_liyou")
    private String mClaimLiyou;
    /**
     * is_friend is an int. An absent key gives 0, which looks the same as a 0 the server sent.
     */
    @SerializedName("is_friend")
    private int mIsFriend;

    /**
     * user_type arrives as a string while the friend and focus flags are ints, so compare it as
     * text.
     */
    @SerializedName("user_type")
    private String mUserType;
    /**
     * focus_status follows the same int rule: an absent key reads as 0.
     */
    @SerializedName("focus_status")
    private int mFocusStatus;

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getUnionid() {
        return mUnionid;
    }

    public void setUnionid(String mUnionid) {
        this.mUnionid = mUnionid;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String mCompany) {
        this.mCompany = mCompany;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String mDesc) {
        this.mDesc = mDesc;
    }

    public String getDetailLink() {
        return mDetailLink;
    }

    public void setDetailLink(String mDetailLink) {
        this.mDetailLink = mDetailLink;
    }

    public String getZhiwei() {
        return mZhiwei;
    }

    public void setZhiwei(String mZhiwei) {
        this.mZhiwei = mZhiwei;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String mNickname) {
        this.mNickname = mNickname;
    }

    public String getHeadimgurl() {
        return mHeadimgurl;
    }

    public void setHeadimgurl(String mHeadimgurl) {
        this.mHeadimgurl = mHeadimgurl;
    }

    public String getWechat() {
        return mWechat;
    }

    public void setWechat(String mWechat) {
        this.mWechat = mWechat;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getCard() {
        return mCard;
    }

    public void setCard(String mCard) {
        this.mCard = mCard;
    }

    public String getCardback() {
        return mCardback;
    }

    public void setCardback(String mCardback) {
        this.mCardback = mCardback;
    }

    public String getUsercode() {
        return mUsercode;
    }

    public void setUsercode(String mUsercode) {
        this.mUsercode = mUsercode;
    }

    public String getClaimType() {
        return mClaimType;
    }

    public void setClaimType(String mClaimType) {
        this.mClaimType = mClaimType;
    }

    public String getClaimLiyou() {
        return mClaimLiyou;
    }

    public void setClaimLiyou(String mClaimLiyou) {
        this.mClaimLiyou = mClaimLiyou;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String mPersonId) {
        this.mPersonId = mPersonId;
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    public void setShareUrl(String mShareUrl) {
        this.mShareUrl = mShareUrl;
    }

    public String getUserType() {
        return mUserType;
    }

    public void setUserType(String mUserType) {
        this.mUserType = mUserType;
    }

    public int getIsFriend() {
        return mIsFriend;
    }

    public void setIsFriend(int mIsFriend) {
        this.mIsFriend = mIsFriend;
    }

    public int getFocusStatus() {
        return mFocusStatus;
    }

    public void setFocusStatus(int mFocusStatus) {
        this.mFocusStatus = mFocusStatus;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
