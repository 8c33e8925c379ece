package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request body with num, page and time_interval. When Gson writes it, unset ints go out as 0,
 * while an unset time_interval stays null and is omitted unless the Gson instance serializes
 * nulls.
 */
public class ActiveFaTop5RequestBean extends BaseRequestBean {
    @SerializedName("num")
    private int mNum;
    @SerializedName("page")
    private int mPage;
    @SerializedName("time_interval")
    private String mTimeInterval;

    public void setNum(int num) {
        mNum = num;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }
}
