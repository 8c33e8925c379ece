/*
 * Holds a ticket plus page and num paging integers, and Gson serializes each under its annotated
 * key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyExcellentCaseRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    /**
     * Returns "" in place of null, but the field itself stays null, so serialization still sees
     * the unset value.
     */
    public String getTicket() {
        return mTicket == null ? "" : mTicket;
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
