/*
 * Paged request for a tag's items: tag_id, order, page and num, each serialized by Gson under its
 * annotated key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AlbumDetailRequestBean extends BaseRequestBean{

    @SerializedName("tag_id")
    private String mTagId;
    @SerializedName("order")
    private String mOrder;
    @SerializedName("page")
    private int mPage;
    /**
     * num is a String while page is an int, so an unset num is null but an unset page is sent as
     * 0.
     */
    @SerializedName("num")
    private String mNum;

    public String getTagId() {
        return mTagId;
    }

    public void setTagId(String tagId) {
        mTagId = tagId;
    }

    public String getOrder() {
        return mOrder;
    }

    public void setOrder(String order) {
        mOrder = order;
    }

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
}
