/*
 * Request body for a paged list that also carries exit_time and exit_way strings alongside the
 * ticket. Gson writes all five fields under their annotated keys; page and num default to 0 and
 * the strings to null.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyExitCaseRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;
    /**
     * The exit time is kept as a String, so no date parsing or formatting happens here; callers
     * supply it already in the form the request uses.
     */
    @SerializedName("exit_time")
    private String mExitTime;

    @SerializedName("exit_way")
    private String mExitWay;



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

    public String getExitTime() {
        return mExitTime;
    }

    public void setExitTime(String exitTime) {
        mExitTime = exitTime;
    }

    public String getExitWay() {
        return mExitWay;
    }

    public void setExitWay(String exitWay) {
        mExitWay = exitWay;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
