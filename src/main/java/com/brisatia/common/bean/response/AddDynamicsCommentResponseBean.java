/*
 * Holds one comment record parsed from JSON by Gson, which matches each @SerializedName key to its
 * field by reflection. Renaming a field does not change parsing, but changing a key string breaks
 * the mapping. Every String getter turns a null field into an empty string, so a missing key or a
 * JSON null reads as "". The three int fields and the nested CompanyInfoBean have no such guard:
 * the ints read 0 when their key is absent, and getCompanyInfo can return null. Setters store
 * whatever they are given, null included, and the getters hide it on the way out.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

public class AddDynamicsCommentResponseBean {

    /**
     * An int field keeps 0 when its key is missing, so 0 and absent look the same to callers. A
     * non-numeric JSON value here makes Gson fail the whole parse rather than fall back to 0.
     */
    @SerializedName("anonymous_degree")
    private int mAnonymousDegree;
    @SerializedName("relate_id")
    private String mRelateId;
    @SerializedName("parent_id")
    private int mParentId;
    @SerializedName("uuid")
    private String mUuid;
    @SerializedName("unionid")
    private String mUnionid;
    @SerializedName("self_comment")
    private int mSelfComment;
    @SerializedName("comment")
    private String mComment;
    @SerializedName("virtual_unionid")
    private String mVirtualUnionid;
    @SerializedName("flower_name")
    private String mFlowerName;
    @SerializedName("ptype")
    private String mPtype;
    @SerializedName("anonymous")
    private String mAnonymous;
    @SerializedName("create_time")
    private String mCreateTime;
    @SerializedName("update_time")
    private String mUpdateTime;
    @SerializedName("id")
    private String mId;
    @SerializedName("usercode")
    private String mUsercode;
    @SerializedName("headimgurl")
    private String mHeadimgurl;
    @SerializedName("nickname")
    private String mNickname;
    /**
     * Bound from a nested JSON object; it stays null when the key is absent or is JSON null.
     */
    @SerializedName("company_info")
    private CompanyInfoBean mCompanyInfo;
    @SerializedName("person_id")
    private String mPersonId;

    public int getAnonymousDegree() {
        return mAnonymousDegree;
    }

    public void setAnonymousDegree(int anonymous_degree) {
        mAnonymousDegree = anonymous_degree;
    }

    /**
     * A null field becomes "", so callers can call String methods or compare the result without a
     * null check. An empty value sent by the server also reads as "", so the two cases cannot be
     * told apart.
     */
    public String getRelateId() {
        return mRelateId == null ? "" : mRelateId;
    }

    /**
     * Setters store the argument as it is, null included. The matching getter hides a null later,
     * so the field itself may still be null.
     */
    public void setRelateId(String relate_id) {
        mRelateId = relate_id;
    }

    public int getParentId() {
        return mParentId;
    }

    public void setParentId(int parent_id) {
        mParentId = parent_id;
    }

    public String getUuid() {
        return mUuid == null ? "" : mUuid;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    public String getUnionid() {
        return mUnionid == null ? "" : mUnionid;
    }

    public void setUnionid(String unionid) {
        mUnionid = unionid;
    }

    public String getComment() {
        return mComment == null ? "" : mComment;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public String getVirtualUnionid() {
        return mVirtualUnionid == null ? "" : mVirtualUnionid;
    }

    public void setVirtualUnionid(String virtual_unionid) {
        mVirtualUnionid = virtual_unionid;
    }

    public String getFlowerName() {
        return mFlowerName == null ? "" : mFlowerName;
    }

    public void setFlowerName(String flower_name) {
        mFlowerName = flower_name;
    }

    public String getPtype() {
        return mPtype == null ? "" : mPtype;
    }

    public void setPtype(String ptype) {
        mPtype = ptype;
    }

    public String getAnonymous() {
        return mAnonymous == null ? "" : mAnonymous;
    }

    public void setAnonymous(String anonymous) {
        mAnonymous = anonymous;
    }

    public String getCreateTime() {
        return mCreateTime == null ? "" : mCreateTime;
    }

    public void setCreateTime(String create_time) {
        mCreateTime = create_time;
    }

    public String getUpdateTime() {
        return mUpdateTime == null ? "" : mUpdateTime;
    }

    public void setUpdateTime(String update_time) {
        mUpdateTime = update_time;
    }

    public String getId() {
        return mId == null ? "" : mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getUsercode() {
        return mUsercode == null ? "" : mUsercode;
    }

    public void setUsercode(String usercode) {
        mUsercode = usercode;
    }

    public String getHeadimgurl() {
        return mHeadimgurl == null ? "" : mHeadimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        mHeadimgurl = headimgurl;
    }

    public String getNickname() {
        return mNickname == null ? "" : mNickname;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public int getSelfComment() {
        return mSelfComment;
    }

    public void setSelfComment(int self_comment) {
        mSelfComment = self_comment;
    }

    public String getPersonId() {
        return mPersonId == null ? "" : mPersonId;
    }

    public void setPersonId(String person_id) {
        mPersonId = person_id;
    }

    /**
     * Unlike the String getters, this passes null through, so check the result before calling
     * getCompany, getZhiwu or getRole on it.
     */
    public CompanyInfoBean getCompanyInfo() {
        return mCompanyInfo;
    }

    public void setCompanyInfo(CompanyInfoBean company_info) {
        mCompanyInfo = company_info;
    }

    /**
     * Type for the company_info object. It is static, so Gson can build it without an outer
     * instance, and its getters also turn null into "".
     */
    public static class CompanyInfoBean {

        @SerializedName("company")
        private String mCompany;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("role")
        private String mRole;

        public String getCompany() {
            return mCompany == null ? "" : mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getZhiwu() {
            return mZhiwu == null ? "" : mZhiwu;
        }

        public void setZhiwu(String zhiwu) {
            mZhiwu = zhiwu;
        }

        public String getRole() {
            return mRole == null ? "" : mRole;
        }

        public void setRole(String role) {
            mRole = role;
        }
    }
}
