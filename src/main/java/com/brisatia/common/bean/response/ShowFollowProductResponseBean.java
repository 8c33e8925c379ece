/*
 * Holds a page of followed products as parsed by Gson: a count string and a list whose entries
 * carry product, icon, yewu, is_focus and detail strings. Both the outer bean and ListBean are
 * Serializable, and their getters hand back stored values untouched, so getList returns null when
 * the JSON had no list key.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowFollowProductResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean implements Serializable {

        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("yewu")
        private String mYewu;
        /**
         * As in the other follow beans, the focus flag is a raw string. A caller that toggles it
         * locally must write the new text back through setIsFocus for this object to reflect the
         * change.
         */
        @SerializedName("is_focus")
        private String mIsFocus;
        @SerializedName("detail")
        private String mDetail;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String mProduct) {
            this.mProduct = mProduct;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String mYewu) {
            this.mYewu = mYewu;
        }

        public String getIsFocus() {
            return mIsFocus;
        }

        public void setIsFocus(String mIsFocus) {
            this.mIsFocus = mIsFocus;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }
    }
}
