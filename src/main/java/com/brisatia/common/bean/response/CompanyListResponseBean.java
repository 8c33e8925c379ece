/*
 * Holds a list of company entries parsed by Gson, each with a nested list of activity items,
 * giving three levels: the wrapper, ListBean and ActivityListBean. All three levels implement
 * Serializable, and every leaf value is a String, so the whole tree can pass through Java
 * serialization. Accessors pass values and list references through unchanged, and a missing key at
 * any level leaves null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyListResponseBean implements Serializable {


    /**
     * Null when list is missing, and the setter stores the caller's list itself, not a copy.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {

        @SerializedName("company")
        private String mCompany;
        /**
         * create_date here and create_time in ActivityListBean are different keys, and each level
         * reads only its own.
         */
        @SerializedName("create_date")
        private String mCreateDate;
        /**
         * total_valuation stays text, so any numeric handling is up to the caller.
         */
        @SerializedName("total_valuation")
        private String mTotalValuation;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("icon")
        private String mIcon;
        /**
         * An entry without activity_list keeps this null rather than empty, so loops over
         * getActivityList need a null check. An empty JSON array gives a list of size 0.
         */
        @SerializedName("activity_list")
        private List<ActivityListBean> mActivityList;

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getCreateDate() {
            return mCreateDate;
        }

        public void setCreateDate(String createDate) {
            mCreateDate = createDate;
        }

        public String getTotalValuation() {
            return mTotalValuation;
        }

        public void setTotalValuation(String totalValuation) {
            mTotalValuation = totalValuation;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public List<ActivityListBean> getActivityList() {
            return mActivityList;
        }

        /**
         * Stores the given reference, so later changes to that list show through getActivityList.
         */
        public void setActivityList(List<ActivityListBean> activityList) {
            mActivityList = activityList;
        }

        /**
         * Being static with an implicit no-arg constructor lets Gson create each activity without
         * an enclosing ListBean.
         */
        public static class ActivityListBean implements Serializable {

            @SerializedName("content")
            private String mContent;
            @SerializedName("create_time")
            private String mCreateTime;
            @SerializedName("link_url")
            private String mLinkUrl;
            /**
             * news_type is a raw String, and nothing here restricts its values.
             */
            @SerializedName("news_type")
            private String mNewsType;
            @SerializedName("ticket")
            private String mTicket;
            /**
             * news_id and ticket are distinct keys held in distinct fields, so one is never
             * derived from the other.
             */
            @SerializedName("news_id")
            private String mNewsId;
            @SerializedName("link_img")
            private String mLinkImg;
            /**
             * hot_num is text, so "100" sorts before "20" unless it is parsed first.
             */
            @SerializedName("hot_num")
            private String mHotNum;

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

            public String getLinkUrl() {
                return mLinkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                mLinkUrl = linkUrl;
            }

            public String getNewsType() {
                return mNewsType;
            }

            public void setNewsType(String newsType) {
                mNewsType = newsType;
            }

            public String getTicket() {
                return mTicket;
            }

            public void setTicket(String ticket) {
                mTicket = ticket;
            }

            public String getNewsId() {
                return mNewsId;
            }

            public void setNewsId(String newsId) {
                mNewsId = newsId;
            }

            public String getLinkImg() {
                return mLinkImg;
            }

            public void setLinkImg(String linkImg) {
                mLinkImg = linkImg;
            }

            public String getHotNum() {
                return mHotNum;
            }

            public void setHotNum(String hotNum) {
                mHotNum = hotNum;
            }
        }
    }
}
