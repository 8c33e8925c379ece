/*
 * Maps an organization-detail response from JSON through Gson into basic profile data, a list of
 * contact entries and a separate content block, plus an appointment-state string. The nested types
 * implement Serializable, as the outer class does. Getters fall into two kinds: some map a null
 * field to "" and others return it unchanged, so callers must check the second kind for null.
 * Fields declared as int read as 0 when the JSON lacks them, while counts and scores declared as
 * String stay null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrgInformResponseBean implements Serializable {

    /**
     * Null when the response has no agency_basic object; getAgencyBasic does not substitute an
     * empty one.
     */
    @SerializedName("agency_basic")
    private AgencyBasicBean mAgencyBasic;
    /**
     * Contacts arrive as an array, so one organization can list several; if the key is absent, the
     * list is null.
     */
    @SerializedName("agency_contact")
    private List<AgencyContactBean> mAgencyContact;
    @SerializedName("agency_bk")
    private AgencyBkBean mAgencyBk;
    private String agency_appoint_state;

    public String getAgency_appoint_state() {
        return agency_appoint_state;
    }

    public void setAgency_appoint_state(String agency_appoint_state) {
        this.agency_appoint_state = agency_appoint_state;
    }

    public AgencyBasicBean getAgencyBasic() {
        return mAgencyBasic;
    }

    public void setAgencyBasic(AgencyBasicBean agencyBasic) {
        mAgencyBasic = agencyBasic;
    }

    public List<AgencyContactBean> getAgencyContact() {
        return mAgencyContact;
    }

    public void setAgencyContact(List<AgencyContactBean> agencyContact) {
        mAgencyContact = agencyContact;
    }

    public AgencyBkBean getAgencyBk() {
        return mAgencyBk;
    }

    public void setAgencyBk(AgencyBkBean agencyBk) {
        mAgencyBk = agencyBk;
    }

    public static class AgencyBasicBean implements Serializable {

        @SerializedName("ali_icon")
        private String mAliIcon;
        @SerializedName("short_url")
        private String mShortUrl;
        @SerializedName("score")
        private String mScore;
        @SerializedName("jg_type")
        private String mJgType;

        /**
         * id and name are returned raw, so a profile without them yields null from getId and
         * getName.
         */
        @SerializedName("id")
        private String mId;
        @SerializedName("name")
        private String mName;
        /**
         * icon and ali_icon are separate keys with separate getters, and neither falls back to the
         * other.
         */
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("is_track")
        private String mIsTrack;
        /**
         * An int, so a missing entrust_state reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        @SerializedName("entrust_state")
        private int mEntrustState;
        /**
         * Kept as text like the other string counts and the score, so no number format is enforced
         * here; of these, only excellentcase_count has a getter that maps null to "".
         */
        @SerializedName("money_count")
        private String mMoneyCount;
        @SerializedName("excellentcase_count")
        private String mExcellentcaseCount;
        @SerializedName("qy_reg_address")
        private String mQyRegAddress;
        @SerializedName("found_year")
        private String mFoundYear;
        @SerializedName("area")
        private String mArea;
        @SerializedName("qy_ziben")
        private String mQyZiben;
        @SerializedName("fa_renzheng")
        private String mFaRenzheng;
        /**
         * gw_link and short_url are stored as given, with no URL checks here.
         */
        @SerializedName("gw_link")
        private String mGwLink;
        @SerializedName("credit_code")
        private String mCreditCode;
        @SerializedName("province")
        private String mProvince;
        @SerializedName("legal_hid")
        private String mLegalHid;

        /**
         * Returns "" for a missing value, so it can be shown directly; by contrast, getMoneyCount
         * returns null.
         */
        public String getExcellentcaseCount() {
            return null == mExcellentcaseCount ? "" : mExcellentcaseCount;
        }

        public void setExcellentcaseCount(String excellentcaseCount) {
            this.mExcellentcaseCount = excellentcaseCount;
        }

        /**
         * is_track is a string, not a boolean, so callers compare its text; a missing key gives
         * null.
         */
        public String getIsTrack() {
            return mIsTrack;
        }

        public void setIsTrack(String isTrack) {
            mIsTrack = isTrack;
        }

        @SerializedName("is_register")
        private String mIsRegister;
        @SerializedName("collect_flag")
        private String mCollectFlag;
        @SerializedName("open_time")
        private String mOpenTime;
        @SerializedName("faren")
        private String mFaren;

        /**
         * These two counts are ints, unlike money_count and excellentcase_count, so absent keys
         * read as 0 rather than null.
         */
        @SerializedName("togethertz_count")
        private int mTogethertzCount;

        @SerializedName("combinetz_count")
        private int mCombinetzCount;

        @SerializedName("miaoshu")
        private String mMiaoshu;

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            mId = id;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getFoundYear() {
            return mFoundYear;
        }

        public void setFoundYear(String foundYear) {
            mFoundYear = foundYear;
        }

        public String getArea() {
            return mArea;
        }

        public void setArea(String area) {
            mArea = area;
        }

        public String getGwLink() {
            return mGwLink;
        }

        public void setGwLink(String gwLink) {
            mGwLink = gwLink;
        }

        public String getMiaoshu() {
            return mMiaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            mMiaoshu = miaoshu;
        }

        public String getJgType() {
            return mJgType;
        }

        public void setJgType(String jgType) {
            mJgType = jgType;
        }

        public String getScore() {
            return mScore;
        }

        public void setScore(String score) {
            mScore = score;
        }

        public String getShortUrl() {
            return mShortUrl;
        }

        public void setShortUrl(String shortUrl) {
            mShortUrl = shortUrl;
        }

        public String getFaRenzheng() {
            return mFaRenzheng;
        }

        public void setFaRenzheng(String faRenzheng) {
            mFaRenzheng = faRenzheng;
        }

        /**
         * Reads a field declared just below; placing a field after its accessor affects neither
         * Gson nor Java.
         */
        public String getClaimUnionid() {
            return mClaimUnionid;
        }

        public void setClaimUnionid(String claimUnionid) {
            mClaimUnionid = claimUnionid;
        }

        @SerializedName("claim_unionid")
        private String mClaimUnionid;

        public String getAliIcon() {
            return mAliIcon;
        }

        public void setAliIcon(String aliIcon) {
            mAliIcon = aliIcon;
        }

        /**
         * Another int that defaults to 0 when claim_type is missing; its setter takes a parameter
         * spelled claim_type and stores it here.
         */
        @SerializedName("claim_type")
        private int mClaimType;

        public int getCombinetzCount() {
            return mCombinetzCount;
        }

        public void setCombinetzCount(int combinetzCount) {
            this.mCombinetzCount = combinetzCount;
        }

        public int getTogethertzCount() {
            return mTogethertzCount;
        }

        public void setTogethertzCount(int togethertzCount) {
            mTogethertzCount = togethertzCount;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public int getClaimType() {
            return mClaimType;
        }

        public void setClaimType(int claim_type) {
            this.mClaimType = claim_type;
        }

        public int getEntrustState() {
            return mEntrustState;
        }

        public void setEntrustState(int entrustState) {
            mEntrustState = entrustState;
        }

        public String getCollectFlag() {
            return mCollectFlag;
        }

        public void setCollectFlag(String collectFlag) {
            mCollectFlag = collectFlag;
        }

        public String getMoneyCount() {
            return mMoneyCount;
        }

        public void setMoneyCount(String moneyCount) {
            mMoneyCount = moneyCount;
        }

        @SerializedName("subject_company")
        private String mSubjectCompany;

        public String getSubjectCompany() {
            return mSubjectCompany;
        }

        public void setSubjectCompany(String subjectCompany) {
            mSubjectCompany = subjectCompany;
        }

        /**
         * This getter and each one after it in this class map a null field to "". As a result,
         * is_register, faren, open_time, qy_ziben, province, credit_code, qy_reg_address and
         * legal_hid never come back null, while earlier getters such as getName and getIcon can.
         */
        public String getIsRegister() {
            return null == mIsRegister ? "" : mIsRegister;
        }

        public void setIsRegister(String isRegister) {
            mIsRegister = isRegister;
        }

        public String getFaren() {
            return null == mFaren ? "" : mFaren;
        }

        public void setFaren(String faren) {
            mFaren = faren;
        }

        public String getOpenTime() {
            return null == mOpenTime ? "" : mOpenTime;
        }

        public void setOpenTime(String openTime) {
            mOpenTime = openTime;
        }

        public String getQyZiben() {
            return null == mQyZiben ? "" : mQyZiben;
        }

        public void setQyZiben(String qyZiben) {
            mQyZiben = qyZiben;
        }

        public String getProvince() {
            return null == mProvince ? "" : mProvince;
        }

        public void setProvince(String province) {
            mProvince = province;
        }

        public String getCreditCode() {
            return null == mCreditCode ? "" : mCreditCode;
        }

        public void setCreditCode(String creditCode) {
            mCreditCode = creditCode;
        }

        public String getQyRegAddress() {
            return null == mQyRegAddress ? "" : mQyRegAddress;
        }

        public void setQyRegAddress(String qyRegAddress) {
            mQyRegAddress = qyRegAddress;
        }

        public String getLegalHid() {
            return null == mLegalHid ? "" : mLegalHid;
        }

        public void setLegalHid(String legalHid) {
            mLegalHid = legalHid;
        }
    }

    /**
     * One contact entry; all four getters return fields as parsed, so a contact without an email
     * gives null from getEmail.
     */
    public static class AgencyContactBean implements Serializable {

        @SerializedName("title")
        private String mTitle;
        @SerializedName("phone")
        private String mPhone;
        @SerializedName("address")
        private String mAddress;
        @SerializedName("email")
        private String mEmail;

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public String getPhone() {
            return mPhone;
        }

        public void setPhone(String phone) {
            mPhone = phone;
        }

        public String getEmail() {
            return mEmail;
        }

        public void setEmail(String email) {
            mEmail = email;
        }

        public String getAddress() {
            return mAddress;
        }

        public void setAddress(String address) {
            mAddress = address;
        }
    }

    /**
     * Block read from agency_bk; getId and getContent map null to "", but getAgencyBk on the outer
     * class can still return null, so check the block first.
     */
    public static class AgencyBkBean implements Serializable {

        @SerializedName("content")
        private String mContent;
        @SerializedName("id")
        private String mId;

        private String jgName;

        public String getJgName() {
            return jgName;
        }

        public void setJgName(String jgName) {
            this.jgName = jgName;
        }

        public String getId() {
            return null == mId ? "" : mId;
        }

        public void setId(String id) {
            mId = id;
        }

        public String getContent() {
            return null == mContent ? "" : mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }
    }
}
