package com.brisatia.common.bean.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompanyResultItem implements Serializable {
    @SerializedName("capital")
    private String mCapital;
    @SerializedName("time")
    private String mTime;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("name")
    private String mName;
    @SerializedName("high_light_string")
    private String mHighLightString;

    public String getCapital() {
        return mCapital;
    }

    public String getTime() {
        return mTime;
    }

    public String getIcon() {
        return mIcon;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getName() {
        return mName;
    }

    public String getHighLightString() {
        return mHighLightString;
    }
}
