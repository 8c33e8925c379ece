/*
 * Carries a ticket and a tag id, which Gson writes as "ticket" and "tag_id"; each getter and
 * setter reads or replaces one of them.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UpdateProductAlbumRequestBean extends BaseRequestBean{

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("tag_id")
    private String mTagId;

    public String getTagId() {
        return mTagId;
    }

    public void setTagId(String tagId) {
        mTagId = tagId;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
