/*
 * Request body carrying city, keywords and page, written by Gson under those keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SearchRegisterAddrRequestBean extends BaseRequestBean {

    @SerializedName("city")
    private String mCity;
    @SerializedName("keywords")
    private String mKeywords;
    /**
     * An int, so it is never null and is sent as 0 if setPage is never called; there is no num
     * field beside it.
     */
    @SerializedName("page")
    private int mPage;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String mKeywords) {
        this.mKeywords = mKeywords;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }
}
