package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecommendHistoryResponseBean implements Serializable {
    @SerializedName("end_time")
    private String mEndTime;
    @SerializedName("list")
    private String mList;

    public String getEndTime() {
        return mEndTime;
    }

    public String getList() {
        return mList;
    }
}
