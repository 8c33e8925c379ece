/*
 * Holds one Gson-mapped response: a count string and a list of news items, each with post_time,
 * title, source, news_id and news_detail strings. Gson fills the fields from the annotated keys.
 * Every getter returns the stored value unchanged, so any key missing from the response reaches
 * callers as null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 机构-详情-新闻 响应bean
 */
public class AgencyNewsResponseBean implements Serializable {

    /**
     * count :
     * list : [{"post_time":"","title":"","source":"","news_id":"","news_detail":""}]
     */

    @SerializedName("count")
    private String mCount;
    /**
     * The field stays null when the response has no list key, so callers must check before
     * iterating.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns the count as raw text, or null when absent; there is no fallback value.
     */
    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        this.mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    /**
     * One news item. All five fields are strings returned as stored; post_time is not parsed into
     * a date.
     */
    public static class ListBean {
        /**
         * post_time :
         * title :
         * source :
         * news_id :
         * news_detail :
         */

        @SerializedName("post_time")
        private String mPostTime;
        @SerializedName("title")
        private String mTitle;
        @SerializedName("source")
        private String mSource;
        /**
         * news_id is held as a string exactly as sent; getNewsId returns null if the key is
         * missing.
         */
        @SerializedName("news_id")
        private String mNewsId;
        @SerializedName("news_detail")
        private String mNewsDetail;

        public String getPostTime() {
            return mPostTime;
        }

        public void setPostTime(String postTime) {
            this.mPostTime = postTime;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            this.mTitle = title;
        }

        public String getSource() {
            return mSource;
        }

        public void setSource(String source) {
            this.mSource = source;
        }

        public String getNewsId() {
            return mNewsId;
        }

        public void setNewsId(String newsId) {
            this.mNewsId = newsId;
        }

        /**
         * Returned unchanged. A null here means the response had no news_detail key.
         */
        public String getNewsDetail() {
            return mNewsDetail;
        }

        public void setNewsDetail(String newsDetail) {
            this.mNewsDetail = newsDetail;
        }
    }
}
