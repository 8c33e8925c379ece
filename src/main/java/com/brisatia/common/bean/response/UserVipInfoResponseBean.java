/*
 * Carries a user's VIP type, type id, enterprise type, and start and end times. Each is a raw
 * string from the JSON, with a matching getter and setter.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserVipInfoResponseBean implements Serializable {

    @SerializedName("enterprise_type")
    private String enterprise_type;
    /**
     * The start and end times are plain strings with no format applied here. Callers must parse
     * them before comparing, unlike UserRCardFlagResponseBean, which parses its own date.
     */
    @SerializedName("vip_end_time")
    private String vip_end_time;
    @SerializedName("vip_start_time")
    private String vip_start_time;
    @SerializedName("vip_type")
    private String vip_type;
    /**
     * vip_type and vip_type_id come from separate keys. The id is a string too, so compare it as
     * text, not as a number.
     */
    @SerializedName("vip_type_id")
    private String vip_type_id;

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }

    public void setEnterprise_type(String enterprise_type) {
        this.enterprise_type = enterprise_type;
    }

    public String getEnterprise_type() {
        return enterprise_type;
    }

    public void setVip_start_time(String vip_start_time) {
        this.vip_start_time = vip_start_time;
    }

    public String getVip_start_time() {
        return vip_start_time;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }

    public String getVip_type() {
        return vip_type;
    }

    public void setVip_type_id(String vip_type_id) {
        this.vip_type_id = vip_type_id;
    }

    public String getVip_type_id() {
        return vip_type_id;
    }
}
