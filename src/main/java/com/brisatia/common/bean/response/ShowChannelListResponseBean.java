/*
 * Wraps the news channel list, each channel reusing the theme list bean.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 资讯频道列表
 */
public class ShowChannelListResponseBean implements Serializable {
    @SerializedName("list")
    private List<ThemeListResponseBean> mList;

    public List<ThemeListResponseBean> getList() {
        return mList;
    }
}
