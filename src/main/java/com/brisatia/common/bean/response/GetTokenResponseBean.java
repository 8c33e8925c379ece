/*
 * Carries three identifier strings read by Gson from the "openid", "unionid" and "uuid" keys; each
 * getter returns the stored value directly, so an absent key gives null, and the setters overwrite
 * without checks.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetTokenResponseBean implements Serializable {

    @SerializedName("openid")
    private String mOpenid;
    @SerializedName("unionid")
    private String mUnionid;
    @SerializedName("uuid")
    private String mUuid;

    public String getOpenid() {
        return mOpenid;
    }

    public void setOpenid(String openid) {
        mOpenid = openid;
    }

    public String getUnionid() {
        return mUnionid;
    }

    public void setUnionid(String unionid) {
        mUnionid = unionid;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }
}
