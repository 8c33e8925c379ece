/*
 * Paged request payload with a tag filter; page and num are ints that read 0 until set, tag reads
 * null until set, and getters return stored values without fallback.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowSelectedProductRequestBean extends BaseRequestBean {

    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    @SerializedName("tag")
    private String mTag;

    public String getTag() {
        return mTag;
    }

    public void setTag(String pTag) {
        this.mTag = pTag;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int pPage) {
        this.mPage = pPage;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int pNum) {
        this.mNum = pNum;
    }
}
