/*
 * Holds page, num and ticket for a paged request body that Gson builds from the annotated fields.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetRecruitRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    /**
     * Named ticket without the m prefix its siblings use; only the Java name differs, and the JSON
     * key is still ticket.
     */
    @SerializedName("ticket")
    private String ticket;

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
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

}
