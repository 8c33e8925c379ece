/*
 * Carries a list of company entries decoded from JSON through @SerializedName keys, with a subset
 * of the fields found in CompanySimpleList520ResponseBean. Unlike that class, the getters here
 * return fields exactly as stored. Any key absent from the response therefore comes back as null,
 * and callers must check for it themselves.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanySimpleListResponseBean implements Serializable {


    /**
     * Null when the response omits "list"; getList does not substitute an empty list.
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
     * One company entry whose getters and setters read and write their fields directly, with no
     * "--" or "" defaulting.
     */
    public static class ListBean {

        @SerializedName("company")
        private String mCompany;
        @SerializedName("create_date")
        private String mCreateDate;
        @SerializedName("total_valuation")
        private String mTotalValuation;
        /**
         * The prospectus URL, file id and title are independent strings, and none of them is
         * checked for presence or agreement with the others here.
         */
        @SerializedName("prospectus_url")
        private String mProspectusUrl;
        @SerializedName("prospectus_file_id")
        private String mProspectusFileId;
        @SerializedName("prospectus_title")
        private String mProspectusTitle;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("icon")
        private String mIcon;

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

        public String getTotalValuation() {
            return mTotalValuation;
        }

        public void setTotalValuation(String totalValuation) {
            mTotalValuation = totalValuation;
        }

        public String getProspectusUrl() {
            return mProspectusUrl;
        }

        public void setProspectusUrl(String prospectusUrl) {
            mProspectusUrl = prospectusUrl;
        }

        public String getProspectusFileId() {
            return mProspectusFileId;
        }

        public void setProspectusFileId(String prospectusFileId) {
            mProspectusFileId = prospectusFileId;
        }

        public String getProspectusTitle() {
            return mProspectusTitle;
        }

        public void setProspectusTitle(String prospectusTitle) {
            mProspectusTitle = prospectusTitle;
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
    }
}
