package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks about one news item, identified only by its url string.
 */
public class GetCollectNewsStateRequestBean extends BaseRequestBean {
    @SerializedName("url")
    private String mUrl;

    public void setUrl(String url) {
        mUrl = url;
    }
}
