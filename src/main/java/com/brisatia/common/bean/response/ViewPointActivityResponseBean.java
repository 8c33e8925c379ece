/*
 * Gson-mapped, Serializable response holding a time string under min_create_time and a list of
 * DynamicsItemBean items under list; a key missing from the JSON leaves its field null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;

import java.io.Serializable;
import java.util.List;

public class ViewPointActivityResponseBean implements Serializable {
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("list")
    private List<DynamicsItemBean> mList;

    public String getMinCreateTime() {
        return mMinCreateTime;
    }

    public void setMinCreateTime(String mMinCreateTime) {
        this.mMinCreateTime = mMinCreateTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this bean.
     */
    public List<DynamicsItemBean> getList() {
        return mList;
    }

    public void setList(List<DynamicsItemBean> mList) {
        this.mList = mList;
    }
}
