/*
 * Request that asks for a hot fix package by fix version.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

//获取热修复更新包
public class AppHotFixRequestBean extends BaseRequestBean{

    @SerializedName("fix_version")
    private String mFixVersion;

    public String getFixVersion() {
        // Reports null as an empty string, though the field itself stays null and is then missing
        // from Gson output.
        return mFixVersion == null ? "" : mFixVersion;
    }

    public void setFixVersion(String fixVersion) {
        mFixVersion = fixVersion;
    }

}
