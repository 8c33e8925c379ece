/*
 * Without @SerializedName, Gson writes bp_id under its own field name, "bp_id".
 */
package com.brisatia.common.bean.request;

public class DeleteBpRequestBean extends BaseRequestBean {

    private String bp_id;

    public String getBp_id() {
        return bp_id;
    }

    public void setBp_id(String bp_id) {
        this.bp_id = bp_id;
    }
}
