/*
 * Carries a message string and an integer send status parsed from JSON by Gson.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

public class GetProductContactResponseBean {

    @SerializedName("msg")
    private String msg;
    /**
     * An absent send_status key leaves this at 0, since an int field cannot be null.
     */
    @SerializedName("send_status")
    private int sendStatus;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }
}
