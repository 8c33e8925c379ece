/*
 * Request body with two strings, sent by Gson under the keys tag_id and tag.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class RenamePersonalAlbumRequestBean extends BaseRequestBean {

    /**
     * The id and the tag text use separate keys; setting one leaves the other null.
     */
    @SerializedName("tag_id")
    private String mTagId;
    @SerializedName("tag")
    private String mTag;

    public String getTag() {
        return mTag;
    }

    public void setTag(String mTag) {
        this.mTag = mTag;
    }

    public String getTagId() {
        return mTagId;
    }

    public void setTagId(String mTagId) {
        this.mTagId = mTagId;
    }
}
