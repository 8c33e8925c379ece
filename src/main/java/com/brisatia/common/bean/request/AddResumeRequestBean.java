package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Describes an uploaded resume by url, name and size. size is a long, so values beyond the int
 * range are carried intact.
 */
public class AddResumeRequestBean extends BaseRequestBean {
    @SerializedName("url")
    private String mUrl;
    @SerializedName("name")
    private String mName;
    @SerializedName("size")
    private long mSize;

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setSize(long size) {
        mSize = size;
    }
}
