/*
 * Holds a response with two overall totals and a "list" of ListBean rows, each with a name, a
 * count and a money amount, all kept as strings from Gson.
 */
package com.brisatia.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetTagRecentTrendPicResponseBean implements Serializable {

    /**
     * The top-level totals have no fallback and come back null when missing, unlike the per-row
     * count and money below.
     */
    @SerializedName("event_total")
    private String mEventTotal;
    @SerializedName("money_total")
    private String mMoneyTotal;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getEventTotal() {
        return mEventTotal;
    }

    public void setEventTotal(String eventTotal) {
        mEventTotal = eventTotal;
    }

    public String getMoneyTotal() {
        return mMoneyTotal;
    }

    public void setMoneyTotal(String moneyTotal) {
        mMoneyTotal = moneyTotal;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("count")
        private String mCount;
        @SerializedName("money")
        private String mMoney;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        /**
         * Returns "0" instead of null or "" so the value can be parsed or drawn as a number;
         * example: {"count":""} yields "0", while {"count":"7"} yields "7".
         */
        public String getCount() {
            return TextUtils.isEmpty(mCount) ? "0" : mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }

        public String getMoney() {
            return TextUtils.isEmpty(mMoney) ? "0" : mMoney;
        }

        public void setMoney(String money) {
            mMoney = money;
        }
    }
}
