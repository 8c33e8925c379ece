/*
 * Represents a list of released demand entries together with a min_create_time value, mapped by
 * Gson. Each ListBean holds content, contact_count, create_time, demand_id, type and online_flag
 * as raw Strings. No getter defaults or converts anything, so absent keys give null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyDemandReleaseResponseBean implements Serializable {
    /**
     * min_create_time is kept as the raw response text and returned unchanged by getMinCreateTime.
     * It is null when the key is missing.
     */
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getMinCreateTime() {
        return mMinCreateTime;
    }

    public void setMinCreateTime(String minCreateTime) {
        mMinCreateTime = minCreateTime;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * type and online_flag are Strings, so any branching on them is a string comparison. A null
     * check comes first, because getType and getOnlineFlag return the field as is.
     */
    public static class ListBean {
        @SerializedName("content")
        private String mContent;
        /**
         * contact_count is text, not a number, so it must be parsed before adding or comparing
         * counts.
         */
        @SerializedName("contact_count")
        private String mContactCount;
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("demand_id")
        private String mDemandId;
        @SerializedName("type")
        private String mType;
        @SerializedName("online_flag")
        private String mOnlineFlag;

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getContactCount() {
            return mContactCount;
        }

        public void setContactCount(String contactCount) {
            mContactCount = contactCount;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public String getDemandId() {
            return mDemandId;
        }

        public void setDemandId(String demandId) {
            mDemandId = demandId;
        }

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public String getOnlineFlag() {
            return mOnlineFlag;
        }

        public void setOnlineFlag(String onlineFlag) {
            mOnlineFlag = onlineFlag;
        }
    }
}
