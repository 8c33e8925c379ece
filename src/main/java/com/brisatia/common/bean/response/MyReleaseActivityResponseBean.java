/*
 * Pairs a min_create_time string with a list of DynamicsItemBean entries, both mapped by Gson and
 * returned unchanged. Either can be null when the response omits it, and unlike
 * MyLikeListResponseBean it carries no count.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;

import java.io.Serializable;
import java.util.List;

public class MyReleaseActivityResponseBean implements Serializable {
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("list")
    private List<DynamicsItemBean> mList;

    public String getMinCreateTime() {
        return mMinCreateTime;
    }

    public void setMinCreateTime(String minCreateTime) {
        mMinCreateTime = minCreateTime;
    }

    public List<DynamicsItemBean> getList() {
        return mList;
    }

    public void setList(List<DynamicsItemBean> list) {
        mList = list;
    }
}
