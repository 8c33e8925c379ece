/*
 * Gson-mapped beans for one page of activity comments: a count plus a list of comment entries.
 * Each entry holds author, anonymity, like and company fields. Gson fills each field from the JSON
 * key in its @SerializedName, and the getters return those values unchanged. A missing key leaves
 * a String or object field null and an int field 0. Every nested type also implements
 * Serializable, so the whole tree can be serialized through Java serialization.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the comment response; count is kept as text here, so any arithmetic on it needs parsing
 * by the caller.
 */
public class ActivityCommentListResponseBean implements Serializable {

    /**
     * 计数
     */
    @SerializedName("count")
    private String mCount;
    /**
     * 评论信息
     */
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns the "count" value exactly as received, or null when the key was absent; a caller
     * wanting a number must parse it, e.g. "12" to 12.
     */
    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    /**
     * Null when "list" was missing or JSON null, since Gson does not substitute an empty list;
     * check before iterating.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    /**
     * One comment entry. Every scalar field except the is_own flag is a String, so state values
     * such as anonymous, like_status and claim_type must be compared as text, not as numbers.
     */
    public static class ListBean implements Serializable {
        @SerializedName("id")
        private String mId;
        /**
         * 父id
         */
        @SerializedName("parent_id")
        private String mParentId;
        /**
         * uuid
         */
        @SerializedName("uuid")
        private String mUuid;
        /**
         * 老花名
         */
        @SerializedName("old_flower_name")
        private String mOldFlowerName;
        /**
         * "comment" and the later "content" are separate keys filled independently, so one can be
         * null while the other is set.
         */
        @SerializedName("comment")
        private String mComment;
        /**
         * 匿名
         */
        @SerializedName("anonymous")
        private String mAnonymous;
        /**
         * 创建时间
         */
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("content")
        private String mContent;
        @SerializedName("ticket")
        private String mTicket;
        /**
         * unionid
         */
        @SerializedName("unionid")
        private String mUnionid;
        @SerializedName("usercode")
        private String mUsercode;
        /**
         * 昵称
         */
        @SerializedName("nickname")
        private String mNickname;
        /**
         * person_id
         */
        @SerializedName("person_id")
        private String mPersonId;
        /**
         * 认领状态
         */
        @SerializedName("claim_type")
        private String mClaimType;
        /**
         * Kept apart from the "anonymous" field; both arrive as strings and neither is derived
         * from the other here.
         */
        @SerializedName("anonymous_degree")
        private String mAnonymousDegree;
        /**
         * 点赞状态
         */
        @SerializedName("like_status")
        private String mLikeStatus;
        /**
         * 点赞数
         */
        @SerializedName("like_num")
        private String mLikeNum;
        /**
         * Raw "act_id" value; no link to the outer response is enforced in this class.
         */
        @SerializedName("act_id")
        private String mActId;
        @SerializedName("icon")
        private String mIcon;
        /**
         * 是否为用户自己
         */
        @SerializedName("is_own")
        private int mIsOwn;
        /**
         * 公司信息
         */
        @SerializedName("company_info")
        private CompanyInfoBean mCompanyInfo;

        /**
         * 是否显示ID
         */
        private boolean isShowQid;

        public boolean isShowQid() {
            return isShowQid;
        }

        /**
         * Stores the display flag read back by isShowQid; nothing else in this class reads it.
         */
        public void setShowQid(boolean showQid) {
            isShowQid = showQid;
        }

        public String getId() {
            return mId;
        }

        public void setId(String mId) {
            this.mId = mId;
        }

        public String getParentId() {
            return mParentId;
        }

        public void setParentId(String mParentId) {
            this.mParentId = mParentId;
        }

        public String getUuid() {
            return mUuid;
        }

        public void setUuid(String mUuid) {
            this.mUuid = mUuid;
        }

        public String getOldFlowerName() {
            return mOldFlowerName;
        }

        public void setOldFlowerName(String mOldFlowerName) {
            this.mOldFlowerName = mOldFlowerName;
        }

        public String getComment() {
            return mComment;
        }

        public void setComment(String mComment) {
            this.mComment = mComment;
        }

        public String getAnonymous() {
            return mAnonymous;
        }

        public void setAnonymous(String mAnonymous) {
            this.mAnonymous = mAnonymous;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String mCreateTime) {
            this.mCreateTime = mCreateTime;
        }

        public String getContent() {
            return mContent;
        }

        public void setContent(String mContent) {
            this.mContent = mContent;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String mTicket) {
            this.mTicket = mTicket;
        }

        public String getUnionid() {
            return mUnionid;
        }

        public void setUnionid(String mUnionid) {
            this.mUnionid = mUnionid;
        }

        public String getUsercode() {
            return mUsercode;
        }

        public void setUsercode(String mUsercode) {
            this.mUsercode = mUsercode;
        }

        public String getNickname() {
            return mNickname;
        }

        public void setNickname(String mNickname) {
            this.mNickname = mNickname;
        }

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String mPersonId) {
            this.mPersonId = mPersonId;
        }

        public String getClaimType() {
            return mClaimType;
        }

        public void setClaimType(String mClaimType) {
            this.mClaimType = mClaimType;
        }

        public String getAnonymousDegree() {
            return mAnonymousDegree;
        }

        public void setAnonymousDegree(String mAnonymousDegree) {
            this.mAnonymousDegree = mAnonymousDegree;
        }

        /**
         * Text value of "like_status", so a check against a state must use string equality rather
         * than ==.
         */
        public String getLikeStatus() {
            return mLikeStatus;
        }

        public void setLikeStatus(String mLikeStatus) {
            this.mLikeStatus = mLikeStatus;
        }

        /**
         * Like count as text: to add a like a caller parses it, e.g. "5" to 5, adds 1 and stores
         * "6" through setLikeNum; a null or non-numeric value fails that parse.
         */
        public String getLikeNum() {
            return mLikeNum;
        }

        public void setLikeNum(String mLikeNum) {
            this.mLikeNum = mLikeNum;
        }

        public String getActId() {
            return mActId;
        }

        public void setActId(String mActId) {
            this.mActId = mActId;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        /**
         * int, so a missing "is_own" key reads as 0, the same as an explicit 0 sent by the server.
         */
        public int getIsOwn() {
            return mIsOwn;
        }

        public void setIsOwn(int mIsOwn) {
            this.mIsOwn = mIsOwn;
        }

        /**
         * Null when "company_info" was absent or JSON null, so company, zhiwu and role must be
         * read only after a null check.
         */
        public CompanyInfoBean getCompanyInfo() {
            return mCompanyInfo;
        }

        public void setCompanyInfo(CompanyInfoBean mCompanyInfo) {
            this.mCompanyInfo = mCompanyInfo;
        }

        /**
         * Nested object behind the "company_info" key, holding three string fields filled by their
         * own keys.
         */
        public static class CompanyInfoBean implements Serializable {
            /**
             * 公司
             */
            @SerializedName("company")
            private String mCompany;
            /**
             * 职务
             */
            @SerializedName("zhiwu")
            private String mZhiwu;
            /**
             * 角色
             */
            @SerializedName("role")
            private String mRole;

            public String getCompany() {
                return mCompany;
            }

            public void setCompany(String mCompany) {
                this.mCompany = mCompany;
            }

            /**
             * Returns the raw "zhiwu" string, null if the key was absent.
             */
            public String getZhiwu() {
                return mZhiwu;
            }

            public void setZhiwu(String mZhiwu) {
                this.mZhiwu = mZhiwu;
            }

            public String getRole() {
                return mRole;
            }

            public void setRole(String mRole) {
                this.mRole = mRole;
            }
        }
    }
}
