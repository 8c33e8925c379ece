/*
 * Decodes a JSON response with a count string and a list of report entries. Gson maps each entry
 * into a ListBean of fourteen String fields, bound to their JSON keys by @SerializedName. No logic
 * runs here: values are stored as received and returned as stored, so any number or date parsing
 * happens in callers.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReportResponseBean implements Serializable {

    /**
     * count is text even though it reads as a number: a JSON number 25 is stored as "25", and a
     * missing key leaves null. Parse it with a null check before using it as a number.
     */
    @SerializedName("count")
    private String mCount;

    /**
     * Returned by reference from getList and replaced wholesale by setList; no defensive copy is
     * made.
     */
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
     * Static nested, so Gson builds each list element without any enclosing ReportResponseBean.
     */
    public static class ListBean {
        @SerializedName("size")
        private String mSize;

        @SerializedName("report_source")
        private String mReportSource;

        @SerializedName("id")
        private String mId;

        @SerializedName("hangye")
        private String mHangye;

        /**
         * report_date and update_time keep the exact server text, with no parsing or timezone
         * handling here.
         */
        @SerializedName("report_date")
        private String mReportDate;

        @SerializedName("page_num")
        private String mPageNum;

        @SerializedName("collect_flag")
        private String mCollectFlag;

        /**
         * read_count and read_count_program are distinct keys. Swapping their annotation strings
         * would silently swap the decoded values, since Gson matches only the key text.
         */
        @SerializedName("read_count")
        private String mReadCount;

        @SerializedName("read_count_program")
        private String mReadCountProgram;

        @SerializedName("url")
        private String mUrl;

        @SerializedName("name")
        private String mName;

        @SerializedName("update_time")
        private String mUpdateTime;

        /**
         * filetype and fileid are plain strings, with no check that they agree with url; whatever
         * the server sends is kept.
         */
        @SerializedName("filetype")
        private String mFiletype;

        @SerializedName("fileid")
        private String mFileid;

        public String getId() {
            return mId;
        }

        public void setId(String mId) {
            this.mId = mId;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String mUrl) {
            this.mUrl = mUrl;
        }

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public String getReportSource() {
            return mReportSource;
        }

        public void setReportSource(String mReportSource) {
            this.mReportSource = mReportSource;
        }

        public String getReportDate() {
            return mReportDate;
        }

        public void setReportDate(String mReportDate) {
            this.mReportDate = mReportDate;
        }

        public String getUpdateTime() {
            return mUpdateTime;
        }

        public void setUpdateTime(String mUpdateTime) {
            this.mUpdateTime = mUpdateTime;
        }

        public String getSize() {
            return mSize;
        }

        public void setSize(String mSize) {
            this.mSize = mSize;
        }

        public String getPageNum() {
            return mPageNum;
        }

        public void setPageNum(String mPageNum) {
            this.mPageNum = mPageNum;
        }

        public String getHangye() {
            return mHangye;
        }

        public void setHangye(String mHangye) {
            this.mHangye = mHangye;
        }

        public String getReadCount() {
            return mReadCount;
        }

        public void setReadCount(String mReadCount) {
            this.mReadCount = mReadCount;
        }

        public String getReadCountProgram() {
            return mReadCountProgram;
        }

        public void setReadCountProgram(String mReadCountProgram) {
            this.mReadCountProgram = mReadCountProgram;
        }

        public String getCollectFlag() {
            return mCollectFlag;
        }

        public void setCollectFlag(String mCollectFlag) {
            this.mCollectFlag = mCollectFlag;
        }

        public String getFiletype() {
            return mFiletype;
        }

        public void setFiletype(String mFiletype) {
            this.mFiletype = mFiletype;
        }

        public String getFileid() {
            return mFileid;
        }

        public void setFileid(String mFileid) {
            this.mFileid = mFileid;
        }
    }

}
