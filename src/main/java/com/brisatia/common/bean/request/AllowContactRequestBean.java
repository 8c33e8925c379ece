/*
 * Request carrying one is_allow_contact value. It has no SerializedName, so Gson uses the field
 * name itself as the JSON key.
 */
package com.brisatia.common.bean.request;

public class AllowContactRequestBean extends BaseRequestBean {

    private String is_allow_contact;


    public String getIs_allow_contact() {
        return is_allow_contact;
    }

    public void setIs_allow_contact(String is_allow_contact) {
        this.is_allow_contact = is_allow_contact;
    }
}
