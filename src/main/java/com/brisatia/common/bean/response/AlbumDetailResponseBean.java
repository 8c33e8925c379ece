/*
 * Gson-mapped album detail response with an int count, a share_url string and a list of ListBean
 * items. Each item carries icon, product, lunci, yewu, ticket and detail strings. Each ListBean
 * also holds two booleans, isShowRadio and isChecked, which have no annotated JSON key. Callers
 * read and change them through isShowRadio, isChecked, setShowRadio and setChecked.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlbumDetailResponseBean implements Serializable {

    /**
     * Declared int, unlike the String counts in the sibling list beans, so an absent key leaves it
     * 0.
     */
    @SerializedName("count")
    private int mCount;
    @SerializedName("list")
    private List<ListBean> mList;
    @SerializedName("share_url")
    private String mShareUrl;

    public int getCount() {
        return mCount;
    }

    public void setCount(int mCount) {
        this.mCount = mCount;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    public void setShareUrl(String mShareUrl) {
        this.mShareUrl = mShareUrl;
    }

    public static class ListBean {
        private boolean isShowRadio;
        private boolean isChecked;

        public boolean isShowRadio() {
            return isShowRadio;
        }

        public void setShowRadio(boolean showRadio) {
            isShowRadio = showRadio;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * The mapped fields are declared after the state flags, and field order has no effect on
         * Gson's key matching.
         */
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("detail")
        private String mDetail;

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String mProduct) {
            this.mProduct = mProduct;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String mLunci) {
            this.mLunci = mLunci;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String mYewu) {
            this.mYewu = mYewu;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String mTicket) {
            this.mTicket = mTicket;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }
    }
}
