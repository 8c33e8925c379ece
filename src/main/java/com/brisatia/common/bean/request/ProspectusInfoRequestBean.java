/*
 * Holds int page and num with the same keys and defaults as ProductTractListRequestBean; neither
 * setter checks for zero or negative values.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ProspectusInfoRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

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
