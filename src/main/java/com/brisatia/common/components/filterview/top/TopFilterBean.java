package com.brisatia.common.components.filterview.top;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopFilterBean implements Serializable {
    @SerializedName("list")
    private String mList;
    @SerializedName("title")
    private String mTitle;

    public String getList() {
        return mList;
    }

    public String getTitle() {
        return mTitle;
    }
}
