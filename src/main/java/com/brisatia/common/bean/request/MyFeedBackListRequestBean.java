/*
 * Holds integer page and page-size values, written by Gson as page and page_num.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MyFeedBackListRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private int mPage;
    /**
     * Uses the key page_num for the size, not num as the other paging beans in this package do.
     */
    @SerializedName("page_num")
    private int mPageNum;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getPageNum() {
        return mPageNum;
    }

    public void setPageNum(int pageNum) {
        mPageNum = pageNum;
    }
}
