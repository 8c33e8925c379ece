/*
 * Carries one line chart series: its Y range, its entries and the axis date labels, fixed at
 * construction and read through getters.
 */
package com.brisatia.ui.dau.chart;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * 一条折线的数据：Y 轴的最小、最大值，各点和横轴日期。
 */
public class DauBean {

    private float mMinY;
    private float mMaxY;
    private List<Entry> yVals;
    private List<String> mPostData;

    /**
     * The lists are kept as passed, not copied, so later changes by the caller show through the
     * getters.
     */
    public DauBean(float minY, float maxY, List<Entry> yVals, List<String> postData) {
        mMinY = minY;
        mMaxY = maxY;
        this.yVals = yVals;
        mPostData = postData;
    }

    public float getMinY() {
        return mMinY;
    }

    public float getMaxY() {
        return mMaxY;
    }

    public List<Entry> getyVals() {
        return yVals;
    }

    public List<String> getPostData() {
        return mPostData;
    }
}
