/*
 * Holds page, num and keywords; the two paging values are ints, while keywords is a string that
 * may stay null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MyCollectDocumentRequestBean extends BaseRequestBean {
    /**
     * Both ints default to 0, so a bean built without setPage or setNum still has page 0 and num 0
     * when Gson writes it.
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
