/*
 * Carries ticket, field_name and change_after strings, each bound to its JSON key by Gson and
 * reached through plain accessors.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class EditClaimProductRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("field_name")
    private String mFieldName;

    /**
     * All three values are Strings, so any number or date reaches the JSON in whatever text form
     * the caller passes.
     */
    @SerializedName("change_after")
    private String mChangeAfter;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getFieldName() {
        return mFieldName;
    }

    public void setFieldName(String fieldName) {
        mFieldName = fieldName;
    }

    public String getChangeAfter() {
        return mChangeAfter;
    }

    public void setChangeAfter(String changeAfter) {
        mChangeAfter = changeAfter;
    }

}
