/*
 * Holds one demand's details decoded from JSON, with each key named by @SerializedName bound to a
 * string field. Getters return their fields unchanged, so any key missing from the response reads
 * as null. DemandSquareResponseBean.ListBean has the same keys plus "demand_id", but it turns null
 * into an empty string instead.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DemandDetailResponseBean implements Serializable {


    @SerializedName("content")
    private String mContent;
    /**
     * The contact count is text, not a number. Parse it before doing arithmetic, and expect null
     * when the key is missing.
     */
    @SerializedName("contact_count")
    private String mContactCount;
    @SerializedName("create_time")
    private String mCreateTime;
    @SerializedName("flower_name")
    private String mFlowerName;
    /**
     * The anonymous flag and the type and claim codes are raw strings. This class gives them no
     * meaning, so any interpretation is up to the code that reads them.
     */
    @SerializedName("anonymous")
    private String mAnonymous;
    @SerializedName("type")
    private String mType;
    @SerializedName("claim_type")
    private String mClaimType;
    @SerializedName("nickname")
    private String mNickname;
    @SerializedName("usercode")
    private String mUsercode;
    @SerializedName("icon")
    private String mIcon;
    /**
     * The person id and the usercode come from separate keys, and nothing here links one to the
     * other.
     */
    @SerializedName("person_id")
    private String mPersonId;

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getContactCount() {
        return mContactCount;
    }

    public void setContactCount(String contactCount) {
        mContactCount = contactCount;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String createTime) {
        mCreateTime = createTime;
    }

    public String getFlowerName() {
        return mFlowerName;
    }

    public void setFlowerName(String flowerName) {
        mFlowerName = flowerName;
    }

    public String getAnonymous() {
        return mAnonymous;
    }

    public void setAnonymous(String anonymous) {
        mAnonymous = anonymous;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getClaimType() {
        return mClaimType;
    }

    public void setClaimType(String claimType) {
        mClaimType = claimType;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public String getUsercode() {
        return mUsercode;
    }

    public void setUsercode(String usercode) {
        mUsercode = usercode;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String personId) {
        mPersonId = personId;
    }
}
