/*
 * Holds num, time_interval and ticket as strings, which Gson writes under those keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UserPersonActivityRequestBean extends BaseRequestBean{

    @SerializedName("num")
    private String mNum;

    /**
     * The field mTimeInterval maps to the key "time_interval"; num here is a String, unlike the
     * int num in TransferListRequestBean.
     */
    @SerializedName("time_interval")
    private String mTimeInterval;

    @SerializedName("ticket")
    private String mTicket;

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
