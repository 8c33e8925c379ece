/*
 * Request body for a paged query filtered by an event string. page_num and page are separate ints,
 * and each is sent as 0 when its setter is never called.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SmarketFinancingRequestBean extends BaseRequestBean {
    @SerializedName("page_num")
    private int mPageNum;
    @SerializedName("event")
    private String mEvent;
    @SerializedName("page")
    private int mPage;

    public void setPageNum(int pageNum) {
        mPageNum = pageNum;
    }

    /**
     * The event value stays null unless this is called.
     */
    public void setEvent(String event) {
        mEvent = event;
    }

    public void setPage(int page) {
        mPage = page;
    }
}
