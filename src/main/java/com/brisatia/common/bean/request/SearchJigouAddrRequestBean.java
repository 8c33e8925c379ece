/*
 * Request body with keywords and city strings plus page and num ints, serialized by Gson under
 * those keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SearchJigouAddrRequestBean extends BaseRequestBean {

    @SerializedName("keywords")
    private String mKeywords;
    @SerializedName("city")
    private String mCity;
    /**
     * The ints are always sent, as 0 if unset, while a null keywords or city is left out by
     * default.
     */
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int mNum) {
        this.mNum = mNum;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String mKeywords) {
        this.mKeywords = mKeywords;
    }
}
