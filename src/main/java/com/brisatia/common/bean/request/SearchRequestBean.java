/*
 * Search request body with keywords, type, page and num, every field a string sent by Gson under
 * its key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SearchRequestBean extends BaseRequestBean {

    @SerializedName("keywords")
    private String mKeywords;
    /**
     * These are strings, not ints, so setType("2") sends "type":"2" quoted; page and num behave
     * the same way, and null ones are left out by default.
     */
    @SerializedName("type")
    private String mType;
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

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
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
