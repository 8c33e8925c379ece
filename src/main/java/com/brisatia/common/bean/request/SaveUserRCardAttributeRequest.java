package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps a single data string; any structure inside it is up to the caller.
 */
public class SaveUserRCardAttributeRequest extends BaseRequestBean {
    @SerializedName("data")
    private String mData;

    public void setData(String data) {
        mData = data;
    }
}
