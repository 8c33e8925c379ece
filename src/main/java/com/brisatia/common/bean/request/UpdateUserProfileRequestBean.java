/*
 * Carries a ticket plus one field and value pair, which Gson writes as "ticket", "field" and
 * "value", so one request holds exactly one field name and one value.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UpdateUserProfileRequestBean extends BaseRequestBean{

    @SerializedName("ticket")
    private String mTicket;

    /**
     * The field name is a free string and is not checked against any list here.
     */
    @SerializedName("field")
    private String mField;

    @SerializedName("value")
    private String mValue;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getField() {
        return mField;
    }

    public void setField(String field) {
        mField = field;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }
}
