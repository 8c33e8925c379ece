package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sends a tag with a level, both strings; level is text here rather than a number.
 */
public class GetTupuByField2RequestBean extends BaseRequestBean {
    @SerializedName("level")
    private String mLevel;
    @SerializedName("tag")
    private String mTag;

    public void setLevel(String level) {
        mLevel = level;
    }

    public void setTag(String tag) {
        mTag = tag;
    }
}
