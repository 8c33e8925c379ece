/*
 * Gson maps a JSON list response into these beans: a count string plus rows, each holding comment
 * and content text, author identity keys, like data, an is_own int and a nested company block.
 * Unlike the activity feed beans, every getter here returns the stored field directly. Missing
 * string keys, a missing list and a missing company_info therefore come back as null, and callers
 * must check for it. Every class implements Serializable so the parsed tree can be passed on
 * whole.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ActivityTransmitListResponseBean implements Serializable {

    /**
     * count arrives as a string and nothing here compares it with the list size. Parse it before
     * arithmetic, and expect null when the key is absent.
     */
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    /**
     * Returns null when the list key is absent or JSON null; an empty JSON array gives an empty
     * list. Check for null before iterating.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One row. Getters do no defaulting: a row sent without uuid gives getUuid() == null, not "".
     */
    public static class ListBean implements Serializable {
        @SerializedName("comment")
        private String mComment;
        @SerializedName("anonymous")
        private String mAnonymous;
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("content")
        private String mContent;
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("unionid")
        private String mUnionid;
        @SerializedName("usercode")
        private String mUsercode;
        @SerializedName("nickname")
        private String mNickname;
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("claim_type")
        private String mClaimType;
        @SerializedName("anonymous_degree")
        private String mAnonymousDegree;
        /**
         * Both like keys are strings here, while the activity feed entry holds like_status as an
         * int, so values from the two responses need separate handling.
         */
        @SerializedName("like_status")
        private String mLikeStatus;
        @SerializedName("like_num")
        private String mLikeNum;
        @SerializedName("act_id")
        private String mActId;
        @SerializedName("icon")
        private String mIcon;
        /**
         * The only int in the row; a missing is_own reads back as 0, the same as an explicit 0.
         */
        @SerializedName("is_own")
        private int mIsOwn;
        @SerializedName("old_flower_name")
        private String mOldFlowerName;
        @SerializedName("uuid")
        private String mUuid;
        @SerializedName("company_info")
        private CompanyInfoBean mCompanyInfo;

        public String getUuid() {
            return mUuid;
        }

        public void setUuid(String uuid) {
            mUuid = uuid;
        }

        public String getOldFlowerName() {
            return mOldFlowerName;
        }

        public void setOldFlowerName(String oldFlowerName) {
            mOldFlowerName = oldFlowerName;
        }

        public String getComment() {
            return mComment;
        }

        public void setComment(String comment) {
            mComment = comment;
        }

        public String getAnonymous() {
            return mAnonymous;
        }

        public void setAnonymous(String anonymous) {
            mAnonymous = anonymous;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public String getUnionid() {
            return mUnionid;
        }

        public void setUnionid(String unionid) {
            mUnionid = unionid;
        }

        public String getUsercode() {
            return mUsercode;
        }

        public void setUsercode(String usercode) {
            mUsercode = usercode;
        }

        public String getNickname() {
            return mNickname;
        }

        public void setNickname(String nickname) {
            mNickname = nickname;
        }

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String personId) {
            mPersonId = personId;
        }

        public String getClaimType() {
            return mClaimType;
        }

        public void setClaimType(String claimType) {
            mClaimType = claimType;
        }

        public String getAnonymousDegree() {
            return mAnonymousDegree;
        }

        public void setAnonymousDegree(String anonymousDegree) {
            mAnonymousDegree = anonymousDegree;
        }

        public String getLikeStatus() {
            return mLikeStatus;
        }

        public void setLikeStatus(String likeStatus) {
            mLikeStatus = likeStatus;
        }

        public String getLikeNum() {
            return mLikeNum;
        }

        public void setLikeNum(String likeNum) {
            mLikeNum = likeNum;
        }

        public String getActId() {
            return mActId;
        }

        public void setActId(String actId) {
            mActId = actId;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public int getIsOwn() {
            return mIsOwn;
        }

        public void setIsOwn(int isOwn) {
            mIsOwn = isOwn;
        }

        /**
         * Returns null when company_info was absent, so guard before calling getCompany, getZhiwu
         * or getRole.
         */
        public CompanyInfoBean getCompanyInfo() {
            return mCompanyInfo;
        }

        public void setCompanyInfo(CompanyInfoBean companyInfo) {
            mCompanyInfo = companyInfo;
        }

        /**
         * Three-field company block. Its getters also return null for missing keys, unlike the
         * same-named block in the activity feed bean.
         */
        public static class CompanyInfoBean implements Serializable {
            @SerializedName("company")
            private String mCompany;
            @SerializedName("zhiwu")
            private String mZhiwu;
            @SerializedName("role")
            private String mRole;

            public String getCompany() {
                return mCompany;
            }

            public void setCompany(String company) {
                mCompany = company;
            }

            public String getZhiwu() {
                return mZhiwu;
            }

            public void setZhiwu(String zhiwu) {
                mZhiwu = zhiwu;
            }

            public String getRole() {
                return mRole;
            }

            public void setRole(String role) {
                mRole = role;
            }
        }
    }
}
