package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecruitFilterResponseBean implements Serializable {
    @SerializedName("Position_type")
    private String position_type;

    public String getPosition_type() {
        return position_type;
    }

    public static class PositionTypeBean {
    }
}
