/*
 * Paged request payload combining a type filter, a ticket value and page and num ints; each setter
 * stores its argument unchecked and each getter returns it unchanged.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowCompanyTeamRequestBean extends BaseRequestBean {

    @SerializedName("type")
    private String mType;

    @SerializedName("ticket")
    private String ticket;

    /**
     * page and num are ints that read 0 until set.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    public String getType() {
        return mType;
    }

    public void setType(String pType) {
        this.mType = pType;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        // this. is required because the parameter named ticket shadows the field; without it the
        // assignment would only overwrite the parameter.
        this.ticket = ticket;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int pPage) {
        this.mPage = pPage;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int pNum) {
        this.mNum = pNum;
    }
}
