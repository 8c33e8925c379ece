/*
 * Holds a tag string and its mutable selected flag for a feedback choice.
 */
package com.brisatia.common.components.view.feed;

/**
 * 反馈弹窗里的一个标签及其选中状态。
 */
public class FeedBean {

    private String mTag;
    /**
     * Only this flag changes after construction; the tag stays fixed.
     */
    private boolean isSelected;

    public FeedBean(String tag, boolean isSelected) {
        mTag = tag;
        this.isSelected = isSelected;
    }

    public String getTag() {
        return mTag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
