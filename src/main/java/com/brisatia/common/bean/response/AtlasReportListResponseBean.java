/*
 * Parsed list of graph reports. Each entry holds its name, update time, size, source, id and URL
 * as strings exactly as the reply sends them, with no parsing of times or sizes.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 图谱报告列表
 */
public class AtlasReportListResponseBean implements Serializable {
    /**
     * Null when the reply has no list key.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public static class ListBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("update_time")
        private String mUpdateTime;
        /**
         * size is raw text, so any unit or number format comes from the reply.
         */
        @SerializedName("size")
        private String mSize;
        @SerializedName("report_source")
        private String mReportSource;
        @SerializedName("id")
        private String mId;
        /**
         * The URL is passed through unchecked.
         */
        @SerializedName("url")
        private String mUrl;

        public String getName() {
            return mName;
        }

        public String getUpdateTime() {
            return mUpdateTime;
        }

        public String getSize() {
            return mSize;
        }

        public String getReportSource() {
            return mReportSource;
        }

        public String getId() {
            return mId;
        }

        public String getUrl() {
            return mUrl;
        }
    }
}
