/*
 * Gson-mapped monthly chart data with the same shape as the daily bean: a list of ListBean points.
 * Each point has launch_nums, active_nums and runtime_nums as doubles and a post_date string. The
 * values are named with *_nums rather than the daily *_avg_day keys.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppLineMonthChartResponseBean implements Serializable {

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
         * Declared as double, so both whole and fractional JSON numbers deserialize. Absent keys
         * leave 0.0.
         */
        @SerializedName("launch_nums")
        private double mLaunchNums;
        @SerializedName("active_nums")
        private double mActiveNums;
        @SerializedName("runtime_nums")
        private double mRuntimeNums;
        /**
         * post_date is a plain String label, and no parsing happens in this class.
         */
        @SerializedName("post_date")
        private String mPostDate;

        public double getActiveNums() {
            return mActiveNums;
        }

        public void setActiveNums(double activeNums) {
            this.mActiveNums = activeNums;
        }

        public double getLaunchNums() {
            return mLaunchNums;
        }

        public void setLaunchNums(double launchNums) {
            this.mLaunchNums = launchNums;
        }

        public double getRuntimeNums() {
            return mRuntimeNums;
        }

        public void setRuntimeNums(double runtimeNums) {
            this.mRuntimeNums = runtimeNums;
        }

        public String getPostDate() {
            return mPostDate;
        }

        public void setPostDate(String postDate) {
            this.mPostDate = postDate;
        }
    }
}
