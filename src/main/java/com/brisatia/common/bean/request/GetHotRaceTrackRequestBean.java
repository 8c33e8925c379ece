/*
 * Carries one "tag" string that Gson writes into the request; null is stored and returned as is.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetHotRaceTrackRequestBean extends BaseRequestBean {

    @SerializedName("tag")
    private String mTag;

    public String getTag() {
        return mTag;
    }

    public void setTag(String mTag) {
        this.mTag = mTag;
    }
}
