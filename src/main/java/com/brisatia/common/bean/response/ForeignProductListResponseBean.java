/*
 * Parsed list of overseas projects whose entries share the project list entry type.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 海外项目库列表，条目与项目库相同
 */
public class ForeignProductListResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    /**
     * Adds nothing. Gson also reads inherited fields, so entries use the same JSON keys as
     * ProductListResponseBean.ListBean.
     */
    public static class ListBean extends ProductListResponseBean.ListBean {
    }
}
