/*
 * Holds a type plus page and num for a paged list request, each serialized by Gson under its
 * annotated key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetTrackListRequestBean extends BaseRequestBean {

    @SerializedName("type")
    private String mType;

    /**
     * Because the paging fields are ints, unset values are sent as 0 rather than omitted.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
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
