/*
 * Holds paging and search values for a friend list request as strings.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FriendListRequestBean extends BaseRequestBean {

    @SerializedName("page")
    private String mPage;
    /**
     * mPageNum is written under "num", not "page_num" as in the contact and entrust beans, so its
     * JSON key follows the annotation rather than the field name.
     */
    @SerializedName("num")
    private String mPageNum;
    @SerializedName("keyword")
    private String mKeyword;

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

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
    }
}
