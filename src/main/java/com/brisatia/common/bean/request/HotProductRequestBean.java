/*
 * Sends a tag with page and num for a paged request, written by Gson under the annotated keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class HotProductRequestBean extends BaseRequestBean {

    @SerializedName("tag")
    private String mTag;
    /**
     * page and num are ints and go out as 0 when never set.
     */
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }
}
