/*
 * Maps recommended projects grouped by push date. The reply holds a list of dated groups, and each
 * group holds its own list of entries. Gson fills every annotated field. Only the expand flag is
 * client state, changed through setExpand to show or hide a group's entries. Absent keys leave
 * lists and strings null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐项目，按推送日期分组
 */
public class RecommendProductListResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBeanX> mList;

    public List<ListBeanX> getList() {
        return mList;
    }

    /**
     * One date group. mPushDate labels it and mList holds that date's entries.
     */
    public static class ListBeanX {
        @SerializedName("push_date")
        private String mPushDate;
        @SerializedName("list")
        private List<ListBean> mList;
        /**
         * Not tied to an annotated key. Starts false, so every group arrives collapsed until
         * setExpand(true) is called.
         */
        private boolean isExpand;

        public String getPushDate() {
            return mPushDate;
        }

        public List<ListBean> getList() {
            return mList;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        /**
         * One recommended project entry. Each value is kept as the raw string from its key, with
         * no parsing, so lunci, yewu and level are passed on exactly as received.
         */
        public static class ListBean {
            @SerializedName("detail")
            private String mDetail;
            @SerializedName("news_title")
            private String mNewsTitle;
            @SerializedName("link_url")
            private String mLinkUrl;
            @SerializedName("tag")
            private String mTag;
            @SerializedName("level")
            private String mLevel;
            @SerializedName("lunci")
            private String mLunci;
            @SerializedName("product")
            private String mProduct;
            @SerializedName("yewu")
            private String mYewu;
            @SerializedName("icon")
            private String mIcon;

            public String getDetail() {
                return mDetail;
            }

            public String getNewsTitle() {
                return mNewsTitle;
            }

            public String getLinkUrl() {
                return mLinkUrl;
            }

            public String getTag() {
                return mTag;
            }

            public String getLevel() {
                return mLevel;
            }

            public String getLunci() {
                return mLunci;
            }

            public String getProduct() {
                return mProduct;
            }

            public String getYewu() {
                return mYewu;
            }

            public String getIcon() {
                return mIcon;
            }
        }
    }
}
