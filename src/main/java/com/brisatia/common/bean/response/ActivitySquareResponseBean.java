/*
 * Gson maps a JSON response for an activity feed page into these beans: a holder with a
 * min_create_time string and a list of entries, each carrying post text, link fields, counters,
 * nested image, theme, person, agency and product lists, comments, and author user and company
 * blocks. Gson fills the private fields by the keys named in @SerializedName, and callers read
 * them through getters. Every String getter turns a missing value into "", and every list getter
 * replaces a null list with a new ArrayList that it stores, so callers can iterate without null
 * checks. Nested object getters and int fields get no such default. Every class implements
 * Serializable, so a parsed tree can be handed on whole through Java serialization.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.bean.dynamics.AgencyArrBean;
import com.brisatia.common.bean.dynamics.ImageBean;
import com.brisatia.common.bean.dynamics.PersonArrBean;
import com.brisatia.common.bean.dynamics.ProductArrBean;
import com.brisatia.common.bean.dynamics.ThemeArrBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level page holder: one opaque min_create_time string plus the entry list, both filled only
 * by Gson or the setters.
 */
public class ActivitySquareResponseBean implements Serializable {

    /**
     * Kept as the raw string from the response; nothing here parses it as a time or number.
     */
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getMinCreateTime() {
        // An absent or JSON-null key leaves the field null, so callers get "" instead and cannot
        // tell a missing value from a sent empty string.
        return mMinCreateTime == null ? "" : mMinCreateTime;
    }

    public void setMinCreateTime(String minCreateTime) {
        mMinCreateTime = minCreateTime;
    }

    public List<ListBean> getList() {
        // A null list is replaced by a new ArrayList and stored, so later calls return the same
        // object and entries a caller adds stay in this bean. After setList(null), the next
        // getList() returns a list of size 0 and the field is no longer null.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    /**
     * Stores the given reference as it is, with no copy; null is accepted because the next getList
     * call restores an empty list.
     */
    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One feed entry. Scalar keys are held as strings except like_status and tread, which Gson
     * reads as ints and leaves at 0 when the key is absent.
     */
    public static class ListBean implements Serializable {

        /**
         * The accessor pair for isShowQid has no null case, because the field is a primitive that
         * starts as false.
         */
        public boolean isShowQid() {
            return isShowQid;
        }

        public void setShowQid(boolean showQid) {
            isShowQid = showQid;
        }

        private boolean isShowQid;

        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("link_url")
        private String mLinkUrl;
        @SerializedName("content")
        private String mContent;
        @SerializedName("news_title")
        private String mNewsTitle;
        @SerializedName("claim_type")
        private String mClaimType;
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("person_ticket")
        private String mPersonTicket;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("nickname")
        private String mNickname;
        /**
         * Held as an int, so the response must send a number here. The transmit-list bean keeps
         * like_status as a String, so code reading both responses must handle the two types
         * separately.
         */
        @SerializedName("like_status")
        private int mLikeStatus;
        @SerializedName("uuid")
        private String mUuid;
        @SerializedName("create_time")
        private String mCreateTime;
        /**
         * comment_num and like_count are strings, so parse them before any arithmetic. Their
         * getters return "" rather than "0" when the key is missing, and parsing "" with
         * Integer.parseInt throws NumberFormatException.
         */
        @SerializedName("comment_num")
        private String mCommentNum;
        @SerializedName("like_count")
        private String mLikeCount;
        @SerializedName("image_list")
        private List<ImageBean> mImageList;
        @SerializedName("theme_list")
        private List<ThemeArrBean> mThemeList;
        @SerializedName("person_list")
        private List<PersonArrBean> mPersonList;
        @SerializedName("agency_list")
        private List<AgencyArrBean> mAgencyList;
        @SerializedName("product_list")
        private List<ProductArrBean> mProductList;
        @SerializedName("link_title")
        private String mLinkTitle;
        @SerializedName("comment_list")
        private List<CommentListBean> mCommentList;
        @SerializedName("act_id")
        private String mActId;
        @SerializedName("id")
        private String mId;
        @SerializedName("link_img")
        private String mLinkImg;
        /**
         * Stored as raw text; nothing in this bean parses, strips or escapes the markup.
         */
        @SerializedName("comment_html")
        private String mCommentHtml;
        @SerializedName("collect")
        private String mCollect;
        /**
         * Another int key: a missing tread reads back as 0, the same as an explicit 0.
         */
        @SerializedName("tread")
        private int mTread;
        @SerializedName("report")
        private String mReport;
        @SerializedName("coin_num")
        private String mCoinNum;
        /**
         * user_info and company_info are nested objects with no default. Their getters return null
         * when the key is absent, so check before reading their fields.
         */
        @SerializedName("user_info")
        private UserInfoBean mUserInfo;
        @SerializedName("company_info")
        private CompanyInfoBean mCompanyInfo;
        /**
         * Declared with no element type, so Gson fills it with generic values (maps for JSON
         * objects, doubles for numbers, strings) rather than a bean type.
         */
        @SerializedName("person_arr")
        private List<?> mPersonArr;

        public String getTicket() {
            return mTicket == null ? "" : mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public String getLinkUrl() {
            return mLinkUrl == null ? "" : mLinkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            mLinkUrl = linkUrl;
        }

        public String getContent() {
            return mContent == null ? "" : mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getNewsTitle() {
            return mNewsTitle == null ? "" : mNewsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            mNewsTitle = newsTitle;
        }

        public String getClaimType() {
            return mClaimType == null ? "" : mClaimType;
        }

        public void setClaimType(String claimType) {
            mClaimType = claimType;
        }

        public String getPersonId() {
            return mPersonId == null ? "" : mPersonId;
        }

        public void setPersonId(String personId) {
            mPersonId = personId;
        }

        public String getPersonTicket() {
            return mPersonTicket == null ? "" : mPersonTicket;
        }

        public void setPersonTicket(String personTicket) {
            mPersonTicket = personTicket;
        }

        public String getIcon() {
            return mIcon == null ? "" : mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getNickname() {
            return mNickname == null ? "" : mNickname;
        }

        public void setNickname(String nickname) {
            mNickname = nickname;
        }

        public int getLikeStatus() {
            return mLikeStatus;
        }

        public void setLikeStatus(int likeStatus) {
            mLikeStatus = likeStatus;
        }

        public String getUuid() {
            return mUuid == null ? "" : mUuid;
        }

        public void setUuid(String uuid) {
            mUuid = uuid;
        }

        public String getCreateTime() {
            return mCreateTime == null ? "" : mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public String getCommentNum() {
            return mCommentNum == null ? "" : mCommentNum;
        }

        public void setCommentNum(String commentNum) {
            mCommentNum = commentNum;
        }

        public String getLikeCount() {
            return mLikeCount == null ? "" : mLikeCount;
        }

        public void setLikeCount(String likeCount) {
            mLikeCount = likeCount;
        }

        /**
         * Same lazy default as the outer getList: the created list is stored, so images added
         * through the returned reference remain on this entry. The theme, person, agency, product
         * and comment list getters below follow the same rule.
         */
        public List<ImageBean> getImageList() {
            if (mImageList == null) {
                mImageList = new ArrayList<>();
            }
            return mImageList;
        }

        public void setImageList(List<ImageBean> imageList) {
            mImageList = imageList;
        }

        public List<ThemeArrBean> getThemeList() {
            if (mThemeList == null) {
                mThemeList = new ArrayList<>();
            }
            return mThemeList;
        }

        public void setThemeList(List<ThemeArrBean> themeList) {
            mThemeList = themeList;
        }

        public List<PersonArrBean> getPersonList() {
            if (mPersonList == null) {
                mPersonList = new ArrayList<>();
            }
            return mPersonList;
        }

        public void setPersonList(List<PersonArrBean> personList) {
            mPersonList = personList;
        }

        public List<AgencyArrBean> getAgencyList() {
            if (mAgencyList == null) {
                mAgencyList = new ArrayList<>();
            }
            return mAgencyList;
        }

        public void setAgencyList(List<AgencyArrBean> agencyList) {
            mAgencyList = agencyList;
        }

        public List<ProductArrBean> getProductList() {
            if (mProductList == null) {
                mProductList = new ArrayList<>();
            }
            return mProductList;
        }

        public void setProductList(List<ProductArrBean> productList) {
            mProductList = productList;
        }

        public String getLinkTitle() {
            return mLinkTitle == null ? "" : mLinkTitle;
        }

        public void setLinkTitle(String linkTitle) {
            mLinkTitle = linkTitle;
        }

        /**
         * Each element is a CommentListBean, whose company block is the narrower
         * CommentListBean.CompanyInfoBean rather than ListBean.CompanyInfoBean.
         */
        public List<CommentListBean> getCommentList() {
            if (mCommentList == null) {
                mCommentList = new ArrayList<>();
            }
            return mCommentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            mCommentList = commentList;
        }

        public String getActId() {
            return mActId == null ? "" : mActId;
        }

        public void setActId(String actId) {
            mActId = actId;
        }

        public String getId() {
            return mId == null ? "" : mId;
        }

        public void setId(String id) {
            mId = id;
        }

        public String getLinkImg() {
            return mLinkImg == null ? "" : mLinkImg;
        }

        public void setLinkImg(String linkImg) {
            mLinkImg = linkImg;
        }

        public String getCommentHtml() {
            return mCommentHtml == null ? "" : mCommentHtml;
        }

        public void setCommentHtml(String commentHtml) {
            mCommentHtml = commentHtml;
        }

        public String getCollect() {
            return mCollect == null ? "" : mCollect;
        }

        public void setCollect(String collect) {
            mCollect = collect;
        }

        public int getTread() {
            return mTread;
        }

        public void setTread(int tread) {
            mTread = tread;
        }

        public String getReport() {
            return mReport == null ? "" : mReport;
        }

        public void setReport(String report) {
            mReport = report;
        }

        public String getCoinNum() {
            return mCoinNum == null ? "" : mCoinNum;
        }

        public void setCoinNum(String coinNum) {
            mCoinNum = coinNum;
        }

        /**
         * Returns null when user_info was absent, unlike the String getters, which never return
         * null.
         */
        public UserInfoBean getUserInfo() {
            return mUserInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            mUserInfo = userInfo;
        }

        /**
         * Returns null when company_info was absent; the type here is ListBean.CompanyInfoBean
         * with its six fields.
         */
        public CompanyInfoBean getCompanyInfo() {
            return mCompanyInfo;
        }

        public void setCompanyInfo(CompanyInfoBean companyInfo) {
            mCompanyInfo = companyInfo;
        }

        /**
         * Returns List<?>, so by Java's wildcard rules callers can read elements as Object but can
         * add nothing except null without casting the list.
         */
        public List<?> getPersonArr() {
            if (mPersonArr == null) {
                mPersonArr = new ArrayList<>();
            }
            return mPersonArr;
        }

        public void setPersonArr(List<?> personArr) {
            mPersonArr = personArr;
        }

        /**
         * Author block of an entry. It repeats several keys of ListBean (uuid, nickname, icon,
         * claim_type, person_id, person_ticket), but Gson fills the two copies from different JSON
         * objects, so their values can differ.
         */
        public static class UserInfoBean implements Serializable {
            @SerializedName("uuid")
            private String mUuid;
            @SerializedName("unionid")
            private String mUnionid;
            @SerializedName("usercode")
            private String mUsercode;
            @SerializedName("anonymous")
            private String mAnonymous;
            @SerializedName("nickname")
            private String mNickname;
            @SerializedName("icon")
            private String mIcon;
            /**
             * is_focus is an int; a missing key reads back as 0, the same as an explicit 0.
             */
            @SerializedName("is_focus")
            private int mIsFocus;
            @SerializedName("claim_type")
            private String mClaimType;
            @SerializedName("person_ticket")
            private String mPersonTicket;
            @SerializedName("ticket_id")
            private String mTicketId;
            @SerializedName("person_id")
            private String mPersonId;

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

            public String getUsercode() {
                return mUsercode == null ? "" : mUsercode;
            }

            public void setUsercode(String usercode) {
                mUsercode = usercode;
            }

            public String getAnonymous() {
                return mAnonymous == null ? "" : mAnonymous;
            }

            public void setAnonymous(String anonymous) {
                mAnonymous = anonymous;
            }

            public String getNickname() {
                return mNickname == null ? "" : mNickname;
            }

            public void setNickname(String nickname) {
                mNickname = nickname;
            }

            public String getIcon() {
                return mIcon == null ? "" : mIcon;
            }

            public void setIcon(String icon) {
                mIcon = icon;
            }

            /**
             * Plain int accessor with no default handling, unlike the String getters around it.
             */
            public int getIsFocus() {
                return mIsFocus;
            }

            public void setIsFocus(int isFocus) {
                mIsFocus = isFocus;
            }

            public String getClaimType() {
                return mClaimType == null ? "" : mClaimType;
            }

            public void setClaimType(String claimType) {
                mClaimType = claimType;
            }

            public String getPersonId() {
                return mPersonId == null ? "" : mPersonId;
            }

            public void setPersonId(String personId) {
                mPersonId = personId;
            }

            public String getPersonTicket() {
                return mPersonTicket == null ? "" : mPersonTicket;
            }

            public void setPersonTicket(String personTicket) {
                mPersonTicket = personTicket;
            }

            public String getTicketId() {
                return mTicketId == null ? "" : mTicketId;
            }

            public void setTicketId(String ticketId) {
                mTicketId = ticketId;
            }
        }

        /**
         * Company block attached to a feed entry. Besides company, zhiwu and role it carries
         * nickname, anonymous and anonymous_degree, which the comment-level company block does not
         * have.
         */
        public static class CompanyInfoBean implements Serializable {
            @SerializedName("company")
            private String mCompany;
            @SerializedName("zhiwu")
            private String mZhiwu;
            @SerializedName("role")
            private String mRole;

            @SerializedName("nickname")
            private String mNickname;
            @SerializedName("anonymous")
            private String mAnonymous;
            @SerializedName("anonymous_degree")
            private String mAnonymousDegree;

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


            public String getNickname() {
                return mNickname == null ? "" : mNickname;
            }

            public void setNickname(String nickname) {
                mNickname = nickname;
            }

            public String getAnonymous() {
                return mAnonymous == null ? "" : mAnonymous;
            }

            public void setAnonymous(String anonymous) {
                mAnonymous = anonymous;
            }

            public String getAnonymousDegree() {
                return mAnonymousDegree == null ? "" : mAnonymousDegree;
            }

            public void setAnonymousDegree(String anonymousDegree) {
                mAnonymousDegree = anonymousDegree;
            }
        }

        /**
         * One comment row inside an entry; every String getter maps null to "".
         */
        public static class CommentListBean implements Serializable {
            @SerializedName("comment")
            private String mComment;
            @SerializedName("flower_name")
            private String mFlowerName;
            @SerializedName("anonymous")
            private String mAnonymous;
            @SerializedName("anonymous_degree")
            private String mAnonymousDegree;
            @SerializedName("create_time")
            private String mCreateTime;
            @SerializedName("ticket")
            private String mTicket;
            @SerializedName("nickname")
            private String mNickname;
            @SerializedName("person_id")
            private String mPersonId;
            /**
             * Inside CommentListBean the simple name CompanyInfoBean resolves to the nested
             * CommentListBean.CompanyInfoBean, not ListBean.CompanyInfoBean. This block therefore
             * carries only company, zhiwu and role, and a comment's nickname and anonymity come
             * from this bean's own fields.
             */
            @SerializedName("company_info")
            private CompanyInfoBean mCompanyInfo;

            public String getComment() {
                return mComment == null ? "" : mComment;
            }

            public void setComment(String comment) {
                mComment = comment;
            }

            public String getFlowerName() {
                return mFlowerName == null ? "" : mFlowerName;
            }

            public void setFlowerName(String flowerName) {
                mFlowerName = flowerName;
            }

            public String getAnonymous() {
                return mAnonymous == null ? "" : mAnonymous;
            }

            public void setAnonymous(String anonymous) {
                mAnonymous = anonymous;
            }

            public String getAnonymousDegree() {
                return mAnonymousDegree == null ? "" : mAnonymousDegree;
            }

            public void setAnonymousDegree(String anonymousDegree) {
                mAnonymousDegree = anonymousDegree;
            }

            public String getCreateTime() {
                return mCreateTime == null ? "" : mCreateTime;
            }

            public void setCreateTime(String createTime) {
                mCreateTime = createTime;
            }

            public String getTicket() {
                return mTicket == null ? "" : mTicket;
            }

            public void setTicket(String ticket) {
                mTicket = ticket;
            }

            public String getNickname() {
                return mNickname == null ? "" : mNickname;
            }

            public void setNickname(String nickname) {
                mNickname = nickname;
            }

            public String getPersonId() {
                return mPersonId == null ? "" : mPersonId;
            }

            public void setPersonId(String personId) {
                mPersonId = personId;
            }

            /**
             * Returns null when company_info was absent from the comment; the value has only the
             * three company fields.
             */
            public CompanyInfoBean getCompanyInfo() {
                return mCompanyInfo;
            }

            public void setCompanyInfo(CompanyInfoBean companyInfo) {
                mCompanyInfo = companyInfo;
            }

            /**
             * Shares its simple name with ListBean.CompanyInfoBean but is a separate type, so an
             * instance of one cannot be assigned to a field of the other.
             */
            public static class CompanyInfoBean implements Serializable {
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
    }

}
