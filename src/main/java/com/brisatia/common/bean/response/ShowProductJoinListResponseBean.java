/*
 * Holds a list of ShowProductContactsResponseBean.TeamListBean entries read from the JSON key
 * list. The field starts as an empty ArrayList, so a response without that key yields an empty
 * list, not null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.bean.request.BaseRequestBean;

import java.util.ArrayList;
import java.util.List;

public class ShowProductJoinListResponseBean extends BaseRequestBean {

    @SerializedName("list")
    private List<ShowProductContactsResponseBean.TeamListBean> mList = new ArrayList<>();

    public List<ShowProductContactsResponseBean.TeamListBean> getList() {
        return mList;
    }

    public void setList(List<ShowProductContactsResponseBean.TeamListBean> mList) {
        this.mList = mList;
    }

}
