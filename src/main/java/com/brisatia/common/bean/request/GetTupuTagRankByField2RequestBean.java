package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Single-field body carrying one tag string under the key tag.
 */
public class GetTupuTagRankByField2RequestBean extends BaseRequestBean {
    @SerializedName("tag")
    private String mTag;

    public void setTag(String tag) {
        mTag = tag;
    }
}
