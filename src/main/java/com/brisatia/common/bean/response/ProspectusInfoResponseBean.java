/*
 * Parsed list of prospectuses. Each ListBean describes a product with its figures as strings and
 * nests a list of ActivityListBean items for related news. All values are read-only after Gson
 * fills them, and none are parsed into numbers or dates.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 招股书列表
 */
public class ProspectusInfoResponseBean implements Serializable {
    /**
     * Null when the reply has no list key.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public static class ListBean {
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("product")
        private String mProduct;
        /**
         * Net profit stays a string, so its formatting and sign come from the reply unchanged.
         */
        @SerializedName("net_profits")
        private String mNetProfits;
        @SerializedName("report_time")
        private String mReportTime;
        @SerializedName("icon")
        private String mIcon;
        /**
         * Null when the entry has no activity_list key, while an empty array gives an empty list.
         */
        @SerializedName("activity_list")
        private List<ActivityListBean> mActivityList;

        public String getDetail() {
            return mDetail;
        }

        public String getProduct() {
            return mProduct;
        }

        public String getNetProfits() {
            return mNetProfits;
        }

        public String getReportTime() {
            return mReportTime;
        }

        public String getIcon() {
            return mIcon;
        }

        public List<ActivityListBean> getActivityList() {
            return mActivityList;
        }

        public static class ActivityListBean {
            @SerializedName("link_img")
            private String mLinkImg;
            @SerializedName("content")
            private String mContent;
            /**
             * news_type is a string here, unlike the int send_type fields in other replies, so
             * comparisons need string equality.
             */
            @SerializedName("news_type")
            private String mNewsType;
            @SerializedName("create_time")
            private String mCreateTime;
            @SerializedName("hot_num")
            private String mHotNum;
            @SerializedName("link_url")
            private String mLinkUrl;
            @SerializedName("news_id")
            private String mNewsId;
            /**
             * Carried as text beside news_id; the two are kept separate.
             */
            @SerializedName("ticket")
            private String mTicket;

            public String getLinkImg() {
                return mLinkImg;
            }

            public String getContent() {
                return mContent;
            }

            public String getNewsType() {
                return mNewsType;
            }

            public String getCreateTime() {
                return mCreateTime;
            }

            public String getHotNum() {
                return mHotNum;
            }

            public String getLinkUrl() {
                return mLinkUrl;
            }

            public String getNewsId() {
                return mNewsId;
            }

            public String getTicket() {
                return mTicket;
            }
        }
    }
}
