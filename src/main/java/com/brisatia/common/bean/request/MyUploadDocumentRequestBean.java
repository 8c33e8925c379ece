/*
 * Same shape as MyCollectDocumentRequestBean: int page and num plus a keywords string, each
 * written by Gson under its own key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MyUploadDocumentRequestBean extends BaseRequestBean {
    /**
     * page and num stay 0 until their setters run; nothing here checks for zero or negative
     * values.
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
