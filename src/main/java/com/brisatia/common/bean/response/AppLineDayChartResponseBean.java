/*
 * Gson-mapped daily chart data: a list of ListBean points. Each point holds three double averages
 * (runtime_avg_day, active_avg_day, launch_avg_day) and the post_date string that labels it. The
 * points stay in the order the JSON array gives them, and nothing here sorts or checks the dates.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppLineDayChartResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    public static class ListBean {

        /**
         * Primitive doubles default to 0.0 when a key is absent, so a missing value cannot be told
         * apart from a real zero.
         */
        @SerializedName("runtime_avg_day")
        private double mRuntimeAvgDay;
        @SerializedName("active_avg_day")
        private double mActiveAvgDay;
        @SerializedName("launch_avg_day")
        private double mLaunchAvgDay;
        /**
         * The date is kept as the raw string from the JSON, and no format is enforced.
         */
        @SerializedName("post_date")
        private String mPostDate;

        public double getActiveAvgDay() {
            return mActiveAvgDay;
        }

        public void setActiveAvgDay(double activeAvgDay) {
            this.mActiveAvgDay = activeAvgDay;
        }

        public double getLaunchAvgDay() {
            return mLaunchAvgDay;
        }

        public void setLaunchAvgDay(double launchAvgDay) {
            this.mLaunchAvgDay = launchAvgDay;
        }

        public double getRuntimeAvgDay() {
            return mRuntimeAvgDay;
        }

        public void setRuntimeAvgDay(double mRuntimeAvgDay) {
            this.mRuntimeAvgDay = mRuntimeAvgDay;
        }

        public String getPostDate() {
            return mPostDate;
        }

        public void setPostDate(String postDate) {
            this.mPostDate = postDate;
        }
    }
}
