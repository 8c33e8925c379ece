/*
 * Parsed list of agencies, each giving an icon, a name, a num value kept as a string and a detail
 * string, all read-only after Gson fills them.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 热门机构
 */
public class AgencyTrendChartResponseBean implements Serializable {
    /**
     * Null when the reply lacks the list key.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public static class ListBean {
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("name")
        private String mName;
        /**
         * num stays text; nothing here parses it.
         */
        @SerializedName("num")
        private String mNum;
        @SerializedName("detail")
        private String mDetail;

        public String getIcon() {
            return mIcon;
        }

        public String getName() {
            return mName;
        }

        public String getNum() {
            return mNum;
        }

        public String getDetail() {
            return mDetail;
        }
    }
}
