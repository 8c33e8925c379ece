/*
 * Request body pairing a ticket string with an integer work_flow value; work_flow is sent as 0
 * when setWorkFlow is never called.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ThemeFocusRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("work_flow")
    private int mWorkFlow;

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public void setWorkFlow(int workFlow) {
        mWorkFlow = workFlow;
    }
}
