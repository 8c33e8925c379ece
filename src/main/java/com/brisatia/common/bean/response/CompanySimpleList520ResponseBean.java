/*
 * Holds a list of company records decoded from a JSON response, where each @SerializedName
 * annotation binds a snake_case key such as "company" or "current_status" to a private string
 * field. The outer bean only carries the list, and each ListBean entry carries one company's
 * fields. Every ListBean getter returns the placeholder "--" when its field is null or empty, so a
 * caller can show the value without its own checks. Setters store exactly what they are given.
 */
package com.brisatia.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanySimpleList520ResponseBean implements Serializable {


    /**
     * Bound to the JSON key "list". It stays null when the response has no such key, and getList
     * returns it as it is, with no fallback to an empty list.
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
     * One company entry. It implements Serializable like its outer class, so the outer bean and
     * its entries can be written by Java serialization.
     */
    public static class ListBean implements Serializable {

        /**
         * All fields are strings, including amounts and dates, so no numeric parsing or formatting
         * happens here and values are kept as decoded.
         */
        @SerializedName("company")
        private String mCompany;
        @SerializedName("current_status")
        private String mCurrentStatus;
        @SerializedName("create_date")
        private String mCreateDate;
        @SerializedName("update_date")
        private String mUpdateDate;
        @SerializedName("total_valuation")
        private String mTotalValuation;
        @SerializedName("financing_amount")
        private String mFinancingAmount;
        @SerializedName("province")
        private String mProvince;
        @SerializedName("industry")
        private String mIndustry;
        @SerializedName("sponsor_firm")
        private String mSponsorFirm;
        @SerializedName("law_firm")
        private String mLawFirm;
        @SerializedName("accounting_firm")
        private String mAccountingFirm;
        @SerializedName("evaluation_firm")
        private String mEvaluationFirm;
        @SerializedName("prospectus_url")
        private String mProspectusUrl;
        @SerializedName("prospectus_file_id")
        private String mProspectusFileId;
        @SerializedName("prospectus_title")
        private String mProspectusTitle;
        @SerializedName("fileid")
        private String mFileid;
        @SerializedName("filetype")
        private String mFiletype;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("icon")
        private String mIcon;

        /**
         * TextUtils.isEmpty is true for both null and "", so either gives "--". A string holding
         * one space is not empty and is returned unchanged. Every getter in this class follows the
         * same rule.
         */
        public String getCompany() {
            return TextUtils.isEmpty(mCompany)?"--":mCompany;
        }

        /**
         * Setters store the argument unchanged, including null or "". The "--" fallback is applied
         * only when reading, so a field holds "--" only if it was set to that text.
         */
        public void setCompany(String company) {
            mCompany = company;
        }

        public String getCurrentStatus() {
            return TextUtils.isEmpty(mCurrentStatus)?"--":mCurrentStatus;
        }

        public void setCurrentStatus(String currentStatus) {
            mCurrentStatus = currentStatus;
        }

        public String getCreateDate() {
            return TextUtils.isEmpty(mCreateDate)?"--":mCreateDate;
        }

        public void setCreateDate(String createDate) {
            mCreateDate = createDate;
        }

        public String getUpdateDate() {
            return TextUtils.isEmpty(mUpdateDate)?"--":mUpdateDate;
        }

        public void setUpdateDate(String createDate) {
            mUpdateDate = createDate;
        }

        public String getTotalValuation() {
            return TextUtils.isEmpty(mTotalValuation)?"--":mTotalValuation;
        }

        public void setTotalValuation(String totalValuation) {
            mTotalValuation = totalValuation;
        }

        /**
         * Amounts stay as text, so an absent amount reads as "--" rather than 0. Code that parses
         * this value must handle "--" first, or Double.parseDouble("--") will throw
         * NumberFormatException.
         */
        public String getFinancingAmount() {
            return TextUtils.isEmpty(mFinancingAmount)?"--":mFinancingAmount;
        }

        public void setFinancingAmount(String financingAmount) {
            mFinancingAmount = financingAmount;
        }

        public String getProvince() {
            return TextUtils.isEmpty(mProvince)?"--":mProvince;
        }

        public void setProvince(String province) {
            mProvince = province;
        }

        public String getIndustry() {
            return TextUtils.isEmpty(mIndustry)?"--":mIndustry;
        }

        public void setIndustry(String industry) {
            mIndustry = industry;
        }

        public String getSponsorFirm() {
            return TextUtils.isEmpty(mSponsorFirm)?"--":mSponsorFirm;
        }

        public void setSponsorFirm(String sponsorFirm) {
            mSponsorFirm = sponsorFirm;
        }

        public String getLawFirm() {
            return TextUtils.isEmpty(mLawFirm)?"--":mLawFirm;
        }

        public void setLawFirm(String lawFirm) {
            mLawFirm = lawFirm;
        }

        public String getAccountingFirm() {
            return TextUtils.isEmpty(mAccountingFirm)?"--":mAccountingFirm;
        }

        public void setAccountingFirm(String accountingFirm) {
            mAccountingFirm = accountingFirm;
        }

        public String getEvaluationFirm() {
            return TextUtils.isEmpty(mEvaluationFirm)?"--":mEvaluationFirm;
        }

        public void setEvaluationFirm(String evaluationFirm) {
            mEvaluationFirm = evaluationFirm;
        }

        /**
         * A missing URL comes back as "--", which is not empty. A caller that tests emptiness
         * before opening the link will therefore see a value, so it has to compare against "--"
         * instead.
         */
        public String getProspectusUrl() {
            return TextUtils.isEmpty(mProspectusUrl)?"--":mProspectusUrl;
        }

        public void setProspectusUrl(String prospectusUrl) {
            mProspectusUrl = prospectusUrl;
        }

        /**
         * The same placeholder rule applies to identifiers: a missing file id comes back as "--",
         * never null.
         */
        public String getProspectusFileId() {
            return TextUtils.isEmpty(mProspectusFileId)?"--":mProspectusFileId;
        }

        public void setProspectusFileId(String prospectusFileId) {
            mProspectusFileId = prospectusFileId;
        }

        public String getProspectusTitle() {
            return TextUtils.isEmpty(mProspectusTitle)?"--":mProspectusTitle;
        }

        public void setProspectusTitle(String prospectusTitle) {
            mProspectusTitle = prospectusTitle;
        }

        public String getFileid() {
            return TextUtils.isEmpty(mFileid)?"--":mFileid;
        }

        public void setFileid(String fileid) {
            mFileid = fileid;
        }

        public String getFiletype() {
            return TextUtils.isEmpty(mFiletype)?"--":mFiletype;
        }

        public void setFiletype(String filetype) {
            mFiletype = filetype;
        }

        public String getProduct() {
            return TextUtils.isEmpty(mProduct)?"--":mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getDetail() {
            return TextUtils.isEmpty(mDetail)?"--":mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        /**
         * A missing icon also returns "--", so an image loader given this value receives that
         * literal string rather than null or "".
         */
        public String getIcon() {
            return TextUtils.isEmpty(mIcon)?"--":mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }
    }
}
