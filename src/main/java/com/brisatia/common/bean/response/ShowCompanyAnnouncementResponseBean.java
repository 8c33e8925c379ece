/*
 * Holds one page of company announcements as parsed by Gson: a count plus a list of entries, each
 * filled from the JSON keys named in its SerializedName annotations. The outer bean and its nested
 * ListBean are both Serializable, so a parsed response and its list can go through Java
 * serialization together.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowCompanyAnnouncementResponseBean implements Serializable {

    /**
     * Kept as a String exactly as the JSON gives it. Nothing here parses it or checks it against
     * the size of the list, and the getter returns null when the key is absent.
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
     * One announcement entry. Every getter returns the stored value unchanged, so a key missing
     * from the JSON reads back as null.
     */
    public static class ListBean implements Serializable {

        @SerializedName("title")
        private String mTitle;
        @SerializedName("publish_date")
        private String mPublishDate;
        @SerializedName("url")
        private String mUrl;
        @SerializedName("size")
        private String mSize;
        @SerializedName("fileid")
        private String mFileid;
        @SerializedName("filetype")
        private String mFiletype;

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String mTitle) {
            this.mTitle = mTitle;
        }

        public String getPublishDate() {
            return mPublishDate;
        }

        public void setPublishDate(String mPublishDate) {
            this.mPublishDate = mPublishDate;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String mUrl) {
            this.mUrl = mUrl;
        }

        public String getSize() {
            return mSize;
        }

        public void setSize(String mSize) {
            this.mSize = mSize;
        }

        public String getFileid() {
            return mFileid;
        }

        public void setFileid(String mFileid) {
            this.mFileid = mFileid;
        }

        public String getFiletype() {
            return mFiletype;
        }

        public void setFiletype(String mFiletype) {
            this.mFiletype = mFiletype;
        }
    }
}
