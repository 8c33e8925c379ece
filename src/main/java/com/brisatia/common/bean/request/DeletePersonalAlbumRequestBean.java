/*
 * Holds a single tag_id string written by Gson under "tag_id"; no other field is declared in this
 * class.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DeletePersonalAlbumRequestBean extends BaseRequestBean {

    @SerializedName("tag_id")
    private String mTagId;

    public String getTagId() {
        return mTagId;
    }

    public void setTagId(String tagId) {
        mTagId = tagId;
    }

}
