/*
 * Parses a "list" of comment entries, each a flat set of String fields covering ids, the poster's
 * profile, text, an attached link, anonymity values and like state. Gson sets the private fields
 * from the @SerializedName keys. The getters and setters are plain pass-throughs with no defaults,
 * so absent keys reach callers as null. The outer getList likewise returns null, not an empty
 * list, when the response has no "list" key.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCommentListResponseBean {

    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    /**
     * Every one of the twenty-six fields is a String, including count- and flag-like values such
     * as like_num, like_status and anonymous. Any numeric or boolean check therefore parses or
     * compares text in the caller.
     */
    public static class ListBean {
        @SerializedName("id")
        private String mId;
        /**
         * parent_id is stored next to id, but no nesting is built here; any grouping by parent is
         * done by code that reads both values.
         */
        @SerializedName("parent_id")
        private String mParentId;
        @SerializedName("uuid")
        private String mUuid;
        @SerializedName("unionid")
        private String mUnionid;
        /**
         * comment and content are separate keys, each stored as sent. Neither getter falls back to
         * the other when one is missing.
         */
        @SerializedName("comment")
        private String mComment;
        @SerializedName("anonymous")
        private String mAnonymous;
        /**
         * create_time stays a String, so sorting or formatting by time requires parsing it in the
         * caller.
         */
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("content")
        private String mContent;
        @SerializedName("ticket")
        private String mTicket;
        /**
         * The three link fields are independent, so an entry can have a title without an image or
         * URL. Each missing one reads as null.
         */
        @SerializedName("link_url")
        private String mLinkUrl;
        @SerializedName("link_title")
        private String mLinkTitle;
        @SerializedName("link_img")
        private String mLinkImg;
        @SerializedName("flower_name")
        private String mFlowerName;
        @SerializedName("usercode")
        private String mUsercode;
        @SerializedName("nickname")
        private String mNickname;
        @SerializedName("claim_type")
        private String mClaimType;
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("position")
        private String mPosition;
        @SerializedName("user_type")
        private String mUserType;
        /**
         * Stored next to anonymous with no rule here linking the two. Which name or icon to show
         * is decided by the caller.
         */
        @SerializedName("anonymous_degree")
        private String mAnonymousDegree;
        @SerializedName("like_status")
        private String mLikeStatus;
        /**
         * like_num is text, so a caller that updates it after a like must parse it, change it and
         * store it back through setLikeNum. setLikeStatus likewise only stores the string it is
         * given.
         */
        @SerializedName("like_num")
        private String mLikeNum;
        /**
         * transmit_source and act_id are plain Strings and are null when the entry lacks those
         * keys.
         */
        @SerializedName("transmit_source")
        private String mTransmitSource;
        @SerializedName("act_id")
        private String mActId;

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

        public String getUnionid() {
            return mUnionid;
        }

        public void setUnionid(String mUnionid) {
            this.mUnionid = mUnionid;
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

        public String getLinkUrl() {
            return mLinkUrl;
        }

        public void setLinkUrl(String mLinkUrl) {
            this.mLinkUrl = mLinkUrl;
        }

        public String getLinkTitle() {
            return mLinkTitle;
        }

        public void setLinkTitle(String mLinkTitle) {
            this.mLinkTitle = mLinkTitle;
        }

        public String getLinkImg() {
            return mLinkImg;
        }

        public void setLinkImg(String mLinkImg) {
            this.mLinkImg = mLinkImg;
        }

        public String getFlowerName() {
            return mFlowerName;
        }

        public void setFlowerName(String mFlowerName) {
            this.mFlowerName = mFlowerName;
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

        public String getClaimType() {
            return mClaimType;
        }

        public void setClaimType(String mClaimType) {
            this.mClaimType = mClaimType;
        }

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String mPersonId) {
            this.mPersonId = mPersonId;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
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

        public String getUserType() {
            return mUserType;
        }

        public void setUserType(String mUserType) {
            this.mUserType = mUserType;
        }

        public String getAnonymousDegree() {
            return mAnonymousDegree;
        }

        public void setAnonymousDegree(String mAnonymousDegree) {
            this.mAnonymousDegree = mAnonymousDegree;
        }

        public String getLikeStatus() {
            return mLikeStatus;
        }

        public void setLikeStatus(String mLikeStatus) {
            this.mLikeStatus = mLikeStatus;
        }

        public String getLikeNum() {
            return mLikeNum;
        }

        public void setLikeNum(String mLikeNum) {
            this.mLikeNum = mLikeNum;
        }

        public String getTransmitSource() {
            return mTransmitSource;
        }

        public void setTransmitSource(String mTransmitSource) {
            this.mTransmitSource = mTransmitSource;
        }

        public String getActId() {
            return mActId;
        }

        public void setActId(String mActId) {
            this.mActId = mActId;
        }
    }
}
