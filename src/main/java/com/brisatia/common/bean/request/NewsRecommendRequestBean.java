package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Only a num int, sent as 0 if never set.
 */
public class NewsRecommendRequestBean extends BaseRequestBean {
    @SerializedName("num")
    private int mNum;

    public void setNum(int num) {
        mNum = num;
    }
}
