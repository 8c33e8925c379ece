/*
 * Holds a name and channel_id pair whose getters turn null into an empty string; the one-argument
 * constructor sets only the name.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 获取专题列表标题返回
 */

public class ThemeListResponseBean {

    @SerializedName("name")
    private String mName;
    @SerializedName("channel_id")
    private String mChannelId;

    /**
     * Leaves both fields null, yet the getters still return empty strings.
     */
    public ThemeListResponseBean() {

    }

    public ThemeListResponseBean(String name) {
        this.mName = name;
    }

    public String getName() {
        return mName == null ? "" : mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getChannelId() {
        return mChannelId == null ? "" : mChannelId;
    }

    public void setChannelId(String channelId) {
        this.mChannelId = channelId;
    }
}
