/*
 * Holds the same page and num pair as the plain paging beans plus a free-text type, each mapped to
 * its JSON key by Gson annotations.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CompanySimpleList520RequestBean extends BaseRequestBean {

    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    /**
     * Left unset, mType stays null and Gson's default settings omit it, while both ints still go
     * out as 0.
     */
    @SerializedName("type")
    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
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
