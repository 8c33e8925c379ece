/*
 * Holds search and paging values as strings.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetContactRequestBean extends BaseRequestBean {

    /**
     * The field name is singular but the JSON key is "keywords", and the page size goes under
     * "page_num"; Gson uses the annotated keys, so renaming fields leaves the request unchanged.
     */
    @SerializedName("keywords")
    private String mKeyword;
    @SerializedName("page")
    private String mPage;
    @SerializedName("page_num")
    private String mPageNum;

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
    }

    public String getPage() {
        return mPage;
    }

    public void setPage(String mPage) {
        this.mPage = mPage;
    }

    public String getPageNum() {
        return mPageNum;
    }

    public void setPageNum(String mPageNum) {
        this.mPageNum = mPageNum;
    }
}
