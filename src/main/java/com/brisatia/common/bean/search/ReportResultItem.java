package com.brisatia.common.bean.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReportResultItem implements Serializable {
    @SerializedName("source")
    private String mSource;
    @SerializedName("time")
    private String mTime;
    @SerializedName("size")
    private String mSize;
    @SerializedName("id")
    private String mId;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("name")
    private String mName;
    @SerializedName("read_count")
    private String mReadCount;

    public String getSource() {
        return mSource;
    }

    public String getTime() {
        return mTime;
    }

    public String getSize() {
        return mSize;
    }

    public String getId() {
        return mId;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getName() {
        return mName;
    }

    public void setReadCount(String readCount) {
        mReadCount = readCount;
    }
}
