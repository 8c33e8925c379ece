/*
 * Maps a response listing companies, each with its own nested list of activity items. Gson fills
 * the outer list, each ListBean's fields and its activity_list from matching JSON keys. All three
 * classes implement Serializable, and every getter returns the stored value unchanged, so any of
 * them can return null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AShareCompanyListResponseBean implements Serializable {

    /**
     * getList returns null, not an empty list, when the response had no list key or setList was
     * never called, so callers must check before iterating.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Static so it can be created on its own, with no enclosing AShareCompanyListResponseBean
     * instance; one company entry per object.
     */
    public static class ListBean implements Serializable {

        @SerializedName("company")
        private String mCompany;

        /**
         * create_date is kept as the raw string from the response; no parsing happens here.
         */
        @SerializedName("create_date")
        private String mCreateDate;

        @SerializedName("product")
        private String mProduct;

        @SerializedName("detail")
        private String mDetail;

        @SerializedName("icon")
        private String mIcon;

        /**
         * Each company carries its own activity list; like the outer list it stays null when
         * absent.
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

        public void setActivityList(List<ActivityListBean> activityList) {
            mActivityList = activityList;
        }

        /**
         * One activity item under a company: news id and type, text content, link URL and image,
         * ticket, creation time and hot count, all as strings.
         */
        public static class ActivityListBean implements Serializable {

            @SerializedName("news_type")
            private String mNewsType;

            @SerializedName("link_url")
            private String mLinkUrl;

            @SerializedName("content")
            private String mContent;

            @SerializedName("create_time")
            private String mCreateTime;

            @SerializedName("ticket")
            private String mTicket;

            @SerializedName("news_id")
            private String mNewsId;

            /**
             * hot_num is a String, so sorting or summing by it needs parsing by the caller, e.g.
             * "12" sorts before "9" as text.
             */
            @SerializedName("hot_num")
            private String mHotNum;

            @SerializedName("link_img")
            private String mLinkImg;

            public String getNewsType() {
                return mNewsType;
            }

            public void setNewsType(String newsType) {
                mNewsType = newsType;
            }

            public String getLinkUrl() {
                return mLinkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                mLinkUrl = linkUrl;
            }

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

            public String getHotNum() {
                return mHotNum;
            }

            public void setHotNum(String hotNum) {
                mHotNum = hotNum;
            }

            public String getLinkImg() {
                return mLinkImg;
            }

            public void setLinkImg(String linkImg) {
                mLinkImg = linkImg;
            }
        }
    }
}
