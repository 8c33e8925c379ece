/*
 * Holds one report entry as Gson maps it from the list response, with every server field kept as a
 * String, even the numeric ones. The adapter reads the name, size, source, update time and read
 * count for display. The presenter and fragment use the id, url and name to run the visit check
 * and open the PDF screen.
 */
package com.brisatia.ui.report.adapter;

import com.google.gson.annotations.SerializedName;

public class ReportItem {

    /**
     * Sent as the report id in visit-count and read-count requests, and passed on as the pdf_id
     * extra.
     */
    @SerializedName("id")
    private String mId;
    /**
     * Passed to the PDF screen as the pdf_url extra.
     */
    @SerializedName("url")
    private String mUrl;
    /**
     * Used as the row title and as the pdf_title extra; its length also sets where the dimmed size
     * colour starts.
     */
    @SerializedName("name")
    private String mName;
    @SerializedName("report_source")
    private String mReportSource;
    @SerializedName("report_date")
    private String mReportDate;
    /**
     * Passed through DateUtils.formatDashToPoint before it is displayed.
     */
    @SerializedName("update_time")
    private String mUpdateTime;
    /**
     * Shown in brackets after the name, in a dimmer colour.
     */
    @SerializedName("size")
    private String mSize;
    @SerializedName("page_num")
    private String mPageNum;
    @SerializedName("hangye")
    private String mHangye;
    @SerializedName("read_count")
    private String mReadCount;
    /**
     * The adapter parses this with Integer.valueOf, so it must hold an integer string; zero hides
     * the read counter.
     */
    @SerializedName("read_count_program")
    private String mReadCountProgram;
    @SerializedName("collect_flag")
    private String mCollectFlag;
    @SerializedName("filetype")
    private String mFiletype;
    @SerializedName("fileid")
    private String mFileid;
    /**
     * Has no SerializedName, so Gson matches it only by its own field name. It controls the
     * visibility of the row's download marker.
     */
    private boolean isDownLoad;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getReportSource() {
        return mReportSource;
    }

    public void setReportSource(String reportSource) {
        mReportSource = reportSource;
    }

    public String getReportDate() {
        return mReportDate;
    }

    public void setReportDate(String reportDate) {
        mReportDate = reportDate;
    }

    public String getUpdateTime() {
        return mUpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        mUpdateTime = updateTime;
    }

    public String getSize() {
        return mSize;
    }

    public void setSize(String size) {
        mSize = size;
    }

    public String getPageNum() {
        return mPageNum;
    }

    public void setPageNum(String pageNum) {
        mPageNum = pageNum;
    }

    public String getHangye() {
        return mHangye;
    }

    public void setHangye(String hangye) {
        mHangye = hangye;
    }

    public String getReadCount() {
        return mReadCount;
    }

    public void setReadCount(String readCount) {
        mReadCount = readCount;
    }

    public String getReadCountProgram() {
        return mReadCountProgram;
    }

    public void setReadCountProgram(String readCountProgram) {
        mReadCountProgram = readCountProgram;
    }

    public String getCollectFlag() {
        return mCollectFlag;
    }

    public void setCollectFlag(String collectFlag) {
        mCollectFlag = collectFlag;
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

    public boolean isDownLoad() {
        return isDownLoad;
    }

    public void setDownLoad(boolean downLoad) {
        isDownLoad = downLoad;
    }
}
