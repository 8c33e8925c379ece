/*
 * Holds type and ticket strings together with int page and num values for a release list request.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetDetailPersonReleaseRequestBean extends BaseRequestBean {

    @SerializedName("type")
    private String mType;

    /**
     * Both paging ints default to 0 and are always serialized, so a bean built without setPage
     * sends page 0; no lower bound is enforced.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    @SerializedName("ticket")
    private String mTicket;

    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int mNum) {
        this.mNum = mNum;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }
}
