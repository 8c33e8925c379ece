/*
 * Holds a single uniq_hid string, stored and returned as given, for Gson to write under that key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class PersonRoleRequestBean extends BaseRequestBean {
    @SerializedName("uniq_hid")
    private String mUniqHid;

    public String getUniqHid() {
        return mUniqHid;
    }

    public void setUniqHid(String uniqHid) {
        mUniqHid = uniqHid;
    }
}
