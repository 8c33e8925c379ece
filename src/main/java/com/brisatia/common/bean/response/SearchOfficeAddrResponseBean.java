/*
 * Decodes an office-address search for the source page into a count and a list of entries. Each
 * entry is a flat set of Gson-mapped strings covering address, product, business, company and
 * person details. Entries also serve as items for a multi-type list adapter. getItemType works out
 * the view type on each call from whether the product text is empty, so no type field is sent or
 * stored. Fields absent from the JSON stay null, and count stays 0.
 */
package com.brisatia.common.bean.response;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 来源页 搜索办公地址
 * <p>
 * 正常字段
 * <p>
 * 机构人员地址
 * <p>
 * 办公地址  有机构信息
 * 办公地址  无机构信息
 */
public class SearchOfficeAddrResponseBean implements Serializable {
    /**
     * Read from the JSON as sent. Nothing here keeps it equal to mList.size().
     */
    @SerializedName("count")
    private int mCount;
    /**
     * Null when the list key is missing, so callers iterating it must check for null first.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Implements MultiItemEntity from the BaseRecyclerViewAdapterHelper library, whose multi-type
     * adapters call getItemType on each entry to pick its view type. The type is computed on each
     * call rather than stored, so calling setProduct changes it at once.
     */
    public static class ListBean implements MultiItemEntity, Serializable {
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("address")
        private String mAddress;
        /**
         * This is the only field getItemType reads, so any change to how product is filled changes
         * which view type each entry gets.
         */
        @SerializedName("product")
        private String mProduct;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("hangye1")
        private String mHangye1;
        /**
         * These qy_ fields, company_detail and person_detail are plain strings copied from the
         * JSON. Nothing in this class checks whether they are filled, and none of them affects the
         * item type.
         */
        @SerializedName("qy_reg_address")
        private String mQyRegAddress;
        @SerializedName("qy_name")
        private String mQyName;
        @SerializedName("company_detail")
        private String mCompanyDetail;
        @SerializedName("qy_term_start")
        private String mQyTermStart;
        @SerializedName("qy_ziben")
        private String mQyZiben;
        @SerializedName("qy_faren")
        private String mQyFaren;
        @SerializedName("person_detail")
        private String mPersonDetail;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }


        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getAddress() {
            return mAddress;
        }

        public void setAddress(String address) {
            mAddress = address;
        }

        // 0: 有产品信息, 1: 无产品信息
        @Override
        public int getItemType() {
            // TextUtils.isEmpty treats null and the empty string alike. A missing product key,
            // "product": "" and "product": null all give 1, while "product": "A" gives 0. A value
            // made only of spaces is not empty, so it also gives 0.
            return TextUtils.isEmpty(mProduct) ? 1 : 0;
        }

        public String getQyRegAddress() {
            return mQyRegAddress;
        }

        public void setQyRegAddress(String qyRegAddress) {
            mQyRegAddress = qyRegAddress;
        }

        public String getQyName() {
            return mQyName;
        }

        public void setQyName(String qyName) {
            mQyName = qyName;
        }

        public String getCompanyDetail() {
            return mCompanyDetail;
        }

        public void setCompanyDetail(String companyDetail) {
            mCompanyDetail = companyDetail;
        }

        public String getQyTermStart() {
            return mQyTermStart;
        }

        public void setQyTermStart(String qyTermStart) {
            mQyTermStart = qyTermStart;
        }

        public String getQyZiben() {
            return mQyZiben;
        }

        public void setQyZiben(String qyZiben) {
            mQyZiben = qyZiben;
        }

        public String getQyFaren() {
            return mQyFaren;
        }

        public void setQyFaren(String qyFaren) {
            mQyFaren = qyFaren;
        }

        public String getPersonDetail() {
            return mPersonDetail;
        }

        public void setPersonDetail(String personDetail) {
            mPersonDetail = personDetail;
        }
    }
}
