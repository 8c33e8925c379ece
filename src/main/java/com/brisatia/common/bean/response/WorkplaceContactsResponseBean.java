package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WorkplaceContactsResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;
    @SerializedName("is_work")
    private String mIsWork;
    @SerializedName("is_edu")
    private String mIsEdu;

    public List<ListBean> getList() {
        return mList;
    }

    public String getIsWork() {
        return mIsWork;
    }

    public String getIsEdu() {
        return mIsEdu;
    }

    public static class ListBean {
    }
}
