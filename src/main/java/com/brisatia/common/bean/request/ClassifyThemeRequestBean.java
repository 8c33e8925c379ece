package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs a name string with an int type; an unset type is still written, as 0.
 */
public class ClassifyThemeRequestBean extends BaseRequestBean {
    @SerializedName("name")
    private String mName;
    @SerializedName("type")
    private int mType;

    public void setName(String name) {
        mName = name;
    }

    public void setType(int type) {
        mType = type;
    }
}
