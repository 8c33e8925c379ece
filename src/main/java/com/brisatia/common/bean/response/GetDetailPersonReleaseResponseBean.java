/*
 * Same shape as GetDetailActivityResponseBean without min_create_time: Gson fills a count string
 * and a list of DynamicsItemBean items.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;

import java.io.Serializable;
import java.util.List;

public class GetDetailPersonReleaseResponseBean implements Serializable {
    /**
     * Text, not a number; null if the JSON omits it.
     */
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<DynamicsItemBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<DynamicsItemBean> getList() {
        return mList;
    }

    public void setList(List<DynamicsItemBean> list) {
        mList = list;
    }
}
