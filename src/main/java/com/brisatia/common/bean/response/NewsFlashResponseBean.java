/*
 * Holds a Gson-parsed news-flash feed: an id plus a list of date groups, each group holding its
 * own list of items. Items keep raw JSON strings, including counts, and lists of linked agency,
 * person, product and theme records. Unlike sibling response beans, the getters here pass null
 * through unchanged. The exception is an item's title and body, both derived from its single
 * content field, which must be set before either is read.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.bean.dynamics.AgencyArrBean;
import com.brisatia.common.bean.dynamics.PersonArrBean;
import com.brisatia.common.bean.dynamics.ProductArrBean;
import com.brisatia.common.bean.dynamics.ThemeArrBean;

import java.io.Serializable;
import java.util.List;

public class NewsFlashResponseBean implements Serializable {

    @SerializedName("id")
    private String mId;
    @SerializedName("list")
    private List<ListBeanX> mList;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public List<ListBeanX> getList() {
        return mList;
    }

    public void setList(List<ListBeanX> list) {
        mList = list;
    }

    /**
     * One date group: the date string and the items filed under it, both returned as parsed.
     */
    public static class ListBeanX {

        @SerializedName("date")
        private String mDate;
        @SerializedName("list")
        private List<ListBean> mList;

        public String getDate() {
            return mDate;
        }

        public void setDate(String date) {
            mDate = date;
        }

        public List<ListBean> getList() {
            return mList;
        }

        public void setList(List<ListBean> list) {
            mList = list;
        }

        /**
         * One feed item; Gson fills every field from the key in its annotation, and the title is
         * not a stored field but is cut out of content on each read.
         */
        public static class ListBean {

            @SerializedName("create_time")
            private String mCreateTime;
            @SerializedName("link_url")
            private String mLinkUrl;
            @SerializedName("link_title")
            private String mLinkTitle;
            @SerializedName("ticket")
            private String mTicket;
            /**
             * Kept as a string, so callers must parse it themselves before doing any arithmetic.
             */
            @SerializedName("comment_num")
            private String mCommentNum;
            @SerializedName("link_img")
            private String mLinkImg;
            @SerializedName("content")
            private String mContent;
            /**
             * The four related-record lists are returned as parsed; a key missing from the JSON
             * leaves its list null.
             */
            @SerializedName("agency_list")
            private List<AgencyArrBean> mAgencyList;
            @SerializedName("person_list")
            private List<PersonArrBean> mPersonList;
            @SerializedName("product_list")
            private List<ProductArrBean> mProductList;
            @SerializedName("theme_list")
            private List<ThemeArrBean> mThemeList;

            // The title is the text between 【 and 】 in the content
            public String getTitle() {
                // For example, "【Rates】 Bank cuts" gives "Rates", while "no brackets" and "a】b【c"
                // both give "". The calls on mContent throw NullPointerException if content was
                // never set.
                String title = "";
                if (mContent.contains("【") && mContent.contains("】")
                        && mContent.indexOf("【") < mContent.indexOf("】")) {
                    // Runs only when the first 【 comes before the first 】, since substring rejects a
                    // begin index past the end index; otherwise the title stays "".
                    title = mContent.substring(mContent.indexOf("【") + 1, mContent.indexOf("】"));
                }
                return title;
            }

            // The content without the bracketed title, if there is one
            public String getContent() {
                String content;
                // Checks only that both brackets occur, not their order, so this can disagree with
                // getTitle: "a】b【c" gives a title of "" but content of "b【c".
                if (mContent.contains("【") && mContent.contains("】")) {
                    // Keeps everything after the first 】, including leading spaces: "【Rates】 Bank
                    // cuts" yields " Bank cuts".
                    content = mContent.substring(mContent.indexOf("】") + 1);
                } else {
                    // Without both brackets, the stored text is returned whole, so a content of ""
                    // stays "".
                    content = mContent;
                }
                return content;
            }

            /**
             * Stores the raw text; getTitle and getContent split it on each read rather than
             * caching, so a new value changes both results at once.
             */
            public void setContent(String content) {
                mContent = content;
            }

            public String getCreateTime() {
                return mCreateTime;
            }

            public void setCreateTime(String mCreateTime) {
                this.mCreateTime = mCreateTime;
            }

            public String getLinkTitle() {
                return mLinkTitle;
            }

            public void setLinkTitle(String link_title) {
                this.mLinkTitle = link_title;
            }

            public String getLinkUrl() {
                return mLinkUrl;
            }

            public void setLinkUrl(String mLinkUrl) {
                this.mLinkUrl = mLinkUrl;
            }

            public String getTicket() {
                return mTicket;
            }

            public void setTicket(String mTicket) {
                this.mTicket = mTicket;
            }

            public String getCommentNum() {
                return mCommentNum;
            }

            public void setCommentNum(String mCommentNum) {
                this.mCommentNum = mCommentNum;
            }

            public String getLinkImg() {
                return mLinkImg;
            }

            public void setLinkImg(String mLinkImg) {
                this.mLinkImg = mLinkImg;
            }

            public List<ProductArrBean> getProductList() {
                return mProductList;
            }

            public void setProductList(List<ProductArrBean> mProductList) {
                this.mProductList = mProductList;
            }

            public List<AgencyArrBean> getAgencyList() {
                return mAgencyList;
            }

            public void setAgencyList(List<AgencyArrBean> mAgencyList) {
                this.mAgencyList = mAgencyList;
            }

            public List<PersonArrBean> getPersonList() {
                return mPersonList;
            }

            public void setPersonList(List<PersonArrBean> mPersonList) {
                this.mPersonList = mPersonList;
            }

            public List<ThemeArrBean> getThemeList() {
                return mThemeList;
            }

            public void setThemeList(List<ThemeArrBean> mThemeList) {
                this.mThemeList = mThemeList;
            }

        }
    }
}
