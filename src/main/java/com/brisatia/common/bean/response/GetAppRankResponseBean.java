/*
 * Parses a ranking response into a count string and a list of entries, each pairing an update date
 * with a rank, both stored as Strings.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * app排行榜
 */

public class GetAppRankResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {
        @SerializedName("up_date")
        private String mUpDate;
        /**
         * Rank stays text, so a plain string sort would place "10" before "9". Convert it to a
         * number first if ordering numerically.
         */
        @SerializedName("rank")
        private String mRank;

        public String getUpDate() {
            return mUpDate;
        }

        public void setUpDate(String mUpDate) {
            this.mUpDate = mUpDate;
        }

        public String getRank() {
            return mRank;
        }

        public void setRank(String mRank) {
            this.mRank = mRank;
        }
    }
}
