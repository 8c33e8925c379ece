/*
 * Holds a tag and an info text for one request, serialized by Gson under "tag" and "info"; both
 * stay null until set.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class EditAlbumFeedBackRequestBean extends BaseRequestBean {

    @SerializedName("tag")
    private String mTag;

    @SerializedName("info")
    private String mInfo;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public String getInfo() {
        return mInfo;
    }

    public void setInfo(String info) {
        mInfo = info;
    }
}
