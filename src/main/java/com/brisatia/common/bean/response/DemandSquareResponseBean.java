/*
 * Holds a page of demand entries together with a "min_create_time" string, all decoded from JSON
 * through @SerializedName keys. Unlike most beans in this package, its getters never return null.
 * getList lazily creates and keeps an empty list, and each string getter maps null to "". Each
 * entry also holds an isExpand flag that is not bound to any JSON key.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DemandSquareResponseBean implements Serializable {


    /**
     * Null until it is decoded or set; getList replaces null with an empty list on first read.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * A response without this key reads as "" through getMinCreateTime, never as null.
     */
    @SerializedName("min_create_time")
    private String mMinCreateTime;

    public String getMinCreateTime() {
        return mMinCreateTime==null?"":mMinCreateTime;
    }

    public void setMinCreateTime(String minCreateTime) {
        mMinCreateTime = minCreateTime;
    }

    /**
     * Creates and stores an ArrayList when mList is null, so repeated calls return the same list
     * and items added to it stay in the bean. After setList(null), the next call creates a fresh
     * empty list again.
     */
    public List<ListBean> getList() {
        if(null == mList){
            mList = new ArrayList<>();
        }
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One demand entry. Each getter maps null to "", so a missing key such as "nickname" reads as
     * "" and callers can call length() or equals() on it directly. An empty string from the server
     * also reads as "", so the two cases cannot be told apart.
     */
    public static class ListBean {
        private boolean isExpand=false;

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        /**
         * This key is present here but has no counterpart field in DemandDetailResponseBean.
         */
        @SerializedName("demand_id")
        private String mDemandId;
        @SerializedName("content")
        private String mContent;
        @SerializedName("create_time")
        private String mCreateTime;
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
        @SerializedName("flower_name")
        private String mFlowerName;
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("contact_count")
        private String mContactCount;

        public String getContent() {
            return mContent==null?"":mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        /**
         * A missing contact count comes back as "", so Integer.parseInt on it throws
         * NumberFormatException. Check for an empty string before parsing.
         */
        public String getContactCount() {
            return mContactCount==null?"":mContactCount;
        }

        public void setContactCount(String contactCount) {
            mContactCount = contactCount;
        }

        public String getCreateTime() {
            return mCreateTime==null?"":mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public String getDemandId() {
            return mDemandId==null?"":mDemandId;
        }

        public void setDemandId(String demandId) {
            mDemandId = demandId;
        }

        public String getAnonymous() {
            return mAnonymous==null?"":mAnonymous;
        }

        public void setAnonymous(String anonymous) {
            mAnonymous = anonymous;
        }

        public String getUsercode() {
            return mUsercode==null?"":mUsercode;
        }

        public void setUsercode(String usercode) {
            mUsercode = usercode;
        }

        public String getFlowerName() {
            return mFlowerName==null?"":mFlowerName;
        }

        public void setFlowerName(String flowerName) {
            mFlowerName = flowerName;
        }

        public String getType() {
            return mType==null?"":mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public String getClaimType() {
            return mClaimType==null?"":mClaimType;
        }

        public void setClaimType(String claimType) {
            mClaimType = claimType;
        }

        public String getNickname() {
            return mNickname==null?"":mNickname;
        }

        public void setNickname(String nickname) {
            mNickname = nickname;
        }

        public String getIcon() {
            return mIcon==null?"":mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }
        public String getPersonId() {
            return mPersonId==null?"":mPersonId;
        }

        public void setPersonId(String personId) {
            mPersonId = personId;
        }

    }
}
