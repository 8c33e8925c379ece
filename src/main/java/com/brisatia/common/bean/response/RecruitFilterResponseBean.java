/*
 * Holds the recruitment filter options, one entry per position type, read from "position_type".
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 招聘筛选项
 */
public class RecruitFilterResponseBean implements Serializable {
    @SerializedName("position_type")
    private List<PositionTypeBean> position_type;

    public List<PositionTypeBean> getPosition_type() {
        return position_type;
    }

    /**
     * A name paired with its position_type_id. The public constructor lets code build entries
     * directly, next to the ones Gson parses.
     */
    public static class PositionTypeBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("position_type_id")
        private String position_type_id;

        public PositionTypeBean(String name, String position_type_id) {
            mName = name;
            this.position_type_id = position_type_id;
        }

        public String getName() {
            return mName;
        }

        public String getPosition_type_id() {
            return position_type_id;
        }
    }
}
