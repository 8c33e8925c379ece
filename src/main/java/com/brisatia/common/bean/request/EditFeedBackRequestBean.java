/*
 * Collects a feedback submission in the String fields type, product, company, desc, jgname,
 * images, contact, title, module, c1, c2, c3 and c5, each written by Gson under its annotated key.
 * Public constants hold label strings grouped by name prefix into global, person, product, agency
 * and album sets. Callers fill the fields through setters, and nothing in this class links a
 * constant to a field or checks that one is used.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class EditFeedBackRequestBean extends BaseRequestBean {

    /**
     * Every FEED_TYPE_ value is a compile-time constant, so other classes inline its text;
     * changing one means recompiling each class that reads it, not just this one.
     */
    public static final String FEED_TYPE_GLOBAL_NEWS = "新闻资讯";

    /**
     * The eleven FEED_TYPE_PERSON_ constants form one group; several share a section with the
     * product or agency groups but differ in text, such as 获奖经历 here against 机构获奖经历, so no two
     * values in the class are equal.
     */
    public static final String FEED_TYPE_PERSON_HEAD_FEED = "人物头部反馈";
    public static final String FEED_TYPE_PERSON_INFO = "人物信息";
    public static final String FEED_TYPE_PERSON_PERSON_PORTRAIT = "人物画像";
    public static final String FEED_TYPE_PERSON_PERSON_NEWS = "人物新闻";
    public static final String FEED_TYPE_PERSON_INTRODUS = "个人简介";
    public static final String FEED_TYPE_PERSON_WORK_EXPERIENCE = "工作经历";
    public static final String FEED_TYPE_PERSON_EDUCATION_EXPERIENCE = "教育经历";
    public static final String FEED_TYPE_PERSON_INVEST_FIELD = "投资领域";
    public static final String FEED_TYPE_PERSON_MAIN_INVEST = "主投阶段";
    public static final String FEED_TYPE_PERSON_WIN_EXPERNENCE = "获奖经历";
    public static final String FEED_TYPE_PERSON_INVEST_CASE = "人物投资案例";

    /**
     * Fifteen FEED_TYPE_PRODUCT_ constants whose text carries no group prefix, so 头部反馈 here is the
     * bare form of the person and agency head labels.
     */
    public static final String FEED_TYPE_PRODUCT_HEAD_FEED = "头部反馈";
    public static final String FEED_TYPE_PRODUCT_CONTRACT = "联系方式";
    public static final String FEED_TYPE_PRODUCT_REGISTER = "项目认领";
    public static final String FEED_TYPE_PRODUCT_BAIKE = "项目百科";
    public static final String FEED_TYPE_PRODUCT_BASIC_INFO = "基本信息";
    public static final String FEED_TYPE_PRODUCT_BUSINESS_INFO = "工商信息";
    public static final String FEED_TYPE_PRODUCT_COMPANY_DETAIL = "公司详情";
    public static final String FEED_TYPE_PRODUCT_COMPANY_TEAM = "公司团队";
    public static final String FEED_TYPE_PRODUCT_COMPANY_NOTICE = "公司公告";
    public static final String FEED_TYPE_PRODUCT_TAG = "标签";
    public static final String FEED_TYPE_PRODUCT_FINANCING_HISTORY = "融资历史";
    public static final String FEED_TYPE_PRODUCT_COMPETITION = "竞品";
    public static final String FEED_TYPE_PRODUCT_INVESTOR = "项目投资人";
    public static final String FEED_TYPE_PRODUCT_FINANCING_NEED = "融资需求";
    public static final String FEED_TYPE_PRODUCT_NEWS_LIST = "新闻列表";


    /**
     * Eighteen FEED_TYPE_AGENCY_ constants; most values start with 机构, but some such as 投资GP, 投资案例
     * and 退出案例 do not, so the group cannot be recovered from the text alone.
     */
    public static final String FEED_TYPE_AGENCY_HEAD_FEED = "机构头部反馈";
    public static final String FEED_TYPE_AGENCY_CONTRACT = "机构联系方式";
    public static final String FEED_TYPE_AGENCY_AGENCY_REGISTER = "机构认领";
    public static final String FEED_TYPE_AGENCY_BAIKE = "机构百科";
    public static final String FEED_TYPE_AGENCY_FUND = "投资GP";
    public static final String FEED_TYPE_AGENCY_DETAIL = "机构详情";
    public static final String FEED_TYPE_AGENCY_MANAGER = "管理基金";
    public static final String FEED_TYPE_AGENCY_AGENCY_PORTRAIT = "机构画像";
    public static final String FEED_TYPE_AGENCY_WIN_EXPERNENCE = "机构获奖经历";
    public static final String FEED_TYPE_AGENCY_JOIN_PRODUCT = "参投项目";
    public static final String FEED_TYPE_AGENCY_FA_SERVICE = "FA服务案例";
    public static final String FEED_TYPE_AGENCY_NEWS = "机构新闻";
    public static final String FEED_TYPE_AGENCY_INVEST_CASE = "投资案例";
    public static final String FEED_TYPE_AGENCY_INVEST_TEAM = "投资团队";
    public static final String FEED_TYPE_AGENCY_FUND_DATA = "基金数据";
    public static final String FEED_TYPE_AGENCY_COMBINE_PRODUCT = "合投项目";
    public static final String FEED_TYPE_AGENCY_EXIT_CASE = "退出案例";
    public static final String FEED_TYPE_AGENCY_PRIVATE = "私募基金管理人";


    /**
     * The album label and the whole-app label below stand alone, outside the three grouped sets.
     */
    public static final String FEED_TYPE_ALBUM = "专辑";

    public static final String FEED_TYPE_GLOBAL_ALL = "全局反馈";


    /**
     * type is a free String; nothing in this bean ties it to the FEED_TYPE_ constants, so a
     * misspelled label is sent as is.
     */
    @SerializedName("type")
    private String mType;

    @SerializedName("product")
    private String mProduct;

    @SerializedName("company")
    private String mCompany;

    @SerializedName("desc")
    private String mDesc;

    @SerializedName("jgname")
    private String mJgname;

    /**
     * mC3, mC1, mC2 and mC5 are sent under keys that match their names without the m prefix.
     */
    @SerializedName("c3")
    private String mC3;

    /**
     * images is one String, so Gson emits a single JSON string whatever the caller packs into it.
     */
    @SerializedName("images")
    private String mImages;

    @SerializedName("contact")
    private String mContact;

    @SerializedName("c1")
    private String mC1;

    @SerializedName("c2")
    private String mC2;

    @SerializedName("c5")
    private String mC5;

    /**
     * title and module drop the m prefix used above; only the annotation value decides the JSON
     * key.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("module")
    private String module;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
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

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public String getJgname() {
        return mJgname;
    }

    public void setJgname(String jgname) {
        mJgname = jgname;
    }

    public String getC3() {
        return mC3;
    }

    public void setC3(String c3) {
        mC3 = c3;
    }

    public String getImages() {
        return mImages;
    }

    public void setImages(String images) {
        mImages = images;
    }

    public String getContact() {
        return mContact;
    }

    public void setContact(String contact) {
        mContact = contact;
    }

    public String getC1() {
        return mC1;
    }

    public void setC1(String c1) {
        mC1 = c1;
    }

    public String getC2() {
        return mC2;
    }

    public void setC2(String c2) {
        mC2 = c2;
    }

    public String getC5() {
        return mC5;
    }

    public void setC5(String c5) {
        mC5 = c5;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
