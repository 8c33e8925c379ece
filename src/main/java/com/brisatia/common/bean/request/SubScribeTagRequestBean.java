/*
 * Request payload pairing a flag string with a tag string; the flag is passed through unchecked,
 * so whatever text the caller sets is what gets serialized.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 添加/取消订阅标签
 */
public class SubScribeTagRequestBean extends BaseRequestBean {

    @SerializedName("flag")
    private String mFlag;

    @SerializedName("tag")
    private String mTag;

    public String getFlag() {
        return mFlag;
    }

    public void setFlag(String pFlag) {
        this.mFlag = pFlag;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String pTag) {
        this.mTag = pTag;
    }
}
