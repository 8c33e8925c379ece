/*
 * Models one page of a listing: entries in ListBean, plus a min_create_time string held at page
 * level rather than per entry. Gson's @SerializedName binds each field to its key. The getters
 * return stored values unchanged, so a missing list or missing field reads as null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceSquareResponseBean implements Serializable {
    /**
     * This page-level value is held as text, and no comparison with the entries' create_time
     * values happens here.
     */
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getMinCreateTime() {
        return mMinCreateTime;
    }

    public void setMinCreateTime(String mMinCreateTime) {
        this.mMinCreateTime = mMinCreateTime;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    /**
     * One entry. money is an int that defaults to 0; every other field is a string that stays null
     * when missing.
     */
    public static class ListBean implements Serializable {
        @SerializedName("service_id")
        private String mServiceId;
        @SerializedName("content")
        private String mContent;
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("end_time")
        private String mEndTime;
        @SerializedName("money")
        private int mMoney;
        /**
         * left_time arrives as its own string. This class does not compute it from create_time and
         * end_time.
         */
        @SerializedName("left_time")
        private String mLeftTime;

        public String getContent() {
            return mContent;
        }

        public void setContent(String mContent) {
            this.mContent = mContent;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String mCreateTime) {
            this.mCreateTime = mCreateTime;
        }

        public String getEndTime() {
            return mEndTime;
        }

        public void setEndTime(String mEndTime) {
            this.mEndTime = mEndTime;
        }

        public int getMoney() {
            return mMoney;
        }

        public void setMoney(int mMoney) {
            this.mMoney = mMoney;
        }

        public String getServiceId() {
            return mServiceId;
        }

        public void setServiceId(String mServiceId) {
            this.mServiceId = mServiceId;
        }

        public String getLeftTime() {
            return mLeftTime;
        }

        public void setLeftTime(String mLeftTime) {
            this.mLeftTime = mLeftTime;
        }
    }
}
