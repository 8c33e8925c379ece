/*
 * Parses a download response into a count string, a numeric total and a list of per-date entries.
 * Each entry pairs a date with a download figure, both as Strings.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * app下载量数据
 */

public class GetAppDownloadResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    /**
     * total is a primitive long, so a response without the key leaves it at 0 rather than null,
     * while count and list stay null in that case.
     */
    @SerializedName("total")
    private long mTotal;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    public long getTotal() {
        return mTotal;
    }

    public void setTotal(long mTotal) {
        this.mTotal = mTotal;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {
        @SerializedName("date_download")
        private String mDateDownload;
        /**
         * Downloads arrive as a String, so summing or charting them requires parsing in the
         * caller.
         */
        @SerializedName("downloads")
        private String mDownloads;

        public String getDateDownload() {
            return mDateDownload;
        }

        public void setDateDownload(String mDateDownload) {
            this.mDateDownload = mDateDownload;
        }

        public String getDownloads() {
            return mDownloads;
        }

        public void setDownloads(String mDownloads) {
            this.mDownloads = mDownloads;
        }
    }
}
