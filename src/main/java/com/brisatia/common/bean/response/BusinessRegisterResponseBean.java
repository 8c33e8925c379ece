/*
 * Holds a company registration reply that Gson parses from JSON, with each snake_case key bound to
 * an m-prefixed field through @SerializedName. The outer object holds one RegisterInfoBean, a
 * boolean flag, five lists of static nested beans and a RelProjectBean. Each nested bean is a flat
 * set of Strings, except RegisterChangeBean, which also holds two lists of name/state pairs. Every
 * getter returns its field as stored and every setter replaces it, so the state is whatever
 * parsing or the last setter left. Keys missing from the reply leave object and list fields null,
 * the boolean false and ints 0, so readers must check for null before use.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.ui.personrole.bean.RelProjectBean;

import java.util.List;

/**
 * Declares no constructor, so Gson builds it through the implicit no-argument one and then writes
 * each field by reflection, bypassing the setters below.
 */
public class BusinessRegisterResponseBean {
    /**
     * A single nested object, not a list. If the reply omits register_info or sends null,
     * getRegisterInfo() returns null, and a chained call such as getRegisterInfo().getCompany()
     * throws NullPointerException.
     */
    @SerializedName("register_info")
    private RegisterInfoBean mRegisterInfo;
    /**
     * Primitive boolean, so a missing tyc_pic key reads as false rather than null. For example,
     * {"tyc_pic": true} makes isTycPic() return true, while {} leaves it false.
     */
    @SerializedName("tyc_pic")
    private boolean mTycPic;//天眼查公司图片是否可用
    /**
     * This field and each list field below it are null when their key is missing and empty when
     * the reply sends []. Code that iterates them must guard against null or tell the two cases
     * apart.
     */
    @SerializedName("register_shareholders")
    private List<RegisterShareholdersBean> mRegisterShareholders;
    @SerializedName("register_investment")
    private List<RegisterInvestmentBean> mRegisterInvestment;
    @SerializedName("register_peoples")
    private List<RegisterPeoplesBean> mRegisterPeoples;
    /**
     * The only list here whose elements hold further lists of beans, so a parsed reply can nest
     * three levels deep under register_change.
     */
    @SerializedName("register_change")
    private List<RegisterChangeBean> mRegisterChange;
    @SerializedName("register_icp")
    private List<RegisterIcpBean> mRegisterIcp;

    /**
     * Unlike the other fields it has no m prefix, but the annotation still binds it to
     * rel_project. Renaming the field is harmless; changing the annotation value stops it being
     * filled.
     */
    @SerializedName("rel_project")
    private RelProjectBean relProject;

    /**
     * Returns the stored reference itself, so changes made through the returned bean show up in
     * this response.
     */
    public RegisterInfoBean getRegisterInfo() {
        return mRegisterInfo;
    }

    public void setRegisterInfo(RegisterInfoBean registerInfo) {
        mRegisterInfo = registerInfo;
    }

    public boolean isTycPic() {
        return mTycPic;
    }

    public void setTycPic(boolean tycPic) {
        mTycPic = tycPic;
    }

    /**
     * Returns the live list held by this bean, not a copy. Adding or removing elements through it
     * changes this response for everyone holding the same reference.
     */
    public List<RegisterShareholdersBean> getRegisterShareholders() {
        return mRegisterShareholders;
    }

    /**
     * Stores the given reference directly. Passing null clears the shareholder data, and later
     * calls to the getter return null.
     */
    public void setRegisterShareholders(List<RegisterShareholdersBean> registerShareholders) {
        mRegisterShareholders = registerShareholders;
    }

    public List<RegisterInvestmentBean> getRegisterInvestment() {
        return mRegisterInvestment;
    }

    public void setRegisterInvestment(List<RegisterInvestmentBean> registerInvestment) {
        mRegisterInvestment = registerInvestment;
    }

    public List<RegisterPeoplesBean> getRegisterPeoples() {
        return mRegisterPeoples;
    }

    public void setRegisterPeoples(List<RegisterPeoplesBean> registerPeoples) {
        mRegisterPeoples = registerPeoples;
    }

    public List<RegisterChangeBean> getRegisterChange() {
        return mRegisterChange;
    }

    public void setRegisterChange(List<RegisterChangeBean> registerChange) {
        mRegisterChange = registerChange;
    }

    public List<RegisterIcpBean> getRegisterIcp() {
        return mRegisterIcp;
    }

    public void setRegisterIcp(List<RegisterIcpBean> registerIcp) {
        mRegisterIcp = registerIcp;
    }


    public RelProjectBean getRelProject() {
        return relProject;
    }

    /**
     * Needs this. because the parameter has the same name as the field, unlike the other setters,
     * whose m-prefixed fields need no qualifier.
     */
    public void setRelProject(RelProjectBean relProject) {
        this.relProject = relProject;
    }

    /**
     * Static nested class, so Gson can build it without an enclosing BusinessRegisterResponseBean.
     * Every field is a String, so values such as open_time and qy_check_date stay in the text form
     * the server sent and must be parsed by the caller.
     */
    public static class RegisterInfoBean {
        @SerializedName("company")
        private String mCompany;
        @SerializedName("faren")
        private String mFaren;
        @SerializedName("open_time")
        private String mOpenTime;
        @SerializedName("qy_ziben")
        private String mQyZiben;
        @SerializedName("qy_qichacha_no")
        private String mQyQichachaNo;
        @SerializedName("credit_code")
        private String mCreditCode;
        @SerializedName("qy_no")
        private String mQyNo;
        @SerializedName("org_number")
        private String mOrgNumber;
        @SerializedName("qy_type")
        private String mQyType;
        @SerializedName("qy_status")
        private String mQyStatus;
        @SerializedName("qy_fanwei")
        private String mQyFanwei;
        @SerializedName("qy_belong")
        private String mQyBelong;
        @SerializedName("qy_reg_address")
        private String mQyRegAddress;
        @SerializedName("phone_number")
        private String mPhoneNumber;
        @SerializedName("email")
        private String mEmail;
        /**
         * Declared as a single String, not a list. A JSON array under history_names would make
         * Gson fail the whole parse with a JsonSyntaxException.
         */
        @SerializedName("history_names")
        private String mHistoryNames;
        @SerializedName("qy_term_end")
        private String mQyTermEnd;
        @SerializedName("qy_check_date")
        private String mQyCheckDate;
        @SerializedName("legal_hid")
        private String mLegalHid;
        /**
         * Kept as a plain String. Nothing here checks that it is a well-formed link, so callers
         * that open it must handle null, empty or malformed values.
         */
        @SerializedName("faren_detail_link")
        private String mFarenDetailLink;
        private String update_time;

        /**
         * This getter and its setter keep the underscore of the field name instead of the camel
         * case used by the other accessors, so callers must use getUpdate_time and setUpdate_time.
         */
        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getQyQichachaNo() {
            return mQyQichachaNo;
        }

        public void setQyQichachaNo(String qyQichachaNo) {
            mQyQichachaNo = qyQichachaNo;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getFaren() {
            return mFaren;
        }

        public void setFaren(String faren) {
            mFaren = faren;
        }

        public String getOpenTime() {
            return mOpenTime;
        }

        public void setOpenTime(String openTime) {
            mOpenTime = openTime;
        }

        public String getQyZiben() {
            return mQyZiben;
        }

        public void setQyZiben(String qyZiben) {
            mQyZiben = qyZiben;
        }

        public String getCreditCode() {
            return mCreditCode;
        }

        public void setCreditCode(String creditCode) {
            mCreditCode = creditCode;
        }

        public String getQyNo() {
            return mQyNo;
        }

        public void setQyNo(String qyNo) {
            mQyNo = qyNo;
        }

        public String getOrgNumber() {
            return mOrgNumber;
        }

        public void setOrgNumber(String orgNumber) {
            mOrgNumber = orgNumber;
        }

        public String getQyType() {
            return mQyType;
        }

        public void setQyType(String qyType) {
            mQyType = qyType;
        }

        public String getQyStatus() {
            return mQyStatus;
        }

        public void setQyStatus(String qyStatus) {
            mQyStatus = qyStatus;
        }

        public String getQyFanwei() {
            return mQyFanwei;
        }

        public void setQyFanwei(String qyFanwei) {
            mQyFanwei = qyFanwei;
        }

        public String getQyBelong() {
            return mQyBelong;
        }

        public void setQyBelong(String qyBelong) {
            mQyBelong = qyBelong;
        }

        public String getQyRegAddress() {
            return mQyRegAddress;
        }

        public void setQyRegAddress(String qyRegAddress) {
            mQyRegAddress = qyRegAddress;
        }

        public String getPhoneNumber() {
            return mPhoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            mPhoneNumber = phoneNumber;
        }

        public String getEmail() {
            return mEmail;
        }

        public void setEmail(String email) {
            mEmail = email;
        }

        public String getHistoryNames() {
            return mHistoryNames;
        }

        public void setHistoryNames(String historyNames) {
            mHistoryNames = historyNames;
        }

        public String getQyTermEnd() {
            return mQyTermEnd;
        }

        public void setQyTermEnd(String qyTermEnd) {
            mQyTermEnd = qyTermEnd;
        }

        public String getQyCheckDate() {
            return mQyCheckDate;
        }

        public void setQyCheckDate(String qyCheckDate) {
            mQyCheckDate = qyCheckDate;
        }

        public String getLegalHid() {
            return mLegalHid;
        }

        public void setLegalHid(String legalHid) {
            mLegalHid = legalHid;
        }

        public String getFarenDetailLink() {
            return mFarenDetailLink;
        }

        public void setFarenDetailLink(String farenDetailLink) {
            mFarenDetailLink = farenDetailLink;
        }
    }

    /**
     * Element type of register_shareholders. Besides the person_* group it has plain icon, detail
     * and product fields and an agency_* group, all optional Strings. Which group is filled
     * depends on the reply, so callers should test each one for null.
     */
    public static class RegisterShareholdersBean {
        @SerializedName("gd_name")
        private String mGdName;
        /**
         * Gson's String handling also accepts a JSON number and keeps its literal text. For
         * example, {"percent": 12.5} makes getPercent() return "12.5", and a missing key returns
         * null.
         */
        @SerializedName("percent")
        private String mPercent;
        @SerializedName("gd_type")
        private String mGdType;
        @SerializedName("uniq_hid")
        private String mUniqHid;
        @SerializedName("person_name")
        private String mPersonName;
        @SerializedName("person_icon")
        private String mPersonIcon;
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("person_detail")
        private String mPersonDetail;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("agency_icon")
        private String mAgencyIcon;
        @SerializedName("agency_detail")
        private String mAgencyDetail;
        @SerializedName("agency_name")
        private String mAgencyName;
        /**
         * Gson fills this with one String per array element, so [100, 200] becomes "100" and
         * "200". The list is null when the key is missing, and a scalar value instead of an array
         * fails the parse.
         */
        @SerializedName("capital")
        private List<String> mCapital;
        /**
         * Held separately from mCapital. Nothing here ties the two lists together or makes them
         * the same size, so code that pairs them by index must check the bounds of both.
         */
        @SerializedName("capital_time")
        private List<String> mCapitalTime;

        public String getGdName() {
            return mGdName;
        }

        public void setGdName(String gdName) {
            mGdName = gdName;
        }

        public String getPercent() {
            return mPercent;
        }

        public void setPercent(String percent) {
            mPercent = percent;
        }

        public String getGdType() {
            return mGdType;
        }

        public void setGdType(String gdType) {
            mGdType = gdType;
        }

        public String getUniqHid() {
            return mUniqHid;
        }

        public void setUniqHid(String uniqHid) {
            mUniqHid = uniqHid;
        }

        public String getPersonName() {
            return mPersonName;
        }

        public void setPersonName(String personName) {
            mPersonName = personName;
        }

        public String getPersonIcon() {
            return mPersonIcon;
        }

        public void setPersonIcon(String personIcon) {
            mPersonIcon = personIcon;
        }

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String personId) {
            mPersonId = personId;
        }

        public String getPersonDetail() {
            return mPersonDetail;
        }

        public void setPersonDetail(String personDetail) {
            mPersonDetail = personDetail;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getAgencyIcon() {
            return mAgencyIcon;
        }

        public void setAgencyIcon(String agencyIcon) {
            mAgencyIcon = agencyIcon;
        }

        public String getAgencyDetail() {
            return mAgencyDetail;
        }

        public void setAgencyDetail(String agencyDetail) {
            mAgencyDetail = agencyDetail;
        }

        public String getAgencyName() {
            return mAgencyName;
        }

        public void setAgencyName(String agencyName) {
            mAgencyName = agencyName;
        }

        /**
         * Returns the stored list, which may be null; no empty default is substituted.
         */
        public List<String> getCapital() {
            return mCapital;
        }

        public void setCapital(List<String> capital) {
            mCapital = capital;
        }

        public List<String> getCapitalTime() {
            return mCapitalTime;
        }

        public void setCapitalTime(List<String> capitalTime) {
            mCapitalTime = capitalTime;
        }
    }

    /**
     * Element type of register_investment. It has its own qy_ziben field, separate from the one in
     * RegisterInfoBean, so values parsed here never affect the company block.
     */
    public static class RegisterInvestmentBean {
        @SerializedName("tz_name")
        private String mTzName;
        @SerializedName("qy_start_date")
        private String mQyStartDate;
        @SerializedName("qy_ziben")
        private String mQyZiben;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("agency_icon")
        private String mAgencyIcon;
        @SerializedName("agency_detail")
        private String mAgencyDetail;
        @SerializedName("agency_name")
        private String mAgencyName;

        public String getTzName() {
            return mTzName;
        }

        public void setTzName(String tzName) {
            mTzName = tzName;
        }

        public String getQyStartDate() {
            return mQyStartDate;
        }

        public void setQyStartDate(String qyStartDate) {
            mQyStartDate = qyStartDate;
        }

        public String getQyZiben() {
            return mQyZiben;
        }

        public void setQyZiben(String qyZiben) {
            mQyZiben = qyZiben;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getAgencyIcon() {
            return mAgencyIcon;
        }

        public void setAgencyIcon(String agencyIcon) {
            mAgencyIcon = agencyIcon;
        }

        public String getAgencyDetail() {
            return mAgencyDetail;
        }

        public void setAgencyDetail(String agencyDetail) {
            mAgencyDetail = agencyDetail;
        }

        public String getAgencyName() {
            return mAgencyName;
        }

        public void setAgencyName(String agencyName) {
            mAgencyName = agencyName;
        }
    }

    /**
     * Element type of register_peoples. The name and person_name keys go to separate fields, and
     * Gson fills each only from its own key, so one never falls back to the other.
     */
    public static class RegisterPeoplesBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("uniq_hid")
        private String mUniqHid;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("jieshao")
        private String mJieshao;
        @SerializedName("person_name")
        private String mPersonName;
        @SerializedName("detail")
        private String mDetail;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getZhiwu() {
            return mZhiwu;
        }

        public void setZhiwu(String zhiwu) {
            mZhiwu = zhiwu;
        }

        public String getUniqHid() {
            return mUniqHid;
        }

        public void setUniqHid(String uniqHid) {
            mUniqHid = uniqHid;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getJieshao() {
            return mJieshao;
        }

        public void setJieshao(String jieshao) {
            mJieshao = jieshao;
        }

        public String getPersonName() {
            return mPersonName;
        }

        public void setPersonName(String personName) {
            mPersonName = personName;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }

    /**
     * Element type of register_change. Each side of a change is carried twice: as the flat Strings
     * change_before and change_after, and as the lists before_arr and after_arr. The two forms are
     * parsed independently, and nothing here keeps them consistent.
     */
    public static class RegisterChangeBean {
        @SerializedName("change_time")
        private String mChangeTime;
        @SerializedName("change_name")
        private String mChangeName;
        @SerializedName("change_before")
        private String mChangeBefore;
        @SerializedName("change_after")
        private String mChangeAfter;
        /**
         * BeforeArrBean has the same shape as AfterArrBean, but the types differ, so a
         * List<AfterArrBean> cannot be passed to setBeforeArr.
         */
        @SerializedName("before_arr")
        private List<BeforeArrBean> mBeforeArr;
        @SerializedName("after_arr")
        private List<AfterArrBean> mAfterArr;

        public String getChangeTime() {
            return mChangeTime;
        }

        public void setChangeTime(String changeTime) {
            mChangeTime = changeTime;
        }

        public String getChangeName() {
            return mChangeName;
        }

        public void setChangeName(String changeName) {
            mChangeName = changeName;
        }

        public String getChangeBefore() {
            return mChangeBefore;
        }

        public void setChangeBefore(String changeBefore) {
            mChangeBefore = changeBefore;
        }

        public String getChangeAfter() {
            return mChangeAfter;
        }

        public void setChangeAfter(String changeAfter) {
            mChangeAfter = changeAfter;
        }

        public List<BeforeArrBean> getBeforeArr() {
            return mBeforeArr;
        }

        public void setBeforeArr(List<BeforeArrBean> beforeArr) {
            mBeforeArr = beforeArr;
        }

        public List<AfterArrBean> getAfterArr() {
            return mAfterArr;
        }

        public void setAfterArr(List<AfterArrBean> afterArr) {
            mAfterArr = afterArr;
        }

        /**
         * Nested inside RegisterChangeBean, so code outside refers to it as
         * RegisterChangeBean.BeforeArrBean.
         */
        public static class BeforeArrBean {
            @SerializedName("name")
            private String mName;
            /**
             * Primitive int, so a missing state key gives 0, which cannot be told apart from an
             * explicit 0 in the reply.
             */
            @SerializedName("state")
            private int mState;

            public String getName() {
                return mName;
            }

            public void setName(String name) {
                mName = name;
            }

            public int getState() {
                return mState;
            }

            public void setState(int state) {
                mState = state;
            }
        }

        /**
         * Has the same two fields as BeforeArrBean but is its own type, so a change to one class's
         * fields does not carry over to the other.
         */
        public static class AfterArrBean {
            @SerializedName("name")
            private String mName;
            @SerializedName("state")
            private int mState;

            public String getName() {
                return mName;
            }

            public void setName(String name) {
                mName = name;
            }

            public int getState() {
                return mState;
            }

            public void setState(int state) {
                mState = state;
            }
        }
    }

    /**
     * Element type of register_icp. Gson matches each annotation value to the server key character
     * for character, with no fuzzy matching, so any edit to a value such as liscense or ym leaves
     * that field null.
     */
    public static class RegisterIcpBean {
        @SerializedName("company_type")
        private String mCompanyType;
        @SerializedName("examine_date")
        private String mExamineDate;
        @SerializedName("liscense")
        private String mLiscense;
        @SerializedName("web_name")
        private String mWebName;
        @SerializedName("web_site")
        private String mWebSite;
        @SerializedName("ym")
        private String mYm;

        public String getExamineDate() {
            return mExamineDate;
        }

        public void setExamineDate(String examineDate) {
            mExamineDate = examineDate;
        }

        public String getWebName() {
            return mWebName;
        }

        public void setWebName(String webName) {
            mWebName = webName;
        }

        public String getWebSite() {
            return mWebSite;
        }

        public void setWebSite(String webSite) {
            mWebSite = webSite;
        }

        public String getYm() {
            return mYm;
        }

        public void setYm(String ym) {
            mYm = ym;
        }

        public String getLiscense() {
            return mLiscense;
        }

        public void setLiscense(String liscense) {
            mLiscense = liscense;
        }

        public String getCompanyType() {
            return mCompanyType;
        }

        public void setCompanyType(String companyType) {
            mCompanyType = companyType;
        }
    }


}
