/*
 * Parsed app store record: a version code as an int and a version number as a string, plus a list
 * of language entries that each carry newFeatures text.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 华为应用市场的应用信息
 */
public class HuaWeiAppInfoResponseBean implements Serializable {
    /**
     * Keys in this reply are camelCase, unlike the snake_case keys used elsewhere.
     */
    @SerializedName("appInfo")
    private AppInfoDTO mAppInfo;
    /**
     * Null when absent; nothing here picks which language entry to use.
     */
    @SerializedName("languages")
    private List<LanguagesDTO> mLanguages;

    public AppInfoDTO getAppInfo() {
        return mAppInfo;
    }

    public List<LanguagesDTO> getLanguages() {
        return mLanguages;
    }

    public static class AppInfoDTO {
        /**
         * Read as an int, so a missing key gives 0.
         */
        @SerializedName("onShelfVersionCode")
        private int mOnShelfVersionCode;
        @SerializedName("onShelfVersionNumber")
        private String mOnShelfVersionNumber;

        public int getOnShelfVersionCode() {
            return mOnShelfVersionCode;
        }

        public String getOnShelfVersionNumber() {
            return mOnShelfVersionNumber;
        }
    }

    public static class LanguagesDTO {
        @SerializedName("newFeatures")
        private String mNewFeatures;

        public String getNewFeatures() {
            return mNewFeatures;
        }
    }
}
