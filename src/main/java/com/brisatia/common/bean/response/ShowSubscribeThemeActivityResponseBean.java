/*
 * Gson-mapped model of a response whose "list" holds entries with display fields, an image URL and
 * a nested "activity_list". String getters in both nested types return "" for a null field. Both
 * list getters store and return an empty ArrayList when their field is null, so readers never see
 * null. Gson fills the fields by reflection without calling the setters, so the null handling
 * lives only in the getters.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowSubscribeThemeActivityResponseBean implements Serializable {


    /**
     * list : [{"name":"名称","icon":"icon","ticket":"ticket","img_url":"主题图片","is_focus":"是否关注状态，1=已关注,""=未关注","today_count":"今日动态","activity_list":[{"create_time":"2019-10-10","content":"动态内容","news_id":"新闻ID","ticket":"ticket","link_img":"图片链接","link_url":"网页链接"}]}]
     */

    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Creates and keeps an empty list when the field is null, so the same instance comes back on
     * later calls, and additions to it change this bean.
     */
    public List<ListBean> getList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    /**
     * A null argument is allowed; getList then falls back to a new empty list.
     */
    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One entry of "list"; it differs from ShowSubscribeActivityResponseBean.ListBean by reading
     * "img_url" in place of "media_source_id" and "type".
     */
    public static class ListBean implements Serializable {
        /**
         * name : 名称
         * icon : icon
         * ticket : ticket
         * img_url : 主题图片
         * is_focus : 是否关注状态，1=已关注,""=未关注
         * today_count : 今日动态
         * activity_list : [{"create_time":"2019-10-10","content":"动态内容","news_id":"新闻ID","ticket":"ticket","link_img":"图片链接","link_url":"网页链接"}]
         */

        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("img_url")
        private String mImgUrl;
        /**
         * The sample above shows "1" or an empty string here; getIsFocus maps null to "", so an
         * absent key reads as the empty value.
         */
        @SerializedName("is_focus")
        private String mIsFocus;
        /**
         * Kept as text rather than a number; getTodayCount yields "" when the key is absent, which
         * a caller converting it to an int must handle.
         */
        @SerializedName("today_count")
        private String mTodayCount;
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

        public String getImgUrl() {
            return mImgUrl == null ? "" : mImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            mImgUrl = imgUrl;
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
         * Lazily stores an empty ArrayList for a null field; the returned list is the bean's own
         * field, not a copy.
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
         * One item of an entry's "activity_list"; it carries its own "ticket" and, unlike the
         * activity item in ShowSubscribeActivityResponseBean, a "name" key and no "news_type".
         */
        public static class ActivityListBean implements Serializable {
            /**
             * create_time : 2019-10-10
             * content : 动态内容
             * news_id : 新闻ID
             * ticket : ticket
             * link_img : 图片链接
             * link_url : 网页链接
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
            /**
             * When either "activity_id" or "name" is absent, its getter returns "" rather than
             * null.
             */
            @SerializedName("activity_id")
            private String mActivityId;
            @SerializedName("name")
            private String mName;

            /**
             * Every getter here returns "" for a null field, so a value can go straight into text
             * or a string comparison.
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

            public String getName() {
                return mName == null ? "" : mName;
            }

            public void setName(String name) {
                mName = name;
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

            public String getLinkImg() {
                return mLinkImg == null ? "" : mLinkImg;
            }

            public void setLinkImg(String linkImg) {
                mLinkImg = linkImg;
            }

            /**
             * The "" returned for a missing key cannot be told apart from an empty string sent by
             * the server.
             */
            public String getActivityId() {
                return mActivityId == null ? "" : mActivityId;
            }

            public void setActivityId(String activityId) {
                mActivityId = activityId;
            }
        }
    }
}
