/*
 * Holds one header shortcut: an icon resource id, a title resource id, and the action to run when
 * the entry is tapped. The presenter builds four of these, and its click listener calls run() on
 * the stored action.
 */
package com.brisatia.ui.report;

import java.io.Serializable;

public class ReportHeaderBean implements Serializable {
    //图标id
    private int mImgId;
    //标题id
    private int mTitleId;

    public ReportHeaderBean(int imgId, int titleId, MethodRunnable methodRunnable) {
        mImgId = imgId;
        mTitleId = titleId;
        mMethodRunnable = methodRunnable;
    }

    public int getImgId() {
        return mImgId;
    }

    public void setImgId(int imgId) {
        mImgId = imgId;
    }

    public int getTitleId() {
        return mTitleId;
    }

    public void setTitleId(int titleId) {
        mTitleId = titleId;
    }

    public MethodRunnable getMethodRunnable() {
        return mMethodRunnable;
    }

    public void setMethodRunnable(MethodRunnable methodRunnable) {
        mMethodRunnable = methodRunnable;
    }

    //方法
    private MethodRunnable mMethodRunnable;

    /**
     * Lets method references such as mView::toCollection serve as the action.
     */
    public interface MethodRunnable {
        void run();
    }
}
