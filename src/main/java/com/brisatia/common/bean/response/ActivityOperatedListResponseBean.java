/*
 * Wraps a page of DynamicsItemBean entries and their count, filled by Gson from the "count" and
 * "list" keys.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;

import java.io.Serializable;
import java.util.List;

public class ActivityOperatedListResponseBean implements Serializable {
    /**
     * 计数
     */
    @SerializedName("count")
    private int mCount;
    /**
     * 动态信息
     */
    @SerializedName("list")
    private List<DynamicsItemBean> mList;

    /**
     * int here, unlike the String count in the comment list, so a missing key reads as 0.
     */
    public int getCount() {
        return mCount;
    }

    public void setCount(int mCount) {
        this.mCount = mCount;
    }

    /**
     * Null when "list" was absent, since Gson leaves the field unset rather than giving an empty
     * list.
     */
    public List<DynamicsItemBean> getList() {
        return mList;
    }

    public void setList(List<DynamicsItemBean> mList) {
        this.mList = mList;
    }
}
