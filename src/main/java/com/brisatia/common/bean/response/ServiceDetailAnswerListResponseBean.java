/*
 * Models a reply listing answers: an int total and a list of ListBean entries, with each field
 * tied to its JSON key by Gson's @SerializedName. The types are mixed. count, money and is_visible
 * are ints and read as 0 when unset. is_correct, anonymous and the ids are strings and read as
 * null when unset. The getters and setters only pass values through, with no defaulting or
 * validation.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceDetailAnswerListResponseBean implements Serializable {
    /**
     * This is an int, unlike the string counts in sibling beans, so a JSON value that cannot be
     * read as an integer makes parsing fail instead of passing through as text.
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

    /**
     * One answer. Both nickname and flower_name are carried alongside the anonymous flag, and this
     * class does not pick which of them to show.
     */
    public static class ListBean implements Serializable {
        @SerializedName("content")
        private String mContent;
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("nickname")
        private String mNickname;
        @SerializedName("flower_name")
        private String mFlowerName;
        @SerializedName("anonymous")
        private String mAnonymous;
        /**
         * The amount is an int and stays 0 when the key is absent. No unit or scaling is applied
         * here.
         */
        @SerializedName("money")
        private int mMoney;
        @SerializedName("is_correct")
        private String mIsCorrect;
        @SerializedName("answer_id")
        private String mAnswerId;
        @SerializedName("publisher_feedback")
        private String mPublisherFeedback;
        /**
         * This flag is an int while is_correct beside it is a string, so one is tested against
         * numbers and the other against text.
         */
        @SerializedName("is_visible")
        private int mIsVisible;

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

        public String getNickname() {
            return mNickname;
        }

        public void setNickname(String mNickname) {
            this.mNickname = mNickname;
        }

        public String getFlowerName() {
            return mFlowerName;
        }

        public void setFlowerName(String mFlowerName) {
            this.mFlowerName = mFlowerName;
        }

        public String getAnonymous() {
            return mAnonymous;
        }

        public void setAnonymous(String mAnonymous) {
            this.mAnonymous = mAnonymous;
        }

        public int getMoney() {
            return mMoney;
        }

        public void setMoney(int mMoney) {
            this.mMoney = mMoney;
        }

        public String getIsCorrect() {
            return mIsCorrect;
        }

        public void setIsCorrect(String mIsCorrect) {
            this.mIsCorrect = mIsCorrect;
        }

        public String getAnswerId() {
            return mAnswerId;
        }

        public void setAnswerId(String mAnswerId) {
            this.mAnswerId = mAnswerId;
        }

        public String getPublisherFeedback() {
            return mPublisherFeedback;
        }

        public void setPublisherFeedback(String mPublisherFeedback) {
            this.mPublisherFeedback = mPublisherFeedback;
        }

        public int getIsVisible() {
            return mIsVisible;
        }

        public void setIsVisible(int mIsVisible) {
            this.mIsVisible = mIsVisible;
        }
    }
}
