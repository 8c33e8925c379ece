/*
 * Holds one integer that Gson serializes under the JSON key "time_interval"; getYear and setYear
 * are its only accessors and read and write that value.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ActiveAgencyRequestBean extends BaseRequestBean {

    @SerializedName("time_interval")
    private int timeInterval;

    public int getYear() {
        return timeInterval;
    }

    public void setYear(int year) {
        this.timeInterval = year;
    }
}
