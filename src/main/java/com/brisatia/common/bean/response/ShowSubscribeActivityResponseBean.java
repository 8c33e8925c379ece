/*
 * Gson-mapped model of a response whose "list" holds entries, each carrying display fields and a
 * nested "activity_list" of items. Every String getter in both nested types turns a null field
 * into "". Both list getters create, store and return an empty ArrayList when their field is null,
 * so callers can read any value or iterate without null checks. Gson writes the fields directly by
 * reflection and bypasses the setters, which is why the null handling sits in the getters and not
 * in the setters.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowSubscribeActivityResponseBean implements Serializable {

    /**
     * list : [{"name":"名称","icon":"icon","ticket":"ticket","media_source_id":"媒体ID,投资机构ID, 企业ID","type":"类型","is_focus":"关注状态，1=已关注,""=未关注","today_count":"今日动态","activity_list":[{"create_time":"2019-10-10","content":"动态内容","news_id":"新闻ID","ticket":"ticket","link_img":"图片链接","link_url":"网页链接","news_type":"新闻类型"}]}]
     */

    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Lazily replaces a null list with a new empty ArrayList and keeps it in the field, so
     * repeated calls return the same instance and items added to the result become part of this
     * bean.
     */
    public List<ListBean> getList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    /**
     * Accepts null; the next getList call then substitutes a fresh empty list.
     */
    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {
        /**
         * name : 名称
         * icon : icon
         * ticket : ticket
         * media_source_id : 媒体ID,投资机构ID, 企业ID
         * type : 类型
         * is_focus : 关注状态，1=已关注,""=未关注
         * today_count : 今日动态
         * activity_list : [{"create_time":"2019-10-10","content":"动态内容","news_id":"新闻ID","ticket":"ticket","link_img":"图片链接","link_url":"网页链接","news_type":"新闻类型"}]
         */

        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("media_source_id")
        private String mMediaSourceId;
        @SerializedName("type")
        private String mType;
        /**
         * The sample above shows "1" or an empty string here; because getIsFocus maps null to "",
         * a missing key reads the same as the empty value.
         */
        @SerializedName("is_focus")
        private String mIsFocus;
        /**
         * Kept as text, and getTodayCount returns "" when the key is absent, so any numeric
         * parsing by a caller must handle the empty string.
         */
        @SerializedName("today_count")
        private String mTodayCount;
        /**
         * Nested items use this file's own ActivityListBean, separate from the same-named type in
         * ShowSubscribeThemeActivityResponseBean.
         */
        @SerializedName("activity_list")
        private List<ActivityListBean> mActivityList;

        public String getName() {
            return mName == null ? "" : mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getIcon() {
            return mIcon == null ? "" : mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getTicket() {
            return mTicket == null ? "" : mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public String getMediaSourceId() {
            return mMediaSourceId == null ? "" : mMediaSourceId;
        }

        public void setMediaSourceId(String mediaSourceId) {
            mMediaSourceId = mediaSourceId;
        }

        public String getType() {
            return mType == null ? "" : mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public String getIsFocus() {
            return mIsFocus == null ? "" : mIsFocus;
        }

        public void setIsFocus(String isFocus) {
            mIsFocus = isFocus;
        }

        public String getTodayCount() {
            return mTodayCount == null ? "" : mTodayCount;
        }

        public void setTodayCount(String todayCount) {
            mTodayCount = todayCount;
        }

        /**
         * Same lazy substitution as getList: a null activity list becomes a stored empty
         * ArrayList, so the returned list is live and shared with this entry.
         */
        public List<ActivityListBean> getActivityList() {
            if (mActivityList == null) {
                mActivityList = new ArrayList<>();
            }
            return mActivityList;
        }

        public void setActivityList(List<ActivityListBean> activityList) {
            mActivityList = activityList;
        }

        /**
         * One item of an entry's "activity_list"; it has its own "ticket" key, separate from the
         * entry-level ticket on ListBean.
         */
        public static class ActivityListBean implements Serializable {
            /**
             * create_time : 2019-10-10
             * content : 动态内容
             * news_id : 新闻ID
             * ticket : ticket
             * link_img : 图片链接
             * link_url : 网页链接
             * news_type : 新闻类型
             */

            @SerializedName("create_time")
            private String mCreateTime;
            @SerializedName("content")
            private String mContent;
            @SerializedName("news_id")
            private String mNewsId;
            @SerializedName("ticket")
            private String mTicket;
            @SerializedName("link_img")
            private String mLinkImg;
            @SerializedName("link_url")
            private String mLinkUrl;
            @SerializedName("news_type")
            private String mNewsType;
            /**
             * If the response omits "activity_id", getActivityId returns "" rather than null.
             */
            @SerializedName("activity_id")
            private String mActivityId;

            /**
             * Like every getter in this type, returns "" in place of null, so the result can be
             * set on a view or compared without a null check.
             */
            public String getContent() {
                return mContent == null ? "" : mContent;
            }

            public void setContent(String content) {
                mContent = content;
            }

            public String getCreateTime() {
                return mCreateTime == null ? "" : mCreateTime;
            }

            public void setCreateTime(String createTime) {
                mCreateTime = createTime;
            }

            public String getLinkUrl() {
                return mLinkUrl == null ? "" : mLinkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                mLinkUrl = linkUrl;
            }

            public String getNewsId() {
                return mNewsId == null ? "" : mNewsId;
            }

            public void setNewsId(String newsId) {
                mNewsId = newsId;
            }

            public String getTicket() {
                return mTicket == null ? "" : mTicket;
            }

            public void setTicket(String ticket) {
                mTicket = ticket;
            }

            public String getNewsType() {
                return mNewsType == null ? "" : mNewsType;
            }

            public void setNewsType(String newsType) {
                mNewsType = newsType;
            }

            public String getLinkImg() {
                return mLinkImg == null ? "" : mLinkImg;
            }

            public void setLinkImg(String linkImg) {
                mLinkImg = linkImg;
            }

            public String getActivityId() {
                return mActivityId == null ? "" : mActivityId;
            }

            public void setActivityId(String activityId) {
                mActivityId = activityId;
            }
        }
    }
}
