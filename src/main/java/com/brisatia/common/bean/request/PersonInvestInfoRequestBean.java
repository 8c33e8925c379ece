package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Same person_id and ticket pair as the person detail request, sent as two strings without
 * validation.
 */
public class PersonInvestInfoRequestBean extends BaseRequestBean {
    @SerializedName("person_id")
    private String mPersonId;
    @SerializedName("ticket")
    private String mTicket;

    public void setPersonId(String personId) {
        mPersonId = personId;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
