/*
 * Parses two arrays: "title" into SecurtiesBean.TitleBean items and "list" into
 * SecurtiesBean.ListBeanX items, reusing that UI-package bean for both. The lists are stored
 * independently with no check that they line up, and a missing key makes its getter return null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.ui.all_indicators.child_child.SecurtiesBean;

import java.io.Serializable;
import java.util.List;

public class GetCashFlowResponseBean implements Serializable {

    @SerializedName("title")
    private List<SecurtiesBean.TitleBean> mTitle;
    @SerializedName("list")
    private List<SecurtiesBean.ListBeanX> mList;

    public List<SecurtiesBean.TitleBean> getTitle() {
        return mTitle;
    }

    public void setTitle(List<SecurtiesBean.TitleBean> mTitle) {
        this.mTitle = mTitle;
    }

    public List<SecurtiesBean.ListBeanX> getList() {
        return mList;
    }

    public void setList(List<SecurtiesBean.ListBeanX> mList) {
        this.mList = mList;
    }
}
