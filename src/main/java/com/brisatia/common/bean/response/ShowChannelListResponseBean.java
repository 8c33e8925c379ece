package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShowChannelListResponseBean implements Serializable {
    @SerializedName("list")
    private String mList;

    public String getList() {
        return mList;
    }
}
