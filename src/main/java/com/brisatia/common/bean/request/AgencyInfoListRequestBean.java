/*
 * Filter and paging parameters for an agency list request, which Gson serializes under keys such
 * as jg_type, tz_jieduan, money_type and opentime. All eight fields are Strings, so page and num
 * are sent as text, and any field left unset is null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyInfoListRequestBean extends BaseRequestBean {

    @SerializedName("jg_type")
    private String mJgType;
    @SerializedName("area")
    private String mArea;
    @SerializedName("tz_jieduan")
    private String mTzJieduan;
    @SerializedName("money_type")
    private String mMoneyType;
    @SerializedName("opentime")
    private String mOpentime;
    @SerializedName("industry")
    private String mIndustry;
    @SerializedName("page")
    private String mPage;
    @SerializedName("num")
    private String mNum;

    /**
     * The no-argument form leaves all eight fields null, and each filter can then be set one by
     * one.
     */
    public AgencyInfoListRequestBean() {
    }

    /**
     * Sets the six filter fields by position in the order jgType, area, tzJieduan, moneyType,
     * opentime, industry. Because they are all Strings, swapped arguments compile without error.
     * page and num are not touched and stay null until their setters run.
     */
    public AgencyInfoListRequestBean(String jgType, String area, String tzJieduan,
                                     String moneyType, String opentime, String industry) {
        mJgType = jgType;
        mArea = area;
        mTzJieduan = tzJieduan;
        mMoneyType = moneyType;
        mOpentime = opentime;
        mIndustry = industry;
    }

    public String getJgType() {
        return mJgType;
    }

    public void setJgType(String jgType) {
        mJgType = jgType;
    }

    public String getArea() {
        return mArea;
    }

    public void setArea(String area) {
        this.mArea = area;
    }

    public String getTzJieduan() {
        return mTzJieduan;
    }

    public void setTzJieduan(String tzJieduan) {
        this.mTzJieduan = tzJieduan;
    }

    public String getMoneyType() {
        return mMoneyType;
    }

    public void setMoneyType(String moneyType) {
        this.mMoneyType = moneyType;
    }

    public String getOpentime() {
        return mOpentime;
    }

    public void setOpentime(String opentime) {
        this.mOpentime = opentime;
    }

    public String getIndustry() {
        return mIndustry;
    }

    public void setIndustry(String industry) {
        this.mIndustry = industry;
    }

    public String getPage() {
        return mPage;
    }

    public void setPage(String page) {
        mPage = page;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }
}
