/*
 * Gson-mapped, Serializable response holding only a list of ListBean news entries, each with an
 * id, link and image URLs, a title, a read count and a source. Keys missing from the JSON leave
 * the strings null and the id zero.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class YueDuActivityResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {
        /**
         * An int, so Gson needs a JSON number or a numeric string here; any other value makes
         * parsing fail.
         */
        @SerializedName("id")
        private int mId;
        /**
         * link_url and img_url are held as plain strings, with no URL parsing or checks here.
         */
        @SerializedName("link_url")
        private String mLinkUrl;
        @SerializedName("img_url")
        private String mImgUrl;
        @SerializedName("news_title")
        private String mNewsTitle;
        /**
         * Kept as the JSON string; nothing here parses it into a number.
         */
        @SerializedName("read_count")
        private String mReadCount;
        @SerializedName("news_source")
        private String mNewsSource;

        public String getNewsTitle() {
            return mNewsTitle;
        }

        public void setNewsTitle(String mNewsTitle) {
            this.mNewsTitle = mNewsTitle;
        }

        public int getId() {
            return mId;
        }

        public void setId(int mId) {
            this.mId = mId;
        }

        public String getNewsSource() {
            return mNewsSource;
        }

        public void setNewsSource(String mNewsSource) {
            this.mNewsSource = mNewsSource;
        }

        public String getReadCount() {
            return mReadCount;
        }

        public void setReadCount(String mReadCount) {
            this.mReadCount = mReadCount;
        }

        public String getLinkUrl() {
            return mLinkUrl;
        }

        public void setLinkUrl(String mLinkUrl) {
            this.mLinkUrl = mLinkUrl;
        }

        public String getImgUrl() {
            return mImgUrl;
        }

        public void setImgUrl(String mImgUrl) {
            this.mImgUrl = mImgUrl;
        }
    }
}
