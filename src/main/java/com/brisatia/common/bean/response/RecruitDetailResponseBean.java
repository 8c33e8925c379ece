package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecruitDetailResponseBean implements Serializable {
    @SerializedName("detail_info")
    private DetailInfoBean mDetailInfo;

    public DetailInfoBean getDetailInfo() {
        return mDetailInfo;
    }

    public static class DetailInfoBean {
    }
}
