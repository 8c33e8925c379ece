/*
 * Wraps the list of recommended items that Gson reads from the JSON key "list"; getList returns
 * null when that key is missing.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsRecommendResponseBean implements Serializable {

    @SerializedName("list")
    private List<RecommendBean> mList;

    public List<RecommendBean> getList() {
        return mList;
    }

    public void setList(List<RecommendBean> list) {
        mList = list;
    }

}
