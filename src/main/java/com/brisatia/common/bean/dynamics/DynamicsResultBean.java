/*
 * Wraps one page of dynamics: the count and list values parsed by Gson, plus a content type string
 * with no @SerializedName that is set through setContentType.
 */
package com.brisatia.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DynamicsResultBean implements Serializable {

    /**
     * An int, so a missing count key leaves 0.
     */
    @SerializedName("count")
    private int count;

    /**
     * Null when the list key is missing, unlike the comment list inside each item.
     */
    @SerializedName("list")
    private List<DynamicsItemBean> list;

    private String mContentType;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DynamicsItemBean> getList() {
        return list;
    }

    public void setList(List<DynamicsItemBean> list) {
        this.list = list;
    }

    public String getContentType() {
        return mContentType;
    }

    public void setContentType(String mContentType) {
        this.mContentType = mContentType;
    }
}
