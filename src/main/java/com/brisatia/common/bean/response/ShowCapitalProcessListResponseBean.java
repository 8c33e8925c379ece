/*
 * Models a reply with two separate lists: process_list, grouped by name, and zhaogu_list, made of
 * file records. Each ProcessListBean holds a name and its own nested list of ListBean rows with
 * listing_time, capital_id and ipo_type, so reading every row takes two loops. All fields are
 * strings or lists bound by Gson's @SerializedName. Every getter returns the stored value
 * unchanged, including null for absent keys.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowCapitalProcessListResponseBean implements Serializable {

    /**
     * This is the outer grouping level. It is null when the key is missing, and each group's inner
     * list can also be null independently.
     */
    @SerializedName("process_list")
    private List<ProcessListBean> mProcessList;
    @SerializedName("zhaogu_list")
    private List<ZhaoguListBean> mZhaoguList;

    public List<ProcessListBean> getProcessList() {
        return mProcessList;
    }

    public void setProcessList(List<ProcessListBean> mProcessList) {
        this.mProcessList = mProcessList;
    }

    public List<ZhaoguListBean> getZhaoguList() {
        return mZhaoguList;
    }

    public void setZhaoguList(List<ZhaoguListBean> mZhaoguList) {
        this.mZhaoguList = mZhaoguList;
    }

    /**
     * One file record. size and report_time are plain strings, so any numeric or date formatting
     * happens outside this class.
     */
    public static class ZhaoguListBean implements Serializable {
        /**
         * This is mapped from "fileid" with no underscore, unlike most keys here, so the
         * annotation must keep that exact spelling.
         */
        @SerializedName("fileid")
        private String mFileid;
        @SerializedName("title")
        private String mTitle;
        @SerializedName("url")
        private String mUrl;
        @SerializedName("size")
        private String mSize;
        @SerializedName("shangshididian")
        private String mShangshididian;
        @SerializedName("report_time")
        private String mReportTime;
        /**
         * The type is kept as raw text, with no extension or MIME check done here.
         */
        @SerializedName("filetype")
        private String mFiletype;

        public String getFileid() {
            return mFileid;
        }

        public void setFileid(String mFileid) {
            this.mFileid = mFileid;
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

        public String getSize() {
            return mSize;
        }

        public void setSize(String mSize) {
            this.mSize = mSize;
        }

        public String getShangshididian() {
            return mShangshididian;
        }

        public void setShangshididian(String mShangshididian) {
            this.mShangshididian = mShangshididian;
        }

        public String getReportTime() {
            return mReportTime;
        }

        public void setReportTime(String mReportTime) {
            this.mReportTime = mReportTime;
        }

        public String getFiletype() {
            return mFiletype;
        }

        public void setFiletype(String mFiletype) {
            this.mFiletype = mFiletype;
        }
    }

    public static class ProcessListBean implements Serializable {
        @SerializedName("name")
        private String mName;
        @SerializedName("list")
        private List<ListBean> mList;

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public List<ListBean> getList() {
            return mList;
        }

        public void setList(List<ListBean> mList) {
            this.mList = mList;
        }

        /**
         * This class is nested inside ProcessListBean, so its full name is
         * ShowCapitalProcessListResponseBean.ProcessListBean.ListBean. That keeps it distinct from
         * the same-named list types in other beans.
         */
        public static class ListBean implements Serializable {
            @SerializedName("listing_time")
            private String mListingTime;
            @SerializedName("capital_id")
            private String mCapitalId;
            @SerializedName("ipo_type")
            private String mIpoType;

            /**
             * The getters are declared in a different order from the fields. This has no effect on
             * the JSON mapping, which follows the annotations.
             */
            public String getCapitalId() {
                return mCapitalId;
            }

            public void setCapitalId(String mCapitalId) {
                this.mCapitalId = mCapitalId;
            }

            public String getIpoType() {
                return mIpoType;
            }

            public void setIpoType(String mIpoType) {
                this.mIpoType = mIpoType;
            }

            public String getListingTime() {
                return mListingTime;
            }

            public void setListingTime(String mListingTime) {
                this.mListingTime = mListingTime;
            }
        }
    }
}
