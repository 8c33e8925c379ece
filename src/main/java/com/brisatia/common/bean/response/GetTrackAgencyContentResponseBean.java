/*
 * Pairs a count string with a "list" of TrackAllBean items parsed by Gson; both are returned as
 * stored, so either is null when its key is missing from the response.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.ui.track_all.TrackAllBean;

import java.io.Serializable;
import java.util.List;

public class GetTrackAgencyContentResponseBean implements Serializable {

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
