/*
 * Holds a parsed JSON response as a tree of plain beans that Gson fills by reflection, matching
 * each field to the key in its @SerializedName, or to the field name where no annotation is
 * present. The root class keeps a few int flags, the latest_time string and references to static
 * nested beans for company_basic, module, company_rongzi, company_team, company_business,
 * company_contact, claim_info and product_bk. Some of those beans hold lists of further nested
 * beans. Nothing is computed: every getter returns its stored field and every setter overwrites
 * it, so the tree holds exactly what the JSON supplied. Every class here implements Serializable,
 * so a filled tree can also pass through Java object serialization.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. Gson creates it with the implicit no-argument constructor and then writes
 * fields directly, so the setters are not run during parsing and any logic added to them would not
 * apply to parsed data. JSON keys that match no field are skipped, and a field whose key is absent
 * keeps its Java default.
 */
public class DetailProductResponseBean implements Serializable {

    private String latest_time;

    /**
     * A single nested object; when the key is missing or its value is JSON null the reference
     * stays null, so callers must check it before reading any CompanyBasicBean getter.
     */
    @SerializedName("company_basic")
    private CompanyBasicBean mCompanyBasic;
    /**
     * These four flags are primitive int: a missing key or a JSON null leaves 0, so a 0 read here
     * cannot tell an explicit 0 from no value. Gson's int reading also accepts a quoted number
     * such as "1", but non-numeric text makes the whole parse fail with a JsonSyntaxException.
     */
    @SerializedName("obtain_status")
    private int mObtainStatus;
    /**
     * Uses the same JSON key as CompanyBasicBean.is_register, but Gson resolves keys per object,
     * so this field reads the top-level key and the other reads the one inside company_basic; the
     * two values can differ.
     */
    @SerializedName("is_register")
    private int mIsRegister;
    @SerializedName("claim_type")
    private int mClaimType;
    @SerializedName("rg_flag")
    private int mRgFlag;
    /**
     * Like company_basic, module is a nested object that stays null when absent; its own fields
     * are all Strings.
     */
    @SerializedName("module")
    private ModuleBean mModule;
    /**
     * Each list field becomes an ArrayList built by Gson: an empty JSON array gives an empty list,
     * and a missing key gives null. A JSON object where an array is expected makes the parse fail;
     * it does not yield an empty list.
     */
    @SerializedName("company_rongzi")
    private List<CompanyRongziBean> mCompanyRongzi;
    @SerializedName("company_team")
    private List<CompanyTeamBean> mCompanyTeam;
    @SerializedName("company_business")
    private List<CompanyBusinessBean> mCompanyBusiness;
    @SerializedName("company_contact")
    private List<CompanyContactBean> mCompanyContact;
    @SerializedName("claim_info")
    private ClaimInfoBean mClaimInfo;
    @SerializedName("product_bk")
    private ProductBkBean mProductBk;

    /**
     * Accessors do no checks or conversion. This pair keeps the underscore spelling of its field,
     * while most others drop the m prefix and use camel case.
     */
    public String getLatest_time() {
        return latest_time;
    }

    public void setLatest_time(String latest_time) {
        this.latest_time = latest_time;
    }

    public CompanyBasicBean getCompanyBasic() {
        return mCompanyBasic;
    }

    public void setCompanyBasic(CompanyBasicBean companyBasic) {
        mCompanyBasic = companyBasic;
    }

    public int getObtainStatus() {
        return mObtainStatus;
    }

    public void setObtainStatus(int obtainStatus) {
        mObtainStatus = obtainStatus;
    }

    public int getIsRegister() {
        return mIsRegister;
    }

    public void setIsRegister(int isRegister) {
        mIsRegister = isRegister;
    }

    public int getClaimType() {
        return mClaimType;
    }

    public void setClaimType(int claimType) {
        mClaimType = claimType;
    }

    public int getRgFlag() {
        return mRgFlag;
    }

    public void setRgFlag(int rgFlag) {
        mRgFlag = rgFlag;
    }

    public ModuleBean getModule() {
        return mModule;
    }

    public void setModule(ModuleBean module) {
        mModule = module;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean; the setter likewise keeps the caller's list by reference.
     */
    public List<CompanyRongziBean> getCompanyRongzi() {
        return mCompanyRongzi;
    }

    public void setCompanyRongzi(List<CompanyRongziBean> companyRongzi) {
        mCompanyRongzi = companyRongzi;
    }

    public List<CompanyTeamBean> getCompanyTeam() {
        return mCompanyTeam;
    }

    public void setCompanyTeam(List<CompanyTeamBean> companyTeam) {
        mCompanyTeam = companyTeam;
    }

    public List<CompanyBusinessBean> getCompanyBusiness() {
        return mCompanyBusiness;
    }

    public void setCompanyBusiness(List<CompanyBusinessBean> companyBusiness) {
        mCompanyBusiness = companyBusiness;
    }

    public List<CompanyContactBean> getCompanyContact() {
        return mCompanyContact;
    }

    public void setCompanyContact(List<CompanyContactBean> companyContact) {
        mCompanyContact = companyContact;
    }

    public ClaimInfoBean getClaimInfo() {
        return mClaimInfo;
    }

    public void setClaimInfo(ClaimInfoBean claimInfo) {
        mClaimInfo = claimInfo;
    }

    public ProductBkBean getProductBk() {
        return mProductBk;
    }

    public void setProductBk(ProductBkBean productBk) {
        mProductBk = productBk;
    }

    public static class ProductBkBean implements Serializable{

        @SerializedName("id")
        private String mId;
        /**
         * No annotation pins the keys for company and product, so renaming either field would stop
         * it from being filled, and it would just stay null.
         */
        private String company;
        private String product;
        @SerializedName("content")
        private String mContent;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            mId = id;
        }

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }
    }

    /**
     * Every field is a String, flags included. Gson's String reading turns a JSON number or
     * boolean into its text, so "op_flag": 1 and "op_flag": "1" both give "1", but "op_flag": 1.0
     * gives "1.0", which equals() does not match against "1".
     */
    public static class ClaimInfoBean implements Serializable {

        @SerializedName("bp_id")
        private String mBpId;
        @SerializedName("bp_link")
        private String mBpLink;
        @SerializedName("bp_name")
        private String mBpName;
        @SerializedName("bp_open_flag")
        private String mBpOpenFlag;
        @SerializedName("op_flag")
        private String mOpFlag;

        public String getOpFlag() {
            return mOpFlag;
        }

        public void setOpFlag(String opFlag) {
            mOpFlag = opFlag;
        }

        public String getBpName() {
            return mBpName;
        }

        public void setBpName(String bpName) {
            mBpName = bpName;
        }

        public String getBpLink() {
            return mBpLink;
        }

        public void setBpLink(String bpLink) {
            mBpLink = bpLink;
        }

        public String getBpId() {
            return mBpId;
        }

        public void setBpId(String bpId) {
            mBpId = bpId;
        }

        public String getBpOpenFlag() {
            return mBpOpenFlag;
        }

        public void setBpOpenFlag(String bpOpenFlag) {
            mBpOpenFlag = bpOpenFlag;
        }
    }

    /**
     * Holds one entry of the company_contact array; each of the five keys is optional, and any
     * absent one leaves its getter returning null.
     */
    public static class CompanyContactBean implements Serializable {

        @SerializedName("title")
        private String mTitle;
        @SerializedName("phone")
        private String mPhone;
        @SerializedName("email")
        private String mEmail;
        @SerializedName("address")
        private String mAddress;
        @SerializedName("other")
        private String mOther;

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

        public String getOther() {
            return mOther;
        }

        public void setOther(String other) {
            mOther = other;
        }
    }

    /**
     * Describes one company_business entry. Most keys map one-to-one onto a field; the key for
     * mGwLinkGw is the exception, described at that field.
     */
    public static class CompanyBusinessBean implements Serializable {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("yewu")
        private String mYewu;

        @SerializedName("icon")
        private String mIcon;

        /**
         * The same uuid, icon and ali_icon keys also appear in CompanyTeamBean; Gson reads them
         * per object, so equal key names in different beans never share values.
         */
        @SerializedName("uuid")
        private String mUuid;
        /**
         * Gson reads this field from either the key "gw_link gw", space included, or the alternate
         * "gw". When one object carries both, the one that appears later in the JSON wins. On
         * serialization only the primary name "gw_link gw" is written, so the output never
         * contains a "gw" key.
         */
        @SerializedName(value = "gw_link gw", alternate = {"gw"})
        private String mGwLinkGw;
        @SerializedName("android")
        private String mAndroid;
        @SerializedName("ios")
        private String mIos;
        @SerializedName("gzh")
        private String mGzh;
        /**
         * Lacks the m prefix but is annotated, so renaming this field does not affect parsing,
         * unlike the unannotated fields in ProductBkBean.
         */
        @SerializedName("detail")
        private String detail;
        @SerializedName("ali_icon")
        private String mAliIcon;
        /**
         * lunci is also a key inside company_basic; this field reads only the value inside each
         * company_business element.
         */
        @SerializedName("lunci")
        private String mLunci;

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

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        /**
         * The accessors for mGwLinkGw are named get_$MGwLinkGw327 and set_$MGwLinkGw327. Callers
         * must use these exact names, and Gson ignores them because it reads the field directly.
         */
        public String get_$MGwLinkGw327() {
            return mGwLinkGw;
        }

        public void set_$MGwLinkGw327(String gwLinkGw) {
            mGwLinkGw = gwLinkGw;
        }

        public String getAndroid() {
            return mAndroid;
        }

        public void setAndroid(String android) {
            mAndroid = android;
        }

        public String getIos() {
            return mIos;
        }

        public void setIos(String ios) {
            mIos = ios;
        }

        public String getGzh() {
            return mGzh;
        }

        public void setGzh(String gzh) {
            mGzh = gzh;
        }

        public String getUuid() {
            return mUuid;
        }

        public void setUuid(String uuid) {
            mUuid = uuid;
        }

        public String getAliIcon() {
            return mAliIcon;
        }

        public void setAliIcon(String aliIcon) {
            mAliIcon = aliIcon;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

    /**
     * Holds one element of the company_team array. Every field, sort_num and is_dimission
     * included, is a String, so Gson stores numeric JSON values as their text.
     */
    public static class CompanyTeamBean implements Serializable {

        @SerializedName("icon")
        private String mIcon;
        @SerializedName("uuid")
        private String mUuid;
        @SerializedName("ali_icon")
        private String mAliIcon;
        @SerializedName("name")
        private String mName;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("jieshao")
        private String mJieshao;
        /**
         * Held as text, so ordering members by String comparison puts "10" before "9".
         * Integer.parseInt on this value throws NumberFormatException for null or non-numeric
         * text.
         */
        @SerializedName("sort_num")
        private String mSortNum;
        @SerializedName("is_dimission")
        private String mIsDimission;
        @SerializedName("detail")
        private String mDetail;
        /**
         * The JSON key is all lower case, usercode, while the field and accessors use UserCode;
         * only the key string has to match the incoming JSON.
         */
        @SerializedName("usercode")
        private String mUserCode;

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getAliIcon() {
            return mAliIcon;
        }

        public void setAliIcon(String aliIcon) {
            mAliIcon = aliIcon;
        }

        public String getUuid() {
            return mUuid;
        }

        public void setUuid(String uuid) {
            mUuid = uuid;
        }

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

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String personId) {
            mPersonId = personId;
        }

        public String getJieshao() {
            return mJieshao;
        }

        public void setJieshao(String jieshao) {
            mJieshao = jieshao;
        }

        public String getSortNum() {
            return mSortNum;
        }

        public void setSortNum(String sortNum) {
            mSortNum = sortNum;
        }

        public String getIsDimission() {
            return mIsDimission;
        }

        public void setIsDimission(String isDimission) {
            mIsDimission = isDimission;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getUserCode() {
            return mUserCode;
        }

        public void setUserCode(String userCode) {
            mUserCode = userCode;
        }
    }

    /**
     * Holds one element of company_rongzi. Besides ten String fields it carries two lists of its
     * own nested beans, investor_info and fa_info. Each list is null when absent and empty for [],
     * the same as the root lists.
     */
    public static class CompanyRongziBean implements Serializable {

        @SerializedName("jieduan")
        private String mJieduan;
        /**
         * rz_time and time are separate keys with separate fields; Gson fills each only from its
         * own key and copies nothing from one to the other.
         */
        @SerializedName("rz_time")
        private String mRzTime;
        @SerializedName("bili")
        private String mBili;
        @SerializedName("guzhi")
        private String mGuzhi;
        @SerializedName("fa")
        private String mFa;
        @SerializedName("news_title")
        private String mNewsTitle;
        @SerializedName("source")
        private String mSource;
        @SerializedName("money")
        private String mMoney;
        @SerializedName("time")
        private String mTime;
        /**
         * tzr_all is a single String while investor_info is a list; Gson fills them independently,
         * so nothing here keeps them consistent.
         */
        @SerializedName("tzr_all")
        private String mTzrAll;
        @SerializedName("investor_info")
        private List<InvestorInfoBean> mInvestorInfo;
        @SerializedName("fa_info")
        private List<FaInfoBean> mFaInfo;

        public String getJieduan() {
            return mJieduan;
        }

        public void setJieduan(String jieduan) {
            mJieduan = jieduan;
        }

        public String getRzTime() {
            return mRzTime;
        }

        public void setRzTime(String rzTime) {
            mRzTime = rzTime;
        }

        public String getTime() {
            return mTime;
        }

        public void setTime(String time) {
            mTime = time;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            mMoney = money;
        }

        public String getTzrAll() {
            return mTzrAll;
        }

        public void setTzrAll(String tzrAll) {
            mTzrAll = tzrAll;
        }

        public String getBili() {
            return mBili;
        }

        public void setBili(String bili) {
            mBili = bili;
        }

        public String getGuzhi() {
            return mGuzhi;
        }

        public void setGuzhi(String guzhi) {
            mGuzhi = guzhi;
        }

        public String getFa() {
            return mFa;
        }

        public void setFa(String fa) {
            mFa = fa;
        }

        public String getNewsTitle() {
            return mNewsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            mNewsTitle = newsTitle;
        }

        public String getSource() {
            return mSource;
        }

        public void setSource(String source) {
            mSource = source;
        }

        public List<InvestorInfoBean> getInvestorInfo() {
            return mInvestorInfo;
        }

        public void setInvestorInfo(List<InvestorInfoBean> investorInfo) {
            mInvestorInfo = investorInfo;
        }

        public List<FaInfoBean> getFaInfo() {
            return mFaInfo;
        }

        public void setFaInfo(List<FaInfoBean> faInfo) {
            mFaInfo = faInfo;
        }

        /**
         * Static nested, so Gson and callers can create it without an enclosing CompanyRongziBean
         * instance; it holds one investor_info element.
         */
        public static class InvestorInfoBean implements Serializable {

            @SerializedName("investor")
            private String mInvestor;
            @SerializedName("detail")
            private String mDetail;

            public String getInvestor() {
                return mInvestor;
            }

            public void setInvestor(String investor) {
                mInvestor = investor;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String detail) {
                mDetail = detail;
            }
        }

        /**
         * Holds one fa_info element. Its detail key is mapped the same way as in InvestorInfoBean,
         * but the two are distinct types and neither can be passed where the other is expected.
         */
        public static class FaInfoBean implements Serializable {

            @SerializedName("fa_name")
            private String mFaName;
            @SerializedName("detail")
            private String mDetail;

            public String getFaName() {
                return mFaName;
            }

            public void setFaName(String faName) {
                mFaName = faName;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String detail) {
                mDetail = detail;
            }
        }
    }

    /**
     * Every key is a String, so a number, boolean or text value arrives as text; a nested object
     * or array under one of these keys makes the parse fail.
     */
    public static class ModuleBean implements Serializable {
        @SerializedName("basic")
        private String mBasic;
        @SerializedName("contact")
        private String mContact;
        @SerializedName("gudong")
        private String mGudong;
        @SerializedName("people")
        private String mPeople;
        @SerializedName("invest")
        private String mInvest;
        @SerializedName("change_record")
        private String mChangeRecord;
        @SerializedName("com_icp")
        private String mComIcp;

        public String getBasic() {
            return mBasic;
        }

        public void setBasic(String basic) {
            mBasic = basic;
        }

        public String getContact() {
            return mContact;
        }

        public void setContact(String contact) {
            mContact = contact;
        }

        public String getGudong() {
            return mGudong;
        }

        public void setGudong(String gudong) {
            mGudong = gudong;
        }

        public String getPeople() {
            return mPeople;
        }

        public void setPeople(String people) {
            mPeople = people;
        }

        public String getInvest() {
            return mInvest;
        }

        public void setInvest(String invest) {
            mInvest = invest;
        }

        public String getChangeRecord() {
            return mChangeRecord;
        }

        public void setChangeRecord(String changeRecord) {
            mChangeRecord = changeRecord;
        }

        public String getComIcp() {
            return mComIcp;
        }

        public void setComIcp(String comIcp) {
            mComIcp = comIcp;
        }
    }

    /**
     * The largest bean, read from company_basic. Nearly every value is a String; is_track and
     * is_register are primitive int under the default-0 rule, and the tags_ keys plus allipo are
     * lists.
     */
    public static class CompanyBasicBean implements Serializable {

        @SerializedName("company")
        private String mCompany;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("miaoshu")
        private String mMiaoshu;
        @SerializedName("gw_link")
        private String mGwLink;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("hangye2")
        private String mHangye2;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("valuations_time")
        private String mValuationsTime;
        @SerializedName("valuations_money")
        private String mValuationsMoney;
        @SerializedName("ali_icon")
        private String mAliIcon;
        @SerializedName("product_id")
        private String mProductId;
        @SerializedName("product_grade")
        private String mProductGrade;
        @SerializedName("renzheng")
        private String mRenzheng;
        /**
         * Unlike is_collected and collect_flag, which are Strings, this is an int, so a missing
         * is_track reads as 0 while a missing is_collected reads as null.
         */
        @SerializedName("is_track")
        private int mIsTrack;
        @SerializedName("claim_unionid")
        private String mClaimUnionid;
        @SerializedName("short_url")
        private String mShortUrl;

        /**
         * is_collected and collect_flag are two separate String keys; Gson fills each only from
         * its own key, so they can disagree.
         */
        @SerializedName("is_collected")
        private String mIsCollected;
        @SerializedName("work_flow")
        private String mWorkFlow;
        @SerializedName("open_time")
        private String mOpenTime;
        @SerializedName("faren")
        private String mFaren;
        @SerializedName("qy_ziben")
        private String mQyZiben;
        @SerializedName("credit_code")
        private String mCreditCode;
        @SerializedName("email")
        private String mEmail;
        @SerializedName("phone_number")
        private String mPhoneNumber;
        @SerializedName("qy_reg_address")
        private String mQyRegAddress;
        @SerializedName("collect_flag")
        private String mCollectFlag;
        @SerializedName("ziben_jieduan")
        private String mZibenJieduan;
        @SerializedName("need_flag")
        private String mNeedFlag;
        @SerializedName("province")
        private String mProvince;
        @SerializedName("legal_hid")
        private String mLegalHid;

        /**
         * The field name already matches the JSON key, but the annotation fixes the key anyway; it
         * reads is_register inside company_basic, independent of the root-level mIsRegister.
         */
        @SerializedName("is_register")
        private int is_register;
        @SerializedName("country")
        private String mCountry;


        @SerializedName("tags_related")
        private List<String> mTagsRelated;
        @SerializedName("tags_bangdan")
        private List<String> mTagsBangdan;
        /**
         * Declared List<?>, so Gson decodes elements with its generic object mapping: a JSON
         * string stays a String, a number becomes a Double (5 is read as 5.0), an object becomes a
         * map and an array a list.
         */
        @SerializedName("tags_beijing")
        private List<?> mTagsBeijing;
        @SerializedName("tags_tupu")
        private List<String> mTagsTupu;
        @SerializedName("tags_dalingyu")
        private List<String> mTagsDalingyu;
        @SerializedName("tags_match")
        private List<String> mTagsMatch;
        @SerializedName("tags_main_business")
        private List<String> mTagsMainBusiness;
        @SerializedName("tags_product_gather")
        private List<String> mTagsProductGather;
        @SerializedName("tags_portrait")
        private List<String> mTagsPortrait;
        /**
         * A list of AllipoBean built from allipo; the getter and setter hand the same list
         * reference in and out.
         */
        @SerializedName("allipo")
        private List<AllipoBean> mAllipo;


        /**
         * The accessor names copy the field's underscore spelling, so this pair is getIs_register
         * and setIs_register, not the camel-case form used for mIsTrack.
         */
        public int getIs_register() {
            return is_register;
        }

        public void setIs_register(int is_register) {
            this.is_register = is_register;
        }

        public int getIsTrack() {
            return mIsTrack;
        }

        public void setIsTrack(int track) {
            mIsTrack = track;
        }

        public String getProductId() {
            return mProductId;
        }

        public void setProductId(String productId) {
            mProductId = productId;
        }

        public String getRenzheng() {
            return mRenzheng;
        }

        public void setRenzheng(String renzheng) {
            mRenzheng = renzheng;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        /**
         * The getter for province sits here and its setter further down, after the tags_portrait
         * pair; member order has no effect on Gson or on behaviour.
         */
        public String getProvince() {
            return mProvince;
        }

        public String getLegalHid() {
            return mLegalHid;
        }

        public void setLegalHid(String legalHid) {
            this.mLegalHid = legalHid;
        }

        public List<String> getTagsPortrait() {
            return mTagsPortrait;
        }

        public void setTagsPortrait(List<String> tagsPortrait) {
            mTagsPortrait = tagsPortrait;
        }

        public void setProvince(String province) {
            mProvince = province;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        public String getHangye2() {
            return mHangye2;
        }

        public void setHangye2(String hangye2) {
            mHangye2 = hangye2;
        }

        public String getMiaoshu() {
            return mMiaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            mMiaoshu = miaoshu;
        }

        public String getGwLink() {
            return mGwLink;
        }

        public void setGwLink(String gwLink) {
            mGwLink = gwLink;
        }

        public String getValuationsTime() {
            return mValuationsTime;
        }

        public void setValuationsTime(String valuationsTime) {
            mValuationsTime = valuationsTime;
        }

        public String getValuationsMoney() {
            return mValuationsMoney;
        }

        public void setValuationsMoney(String valuationsMoney) {
            mValuationsMoney = valuationsMoney;
        }

        public String getAliIcon() {
            return mAliIcon;
        }

        public void setAliIcon(String aliIcon) {
            mAliIcon = aliIcon;
        }

        public String getClaimUnionid() {
            return mClaimUnionid;
        }

        public void setClaimUnionid(String claimUnionid) {
            mClaimUnionid = claimUnionid;
        }

        public String getShortUrl() {
            return mShortUrl;
        }

        public void setShortUrl(String shortUrl) {
            mShortUrl = shortUrl;
        }

        public String getIsCollected() {
            return mIsCollected;
        }

        public void setIsCollected(String isCollected) {
            mIsCollected = isCollected;
        }

        public String getWorkFlow() {
            return mWorkFlow;
        }

        public void setWorkFlow(String workFlow) {
            mWorkFlow = workFlow;
        }

        public String getOpenTime() {
            return mOpenTime;
        }

        public void setOpenTime(String openTime) {
            mOpenTime = openTime;
        }

        public String getFaren() {
            return mFaren;
        }

        public void setFaren(String faren) {
            mFaren = faren;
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

        public String getEmail() {
            return mEmail;
        }

        public void setEmail(String email) {
            mEmail = email;
        }

        public String getPhoneNumber() {
            return mPhoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            mPhoneNumber = phoneNumber;
        }

        public String getQyRegAddress() {
            return mQyRegAddress;
        }

        public void setQyRegAddress(String qyRegAddress) {
            mQyRegAddress = qyRegAddress;
        }

        public List<String> getTagsRelated() {
            return mTagsRelated;
        }

        public void setTagsRelated(List<String> tagsRelated) {
            mTagsRelated = tagsRelated;
        }

        public List<String> getTagsBangdan() {
            return mTagsBangdan;
        }

        public void setTagsBangdan(List<String> tagsBangdan) {
            mTagsBangdan = tagsBangdan;
        }

        /**
         * Returns the wildcard list as stored, so a caller must test each element with instanceof
         * before casting; casting a numeric element to String throws ClassCastException.
         */
        public List<?> getTagsBeijing() {
            return mTagsBeijing;
        }

        public void setTagsBeijing(List<?> tagsBeijing) {
            mTagsBeijing = tagsBeijing;
        }

        public List<String> getTagsTupu() {
            return mTagsTupu;
        }

        public void setTagsTupu(List<String> tagsTupu) {
            mTagsTupu = tagsTupu;
        }

        public List<String> getTagsDalingyu() {
            return mTagsDalingyu;
        }

        public void setTagsDalingyu(List<String> tagsDalingyu) {
            mTagsDalingyu = tagsDalingyu;
        }

        public List<String> getTagsMatch() {
            return mTagsMatch;
        }

        public void setTagsMatch(List<String> tagsMatch) {
            mTagsMatch = tagsMatch;
        }

        public List<String> getTagsMainBusiness() {
            return mTagsMainBusiness;
        }

        public void setTagsMainBusiness(List<String> tagsMainBusiness) {
            mTagsMainBusiness = tagsMainBusiness;
        }

        public List<String> getTagsProductGather() {
            return mTagsProductGather;
        }

        public void setTagsProductGather(List<String> tagsProductGather) {
            mTagsProductGather = tagsProductGather;
        }

        public List<AllipoBean> getAllipo() {
            return mAllipo;
        }

        public void setAllipo(List<AllipoBean> allipo) {
            mAllipo = allipo;
        }

        public String getCollectFlag() {
            return mCollectFlag;
        }

        public void setCollectFlag(String collectFlag) {
            mCollectFlag = collectFlag;
        }

        public String getZibenJieduan() {
            return mZibenJieduan;
        }

        public void setZibenJieduan(String zibenJieduan) {
            mZibenJieduan = zibenJieduan;
        }

        public String getCountry() {
            return mCountry;
        }

        public void setCountry(String country) {
            mCountry = country;
        }

        public String getNeedFlag() {
            return mNeedFlag;
        }

        public void setNeedFlag(String needFlag) {
            mNeedFlag = needFlag;
        }

        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            mProductGrade = productGrade;
        }

        /**
         * Holds one element of the allipo array. All fourteen keys are Strings, close, change, chg
         * and last_close included, so any arithmetic on them needs parsing first;
         * Double.parseDouble throws NullPointerException on null and NumberFormatException on
         * non-numeric text.
         */
        public static class AllipoBean implements Serializable {

            @SerializedName("ipo_code")
            private String mIpoCode;
            @SerializedName("ipo_type")
            private String mIpoType;
            @SerializedName("ipo_link")
            private String mIpoLink;
            @SerializedName("filetype")
            private String mFiletype;
            @SerializedName("ipo_pdf")
            private String mIpoPdf;
            @SerializedName("fileid")
            private String mFileid;
            @SerializedName("shangshididian")
            private String mShangshididian;
            @SerializedName("ipo_short")
            private String mIpoShort;
            @SerializedName("plate_name")
            private String mPlateName;
            /**
             * close and last_close are independent keys; nothing here derives one from the other
             * or from change.
             */
            @SerializedName("close")
            private String mClose;
            @SerializedName("change")
            private String mChange;
            @SerializedName("chg")
            private String mChg;
            @SerializedName("currency_unit")
            private String mCurrencyUnit;
            @SerializedName("last_close")
            private String mLastClose;

            public String getIpoCode() {
                return mIpoCode;
            }

            public void setIpoCode(String ipoCode) {
                mIpoCode = ipoCode;
            }

            public String getIpoType() {
                return mIpoType;
            }

            public void setIpoType(String ipoType) {
                mIpoType = ipoType;
            }

            public String getIpoLink() {
                return mIpoLink;
            }

            public void setIpoLink(String ipoLink) {
                mIpoLink = ipoLink;
            }

            public String getFiletype() {
                return mFiletype;
            }

            public void setFiletype(String filetype) {
                mFiletype = filetype;
            }

            public String getIpoPdf() {
                return mIpoPdf;
            }

            public void setIpoPdf(String ipoPdf) {
                mIpoPdf = ipoPdf;
            }

            public String getFileid() {
                return mFileid;
            }

            public void setFileid(String fileid) {
                mFileid = fileid;
            }

            public String getShangshididian() {
                return mShangshididian;
            }

            public void setShangshididian(String shangshididian) {
                mShangshididian = shangshididian;
            }

            public String getIpoShort() {
                return mIpoShort;
            }

            public void setIpoShort(String ipoShort) {
                mIpoShort = ipoShort;
            }

            public String getPlateName() {
                return mPlateName;
            }

            public void setPlateName(String plateName) {
                mPlateName = plateName;
            }

            public String getClose() {
                return mClose;
            }

            public void setClose(String close) {
                mClose = close;
            }

            public String getChange() {
                return mChange;
            }

            public void setChange(String change) {
                mChange = change;
            }

            public String getChg() {
                return mChg;
            }

            public void setChg(String chg) {
                mChg = chg;
            }

            public String getCurrencyUnit() {
                return mCurrencyUnit;
            }

            public void setCurrencyUnit(String currencyUnit) {
                mCurrencyUnit = currencyUnit;
            }

            public String getLastClose() {
                return mLastClose;
            }

            public void setLastClose(String lastClose) {
                mLastClose = lastClose;
            }
        }
    }
}
