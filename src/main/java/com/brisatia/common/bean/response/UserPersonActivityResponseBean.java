/*
 * Holds one page of dynamics items together with a count and min_create_time, all exactly as
 * parsed by Gson.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;

import java.io.Serializable;
import java.util.List;

public class UserPersonActivityResponseBean implements Serializable {

    /**
     * min_create_time and count stay strings as sent; parse them before comparing them as times or
     * numbers.
     */
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<DynamicsItemBean> mList;

    public String getMinCreateTime() {
        return mMinCreateTime;
    }

    public void setMinCreateTime(String mMinCreateTime) {
        this.mMinCreateTime = mMinCreateTime;
    }

    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    /**
     * Returns the parsed list itself, or null when the key was absent. Unlike
     * UnicornListTop5ResponseBean, this class supplies no empty default.
     */
    public List<DynamicsItemBean> getList() {
        return mList;
    }

    public void setList(List<DynamicsItemBean> mList) {
        this.mList = mList;
    }

}
