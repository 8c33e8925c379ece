/*
 * Holds report categories decoded by Gson as a list whose entries each carry a name, a
 * content_category and a category_flag, all kept as the strings the JSON sent. Getters return the
 * fields as they are, so a missing key shows up as null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowReportCategoryResponseBean implements Serializable {

    /**
     * Null, not empty, when the response has no list key.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {
        @SerializedName("content_category")
        private String mContentCategory;
        @SerializedName("name")
        private String mName;
        /**
         * category_flag is kept as text, and comparing or parsing it is left to callers.
         */
        @SerializedName("category_flag")
        private String mCategoryFlag;

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public String getCategoryFlag() {
            return mCategoryFlag;
        }

        public void setCategoryFlag(String mCategoryFlag) {
            this.mCategoryFlag = mCategoryFlag;
        }

        public String getContentCategory() {
            return mContentCategory;
        }

        public void setContentCategory(String mContentCategory) {
            this.mContentCategory = mContentCategory;
        }
    }
}
