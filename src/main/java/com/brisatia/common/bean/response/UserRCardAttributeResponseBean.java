/*
 * Holds the contact phone, email, wechat and hometown values for a card, parsed by Gson from
 * snake_case keys.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserRCardAttributeResponseBean implements Serializable {

    @SerializedName("contact_phone")
    private String contact_phone;
    @SerializedName("contact_email")
    private String contact_email;
    @SerializedName("contact_wechat")
    private String contact_wechat;
    @SerializedName("hometown")
    private String hometown;

    /**
     * Only the wechat value has a setter. Phone, email and hometown can be set only by
     * deserialization, and each getter returns null when its key is missing.
     */
    public String getContactWechat() {
        return contact_wechat;
    }

    public void setContactWechat(String contact_wechat) {
        this.contact_wechat = contact_wechat;
    }

    public String getContactEmail() {
        return contact_email;
    }

    public String getContactPhone() {
        return contact_phone;
    }


    public String getHometown() {
        return hometown;
    }
}
