/*
 * Gson-mapped response for the products of an album. It holds a count and a share_url, both
 * Strings, plus a list of ListBean entries with product, icon, yewu, hangye1, lunci and detail
 * strings. The outer getter and setter pass the list reference straight through. Changes made to
 * the returned list are therefore seen by any later getList caller.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlbumProductListResponseBean implements Serializable {

    /**
     * Unlike AlbumDetailResponseBean, count is a String here, so an absent key gives null rather
     * than 0.
     */
    @SerializedName("count")
    private String mCount;
    @SerializedName("share_url")
    private String mShareUrl;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    public void setShareUrl(String mShareUrl) {
        this.mShareUrl = mShareUrl;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    /**
     * Carries no selection state, only the six mapped strings, each null when its key is missing.
     */
    public static class ListBean {

        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("yewu")
        private String mYewu;
        /**
         * The name hangye1 is used verbatim for both the JSON key and the accessors.
         */
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("lunci")
        private String mLunci;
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

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String mHangye1) {
            this.mHangye1 = mHangye1;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String mLunci) {
            this.mLunci = mLunci;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }
    }
}
