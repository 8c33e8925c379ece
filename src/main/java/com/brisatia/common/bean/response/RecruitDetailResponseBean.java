/*
 * Maps job details held under the "detail_info" key; mDetailInfo is null when that key is absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 职位信息，随聊天消息的 jobInfo 属性传递
 */
public class RecruitDetailResponseBean implements Serializable {
    @SerializedName("detail_info")
    private DetailInfoBean mDetailInfo;

    public DetailInfoBean getDetailInfo() {
        return mDetailInfo;
    }

    /**
     * Must be Serializable because the enclosing bean is, and Java serialization of the outer
     * object also writes this field. Without it, serializing a filled bean would throw
     * NotSerializableException. All six values are kept as raw strings, including time and
     * working_year.
     */
    public static class DetailInfoBean implements Serializable {
        @SerializedName("position_name")
        private String mPositionName;
        @SerializedName("city")
        private String mCity;
        @SerializedName("time")
        private String mTime;
        @SerializedName("working_year")
        private String mWorkingYear;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("agency_name")
        private String mAgencyName;

        public String getPositionName() {
            return mPositionName;
        }

        public String getCity() {
            return mCity;
        }

        public String getTime() {
            return mTime;
        }

        public String getWorkingYear() {
            return mWorkingYear;
        }

        public String getIcon() {
            return mIcon;
        }

        public String getAgencyName() {
            return mAgencyName;
        }
    }
}
