/*
 * Holds one tag string, which Gson serializes under the JSON key "tag"; it stays null until setTag
 * assigns it.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AddPersonalAlbumRequestBean extends BaseRequestBean {
    @SerializedName("tag")
    private String mTag;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }
}
