/*
 * Filter and paging parameters for a list request: area, tz_jieduan, opentime and industry, plus
 * page and num, all serialized by Gson under their annotated keys. Every field is a String, so the
 * paging values are sent as text too.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyFAInfoListRequestBean extends BaseRequestBean {

    @SerializedName("area")
    private String mArea;
    @SerializedName("tz_jieduan")
    private String mTzJieduan;
    @SerializedName("opentime")
    private String mOpentime;
    @SerializedName("industry")
    private String mIndustry;
    @SerializedName("page")
    private String mPage;
    @SerializedName("num")
    private String mNum;

    /**
     * Leaves every field null, so callers can set only the filters they need.
     */
    public AgencyFAInfoListRequestBean() {
    }

    /**
     * Fills the four filter fields in one call. page and num are left null and must be set
     * separately through setPage and setNum.
     */
    public AgencyFAInfoListRequestBean(String area, String tzJieduan, String opentime, String industry) {
        mArea = area;
        mTzJieduan = tzJieduan;
        mOpentime = opentime;
        mIndustry = industry;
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

    public String getOpentime() {
        return mOpentime;
    }

    public void setOpentime(String opentime) {
        this.mOpentime = opentime;
    }

    public String getTzJieduan() {
        return mTzJieduan;
    }

    public void setTzJieduan(String tzJieduan) {
        this.mTzJieduan = tzJieduan;
    }

    public String getIndustry() {
        return mIndustry;
    }

    public void setIndustry(String industry) {
        this.mIndustry = industry;
    }

    public String getArea() {
        return mArea;
    }

    public void setArea(String area) {
        this.mArea = area;
    }
}
