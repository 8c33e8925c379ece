/*
 * Wraps a "count" string and a "list" of TrackAllBean entries mapped by Gson; the getters apply no
 * defaults, so callers see null for any key the response omits.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.ui.track_all.TrackAllBean;

import java.io.Serializable;
import java.util.List;

public class GetTrackProductContentResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<TrackAllBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<TrackAllBean> getList() {
        return mList;
    }

    public void setList(List<TrackAllBean> list) {
        mList = list;
    }
}
