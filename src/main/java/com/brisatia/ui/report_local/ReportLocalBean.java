/*
 * Holds one local report file's name, size, path and a long time value; size is kept as text
 * rather than a number, and time can be set but has no getter here.
 */
package com.brisatia.ui.report_local;

/**
 * 本地报告文件
 */
public class ReportLocalBean {
    private String mName;
    private String mSize;
    private String mPath;
    private long mTime;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getSize() {
        return mSize;
    }

    public void setSize(String size) {
        mSize = size;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public void setTime(long time) {
        mTime = time;
    }
}
