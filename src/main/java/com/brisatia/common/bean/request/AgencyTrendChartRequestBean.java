package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Single-field body carrying time_interval as a free string; no format is checked here.
 */
public class AgencyTrendChartRequestBean extends BaseRequestBean {
    @SerializedName("time_interval")
    private String mTimeInterval;

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }
}
