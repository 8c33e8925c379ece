/*
 * Models a list of collected items: a count string and ListBean entries, each holding title, url,
 * collect_time and collect_id. Fields are bound by Gson's @SerializedName and accessors pass
 * values through, so a missing key reads as null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowCollectNewsResponseBean implements Serializable {
    /**
     * This total is text. It is not computed from the list, and it is not kept in step with the
     * list when setList replaces it.
     */
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean implements Serializable {
        @SerializedName("title")
        private String mTitle;
        @SerializedName("url")
        private String mUrl;
        @SerializedName("collect_time")
        private String mCollectTime;
        /**
         * The per-entry id is held as a string exactly as received, and is null when the key is
         * absent.
         */
        @SerializedName("collect_id")
        private String mCollectId;

        public String getCollectId() {
            return mCollectId;
        }

        public void setCollectId(String mCollectId) {
            this.mCollectId = mCollectId;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String mTitle) {
            this.mTitle = mTitle;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String mUrl) {
            this.mUrl = mUrl;
        }

        public String getCollectTime() {
            return mCollectTime;
        }

        public void setCollectTime(String mCollectTime) {
            this.mCollectTime = mCollectTime;
        }
    }
}
