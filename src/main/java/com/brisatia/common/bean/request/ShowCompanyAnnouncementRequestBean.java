package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Paged, filtered query for one ticket: shangshi_didian, keyword and type are string filters, and
 * page and num are ints. The ints appear in Gson output even when unset, as 0. Null string filters
 * are dropped unless the Gson instance serializes nulls, so a filter left unset is absent rather
 * than empty.
 */
public class ShowCompanyAnnouncementRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("shangshi_didian")
    private String mShangshiDidian;
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;
    @SerializedName("keyword")
    private String mKeyword;
    @SerializedName("type")
    private String mType;

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public void setShangshiDidian(String shangshiDidian) {
        mShangshiDidian = shangshiDidian;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public void setType(String type) {
        mType = type;
    }
}
