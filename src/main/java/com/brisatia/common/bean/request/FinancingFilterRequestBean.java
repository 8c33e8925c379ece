/*
 * Holds the filter and paging values of a list request as plain strings, and Gson writes each
 * field under the key in its annotation, for example mJieduan as "jieduan".
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FinancingFilterRequestBean extends BaseRequestBean {

    @SerializedName("id")
    private String mId;
    /**
     * Page and num are strings here, so the caller converts any numbers before setting them; this
     * class does no parsing or range check.
     */
    @SerializedName("page")
    private String mPage;
    @SerializedName("num")
    private String mNum;
    @SerializedName("tag")
    private String mTag;
    @SerializedName("jieduan")
    private String mJieduan;
    @SerializedName("region")
    private String mRegion;

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getPage() {
        return mPage;
    }

    public void setPage(String mPage) {
        this.mPage = mPage;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String mNum) {
        this.mNum = mNum;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String mTag) {
        this.mTag = mTag;
    }

    public String getJieduan() {
        return mJieduan;
    }

    public void setJieduan(String mJieduan) {
        this.mJieduan = mJieduan;
    }

    public String getRegion() {
        return mRegion;
    }

    public void setRegion(String mRegion) {
        this.mRegion = mRegion;
    }
}
