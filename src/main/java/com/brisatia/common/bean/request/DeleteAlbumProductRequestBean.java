/*
 * Pairs a tag_id with a ticket for one request; both are Strings bound to their JSON keys by Gson,
 * and each stays null until its setter runs.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DeleteAlbumProductRequestBean extends BaseRequestBean {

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
