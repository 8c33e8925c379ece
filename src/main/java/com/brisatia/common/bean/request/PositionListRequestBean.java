/*
 * Holds int page and num plus a position_type_id string for Gson serialization.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class PositionListRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;
    private String position_type_id; //type_id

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

    public String getPosition_type_id() {
        return position_type_id;
    }

    public void setPosition_type_id(String position_type_id) {
        this.position_type_id = position_type_id;
    }
}
