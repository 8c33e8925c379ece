/*
 * Maps a JSON object whose list key holds report entries into ListBean objects via Gson. Gson
 * builds each nested entry from its own thirteen @SerializedName String fields. The outer and
 * nested classes only store and return values. The list reference passes through the getter and
 * setter without copying, so edits by one caller are seen by every holder of the bean. Both
 * classes implement Serializable.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReportListResponseBean implements Serializable {

    /**
     * Null when the response has no list key; an empty JSON array yields an empty list instead, so
     * callers must check both cases.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    /**
     * Declared static, so instances are created and decoded independently of any outer bean.
     */
    public static class ListBean implements Serializable {
        @SerializedName("ali_icon")
        private String mAliIcon;

        @SerializedName("icon")
        private String mIcon;

        @SerializedName("id")
        private String mId;

        /**
         * collect_flag is kept as raw text. Its values are not interpreted here, so callers
         * compare the string themselves.
         */
        @SerializedName("collect_flag")
        private String mCollectFlag;

        @SerializedName("report_time")
        private String mReportTime;

        @SerializedName("size")
        private String mSize;

        @SerializedName("link")
        private String mLink;

        @SerializedName("title")
        private String mTitle;

        @SerializedName("detail")
        private String mDetail;

        @SerializedName("hangye1")
        private String mHangye1;

        @SerializedName("product")
        private String mProduct;

        @SerializedName("shangshididian")
        private String mShangshididian;

        /**
         * pdf_type, like size, arrives as a String; Gson stores a JSON number here as its text, so
         * 3 becomes "3".
         */
        @SerializedName("pdf_type")
        private String mPdfType;

        public String getId() {
            return mId;
        }

        public void setId(String mId) {
            this.mId = mId;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String mProduct) {
            this.mProduct = mProduct;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String mHangye1) {
            this.mHangye1 = mHangye1;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getShangshididian() {
            return mShangshididian;
        }

        public void setShangshididian(String mShangshididian) {
            this.mShangshididian = mShangshididian;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String mTitle) {
            this.mTitle = mTitle;
        }

        public String getLink() {
            return mLink;
        }

        public void setLink(String mLink) {
            this.mLink = mLink;
        }

        public String getSize() {
            return mSize;
        }

        public void setSize(String mSize) {
            this.mSize = mSize;
        }

        public String getReportTime() {
            return mReportTime;
        }

        public void setReportTime(String mReportTime) {
            this.mReportTime = mReportTime;
        }

        public String getAliIcon() {
            return mAliIcon;
        }

        public void setAliIcon(String mAliIcon) {
            this.mAliIcon = mAliIcon;
        }

        public String getCollectFlag() {
            return mCollectFlag;
        }

        public void setCollectFlag(String mCollectFlag) {
            this.mCollectFlag = mCollectFlag;
        }

        public String getPdfType() {
            return mPdfType;
        }

        public void setPdfType(String mPdfType) {
            this.mPdfType = mPdfType;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }
    }

}
