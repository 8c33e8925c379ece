package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sends a uuid string under the key uuid and nothing else.
 */
public class RefreshTokenRequestBean extends BaseRequestBean {
    @SerializedName("uuid")
    private String mUuid;

    public void setUuid(String uuid) {
        mUuid = uuid;
    }
}
