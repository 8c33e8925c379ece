/*
 * Holds one filter group's title and cache keys, with no setters, so every value is fixed when it
 * is built. The two-argument constructor is for a group without children. The five-argument one
 * also records whether the group has a child level and the keys that level uses.
 */
package com.brisatia.common.components.filterview;

/**
 * 筛选栏的一组：标题和缓存键。sourceName 存这一组的数据；有子类时，childName 存子类的数据，
 * childSource 存生成子类所用的源数据（含 "lingyu2"）。
 */
public class FilterBean {

    private String mTitle;
    private String mSourceName;
    private boolean mHasChild;
    private String mChildName;
    private String mChildSource;

    /**
     * No child level: mHasChild stays false, and mChildName and mChildSource stay null.
     */
    public FilterBean(String title, String sourceName) {
        mTitle = title;
        mSourceName = sourceName;
    }

    public FilterBean(String title, String sourceName, boolean hasChild, String childName, String childSource) {
        mTitle = title;
        mSourceName = sourceName;
        mHasChild = hasChild;
        mChildName = childName;
        mChildSource = childSource;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSourceName() {
        return mSourceName;
    }

    public boolean isHasChild() {
        return mHasChild;
    }

    public String getChildName() {
        return mChildName;
    }

    public String getChildSource() {
        return mChildSource;
    }
}
