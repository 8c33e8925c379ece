/*
 * Describes one row of the mine list: a SECTION header or a clickable ITEM, with an icon resource,
 * a title, optional value text, a divider flag, a click callback and a message count. The
 * constructors differ only in which of these they set, and MineAdapter reads them through the
 * getters.
 */
package com.brisatia.ui.main.mine;

public class MineBean {

    private int imgId;
    private String mTitle;
    private MineType mMineType;
    private MethodRunnable mRunnable;
    /**
     * Defaults to true, so constructors and setters that do not pass isAddLine leave the divider
     * visible.
     */
    private boolean isAddLine = true;
    private String mValue;
    /**
     * Stays 0 unless setMessageCount is called; MineAdapter hides the badge for any count of 0 or
     * less.
     */
    private int messageCount;
    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }


    public enum MineType {
        SECTION,
        ITEM
    }

    /**
     * Single-method callback that MineAdapter calls when an ITEM row is clicked.
     */
    public interface MethodRunnable {

        void run();

    }

    /**
     * Leaves every field at its default: no type, no title, divider on, count 0.
     */
    public MineBean(){}

    public MineBean(int imgId, String title, MineType mineType, MethodRunnable runnable) {
        this.imgId = imgId;
        mTitle = title;
        mMineType = mineType;
        mRunnable = runnable;
    }

    /**
     * The only constructor that also sets the value text shown on the right of an ITEM row.
     */
    public MineBean(int imgId, String title, MineType mineType, MethodRunnable runnable,
                    String value, boolean isAddLine) {
        this.imgId = imgId;
        mTitle = title;
        mMineType = mineType;
        mRunnable = runnable;
        mValue = value;
        this.isAddLine = isAddLine;
    }

    /**
     * Sets no callback, so mRunnable stays null unless setRunnable is called later.
     */
    public MineBean(int imgId, String title, MineType mineType) {
        this.imgId = imgId;
        mTitle = title;
        mMineType = mineType;
    }

    public MineBean(int imgId, String title, MineType mineType, MethodRunnable runnable, boolean isAddLine) {
        this.imgId = imgId;
        mTitle = title;
        mMineType = mineType;
        mRunnable = runnable;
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

    public void setTitle(String title) {
        mTitle = title;
    }

    public MineType getMineType() {
        return mMineType;
    }

    public void setMineType(MineType mineType) {
        mMineType = mineType;
    }

    public MethodRunnable getRunnable() {
        return mRunnable;
    }

    public void setRunnable(MethodRunnable runnable) {
        mRunnable = runnable;
    }

    public boolean isAddLine() {
        return isAddLine;
    }

    public void setAddLine(boolean addLine) {
        isAddLine = addLine;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }
}
