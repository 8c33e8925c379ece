/*
 * Maps one JSON detail record onto fields through Gson's SerializedName keys, and lets callers
 * read or replace each value with plain getters and setters that do no checking or conversion.
 * Most scalar values are strings, two flags are ints, one nested object goes into the static
 * CompanyInfoBean, and five arrays become typed lists of beans from the dynamics package. A key
 * missing from the JSON leaves its field null, or 0 for the int fields, so readers must allow for
 * both.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.bean.dynamics.AgencyArrBean;
import com.brisatia.common.bean.dynamics.ImageBean;
import com.brisatia.common.bean.dynamics.PersonArrBean;
import com.brisatia.common.bean.dynamics.ProductArrBean;
import com.brisatia.common.bean.dynamics.ThemeArrBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so a filled instance can be passed through Java serialization. The
 * nested CompanyInfoBean implements it too, so a non-null company_info does not stop that.
 */
public class DynamicsDetailResponseBean implements Serializable {

    /**
     * Gson matches each field by the string in its SerializedName annotation, not by the Java
     * name. Renaming a field is harmless, but changing the annotation string changes which JSON
     * key it reads.
     */
    @SerializedName("id")
    private String mId;
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("content")
    private String mContent;
    @SerializedName("link_title")
    private String mLinkTitle;
    @SerializedName("link_url")
    private String mLinkUrl;
    @SerializedName("link_img")
    private String mLinkImg;
    @SerializedName("comment_html")
    private String mCommentHtml;
    @SerializedName("create_time")
    private String mCreateTime;
    /**
     * Declared int, so Gson needs a number or a numeric string here. A value like "1" parses to 1,
     * a non-numeric string fails the whole parse, and a missing key reads as 0.
     */
    @SerializedName("like_status")
    private int mLikeStatus;
    /**
     * Counts such as like_count, coin_num and comment_num are kept as String. Gson turns a JSON
     * number 12 into "12", so code doing arithmetic must check for null and then parse it.
     */
    @SerializedName("like_count")
    private String mLikeCount;
    @SerializedName("collect")
    private String mCollect;
    /**
     * Also an int, with the same rules as like_status: an absent key gives 0, which callers cannot
     * tell apart from an explicit 0.
     */
    @SerializedName("tread")
    private int mTread;
    @SerializedName("report")
    private String mReport;
    @SerializedName("coin_num")
    private String mCoinNum;
    @SerializedName("comment_num")
    private String mCommentNum;
    @SerializedName("uuid")
    private String mUuid;
    @SerializedName("unionid")
    private String mUnionid;
    @SerializedName("usercode")
    private String mUsercode;
    /**
     * anonymous appears both here and inside CompanyInfoBean; the two come from different JSON
     * objects and are read separately.
     */
    @SerializedName("anonymous")
    private String mAnonymous;
    @SerializedName("nickname")
    private String mNickname;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("is_focus")
    private String mIsFocus;
    @SerializedName("claim_type")
    private String mClaimType;
    @SerializedName("person_id")
    private String mPersonId;
    @SerializedName("person_ticket")
    private String mPersonTicket;
    @SerializedName("act_id")
    private String mActId;
    @SerializedName("ticket_id")
    private String mTicketId;
    /**
     * Filled from a nested JSON object into the static CompanyInfoBean below; stays null if
     * company_info is missing or JSON null.
     */
    @SerializedName("company_info")
    private CompanyInfoBean mCompanyInfo;
    /**
     * Gson reads the element type from the field's generic declaration, so each array entry
     * becomes a ProductArrBean. An empty array gives an empty list and a missing key leaves null;
     * the four lists below follow the same rules.
     */
    @SerializedName("product_arr")
    private List<ProductArrBean> mProductArr;
    @SerializedName("agency_arr")
    private List<AgencyArrBean> mAgencyArr;
    @SerializedName("person_arr")
    private List<PersonArrBean> mPersonArr;
    @SerializedName("theme_arr")
    private List<ThemeArrBean> mThemeArr;
    @SerializedName("images")
    private List<ImageBean> mImages;

    public String getActId() {
        return mActId;
    }

    public void setActId(String actId) {
        this.mActId = actId;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        this.mTicket = ticket;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public String getLinkTitle() {
        return mLinkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.mLinkTitle = linkTitle;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.mLinkUrl = linkUrl;
    }

    public String getLinkImg() {
        return mLinkImg;
    }

    public void setLinkImg(String linkImg) {
        this.mLinkImg = linkImg;
    }

    public String getCommentHtml() {
        return mCommentHtml;
    }

    public void setCommentHtml(String commentHtml) {
        this.mCommentHtml = commentHtml;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String createTime) {
        this.mCreateTime = createTime;
    }

    public int getLikeStatus() {
        return mLikeStatus;
    }

    /**
     * Setters only assign, with no range check, so any int is kept as given.
     */
    public void setLikeStatus(int likeStatus) {
        this.mLikeStatus = likeStatus;
    }

    public String getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(String likeCount) {
        this.mLikeCount = likeCount;
    }

    public String getCollect() {
        return mCollect;
    }

    public void setCollect(String collect) {
        this.mCollect = collect;
    }

    public int getTread() {
        return mTread;
    }

    public void setTread(int tread) {
        this.mTread = tread;
    }

    public String getReport() {
        return mReport;
    }

    public void setReport(String report) {
        this.mReport = report;
    }

    public String getCoinNum() {
        return mCoinNum;
    }

    public void setCoinNum(String coinNum) {
        this.mCoinNum = coinNum;
    }

    public String getCommentNum() {
        return mCommentNum;
    }

    public void setCommentNum(String commentNum) {
        this.mCommentNum = commentNum;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String uuid) {
        this.mUuid = uuid;
    }

    public String getUnionid() {
        return mUnionid;
    }

    public void setUnionid(String unionid) {
        this.mUnionid = unionid;
    }

    public String getUsercode() {
        return mUsercode;
    }

    public void setUsercode(String usercode) {
        this.mUsercode = usercode;
    }

    public String getAnonymous() {
        return mAnonymous;
    }

    public void setAnonymous(String anonymous) {
        this.mAnonymous = anonymous;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String nickname) {
        this.mNickname = nickname;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        this.mIcon = icon;
    }

    public String getIsFocus() {
        return mIsFocus;
    }

    public void setIsFocus(String isFocus) {
        this.mIsFocus = isFocus;
    }

    public String getClaimType() {
        return mClaimType;
    }

    public void setClaimType(String claimType) {
        this.mClaimType = claimType;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String personId) {
        this.mPersonId = personId;
    }

    public String getPersonTicket() {
        return mPersonTicket;
    }

    public void setPersonTicket(String personTicket) {
        this.mPersonTicket = personTicket;
    }

    public String getTicketId() {
        return mTicketId;
    }

    public void setTicketId(String ticketId) {
        this.mTicketId = ticketId;
    }

    public CompanyInfoBean getCompanyInfo() {
        return mCompanyInfo;
    }

    public void setCompanyInfo(CompanyInfoBean companyInfo) {
        this.mCompanyInfo = companyInfo;
    }

    public List<ProductArrBean> getProductArr() {
        return mProductArr;
    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show
     * through getProductArr, and the reverse. The other list setters behave the same way.
     */
    public void setProductArr(List<ProductArrBean> productArr) {
        this.mProductArr = productArr;
    }

    public List<AgencyArrBean> getAgencyArr() {
        return mAgencyArr;
    }

    public void setAgencyArr(List<AgencyArrBean> agencyArr) {
        this.mAgencyArr = agencyArr;
    }

    public List<PersonArrBean> getPersonArr() {
        return mPersonArr;
    }

    public void setPersonArr(List<PersonArrBean> personArr) {
        this.mPersonArr = personArr;
    }

    public List<ThemeArrBean> getThemeArr() {
        return mThemeArr;
    }

    public void setThemeArr(List<ThemeArrBean> themeArr) {
        this.mThemeArr = themeArr;
    }

    public List<ImageBean> getImages() {
        return mImages;
    }

    public void setImages(List<ImageBean> images) {
        this.mImages = images;
    }

    /**
     * Holds the fields of the nested company_info object; its nickname and anonymous keys are
     * separate from the outer fields of the same name. It implements Serializable itself because a
     * static nested class does not take the outer class's interfaces.
     */
    public static class CompanyInfoBean implements Serializable {
        /**
         * nickname : xx
         * anonymous : 1
         * anonymous_degree : 3
         */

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
        /**
         * anonymous_degree stays a String even when the JSON holds a number such as 3, which Gson
         * turns into "3".
         */
        @SerializedName("anonymous_degree")
        private String mAnonymousDegree;

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            this.mCompany = company;
        }

        public String getZhiwu() {
            return mZhiwu;
        }

        public void setZhiwu(String zhiwu) {
            this.mZhiwu = zhiwu;
        }

        public String getRole() {
            return mRole;
        }

        public void setRole(String role) {
            this.mRole = role;
        }

        public String getNickname() {
            return mNickname;
        }

        public void setNickname(String nickname) {
            this.mNickname = nickname;
        }

        public String getAnonymous() {
            return mAnonymous;
        }

        public void setAnonymous(String anonymous) {
            this.mAnonymous = anonymous;
        }

        public String getAnonymousDegree() {
            return mAnonymousDegree;
        }

        public void setAnonymousDegree(String anonymousDegree) {
            this.mAnonymousDegree = anonymousDegree;
        }
    }


}
