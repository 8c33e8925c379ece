/*
 * Holds tag, page and num for a paged request, with the same fields and keys as
 * HotProductRequestBean; Gson sends each under its annotation.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 在融产品的requestBean
 */
public class InFinancingProductRequestBean extends BaseRequestBean {
    @SerializedName("tag")
    private String mTag;
    /**
     * Unset ints are sent as 0, and an unset tag stays null.
     */
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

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
}
