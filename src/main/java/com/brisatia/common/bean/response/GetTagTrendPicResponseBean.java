package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetTagTrendPicResponseBean implements Serializable {
    @SerializedName("trend")
    private TrendBean mTrend;
    @SerializedName("active")
    private ActiveBean mActive;
    @SerializedName("rotation_list")
    private List<RotationListBean> mRotationList;

    public TrendBean getTrend() {
        return mTrend;
    }

    public ActiveBean getActive() {
        return mActive;
    }

    public List<RotationListBean> getRotationList() {
        return mRotationList;
    }

    public static class TrendBean {
    }

    public static class ActiveBean {
    }

    public static class RotationListBean {
    }
}
