/*
 * Holds one entry of a dynamics list as Gson maps it from JSON: author fields, content, counters
 * and flags, plus the product, agency, person, theme, image and file lists it inherits from
 * DynamicsRelationInform. Most values, including counts such as comment_num and like_count, are
 * kept as strings, and the plain getters return null for missing keys. The nested CommentListBean
 * and CompanyInfoBean describe embedded comments; their string getters turn null into an empty
 * string, and getCommentList creates an empty list on first read, so callers can walk comments
 * without null checks. The boolean fields expand, isShowFocus and isShowQid carry no
 * @SerializedName and start as false.
 */
package com.brisatia.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DynamicsItemBean extends DynamicsRelationInform implements Serializable {
    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("link_url")
    private String mLinkUrl;

    @SerializedName("news_title")
    private String mNewsTitle;

    /**
     * Stored as the raw string from JSON; no flag value is interpreted in this class.
     */
    @SerializedName("anonymous")
    private String mAnonymous;

    private boolean expand = false;

    @SerializedName("claim_type")
    private String mClaimType;

    @SerializedName("nickname")
    private String mNickname;

    @SerializedName("person_id")
    private String mPersonId;

    @SerializedName("icon")
    private String mIcon;

    /**
     * Returned unchanged, so a missing content key gives null here, unlike
     * CommentListBean.getComment, which gives an empty string.
     */
    @SerializedName("content")
    private String mContent;

    @SerializedName("like_status")
    private String mLikeStatus;

    @SerializedName("viewpoint")
    private String mViewpoint;

    /**
     * Kept as the raw string from JSON; no date parsing or formatting happens in this class.
     */
    @SerializedName("create_time")
    private String mCreateTime;

    @SerializedName("uuid")
    private String mUuid;

    @SerializedName("transmit_ticket")
    private String mTransmitTicket;

    @SerializedName("transmit_source")
    private String mTransmitSource;

    /**
     * Counts arrive as strings, so parse them before any arithmetic and expect null when the key
     * is absent; for example "12" must become 12 before adding a new comment.
     */
    @SerializedName("comment_num")
    private String mCommentNum;

    @SerializedName("like_count")
    private String mLikeCount;

    @SerializedName("person_ticket")
    private String mPersonTicket;

    @SerializedName("usercode")
    private String mUsercode;

    /**
     * A string here, while ProductArrBean stores is_focus as an int, so the two cannot be compared
     * without converting one of them.
     */
    @SerializedName("is_focus")
    private String mIsFocus;

    private boolean isShowFocus;

    /**
     * Can be null after parsing when comment_list is missing; read it through getCommentList,
     * which replaces null with an empty list.
     */
    @SerializedName("comment_list")
    private List<CommentListBean> mCommentList;

    @SerializedName("flower_name")
    private String mFlowerName;

    /**
     * Like expand, this has no JSON annotation and starts false.
     */
    private boolean isShowQid = false;

    public boolean isShowQid() {
        return isShowQid;
    }

    public void setShowQid(boolean showQid) {
        isShowQid = showQid;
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

    public String getAnonymous() {
        return mAnonymous;
    }

    public void setAnonymous(String mAnonymous) {
        this.mAnonymous = mAnonymous;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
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

    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public String getNewsTitle() {
        return mNewsTitle;
    }

    public void setNewsTitle(String mNewsTitle) {
        this.mNewsTitle = mNewsTitle;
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

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String mNickname) {
        this.mNickname = mNickname;
    }

    public String getLikeStatus() {
        return mLikeStatus;
    }

    public void setLikeStatus(String mLikeStatus) {
        this.mLikeStatus = mLikeStatus;
    }

    public String getViewpoint() {
        return mViewpoint;
    }

    public void setViewpoint(String mViewpoint) {
        this.mViewpoint = mViewpoint;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String mUuid) {
        this.mUuid = mUuid;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    public String getTransmitTicket() {
        return mTransmitTicket;
    }

    public void setTransmitTicket(String mTransmitTicket) {
        this.mTransmitTicket = mTransmitTicket;
    }

    public String getTransmitSource() {
        return mTransmitSource;
    }

    public void setTransmitSource(String mTransmitSource) {
        this.mTransmitSource = mTransmitSource;
    }

    public String getCommentNum() {
        return mCommentNum;
    }

    public void setCommentNum(String mCommentNum) {
        this.mCommentNum = mCommentNum;
    }

    public String getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(String mLikeCount) {
        this.mLikeCount = mLikeCount;
    }

    public String getPersonTicket() {
        return mPersonTicket;
    }

    public void setPersonTicket(String mPersonTicket) {
        this.mPersonTicket = mPersonTicket;
    }

    public String getIsFocus() {
        return mIsFocus;
    }

    public void setIsFocus(String mIsFocus) {
        this.mIsFocus = mIsFocus;
    }

    public boolean isShowFocus() {
        return isShowFocus;
    }

    public void setShowFocus(boolean showFocus) {
        isShowFocus = showFocus;
    }

    /**
     * Creates and stores an empty ArrayList the first time the field is null, so later calls
     * return that same list object and adding to it changes this bean. Example: an item whose JSON
     * has no comment_list gives a list of size 0 here, never null.
     */
    public List<CommentListBean> getCommentList() {
        if (mCommentList == null) {
            mCommentList = new ArrayList<>();
        }
        return mCommentList;
    }

    /**
     * Stores the given list as is; null is accepted, and the next getCommentList call then swaps
     * in a fresh empty list.
     */
    public void setCommentList(List<CommentListBean> mCommentList) {
        this.mCommentList = mCommentList;
    }

    /**
     * One embedded comment. Every string getter maps null to an empty string, so a comment whose
     * JSON lacks nickname returns "" from getNickname rather than null.
     */
    public static class CommentListBean{

        @SerializedName("anonymous")
        private String mAnonymous;

        @SerializedName("anonymous_degree")
        private String mAnonymousDegree;

        @SerializedName("comment")
        private String mComment;

        @SerializedName("nickname")
        private String mNickname;

        @SerializedName("ticket")
        private String mTicket;

        @SerializedName("person_id")
        private String mPersonId;

        @SerializedName("create_time")
        private String mCreateTime;

        @SerializedName("flower_name")
        private String mFlowerName;

        /**
         * The only object field of a comment and the only one without a null fallback, so
         * getCompanyInfo returns null when company_info is absent.
         */
        @SerializedName("company_info")
        private CompanyInfoBean mCompanyInfo;

        /**
         * Same null-to-empty rule as the other getters; calling setComment(null) makes this return
         * "" again.
         */
        public String getComment() {
            return mComment == null ? "" : mComment;
        }

        public void setComment(String mComment) {
            this.mComment = mComment;
        }

        public String getFlowerName() {
            return mFlowerName == null ? "" : mFlowerName;
        }

        public void setFlowerName(String mFlowerName) {
            this.mFlowerName = mFlowerName;
        }

        public String getAnonymous() {
            return mAnonymous == null ? "" : mAnonymous;
        }

        public void setAnonymous(String mAnonymous) {
            this.mAnonymous = mAnonymous;
        }

        public String getAnonymousDegree() {
            return mAnonymousDegree == null ? "" : mAnonymousDegree;
        }

        public void setAnonymousDegree(String mAnonymousDegree) {
            this.mAnonymousDegree = mAnonymousDegree;
        }

        public String getCreateTime() {
            return mCreateTime == null ? "" : mCreateTime;
        }

        public void setCreateTime(String mCreateTime) {
            this.mCreateTime = mCreateTime;
        }

        public String getTicket() {
            return mTicket == null ? "" : mTicket;
        }

        public void setTicket(String mTicket) {
            this.mTicket = mTicket;
        }

        public String getNickname() {
            return mNickname == null ? "" : mNickname;
        }

        public void setNickname(String mNickname) {
            this.mNickname = mNickname;
        }

        public String getPersonId() {
            return mPersonId == null ? "" : mPersonId;
        }

        public void setPersonId(String mPersonId) {
            this.mPersonId = mPersonId;
        }

        /**
         * May return null; check it before reading company, zhiwu or role.
         */
        public CompanyInfoBean getCompanyInfo() {
            return mCompanyInfo;
        }

        public void setCompanyInfo(CompanyInfoBean mCompanyInfo) {
            this.mCompanyInfo = mCompanyInfo;
        }

        /**
         * Company details attached to a comment. Its three getters also fall back to "", so an
         * empty company_info object gives "" for each field.
         */
        public static class CompanyInfoBean{

            @SerializedName("company")
            private String mCompany;

            @SerializedName("zhiwu")
            private String mZhiwu;

            @SerializedName("role")
            private String mRole;

            public String getCompany() {
                return mCompany == null ? "" : mCompany;
            }

            public void setCompany(String mCompany) {
                this.mCompany = mCompany;
            }

            public String getZhiwu() {
                return mZhiwu == null ? "" : mZhiwu;
            }

            public void setZhiwu(String mZhiwu) {
                this.mZhiwu = mZhiwu;
            }

            public String getRole() {
                return mRole == null ? "" : mRole;
            }

            public void setRole(String mRole) {
                this.mRole = mRole;
            }
        }
    }
}
