/*
 * Holds a tag and a lunci string plus page and num ints for a paged list request, each bound by
 * Gson to its JSON key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FaListRequestBean extends BaseRequestBean {

    @SerializedName("tag")
    private String mTag;

    @SerializedName("lunci")
    private String mLunci;

    /**
     * page and num are primitives, so leaving both unset sends "page":0 and "num":0.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    public String getLunci() {
        return mLunci;
    }

    public void setLunci(String lunci) {
        mLunci = lunci;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

}
