/*
 * Paged search request combining keywords, stock and hangye strings with page and num ints; each
 * accessor is a direct read or write, so unset strings stay null and unset ints stay 0.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SmarketListRequestBean extends BaseRequestBean {

    @SerializedName("keywords")
    private String mKeywords;

    /**
     * page and num are ints here, so Gson writes them as JSON numbers, unlike request types that
     * keep num as a String.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    @SerializedName("stock")
    private String mStock;

    @SerializedName("hangye")
    private String mHangye;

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

    public String getStock() {
        return mStock;
    }

    public void setStock(String pStock) {
        this.mStock = pStock;
    }

    public String getHangye() {
        return mHangye;
    }

    public void setHangye(String pHangye) {
        this.mHangye = pHangye;
    }

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String pKeywords) {
        this.mKeywords = pKeywords;
    }
}
