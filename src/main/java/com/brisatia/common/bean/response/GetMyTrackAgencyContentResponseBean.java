/*
 * Holds an is_track flag string and a list of TrackAllBean items parsed by Gson. The flag is kept
 * as raw text, so any test of it compares strings, and it is null when the key is absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.ui.track_all.TrackAllBean;

import java.io.Serializable;
import java.util.List;

public class GetMyTrackAgencyContentResponseBean implements Serializable {
    @SerializedName("is_track")
    private String mIsTrack;
    @SerializedName("list")
    private List<TrackAllBean> mList;

    public String getIsTrack() {
        return mIsTrack;
    }

    public void setIsTrack(String isTrack) {
        mIsTrack = isTrack;
    }

    public List<TrackAllBean> getList() {
        return mList;
    }

    public void setList(List<TrackAllBean> list) {
        mList = list;
    }
}
