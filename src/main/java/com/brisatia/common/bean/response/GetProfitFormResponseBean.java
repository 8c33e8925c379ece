/*
 * Holds two lists read from the JSON keys title and list, with element types nested in
 * SecurtiesBean. Either getter returns null when its key is missing, and nothing in the class
 * checks that the two lists match in length.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.ui.all_indicators.child_child.SecurtiesBean;

import java.io.Serializable;
import java.util.List;

/**
 * Function: 财务数据、市场值数据
 */
public class GetProfitFormResponseBean implements Serializable {

    @SerializedName("title")
    private List<SecurtiesBean.TitleBean> mTitle;
    @SerializedName("list")
    private List<SecurtiesBean.ListBeanX> mList;

    public List<SecurtiesBean.TitleBean> getTitle() {
        return mTitle;
    }

    public void setTitle(List<SecurtiesBean.TitleBean> title) {
        this.mTitle = title;
    }

    public List<SecurtiesBean.ListBeanX> getList() {
        return mList;
    }

    public void setList(List<SecurtiesBean.ListBeanX> list) {
        this.mList = list;
    }

}
