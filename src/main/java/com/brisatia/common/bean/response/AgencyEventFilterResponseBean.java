/*
 * Parsed breakdown of an agency's investments into three lists: by industry, by round and by year.
 * Each entry pairs a label with counts kept as strings, and yearly entries add a money value.
 * Industry and round entries also expose setters, so their name and count can be rewritten after
 * parsing, while year entries stay read-only.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 机构投资分布：领域、轮次和年度趋势
 */
public class AgencyEventFilterResponseBean implements Serializable {
    /**
     * Each of the three lists stays null if its key is missing from the reply.
     */
    @SerializedName("industry_list")
    private List<IndustryListBean> mIndustryList;
    @SerializedName("rotation_list")
    private List<RotationListBean> mRotationList;
    @SerializedName("year_list")
    private List<YearListBean> mYearList;
    /**
     * 整段回复的原文，DataRepository 解析后写入，供详情页再次解析
     */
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

    /**
     * Yearly point with a time label; count and money stay strings, so any numeric use needs
     * parsing first.
     */
    public static class YearListBean {
        @SerializedName("time")
        private String mTime;
        @SerializedName("count")
        private String mCount;
        @SerializedName("money")
        private String mMoney;

        public String getTime() {
            return mTime;
        }

        public String getCount() {
            return mCount;
        }

        public String getMoney() {
            return mMoney;
        }
    }

    /**
     * Round bucket with name and count; unlike YearListBean it has setters, so callers can relabel
     * or adjust entries in place.
     */
    public static class RotationListBean {
        @SerializedName("count")
        private String mCount;
        @SerializedName("name")
        private String mName;

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }
    }

    /**
     * Industry bucket of the same shape as RotationListBean but a separate type, filled from the
     * industry_list array.
     */
    public static class IndustryListBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("count")
        private String mCount;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }
    }
}
