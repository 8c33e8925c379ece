/*
 * Holds only string constants and no behaviour. One group names the kinds of blocks shown on a
 * detail page, with values prefixed type_value_. A second group names child sections, mostly
 * prefixed by an owner kind such as person_, product_, org_ or agency_. Every value in the class
 * is distinct, so code that compares them by string content can tell each key apart.
 */
package com.brisatia.ui.detail;

/**
 * All members are static constants, so the class is used without creating an instance.
 */
public class DetailItemType {

    //item的type
    public static final String TYPE_VALUE_TOGETHER_ITEM = "type_value_together_item";
    public static final String TYPE_VALUE_TAG = "type_value_tag";//标签
    public static final String TYPE_VALUE_SCORE = "type_value_score";//评分
    public static final String TYPE_VALUE_DYNAMIC_NEWS = "type_value_dynamic_news";//动态和新闻
    public static final String TYPE_VALUE_PORTRAIT = "type_value_portrait";//画像
    public static final String TYPE_VALUE_RELEVANT = "type_value_relevant";//旗下相关
    public static final String TYPE_VALUE_PRIVATE = "type_value_private";//私募牌照
    public final static String TYPE_VALUE_BUSINESS = "type_value_business";//工商信息
    public static final String TYPE_VALUE_TOGETHER = "type_value_together";//团队成员
    public static final String TYPE_VALUE_EDU = "type_value_edu";//教育
    public static final String TYPE_VALUE_MANAGER = "type_value_manager";//管理人
    public static final String TYPE_VALUE_COMBINE = "type_value_combine";//旗下组合
    public static final String TYPE_VALUE_TZCASE = "type_value_tzcase";//TZ
    public static final String TYPE_VALUE_NEWS = "type_value_news";//新闻
    public static final String TYPE_VALUE_PCASE = "type_value_pcase";//私募TZ
    public static final String TYPE_VALUE_EXIT = "type_value_exit";//退出
    public static final String TYPE_VALUE_EXCELLENT_CASE = "type_value_excellent_case";//投资成功案例
    public static final String TYPE_VALUE_PERSON_SERVICE_CASE = "type_value_person_service_case";//服务投资案例
    public static final String TYPE_VALUE_VOTE_ITEM = "type_value_vote_item";//tab
    public static final String TYPE_VALUE_PROJECT_INVESTOR = "type_value_project_investor";//投资人列表
    public static final String TYPE_VALUE_APP_DATA = "type_value_app_data";//APP数据
    public static final String TYPE_VALUE_PROJECT_CONTACT = "type_value_project_contact";//联系方式
    public static final String TYPE_VALUE_ORG_CONTACT = "type_value_org_contact";//事务所联系方式
    public static final String TYPE_VALUE_PROJECT_PROCESS = "type_value_project_process";//项目融资流程
    public static final String TYPE_VALUE_FUND = "type_value_fund";//基金
    public static final String TYPE_VALUE_LP = "type_value_lp";//Lp
    public static final String TYPE_VALUE_AGENCY_SERVICE = "type_value_agency_service";//事务所服务情况
    public static final String TYPE_VALUE_AGENCY_RECRUIT = "type_value_agency_recruit";//事务所招聘
    /**
     * Has no description. Like every item type here, its value is the constant name in lower case,
     * which keeps new keys easy to match by eye.
     */
    public static final String TYPE_VALUE_FIELD = "type_value_field";
    /**
     * Item-level key for product recruitment. The child key CHILD_PRODUCT_RECRUIT holds the
     * different string product_recruit, so passing one where the other is expected matches
     * nothing.
     */
    public static final String TYPE_VALUE_PRODUCT_RECRUIT = "type_value_product_recruit";

    //Child的type
    public static final String CHILD_PERSON_WORK = "person_work";
    /**
     * Child values are the constant name without CHILD_, in lower case, except where a product_
     * prefix is added.
     */
    public static final String CHILD_PERSON_EDU = "person_edu";
    public static final String CHILD_PERSON_TZCASE = "person_tzcase";
    public static final String CHILD_PERSON_NEWS = "person_news";
    public static final String CHILD_PERSON_WIN = "person_win";
    /**
     * Unlike most child keys, this value adds a product_ prefix that the name lacks, as
     * CHILD_DYNAMIC_NEW does too.
     */
    public static final String CHILD_TZR_PERSONS = "product_tzr_persons";
    public static final String CHILD_COMPANY_BUSINESS = "company_business";
    public static final String CHILD_DYNAMIC_NEW = "product_dynamic_new";
    public static final String CHILD_PRODUCT_NEWS = "product_news";
    public static final String CHILD_PRODUCT_WIN = "product_win";
    public static final String CHILD_PRODUCT_INFORM = "product_inform";
    public static final String CHILD_PRODUCT_MEMBER = "product_member";
    public static final String CHILD_ORG_EXIT = "org_exit";
    public static final String CHILD_ORG_COMBINE = "org_combine";
    public static final String CHILD_ORG_NEWS = "org_news";
    public static final String CHILD_ORG_LP = "org_lp";
    public static final String CHILD_ORG_PRIVATE = "org_private";
    public static final String CHILD_ORG_FUND = "org_fund";
    public static final String CHILD_ORG_TZCASE = "org_tzcase";
    public static final String CHILD_ORG_FACASE = "org_facase";
    public static final String CHILD_ORG_FIRM = "org_firm";
    public static final String CHILD_ORG_MANAGER = "org_manager";
    public static final String CHILD_ORG_MEMBER = "org_member";
    public static final String CHILD_PRODUCT_APP_DATA = "product_app_data";
    public static final String CHILD_PRODUCT_SIMILAR = "product_similar";
    public static final String CHILD_PRODUCT_RECRUIT = "product_recruit";

    /**
     * Sits among the child keys but has no CHILD_ prefix, and its value more_fa_case carries no
     * owner prefix either.
     */
    public static final String MORE_FA_CASE = "more_fa_case";
    public static final String CHILD_AGENCY_RECRUIT = "agency_recruit";
    public static final String CHILD_AGENCY_SERVICE = "agency_service";
    public static final String CHILD_AGENCY_WIN = "agency_win";
}
