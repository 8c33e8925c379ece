/*
 * Gson-read model of an attached file with icon, title and url. It has only getters, so its fields
 * are filled by Gson's reflection and otherwise stay null.
 */
package com.brisatia.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 动态附带的文件（链接、PDF）
 */
public class FileListBean implements Serializable {
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("url")
    private String mUrl;

    public String getIcon() {
        return mIcon;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }
}
