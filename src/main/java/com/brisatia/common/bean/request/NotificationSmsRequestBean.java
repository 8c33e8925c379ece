package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sends one open value as a string, not as a boolean or int.
 */
public class NotificationSmsRequestBean extends BaseRequestBean {
    @SerializedName("open")
    private String mOpen;

    public void setOpen(String open) {
        mOpen = open;
    }
}
