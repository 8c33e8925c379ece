/*
 * Sends one tag string, under the key tag, as the request body; it stays null until setTag runs.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetTagListByIndustry1RequestBean extends BaseRequestBean {

    /**
     * tag : 前沿制造
     */

    @SerializedName("tag")
    private String mTag;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }
}
