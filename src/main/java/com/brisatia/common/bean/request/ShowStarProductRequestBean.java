/*
 * Paged request body with a count and a page number; both are ints, so one whose setter is never
 * called is sent as 0.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowStarProductRequestBean extends BaseRequestBean {
    @SerializedName("num")
    private int mNum;
    @SerializedName("page")
    private int mPage;

    public void setNum(int num) {
        mNum = num;
    }

    public void setPage(int page) {
        mPage = page;
    }
}
