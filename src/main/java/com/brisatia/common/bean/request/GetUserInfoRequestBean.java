/*
 * Carries a uuid and a unionid for a user lookup. There are setters only, and Gson reads both
 * fields directly when writing the JSON.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 主动获取 —— 用户账号信息
 */
public class GetUserInfoRequestBean extends BaseRequestBean {
    @SerializedName("uuid")
    private String mUuid;

    @SerializedName("unionid")
    private String mUnionid;

    public void setUUid(String uuid) {
        mUuid = uuid;
    }

    public void setUnionid(String unionid) {
        mUnionid = unionid;
    }
}
