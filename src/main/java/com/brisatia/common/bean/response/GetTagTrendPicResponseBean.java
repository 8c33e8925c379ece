/*
 * Parsed chart data for a graph tag in three lists: a trend series, a list of active entries and a
 * round distribution. All values are strings. Only ActiveBean has setters, so only its entries can
 * be edited after parsing.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 图谱标签的趋势、活跃机构和轮次分布
 */
public class GetTagTrendPicResponseBean implements Serializable {
    /**
     * Each of the three lists is null when its key is absent.
     */
    @SerializedName("trend")
    private List<TrendBean> mTrend;
    @SerializedName("active")
    private List<ActiveBean> mActive;
    @SerializedName("rotation_list")
    private List<RotationListBean> mRotationList;

    public List<TrendBean> getTrend() {
        return mTrend;
    }

    public List<ActiveBean> getActive() {
        return mActive;
    }

    public List<RotationListBean> getRotationList() {
        return mRotationList;
    }

    /**
     * Point on the trend series; count and money need parsing before any numeric use.
     */
    public static class TrendBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("count")
        private String mCount;
        @SerializedName("money")
        private String mMoney;

        public String getName() {
            return mName;
        }

        public String getCount() {
            return mCount;
        }

        public String getMoney() {
            return mMoney;
        }
    }

    /**
     * Active entry whose setters allow count, name or detail to be replaced in place after
     * parsing.
     */
    public static class ActiveBean {
        @SerializedName("count")
        private String mCount;
        @SerializedName("name")
        private String mName;
        @SerializedName("detail")
        private String mDetail;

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

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }

    /**
     * A separate type from AgencyEventFilterResponseBean.RotationListBean although it reads the
     * same keys; this one is read-only.
     */
    public static class RotationListBean {
        @SerializedName("count")
        private String mCount;
        @SerializedName("name")
        private String mName;

        public String getCount() {
            return mCount;
        }

        public String getName() {
            return mName;
        }
    }
}
