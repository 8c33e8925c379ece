/*
 * Holds one Gson-mapped response: an integer count and a list whose elements Gson builds as
 * RecruitDetailBean objects from the annotated list key. Neither getter supplies a fallback: a
 * missing list stays null, and a missing count stays 0.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.ui.recruit_position.RecruitDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * 机构-详情-招聘中 响应bean
 */
public class AgencyRecruitResponseBean implements Serializable {
    /**
     * count : 3
     * list : []
     */
    @SerializedName("count")
    private int mCount;

    /**
     * The element type comes from the recruit_position package, so the fields of each list item
     * are defined by RecruitDetailBean.
     */
    @SerializedName("list")
    private List<RecruitDetailBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    public List<RecruitDetailBean> getList() {
        return mList;
    }

    public void setList(List<RecruitDetailBean> list) {
        this.mList = list;
    }

}
