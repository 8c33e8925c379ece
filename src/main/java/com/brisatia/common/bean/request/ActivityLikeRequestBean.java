package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sends a like value as an int, plus the ticket it applies to; an unset like goes out as 0.
 */
public class ActivityLikeRequestBean extends BaseRequestBean {
    @SerializedName("like")
    private int mLike;
    @SerializedName("ticket")
    private String mTicket;

    public void setLike(int like) {
        mLike = like;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
