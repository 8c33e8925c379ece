/*
 * Gson-mapped response carrying a "list" of similar-news entries, each with a title, post time,
 * source, link string and news id. All values are plain Strings returned exactly as stored, so
 * absent keys read as null, and getList returns null when "list" is missing.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SimilarNewsResponseBean implements Serializable {

    /**
     * list : [{"title":"标题","post_time":"Post Time 2019-07-17 17:19:13","source":"source","qmp_url":"项目情报舫链接地址","news_id":"news_id"}]
     */

    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {
        /**
         * title : 标题
         * post_time : Post Time 2019-07-17 17:19:13
         * source : source
         * qmp_url : 项目情报舫链接地址
         * news_id : news_id
         */

        @SerializedName("title")
        private String mTitle;
        /**
         * Post time is kept as the raw text sent by the server and is not parsed into a date type,
         * so any formatting or sorting is up to the caller.
         */
        @SerializedName("post_time")
        private String mPostTime;
        @SerializedName("source")
        private String mSource;
        @SerializedName("qmp_url")
        private String mQmpUrl;
        /**
         * The news id is a String too; compare ids with equals, not ==.
         */
        @SerializedName("news_id")
        private String mNewsId;

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public String getPostTime() {
            return mPostTime;
        }

        public void setPostTime(String postTime) {
            mPostTime = postTime;
        }

        public String getSource() {
            return mSource;
        }

        public void setSource(String source) {
            mSource = source;
        }

        public String getQmpUrl() {
            return mQmpUrl;
        }

        public void setQmpUrl(String qmpUrl) {
            mQmpUrl = qmpUrl;
        }

        public String getNewsId() {
            return mNewsId;
        }

        public void setNewsId(String newsId) {
            mNewsId = newsId;
        }
    }
}
