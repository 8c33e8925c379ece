/*
 * Carries an id and a num, both strings, under the keys id and num.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class NewsFlashRequestBean extends BaseRequestBean {
    @SerializedName("id")
    private String mId;
    /**
     * There is no null fallback, so getNum returns null if setNum was never called.
     */
    @SerializedName("num")
    private String mNum;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }
}
