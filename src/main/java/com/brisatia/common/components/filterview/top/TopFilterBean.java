/*
 * Pairs a top filter group's title with its option list. The list is stored as the same reference
 * that was passed in, so changes made through getList reach this group.
 */
package com.brisatia.common.components.filterview.top;

import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

/**
 * 顶部筛选的一组：标题和可选项，选中状态保存在各项自身。
 */
public class TopFilterBean {

    private String mTitle;
    private List<ShowUserHangyeResponseBean> mList;

    public TopFilterBean(String title, List<ShowUserHangyeResponseBean> list) {
        mTitle = title;
        mList = list;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<ShowUserHangyeResponseBean> getList() {
        return mList;
    }
}
