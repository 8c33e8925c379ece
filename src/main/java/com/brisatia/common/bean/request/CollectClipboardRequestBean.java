package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Carries a title and url pair, both plain strings stored as given without validation.
 */
public class CollectClipboardRequestBean extends BaseRequestBean {
    @SerializedName("title")
    private String mTitle;
    @SerializedName("url")
    private String mUrl;

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
