/*
 * Holds a page of orders as parsed by Gson: a count string and a list of entries, each with name,
 * trade number, amount, receipt flag and start and end times. All values stay as the JSON strings
 * and getters return them unchanged, so an absent key or list comes back as null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowOrderResponseBean implements Serializable {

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

    public static class ListBean implements Serializable {

        @SerializedName("name")
        private String mName;
        @SerializedName("out_trade_no")
        private String mOutTradeNo;
        /**
         * The amount is a String, not a number, so it keeps whatever formatting the server uses. A
         * caller doing arithmetic must parse it and handle a null or malformed value.
         */
        @SerializedName("money")
        private String mMoney;
        @SerializedName("is_receipt")
        private String mIsReceipt;
        /**
         * end_time is declared before start_time, but field order has no effect on parsing, since
         * each value is matched by its key.
         */
        @SerializedName("end_time")
        private String mEndTime;
        @SerializedName("start_time")
        private String mStartTime;

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public String getOutTradeNo() {
            return mOutTradeNo;
        }

        public void setOutTradeNo(String mOutTradeNo) {
            this.mOutTradeNo = mOutTradeNo;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String mMoney) {
            this.mMoney = mMoney;
        }

        public String getIsReceipt() {
            return mIsReceipt;
        }

        public void setIsReceipt(String mIsReceipt) {
            this.mIsReceipt = mIsReceipt;
        }

        public String getEndTime() {
            return mEndTime;
        }

        public void setEndTime(String mEndTime) {
            this.mEndTime = mEndTime;
        }

        public String getStartTime() {
            return mStartTime;
        }

        public void setStartTime(String mStartTime) {
            this.mStartTime = mStartTime;
        }
    }
}
