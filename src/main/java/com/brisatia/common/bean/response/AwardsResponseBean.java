/*
 * Gson-mapped list of awards: an int count and a list of ListBean records. Each record has
 * prize_name, winexp_id, awards and prize_date strings. Unlike most neighbouring beans, neither
 * this class nor its ListBean implements Serializable.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AwardsResponseBean {

    /**
     * A missing count key leaves 0, and nothing ties this value to the actual size of mList.
     */
    @SerializedName("count")
    private int mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int mCount) {
        this.mCount = mCount;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {

        @SerializedName("prize_name")
        private String mPrizeName;
        /**
         * winexp_id is declared second but its accessors sit last, and the order does not matter
         * to Gson.
         */
        @SerializedName("winexp_id")
        private String mWinexpId;
        @SerializedName("awards")
        private String mAwards;
        @SerializedName("prize_date")
        private String mPrizeDate;

        public String getPrizeName() {
            return mPrizeName;
        }

        public void setPrizeName(String mPrizeName) {
            this.mPrizeName = mPrizeName;
        }

        public String getAwards() {
            return mAwards;
        }

        public void setAwards(String mAwards) {
            this.mAwards = mAwards;
        }

        public String getPrizeDate() {
            return mPrizeDate;
        }

        public void setPrizeDate(String mPrizeDate) {
            this.mPrizeDate = mPrizeDate;
        }

        public String getWinexpId() {
            return mWinexpId;
        }

        public void setWinexpId(String mWinexpId) {
            this.mWinexpId = mWinexpId;
        }
    }
}
