/*
 * Serializable item for the check-data grid. It holds a drawable id, a title string-resource id
 * (-1 for untitled), a selection flag and a tool type. Constructors that take no type use
 * CHECK_TOOL_TYPE_NONE, and selection starts false unless passed in.
 */
package com.brisatia.ui.check_data;

import com.brisatia.common.utils.Constants;

import java.io.Serializable;

public class CheckDataBean implements Serializable {
    /**
     * Both are Android resource ids; CheckDataAdapter treats a title of -1 as an untitled
     * placeholder.
     */
    private int mImgId, mTitle;
    private boolean isSelected = false;
    /**
     * Can be null through the four-argument constructor or setType; CheckDataAdapter then shows no
     * badge.
     */
    private Constants.CheckToolType type;

    public CheckDataBean(int mImgId, int mTitle, Constants.CheckToolType type) {
        this.mImgId = mImgId;
        this.mTitle = mTitle;
        this.type = type;
    }

    public CheckDataBean(int mImgId, int mTitle) {
        this(mImgId, mTitle,Constants.CheckToolType.CHECK_TOOL_TYPE_NONE);
    }

    public CheckDataBean(int mImgId, int mTitle, boolean isSelected) {
        this(mImgId,mTitle,Constants.CheckToolType.CHECK_TOOL_TYPE_NONE);
        this.isSelected = isSelected;
    }

    public CheckDataBean(int mImgId, int mTitle, Constants.CheckToolType type, boolean isSelected) {
        this.mImgId = mImgId;
        this.mTitle = mTitle;
        this.type = type;
        this.isSelected = isSelected;
    }


    public Constants.CheckToolType getType() {
        return type;
    }

    public void setType(Constants.CheckToolType type) {
        this.type = type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getImgId() {
        return mImgId;
    }

    public void setImgId(int imgId) {
        mImgId = imgId;
    }

    public int getTitle() {
        return mTitle;
    }

    public void setTitle(int title) {
        mTitle = title;
    }
}
