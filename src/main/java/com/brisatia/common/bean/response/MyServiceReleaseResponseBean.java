/*
 * Holds released service entries and a min_create_time string. Each ListBean maps content,
 * create_time, money, service_id, answer_count and is_end through Gson, and every getter returns
 * its field unchanged, so absent String keys read as null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyServiceReleaseResponseBean implements Serializable {
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getMinCreateTime() {
        return mMinCreateTime;
    }

    public void setMinCreateTime(String minCreateTime) {
        mMinCreateTime = minCreateTime;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {
        @SerializedName("content")
        private String mContent;
        @SerializedName("create_time")
        private String mCreateTime;
        /**
         * money is the only int in an entry. A missing key reads as 0, not null, so a zero money
         * cannot be told apart from an absent one. A fractional value such as 1.5 cannot be stored
         * in it.
         */
        @SerializedName("money")
        private int mMoney;
        @SerializedName("service_id")
        private String mServiceId;
        /**
         * answer_count and is_end are Strings, unlike money. Counting or status checks on them
         * compare text and must handle null.
         */
        @SerializedName("answer_count")
        private String mAnswerCount;//回答数
        @SerializedName("is_end")
        private String mIsEnd;//服务状态

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public int getMoney() {
            return mMoney;
        }

        public void setMoney(int money) {
            mMoney = money;
        }

        public String getServiceId() {
            return mServiceId;
        }

        public void setServiceId(String serviceId) {
            mServiceId = serviceId;
        }

        public String getAnswerCount() {
            return mAnswerCount;
        }

        public void setAnswerCount(String answerCount) {
            mAnswerCount = answerCount;
        }

        public String getIsEnd() {
            return mIsEnd;
        }

        public void setIsEnd(String isEnd) {
            mIsEnd = isEnd;
        }
    }
}
