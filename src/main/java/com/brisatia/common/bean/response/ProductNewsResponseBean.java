/*
 * Maps a response with a "count" value and a "list" array of ListBean news entries. Each entry
 * holds its detail, id, post time, source and title as text. Gson fills the fields by their
 * @SerializedName keys, so missing keys leave null, and no getter replaces null with a default.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductNewsResponseBean {
    /**
     * Kept as a String, so any comparison or paging arithmetic needs parsing first; nothing here
     * checks it against the size of the list.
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

    /**
     * One news entry; post_time is stored as received and not parsed into a date.
     */
    public static class ListBean {
        @SerializedName("news_detail")
        private String mNewsDetail;
        @SerializedName("news_id")
        private String mNewsId;
        @SerializedName("post_time")
        private String mPostTime;
        @SerializedName("source")
        private String mSource;
        @SerializedName("title")
        private String mTitle;

        public String getPostTime() {
            return mPostTime;
        }

        public void setPostTime(String mPostTime) {
            this.mPostTime = mPostTime;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String mTitle) {
            this.mTitle = mTitle;
        }

        public String getSource() {
            return mSource;
        }

        public void setSource(String mSource) {
            this.mSource = mSource;
        }

        public String getNewsId() {
            return mNewsId;
        }

        public void setNewsId(String mNewsId) {
            this.mNewsId = mNewsId;
        }

        public String getNewsDetail() {
            return mNewsDetail;
        }

        public void setNewsDetail(String mNewsDetail) {
            this.mNewsDetail = mNewsDetail;
        }
    }
}
