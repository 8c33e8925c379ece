/*
 * Carries a JSON response about people: an int count plus a list of entries. Each entry holds
 * contact, identity and profile values such as im_id, phone, name, uuid, person_id, role,
 * claim_type and is_adviser. Gson sets each private field by reflection from the key in its
 * @SerializedName. Apart from im_id, every field has a plain getter and setter that store and
 * return the value unchanged.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyTeamClaimResponseBean implements Serializable {

    /**
     * Declared int, so a missing count key leaves 0 rather than null, which looks the same as an
     * empty result. Gson also accepts a quoted number here, but a non-numeric string makes parsing
     * fail.
     */
    @SerializedName("count")
    private int mCount;
    /**
     * The getter returns this list itself, and it is null when the key is missing.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Static nested type, so Gson can build entries on its own. Any key the server omits leaves
     * that field null.
     */
    public static class ListBean {

        /**
         * Has a getter but no setter, so outside the class only Gson's parsing fills it. Other
         * code can read the id but cannot replace it.
         */
        @SerializedName("im_id")
        private String mImId;
        @SerializedName("phone")
        private String mPhone;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("name")
        private String mName;
        /**
         * uuid and person_id are separate keys with separate fields, and nothing here links or
         * checks them against each other.
         */
        @SerializedName("uuid")
        private String mUuid;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("jieshao")
        private String mJieshao;
        @SerializedName("lingyu")
        private String mLingyu;
        @SerializedName("tzanli")
        private String mTzanli;
        @SerializedName("claim_type")
        private String mClaimType;
        @SerializedName("role")
        private String mRole;
        /**
         * sort_num, is_dimission and is_adviser are Strings, so any ordering or flag test on them
         * compares text. For example, "10" sorts before "9" unless the values are parsed to
         * numbers first.
         */
        @SerializedName("sort_num")
        private String mSortNum;
        @SerializedName("is_dimission")
        private String mIsDimission;
        @SerializedName("usercode")
        private String mUsercode;
        @SerializedName("unionid")
        private String mUnionid;
        @SerializedName("is_adviser")
        private String mIsAdviser;


        public String getImId() {
            return mImId;
        }

        public String getPhone() {
            return mPhone;
        }

        public void setPhone(String phone) {
            mPhone = phone;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getUuid() {
            return mUuid;
        }

        public void setUuid(String uuid) {
            mUuid = uuid;
        }

        public String getZhiwu() {
            return mZhiwu;
        }

        public void setZhiwu(String zhiwu) {
            mZhiwu = zhiwu;
        }

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String personId) {
            mPersonId = personId;
        }

        public String getJieshao() {
            return mJieshao;
        }

        public void setJieshao(String jieshao) {
            mJieshao = jieshao;
        }

        public String getLingyu() {
            return mLingyu;
        }

        public void setLingyu(String lingyu) {
            mLingyu = lingyu;
        }

        public String getTzanli() {
            return mTzanli;
        }

        public void setTzanli(String tzanli) {
            mTzanli = tzanli;
        }

        public String getClaimType() {
            return mClaimType;
        }

        public void setClaimType(String claimType) {
            mClaimType = claimType;
        }

        public String getRole() {
            return mRole;
        }

        public void setRole(String role) {
            mRole = role;
        }

        public String getSortNum() {
            return mSortNum;
        }

        public void setSortNum(String sortNum) {
            mSortNum = sortNum;
        }

        public String getIsDimission() {
            return mIsDimission;
        }

        public void setIsDimission(String isDimission) {
            mIsDimission = isDimission;
        }

        public String getUsercode() {
            return mUsercode;
        }

        public void setUsercode(String usercode) {
            mUsercode = usercode;
        }

        public String getUnionid() {
            return mUnionid;
        }

        public void setUnionid(String unionid) {
            mUnionid = unionid;
        }

        public String getIsAdviser() {
            return mIsAdviser;
        }

        public void setIsAdviser(String isAdviser) {
            mIsAdviser = isAdviser;
        }
    }
}
