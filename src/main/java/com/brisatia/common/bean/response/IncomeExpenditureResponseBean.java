/*
 * Maps a JSON response with "count", "balance" and a "list" array into Java objects via Gson, each
 * array element becoming a ListBean of cash figures, a flag and text fields. Gson assigns the
 * annotated private fields by reflection, so the setters matter only for instances built by hand.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IncomeExpenditureResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    /**
     * balance is an int, so a fractional JSON number such as 12.5 makes Gson throw instead of
     * truncating, and a missing key reads as 0.
     */
    @SerializedName("balance")
    private int mBalance;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        this.mCount = count;
    }

    public int getBalance() {
        return mBalance;
    }

    public void setBalance(int balance) {
        this.mBalance = balance;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    public static class ListBean {

        /**
         * pre_cash and cash are stored independently. No relation between them, or between them
         * and balance, is computed or checked here.
         */
        @SerializedName("pre_cash")
        private int mPreCash;
        @SerializedName("cash")
        private int mCash;
        /**
         * op_flag is a String, so comparisons against it have to use string values such as "1",
         * not the int 1.
         */
        @SerializedName("op_flag")
        private String mOpFlag;
        @SerializedName("event")
        private String mEvent;
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("title")
        private String mTitle;
        @SerializedName("content")
        private String mContent;

        public int getPreCash() {
            return mPreCash;
        }

        public void setPreCash(int preCash) {
            this.mPreCash = preCash;
        }

        public int getCash() {
            return mCash;
        }

        public void setCash(int cash) {
            this.mCash = cash;
        }

        public String getOpFlag() {
            return mOpFlag;
        }

        public void setOpFlag(String opFlag) {
            this.mOpFlag = opFlag;
        }

        public String getEvent() {
            return mEvent;
        }

        public void setEvent(String event) {
            this.mEvent = event;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            this.mCreateTime = createTime;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            this.mTitle = title;
        }

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            this.mContent = content;
        }
    }
}
