/*
 * Card list paging and search parameters: page, keywords and num, all strings.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

//名片列表实体类
public class CardListRequestBean extends BaseRequestBean{

    @SerializedName("page")
    private String mPage;

    /**
     * The key keywords maps to mKeyword and num maps to mPageNum, so the accessor names differ
     * from the keys sent.
     */
    @SerializedName("keywords")
    private String mKeyword;

    @SerializedName("num")
    private String mPageNum;

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public String getPage() {
        return mPage;
    }

    public void setPage(String page) {
        mPage = page;
    }

    public String getPageNum() {
        return mPageNum;
    }

    public void setPageNum(String pageNum) {
        mPageNum = pageNum;
    }

}
