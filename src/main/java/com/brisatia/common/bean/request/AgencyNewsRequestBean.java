/*
 * Holds a ticket together with page and num paging integers. Gson serializes all three under their
 * annotated keys, with 0 for any integer that was never set.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyNewsRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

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
}
