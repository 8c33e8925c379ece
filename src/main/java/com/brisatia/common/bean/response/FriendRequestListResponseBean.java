/*
 * Represents one friend request record with apply id, nickname, icon, user code, person id, union
 * id, apply type, company, position and claim type. Gson fills the plainly named private fields
 * from the snake_case keys in @SerializedName. A Java field can be renamed without affecting
 * parsing, but changing an annotation string stops that key from being read. Keys missing from the
 * response leave their fields null, and every getter returns the stored value unchanged.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

public class FriendRequestListResponseBean {

    /**
     * The apply id is stored exactly as sent. Nothing here checks it for emptiness or uniqueness.
     */
    @SerializedName("apply_id")
    private String applyId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("icon")
    private String icon;
    @SerializedName("usercode")
    private String usercode;
    @SerializedName("person_id")
    private String personId;
    @SerializedName("unionid")
    private String unionid;
    /**
     * apply_type and claim_type both arrive as Strings, so callers compare them as text rather
     * than as numbers.
     */
    @SerializedName("apply_type")
    private String applyType;
    @SerializedName("company")
    private String company;
    @SerializedName("position")
    private String position;
    @SerializedName("claim_type")
    private String claimType;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }
}
