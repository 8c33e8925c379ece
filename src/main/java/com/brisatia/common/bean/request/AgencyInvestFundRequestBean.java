/*
 * Request body holding page and num paging integers plus a ticket string, serialized under those
 * annotated keys. Unset integers are sent as 0, and the ticket is null until set.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyInvestFundRequestBean extends BaseRequestBean {

    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;
    @SerializedName("ticket")
    private String mTicket;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
