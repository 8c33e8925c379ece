/*
 * Request body with type, hangye, time_interval, keywords, sort, page and num, mapped to JSON
 * through Gson annotations.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ReportRequestBean extends BaseRequestBean {

    /**
     * type and sort are ints, so they are always written, as 0 if never set.
     */
    @SerializedName("type")
    private int mType;
    @SerializedName("hangye")
    private String mHangye;
    /**
     * Passed through as text; nothing here checks the interval's format.
     */
    @SerializedName("time_interval")
    private String mTimeInterval;
    @SerializedName("keywords")
    private String mKeywords;
    @SerializedName("sort")
    private int mSort;
    /**
     * page and num are strings here, unlike the int paging in other request beans: setPage("2")
     * sends "page":"2", and a null page is left out by default.
     */
    @SerializedName("page")
    private String mPage;
    @SerializedName("num")
    private String mNum;

    public int getType() {
        return mType;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    public String getHangye() {
        return mHangye;
    }

    public void setHangye(String mHangye) {
        this.mHangye = mHangye;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String mTimeInterval) {
        this.mTimeInterval = mTimeInterval;
    }

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String mKeywords) {
        this.mKeywords = mKeywords;
    }

    public int getSort() {
        return mSort;
    }

    public void setSort(int mSort) {
        this.mSort = mSort;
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
}
