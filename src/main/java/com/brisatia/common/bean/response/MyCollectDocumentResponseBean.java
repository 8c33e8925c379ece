/*
 * Holds collected documents: a String count and a list of ListBean entries. Each entry has a file
 * id, size, collect flag, publish date, url, file type and title, all Strings filled by Gson.
 * Accessors pass values straight through, so missing keys read as null. The entries match
 * MyUploadDocumentResponseBean's plus the collect field, but the two ListBean classes are separate
 * types and can't be passed in place of each other.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 相册-收藏文档数据
 */
public class MyCollectDocumentResponseBean implements Serializable {
    /**
     * count is a String here, while MyAlbumResponseBean and MyLikeListResponseBean keep their
     * count as an int. Code shared across these lists must convert it.
     */
    @SerializedName("count")
    private String mCount;//共计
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
        @SerializedName("size")
        private String mSize;//文档大小
        /**
         * collect is held as text, not a boolean. Tests on it must compare strings and cope with
         * null.
         */
        @SerializedName("collect")
        private String mCollect;//是否被收藏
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

        public String getCollect() {
            return mCollect;
        }

        public void setCollect(String collect) {
            mCollect = collect;
        }
    }
}
