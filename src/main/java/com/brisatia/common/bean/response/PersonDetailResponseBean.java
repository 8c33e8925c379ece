/*
 * Holds a parsed JSON reply about one person, whose list key carries a single object rather than
 * an array, which Gson maps onto ListBean. That object holds profile and contact strings, two int
 * fields, four arrays of nested entries under win_experience, work_exp, edu_exp and person_news,
 * and a string array under role. The entry types for win_experience, work_exp and edu_exp also
 * carry fields with no @SerializedName. With Gson's default settings these are still read and
 * written under their Java names, and because none is transient they also survive Java
 * serialization. No getter supplies a default, so every String and List may be null when the reply
 * leaves its key out.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PersonDetailResponseBean implements Serializable {
    /**
     * Gson expects a JSON object here and throws during parsing if the reply puts an array under
     * list. A reply without the key leaves getList returning null.
     */
    @SerializedName("list")
    private ListBean mList;

    public ListBean getList() {
        return mList;
    }

    public void setList(ListBean mList) {
        this.mList = mList;
    }

    /**
     * A single record despite its name. All scalar fields except apply_type and entrust_state are
     * strings, so values such as collect_flag and claim_type are held as text and not turned into
     * booleans or numbers here.
     */
    public static class ListBean implements Serializable {

        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("name")
        private String mName;
        @SerializedName("ename")
        private String mEname;
        /**
         * mBorn and mSex have getters but no setters, so only Gson, which writes fields directly,
         * or code inside this class can fill them. A ListBean built by hand keeps them null.
         */
        @SerializedName("born")
        private String mBorn;
        @SerializedName("sex")
        private String mSex;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("office_location")
        private String mOfficeLocation;
        @SerializedName("jieshao")
        private String mJieshao;
        @SerializedName("uniq_hid")
        private String mUniqHid;
        @SerializedName("collect_flag")
        private String mCollectFlag;
        @SerializedName("person_id")
        private String mPersonId;


        @SerializedName("usercode")
        private String mUsercode;
        @SerializedName("short_url")
        private String mShortUrl;
        @SerializedName("tags")
        private String mTags;
        @SerializedName("unionid")
        private String mUnionid;
        /**
         * The contact strings email, phone and wechat are stored exactly as the reply sends them,
         * with no format check.
         */
        @SerializedName("email")
        private String mEmail;
        @SerializedName("phone")
        private String mPhone;
        @SerializedName("wechat")
        private String mWechat;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("position")
        private String mPosition;
        @SerializedName("claim_type")
        private String mClaimType;
        @SerializedName("detail")
        private String mDetail;

        /**
         * An int, so a reply without apply_type reads as 0, the same as an explicit 0 from the
         * server.
         */
        @SerializedName("apply_type")
        private int mApplyType;
        @SerializedName("win_experience")
        private List<WinExperienceBean> mWinExperience;
        @SerializedName("work_exp")
        private List<WorkExpBean> mWorkExp;
        @SerializedName("edu_exp")
        private List<EduExpBean> mEduExp;
        @SerializedName("person_news")
        private List<PersonNewsBean> mPersonNews;
        /**
         * A JSON string array that Gson fills as a list of strings. It stays null when the key is
         * absent.
         */
        @SerializedName("role")
        private List<String> mRole;
        /**
         * Like mApplyType, this reads 0 when absent. It has no m prefix, but that does not affect
         * parsing because the annotation fixes the JSON key.
         */
        @SerializedName("entrust_state")
        private int entrustState;
        /**
         * cardurl and user_url are plain strings with no URL parsing or validation in this class.
         */
        @SerializedName("cardurl")
        private String cardurl;
        @SerializedName("user_url")
        private String userUrl;

        public String getBorn() {
            return mBorn;
        }

        public String getSex() {
            return mSex;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String mTicket) {
            this.mTicket = mTicket;
        }

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public String getEname() {
            return mEname;
        }

        public void setEname(String mEname) {
            this.mEname = mEname;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getOfficeLocation() {
            return mOfficeLocation;
        }

        public void setOfficeLocation(String mOfficeLocation) {
            this.mOfficeLocation = mOfficeLocation;
        }

        public String getJieshao() {
            return mJieshao;
        }

        public void setJieshao(String mJieshao) {
            this.mJieshao = mJieshao;
        }

        public String getUniqHid() {
            return mUniqHid;
        }

        public void setUniqHid(String mUniqHid) {
            this.mUniqHid = mUniqHid;
        }

        public String getUsercode() {
            return mUsercode;
        }

        public void setUsercode(String mUsercode) {
            this.mUsercode = mUsercode;
        }

        public String getShortUrl() {
            return mShortUrl;
        }

        public void setShortUrl(String mShortUrl) {
            this.mShortUrl = mShortUrl;
        }

        public String getTags() {
            return mTags;
        }

        public void setTags(String mTags) {
            this.mTags = mTags;
        }

        public String getUnionid() {
            return mUnionid;
        }

        public void setUnionid(String mUnionid) {
            this.mUnionid = mUnionid;
        }

        public String getEmail() {
            return mEmail;
        }

        public void setEmail(String mEmail) {
            this.mEmail = mEmail;
        }

        public String getPhone() {
            return mPhone;
        }

        public void setPhone(String mPhone) {
            this.mPhone = mPhone;
        }

        public String getWechat() {
            return mWechat;
        }

        public void setWechat(String mWechat) {
            this.mWechat = mWechat;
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

        public String getClaimType() {
            return mClaimType;
        }

        public void setClaimType(String mClaimType) {
            this.mClaimType = mClaimType;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }

        public int getApplyType() {
            return mApplyType;
        }

        public void setApplyType(int mApplyType) {
            this.mApplyType = mApplyType;
        }

        /**
         * Returns the stored list reference, so changes a caller makes to it are changes to this
         * bean.
         */
        public List<String> getRole() {
            return mRole;
        }

        public void setRole(List<String> mRole) {
            this.mRole = mRole;
        }

        /**
         * Returns the live list, so calling setEditing on an element changes the entry held by
         * this bean; no copy is made.
         */
        public List<WinExperienceBean> getWinExperience() {
            return mWinExperience;
        }

        public void setWinExperience(List<WinExperienceBean> mWinExperience) {
            this.mWinExperience = mWinExperience;
        }

        public List<WorkExpBean> getWorkExp() {
            return mWorkExp;
        }

        public void setWorkExp(List<WorkExpBean> mWorkExp) {
            this.mWorkExp = mWorkExp;
        }

        public List<EduExpBean> getEduExp() {
            return mEduExp;
        }

        public void setEduExp(List<EduExpBean> mEduExp) {
            this.mEduExp = mEduExp;
        }

        public List<PersonNewsBean> getPersonNews() {
            return mPersonNews;
        }

        public void setPersonNews(List<PersonNewsBean> mPersonNews) {
            this.mPersonNews = mPersonNews;
        }

        public int getEntrustState() {
            return entrustState;
        }

        public void setEntrustState(int entrustState) {
            this.entrustState = entrustState;
        }

        public String getCardurl() {
            return cardurl;
        }

        public void setCardurl(String cardurl) {
            this.cardurl = cardurl;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String mPersonId) {
            this.mPersonId = mPersonId;
        }

        public String getCollectFlag() {
            return mCollectFlag;
        }

        public void setCollectFlag(String mCollectFlag) {
            this.mCollectFlag = mCollectFlag;
        }

        /**
         * One entry of the win_experience array, holding four strings from the reply plus a local
         * editing flag.
         */
        public static class WinExperienceBean implements Serializable {

            /**
             * Has no annotation, so with Gson's default settings it maps to the key isEditing. It
             * starts false on every new instance unless the reply itself carries that key.
             */
            private boolean isEditing;
            @SerializedName("id")
            private String mId;
            @SerializedName("winning")
            private String mWinning;
            @SerializedName("time")
            private String mTime;
            @SerializedName("awards")
            private String mAwards;

            public boolean isEditing() {
                return isEditing;
            }

            public void setEditing(boolean editing) {
                isEditing = editing;
            }

            public String getId() {
                return mId;
            }

            public void setId(String mId) {
                this.mId = mId;
            }

            public String getWinning() {
                return mWinning;
            }

            public void setWinning(String mWinning) {
                this.mWinning = mWinning;
            }

            public String getTime() {
                return mTime;
            }

            public void setTime(String mTime) {
                this.mTime = mTime;
            }

            public String getAwards() {
                return mAwards;
            }

            public void setAwards(String mAwards) {
                this.mAwards = mAwards;
            }
        }

        /**
         * One entry of the work_exp array, holding twelve annotated string fields plus three local
         * fields: isEditing, isChecked and desc. When Gson builds an instance it uses the implicit
         * no-arg constructor, so the field initializers run and the local fields start as false,
         * false and null unless the reply carries keys with those exact names.
         */
        public static class WorkExpBean implements Serializable {

            private boolean isEditing;
            @SerializedName("work_num")
            private String mWorkNum;
            @SerializedName("id")
            private String mId;
            @SerializedName("name")
            private String mName;
            @SerializedName("company")
            private String mCompany;
            @SerializedName("zhiwu")
            private String mZhiwu;
            @SerializedName("start_time")
            private String mStartTime;
            @SerializedName("end_time")
            private String mEndTime;
            @SerializedName("type")
            private String mType;
            /**
             * Stored as a string rather than a boolean, so the text under is_dimission is passed
             * through unchanged and any meaning given to it is decided by the code that reads it.
             */
            @SerializedName("is_dimission")
            private String mIsDimission;
            @SerializedName("icon")
            private String mIcon;
            @SerializedName("detail")
            private String mDetail;
            @SerializedName("jump_type")
            private String mJumpType;
            /**
             * Initialized to false explicitly; the initializer runs on every construction,
             * including Gson's.
             */
            private boolean isChecked = false;
            /**
             * Has no annotation, so with Gson's default settings it maps to a key named desc. It
             * also travels with the entry through Java serialization.
             */
            private String desc;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public boolean isEditing() {
                return isEditing;
            }

            public void setEditing(boolean editing) {
                isEditing = editing;
            }

            public String getId() {
                return mId;
            }

            public void setId(String mId) {
                this.mId = mId;
            }

            public String getName() {
                return mName;
            }

            public void setName(String mName) {
                this.mName = mName;
            }

            public String getCompany() {
                return mCompany;
            }

            public void setCompany(String mCompany) {
                this.mCompany = mCompany;
            }

            public String getZhiwu() {
                return mZhiwu;
            }

            public void setZhiwu(String mZhiwu) {
                this.mZhiwu = mZhiwu;
            }

            /**
             * Returns the raw string from the reply, or null when the key was absent; there is no
             * boolean conversion.
             */
            public String getIsDimission() {
                return mIsDimission;
            }

            public void setIsDimission(String mIsDimission) {
                this.mIsDimission = mIsDimission;
            }

            public String getIcon() {
                return mIcon;
            }

            public void setIcon(String mIcon) {
                this.mIcon = mIcon;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String mDetail) {
                this.mDetail = mDetail;
            }

            public String getJumpType() {
                return mJumpType;
            }

            public void setJumpType(String mJumpType) {
                this.mJumpType = mJumpType;
            }

            public String getWorkNum() {
                return mWorkNum;
            }

            public void setWorkNum(String mWorkNum) {
                this.mWorkNum = mWorkNum;
            }

            public String getType() {
                return mType;
            }

            public void setType(String mType) {
                this.mType = mType;
            }


            public String getStartTime() {
                return mStartTime;
            }

            public void setStartTime(String mStartTime) {
                this.mStartTime = mStartTime;
            }

            public String getEndTime() {
                return mEndTime;
            }

            public void setEndTime(String mEndTime) {
                this.mEndTime = mEndTime;
            }
        }

        /**
         * One entry of the edu_exp array, holding six annotated strings plus a local editing flag
         * handled the same way as in the other entry types.
         */
        public static class EduExpBean implements Serializable {

            private boolean isEditing;
            @SerializedName("id")
            private String mId;
            @SerializedName("school")
            private String mSchool;
            @SerializedName("xueli")
            private String mXueli;
            @SerializedName("zhuanye")
            private String mZhuanye;
            /**
             * Held as a string, so ordering entries by it as text puts "10" before "2"; it must be
             * parsed as a number first for numeric order.
             */
            @SerializedName("sort_num")
            private String mSortNum;
            /**
             * The start_time and end_time values stay as the reply's text, and nothing here checks
             * that the start comes before the end.
             */
            @SerializedName("start_time")
            private String mStartTime;
            @SerializedName("end_time")
            private String mEndTime;

            public boolean isEditing() {
                return isEditing;
            }

            public void setEditing(boolean editing) {
                isEditing = editing;
            }

            public String getId() {
                return mId;
            }

            public void setId(String mId) {
                this.mId = mId;
            }

            public String getSchool() {
                return mSchool;
            }

            public void setSchool(String mSchool) {
                this.mSchool = mSchool;
            }

            public String getXueli() {
                return mXueli;
            }

            public void setXueli(String mXueli) {
                this.mXueli = mXueli;
            }

            public String getZhuanye() {
                return mZhuanye;
            }

            public void setZhuanye(String mZhuanye) {
                this.mZhuanye = mZhuanye;
            }

            public String getSortNum() {
                return mSortNum;
            }

            public void setSortNum(String mSortNum) {
                this.mSortNum = mSortNum;
            }

            public String getStartTime() {
                return mStartTime;
            }

            public void setStartTime(String mStartTime) {
                this.mStartTime = mStartTime;
            }

            public String getEndTime() {
                return mEndTime;
            }

            public void setEndTime(String mEndTime) {
                this.mEndTime = mEndTime;
            }
        }

        /**
         * One entry of the person_news array, holding five strings and, unlike the other three
         * entry types, no local flags. news_date stays unparsed text.
         */
        public static class PersonNewsBean implements Serializable {

            @SerializedName("link")
            private String mLink;
            @SerializedName("source")
            private String mSource;
            @SerializedName("news_date")
            private String mNewsDate;
            @SerializedName("news_id")
            private String mNewsId;
            @SerializedName("title")
            private String mTitle;

            public String getTitle() {
                return mTitle;
            }

            public void setTitle(String mTitle) {
                this.mTitle = mTitle;
            }

            public String getLink() {
                return mLink;
            }

            public void setLink(String mLink) {
                this.mLink = mLink;
            }

            public String getSource() {
                return mSource;
            }

            public void setSource(String mSource) {
                this.mSource = mSource;
            }

            public String getNewsDate() {
                return mNewsDate;
            }

            public void setNewsDate(String mNewsDate) {
                this.mNewsDate = mNewsDate;
            }

            /**
             * Returns the news_id value as a string, or null when the entry had no such key.
             */
            public String getNewsId() {
                return mNewsId;
            }

            public void setNewsId(String mNewsId) {
                this.mNewsId = mNewsId;
            }
        }
    }
}
