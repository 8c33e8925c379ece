/*
 * Holds one page of recommended-news history: the items plus an end-time string taken as is. Gson
 * leaves either field null when its key is absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐资讯的历史
 */
public class RecommendHistoryResponseBean implements Serializable {
    @SerializedName("end_time")
    private String mEndTime;
    @SerializedName("list")
    private List<RecommendBean> mList;

    public String getEndTime() {
        return mEndTime;
    }

    public List<RecommendBean> getList() {
        return mList;
    }
}
