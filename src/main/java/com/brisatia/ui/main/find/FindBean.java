/*
 * Holds one row of a find-page list: an icon resource id, a title, an optional value string, a
 * message count, a section-or-item kind and an optional callback to run. The overloaded
 * constructors fill different subsets of these fields, and the getters and setters expose them
 * without any checks.
 */
package com.brisatia.ui.main.find;

public class FindBean {

    private int imgId;

    private String mTitle;

    private String mValue;

    /**
     * Defaults to 0, and no constructor sets it, so only setMessageCount changes it.
     */
    private int messageCount;

    /**
     * Either SECTION or ITEM. The no-argument constructor leaves it null until setMineType is
     * called.
     */
    private FindType mMineType;

    /**
     * Action for the row. It stays null unless a constructor or setRunnable supplies one, so
     * callers must check for null before calling run.
     */
    private MethodRunnable mRunnable;

    /**
     * Starts as true, so every constructor that takes no isAddLine argument leaves the line flag
     * on.
     */
    private boolean isAddLine = true;

    public enum FindType {
        SECTION,
        ITEM
    }

    public FindBean() {
    }

    public FindBean(int imgId, String title, FindType type) {
        this.imgId = imgId;
        this.mTitle = title;
        this.mMineType = type;
    }

    public FindBean(int imgId, String title, FindType type, MethodRunnable runnable) {
        this.imgId = imgId;
        this.mTitle = title;
        this.mMineType = type;
        this.mRunnable = runnable;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public FindBean(int imgId, String title, FindType type, MethodRunnable runnable, String mValue, boolean isAddLine) {
        this.imgId = imgId;
        this.mTitle = title;
        this.mMineType = type;
        this.mRunnable = runnable;
        this.mValue = mValue;
        this.isAddLine = isAddLine;
    }

    public FindBean(int imgId, String title, FindType type, MethodRunnable runnable, boolean isAddLine) {
        this.imgId = imgId;
        this.mTitle = title;
        this.mMineType = type;
        this.mRunnable = runnable;
        this.isAddLine = isAddLine;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public FindType getMineType() {
        return mMineType;
    }

    public void setMineType(FindType mMineType) {
        this.mMineType = mMineType;
    }

    public MethodRunnable getRunnable() {
        return mRunnable;
    }

    public void setRunnable(MethodRunnable mRunnable) {
        this.mRunnable = mRunnable;
    }

    public boolean isAddLine() {
        return isAddLine;
    }

    public void setAddLine(boolean addLine) {
        isAddLine = addLine;
    }

    /**
     * Callback with no arguments and no result, stored one per row.
     */
    public interface MethodRunnable {
        void run();
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String mValue) {
        this.mValue = mValue;
    }
}
