/*
 * Request payload carrying a single tag string under the key tag, with no default or validation.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 标签信息
 */
public class TagInfoRequestBean extends BaseRequestBean {

    @SerializedName("tag")
    private String mTag;

    public String getTag() {
        return mTag;
    }

    public void setTag(String pTag) {
        this.mTag = pTag;
    }
}
