/*
 * Search request body with keywords, page and num, all strings for Gson.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SearchAppRequestBean extends BaseRequestBean {

    @SerializedName("keywords")
    private String mKeywords;
    /**
     * Paging is text here, so setPage("1") sends "page":"1", and an unset page is left out by
     * default rather than sent as 0.
     */
    @SerializedName("page")
    private String mPage;
    @SerializedName("num")
    private String mNum;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String mKeywords) {
        this.mKeywords = mKeywords;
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
