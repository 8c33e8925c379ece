/*
 * Builds a paged list query: page and num ints plus an optional keywords string, each tied by Gson
 * to the key in its annotation rather than to the field name.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class WorkBpListRequestBean extends BaseRequestBean {
    /**
     * An unset page or num holds 0, since int fields cannot be null.
     */
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;
    @SerializedName("keywords")
    private String mKeywords;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }
}
