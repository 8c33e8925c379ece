package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Paged search body: a keywords string plus num and page ints that default to 0. keywords is
 * passed as given, with no trimming.
 */
public class GetReportListRequestBean extends BaseRequestBean {
    @SerializedName("num")
    private int mNum;
    @SerializedName("keywords")
    private String mKeywords;
    @SerializedName("page")
    private int mPage;

    public void setNum(int num) {
        mNum = num;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }

    public void setPage(int page) {
        mPage = page;
    }
}
