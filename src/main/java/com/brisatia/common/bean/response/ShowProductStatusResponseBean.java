/*
 * Carries a status decoded by Gson, with open_status read as an int and reason as free text.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.bean.request.BaseRequestBean;

public class ShowProductStatusResponseBean extends BaseRequestBean {

    @SerializedName("reason")
    String reason;

    /**
     * Starts at -1, and that value remains when the response has no open_status key, so -1 marks a
     * status that was never set.
     */
    @SerializedName("open_status")
    int openStatus = -1;

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
