package com.brisatia.common.bean.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsResultItem implements Serializable {
    @SerializedName("source")
    private String mSource;
    @SerializedName("date")
    private String mDate;
    @SerializedName("news_id")
    private String mNewsId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("high_light_string")
    private String mHighLightString;
    @SerializedName("detail")
    private String mDetail;

    public String getSource() {
        return mSource;
    }

    public String getDate() {
        return mDate;
    }

    public String getNewsId() {
        return mNewsId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getHighLightString() {
        return mHighLightString;
    }

    public String getDetail() {
        return mDetail;
    }
}
