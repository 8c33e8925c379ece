/*
 * Request body with a keywords string and page and num ints, mapped through Gson annotations.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SearchSubscribeTagRequestBean extends BaseRequestBean {

    @SerializedName("keywords")
    private String mKeywords;
    /**
     * Both are primitives, always sent and 0 if never set; setPage(3) with setNum(10) gives
     * "page":3,"num":10.
     */
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String mKeywords) {
        this.mKeywords = mKeywords;
    }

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
}
