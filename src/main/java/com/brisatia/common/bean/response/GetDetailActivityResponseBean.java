/*
 * Carries a Gson-parsed response with a count, a min_create_time value and a list of
 * DynamicsItemBean items, all read and replaced through plain accessors.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;

import java.io.Serializable;
import java.util.List;

public class GetDetailActivityResponseBean implements Serializable {
    /**
     * Kept as the raw JSON text rather than a number, so callers must parse it and handle null
     * when the key is absent.
     */
    @SerializedName("count")
    private String mCount;
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("list")
    private List<DynamicsItemBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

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
