/*
 * Holds one selectable entry: a pair of icon resource ids, a title, and a selected flag that can
 * be toggled.
 */
package com.brisatia.ui.detail.securities;

import java.io.Serializable;

public class SecuritiesBean implements Serializable {

    /**
     * The adapter reads index 0 as the unselected icon and index 1 as the selected one.
     */
    private int[] mImgId;
    private String mTitle;
    private boolean isSeclted;


    public SecuritiesBean(int[] mImgId, String mTitle, boolean isSeclted) {
        this.mImgId = mImgId;
        this.mTitle = mTitle;
        this.isSeclted = isSeclted;
    }

    public boolean isSeclted() {
        return isSeclted;
    }

    public void setSeclted(boolean seclted) {
        isSeclted = seclted;
    }

    public int[] getImgId() {
        // Returns the stored array itself, so changes to it affect this bean.
        return mImgId;
    }

    public void setImgId(int[] imgId) {
        mImgId = imgId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
