/*
 * Wraps a single "list" array whose entries Gson parses into the
 * GetTupuTagRankByField1ResponseBean shape, each exposing tag, tag id, the three hot_ values and
 * count.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetTupuByField2ResponseBean implements Serializable {

    @SerializedName("list")
    private List<GetTupuTagRankByField1ResponseBean> mList;

    public List<GetTupuTagRankByField1ResponseBean> getList() {
        return mList;
    }

    public void setList(List<GetTupuTagRankByField1ResponseBean> list) {
        mList = list;
    }
}
