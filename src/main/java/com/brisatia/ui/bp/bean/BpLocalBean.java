/*
 * Holds one local BP file for a list: name, size text, path, time and a selection flag, set and
 * read through plain accessors.
 */
package com.brisatia.ui.bp.bean;

/**
 * 本地 BP 文件
 */
public class BpLocalBean {
    private String mName;
    private String mSize;
    /**
     * Selection state for the list; false until setSelected is called.
     */
    private boolean isSelected;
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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
