/*
 * Carries page, num, type and ticket as a request body, mirroring GetTrackAgencyContentRequestBean
 * field for field.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetTrackProductContentRequestBean extends BaseRequestBean {

    /**
     * page and num default to 0, so a request built without setPage or setNum asks for page 0 with
     * 0 items.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    @SerializedName("type")
    private String mType;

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

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

}
