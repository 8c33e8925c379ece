package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sends type, anonymous and content, all as strings. anonymous is a JSON string here, unlike the
 * int anonymous field in the comment and post bodies.
 */
public class ReleaseDemandRequestBean extends BaseRequestBean {
    @SerializedName("type")
    private String mType;
    @SerializedName("anonymous")
    private String mAnonymous;
    @SerializedName("content")
    private String mContent;

    public void setType(String type) {
        mType = type;
    }

    public void setAnonymous(String anonymous) {
        mAnonymous = anonymous;
    }

    public void setContent(String content) {
        mContent = content;
    }
}
