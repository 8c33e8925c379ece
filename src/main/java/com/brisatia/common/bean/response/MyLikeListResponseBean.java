/*
 * Holds a count and a list of DynamicsItemBean objects from Gson, reusing that shared item type
 * instead of a nested ListBean. The count stays 0 and the list null when their keys are absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * 个人-点赞列表数据
 */
public class MyLikeListResponseBean implements Serializable {
    @SerializedName("count")
    private int mCount;
    @SerializedName("list")
    private List<DynamicsItemBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public List<DynamicsItemBean> getList() {
        return mList;
    }

    public void setList(List<DynamicsItemBean> list) {
        mList = list;
    }

}
