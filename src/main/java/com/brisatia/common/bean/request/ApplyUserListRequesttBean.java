package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Paged list request whose size key is page_num rather than num; both ints default to 0.
 */
public class ApplyUserListRequesttBean extends BaseRequestBean {
    @SerializedName("page")
    private int mPage;
    @SerializedName("page_num")
    private int mPageNum;

    public void setPage(int page) {
        mPage = page;
    }

    public void setPageNum(int pageNum) {
        mPageNum = pageNum;
    }
}
