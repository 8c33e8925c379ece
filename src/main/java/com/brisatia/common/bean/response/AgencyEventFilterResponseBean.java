package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyEventFilterResponseBean implements Serializable {
    @SerializedName("industry_list")
    private List<IndustryListBean> mIndustryList;
    @SerializedName("rotation_list")
    private List<RotationListBean> mRotationList;
    @SerializedName("year_list")
    private List<YearListBean> mYearList;
    public String data;

    public List<IndustryListBean> getIndustryList() {
        return mIndustryList;
    }

    public List<RotationListBean> getRotationList() {
        return mRotationList;
    }

    public List<YearListBean> getYearList() {
        return mYearList;
    }

    public static class YearListBean {
    }

    public static class RotationListBean {
    }

    public static class IndustryListBean {
    }
}
