package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sends num with a time_interval string. Unlike most list bodies here, it has no page field; num
 * is 0 if unset.
 */
public class GetCustomerServiceChatHistoryRequestBean extends BaseRequestBean {
    @SerializedName("num")
    private int mNum;
    @SerializedName("time_interval")
    private String mTimeInterval;

    public void setNum(int num) {
        mNum = num;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }
}
