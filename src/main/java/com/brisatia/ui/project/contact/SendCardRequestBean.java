/*
 * Adds three Gson-named strings, entrust_num, msg and ticket, to whatever BaseRequestBean carries;
 * they are write-only here, serialized under those keys, and stay null when not set.
 */
package com.brisatia.ui.project.contact;

import com.brisatia.common.bean.request.BaseRequestBean;
import com.google.gson.annotations.SerializedName;

public class SendCardRequestBean extends BaseRequestBean {
    @SerializedName("entrust_num")
    private String entrust_num;
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("ticket")
    private String mTicket;

    public void setEntrust_num(String entrust_num) {
        this.entrust_num = entrust_num;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
