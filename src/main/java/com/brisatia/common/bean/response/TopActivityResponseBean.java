/*
 * Wraps one list of RecommendBean entries read from the list key; the getter returns null when the
 * key is absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 热门活动数据
 */

public class TopActivityResponseBean implements Serializable {

    @SerializedName("list")
    private List<RecommendBean> mList;

    public List<RecommendBean> getList() {
        return mList;
    }

    public void setList(List<RecommendBean> list) {
        this.mList = list;
    }

}
