/*
 * Request body with a time_interval string plus page and num ints, serialized by Gson.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class RecommendHistoryRequestBean extends BaseRequestBean {

    @SerializedName("time_interval")
    private String timeInterval;
    /**
     * page and num are primitives, so they are always sent, as 0 if unset, while a null
     * timeInterval is left out by default.
     */
    @SerializedName("page")
    private int page;
    @SerializedName("num")
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }
}
