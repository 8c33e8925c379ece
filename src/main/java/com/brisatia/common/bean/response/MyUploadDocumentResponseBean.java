/*
 * Holds uploaded documents: a String count and a list of ListBean entries. Each entry has a file
 * id, size, publish date, url, file type and title, all Strings from Gson and returned unchanged,
 * so missing keys read as null. The entries match MyCollectDocumentResponseBean's except that
 * there is no collect field. Even so, the classes are distinct and not interchangeable.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 相册-上传文档数据
 */
public class MyUploadDocumentResponseBean implements Serializable {
    /**
     * count is a String here, unlike the int count in MyAlbumResponseBean. It must be parsed
     * before use as a number, and it is null when absent.
     */
    @SerializedName("count")
    private String mCount;//个数信息
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {
        @SerializedName("fileid")
        private String mFileid;//文档Id
        /**
         * size is text, so ordering documents by size or summing sizes needs parsing first.
         * Compared as strings, "900" sorts after "1200".
         */
        @SerializedName("size")
        private String mSize;//文档大小
        @SerializedName("publish_date")
        private String mPublishDate;//发布日期
        @SerializedName("url")
        private String mUrl;//文档Url
        @SerializedName("filetype")
        private String mFiletype;//文档文件类型
        @SerializedName("title")
        private String mTitle;//文档标题

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public String getPublishDate() {
            return mPublishDate;
        }

        public void setPublishDate(String publishDate) {
            mPublishDate = publishDate;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public String getSize() {
            return mSize;
        }

        public void setSize(String size) {
            mSize = size;
        }

        public String getFiletype() {
            return mFiletype;
        }

        public void setFiletype(String filetype) {
            mFiletype = filetype;
        }

        public String getFileid() {
            return mFileid;
        }

        public void setFileid(String fileid) {
            mFileid = fileid;
        }
    }
}
