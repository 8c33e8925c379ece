package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HuaWeiAppInfoResponseBean implements Serializable {
    @SerializedName("app_info")
    private String mAppInfo;
    @SerializedName("languages")
    private String mLanguages;

    public String getAppInfo() {
        return mAppInfo;
    }

    public String getLanguages() {
        return mLanguages;
    }

    public static class AppInfoDTO {
    }
}
