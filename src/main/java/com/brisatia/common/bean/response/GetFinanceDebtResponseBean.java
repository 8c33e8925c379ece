/*
 * Carries two Gson-parsed lists: SecurtiesBean.TitleBean entries from "title" and
 * SecurtiesBean.ListBeanX entries from "list".
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.ui.all_indicators.child_child.SecurtiesBean;

import java.io.Serializable;
import java.util.List;

public class GetFinanceDebtResponseBean implements Serializable {
    /**
     * Either list is null when its key is absent. Both are set independently, so nothing keeps
     * their lengths related.
     */
    @SerializedName("title")
    private List<SecurtiesBean.TitleBean> mTitle;
    @SerializedName("list")
    private List<SecurtiesBean.ListBeanX> mList;

    public List<SecurtiesBean.TitleBean> getTitle() {
        return mTitle;
    }

    public void setTitle(List<SecurtiesBean.TitleBean> title) {
        mTitle = title;
    }

    public List<SecurtiesBean.ListBeanX> getList() {
        return mList;
    }

    public void setList(List<SecurtiesBean.ListBeanX> list) {
        mList = list;
    }
}
