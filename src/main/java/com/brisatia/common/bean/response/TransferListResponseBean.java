/*
 * Maps withdrawal records, each with status, amount and creation time.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 提现记录
 */
public class TransferListResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    /**
     * All three values stay as received strings. The amount is not parsed into a number here.
     */
    public static class ListBean {
        @SerializedName("status")
        private String mStatus;
        @SerializedName("amount")
        private String mAmount;
        @SerializedName("create_time")
        private String mCreateTime;

        public String getStatus() {
            return mStatus;
        }

        public String getAmount() {
            return mAmount;
        }

        public String getCreateTime() {
            return mCreateTime;
        }
    }
}
