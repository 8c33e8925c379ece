/*
 * Pairs a tag id with a ticket for one request. Gson serializes them under "tag_id" and "ticket",
 * and each stays null until its setter runs.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AddAlbumProductRequestBean extends BaseRequestBean {

    @SerializedName("tag_id")
    private String mTagId;
    @SerializedName("ticket")
    private String mTicket;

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
