package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Paged ticket request: a ticket string plus num and page ints, which Gson writes as 0 when left
 * unset.
 */
public class ProductNewsRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("num")
    private int mNum;
    @SerializedName("page")
    private int mPage;

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public void setPage(int page) {
        mPage = page;
    }
}
