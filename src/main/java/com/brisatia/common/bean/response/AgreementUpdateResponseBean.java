/*
 * Holds the privacy_flag value of a response. With no @SerializedName, Gson matches the JSON key
 * by the field's own name.
 */
package com.brisatia.common.bean.response;

public class AgreementUpdateResponseBean {

    private String privacy_flag;

    public String getPrivacy_flag() {
        return privacy_flag;
    }

    public void setPrivacy_flag(String privacy_flag) {
        this.privacy_flag = privacy_flag;
    }
}
