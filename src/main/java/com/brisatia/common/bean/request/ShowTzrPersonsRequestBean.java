/*
 * Paged search request combining lingyu, role, city and keywords strings with page and num ints.
 * Every accessor is a direct field read or write, so any filter left unset stays null and the two
 * paging values stay 0.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowTzrPersonsRequestBean extends BaseRequestBean {

    @SerializedName("lingyu")
    private String mLingyu;

    @SerializedName("role")
    private String mRole;

    @SerializedName("keywords")
    private String mKeywords;

    /**
     * page and num are ints, unlike the four string filters, so they cannot be null.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    @SerializedName("city")
    private String mCity;

    public String getLingyu() {
        return mLingyu;
    }

    public void setLingyu(String pLingyu) {
        this.mLingyu = pLingyu;
    }

    public String getRole() {
        return mRole;
    }

    public void setRole(String pRole) {
        this.mRole = pRole;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String pCity) {
        this.mCity = pCity;
    }

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String pKeywords) {
        this.mKeywords = pKeywords;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int pPage) {
        this.mPage = pPage;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int pNum) {
        this.mNum = pNum;
    }
}
