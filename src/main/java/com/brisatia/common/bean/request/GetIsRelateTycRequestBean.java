/*
 * Sends one "uniq_hid" string; the key comes from the annotation, so renaming uniqHid leaves the
 * JSON unchanged.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetIsRelateTycRequestBean extends BaseRequestBean {

    @SerializedName("uniq_hid")
    private String uniqHid;

    public String getUniqHid() {
        return uniqHid;
    }

    public void setUniqHid(String uniqHid) {
        this.uniqHid = uniqHid;
    }
}
