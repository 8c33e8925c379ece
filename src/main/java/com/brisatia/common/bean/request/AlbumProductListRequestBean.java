/*
 * Carries the page, num and tag parameters of an album product list request, sent by Gson under
 * the annotated keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

//专辑产品列表
public class AlbumProductListRequestBean extends BaseRequestBean{

    /**
     * Page is an int, unlike num, so an unset page is written as 0 rather than left out like a
     * null string.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private String mNum;

    @SerializedName("tag")
    private String mTag;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }
}
