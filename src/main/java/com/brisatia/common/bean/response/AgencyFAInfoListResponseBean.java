/*
 * Holds one Gson-mapped response: a count string and a list of entries, where each entry has
 * display strings and a nested product list. Gson fills each field straight from the JSON key
 * named in its @SerializedName annotation, so a key missing from the response leaves that field
 * null. Every getter in this file turns such a null into an empty string or a new empty list, so
 * callers can read any field without checking for null. Setters store their argument unchanged,
 * even null, and the getters apply the same fallback afterwards.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AgencyFAInfoListResponseBean implements Serializable {

    /**
     * count :
     * list : [{"name":"","icon":"","tzcount2":"","lingyu":"","detail":"","fa_server_case_count":"","fa_server_case_count_thisyear":"","product_grade":"","agency_grade":"","product_list":[{"agency_id":"","product":"","uuid":""}]}]
     */

    @SerializedName("count")
    private String mCount;
    /**
     * The list field is read through getList, which replaces a null value with an empty list.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns the count as raw text, not a parsed number. A missing or null count comes back as ""
     * rather than "0", so a caller that parses it must handle the empty string.
     */
    public String getCount() {
        return mCount == null ? "" : mCount;
    }

    public void setCount(String count) {
        this.mCount = count;
    }

    /**
     * When the field is null, this creates an ArrayList and stores it, so later calls return the
     * same list object and items a caller adds to it stay in this bean. A call to setList(null) is
     * undone by the next call here.
     */
    public List<ListBean> getList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    /**
     * Accepts null; the next getList call then swaps in a fresh empty list.
     */
    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    /**
     * One element of the list. Its string getters return "" for any null field, so an entry that
     * arrives with only some keys still gives non-null values for all of them.
     */
    public static class ListBean {
        /**
         * name :
         * icon :
         * tzcount2 :
         * lingyu :
         * detail :
         * fa_server_case_count :
         * fa_server_case_count_thisyear :
         * product_grade :
         * agency_grade :
         * product_list : [{"agency_id":"","product":"","uuid":""}]
         */

        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("tzcount2")
        private String mTzcount2;
        @SerializedName("lingyu")
        private String mLingyu;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("fa_server_case_count")
        private String mFaServerCaseCount;
        @SerializedName("fa_server_case_count_thisyear")
        private String mFaServerCaseCountThisyear;
        @SerializedName("product_grade")
        private String mProductGrade;
        @SerializedName("agency_grade")
        private String mAgencyGrade;
        /**
         * Gson reads the generic element type of this field and builds a ProductListBean for each
         * object in product_list.
         */
        @SerializedName("product_list")
        private List<ProductListBean> mProductList;

        public String getName() {
            return mName == null ? "" : mName;
        }

        public void setName(String agencyName) {
            this.mName = agencyName;
        }

        public String getIcon() {
            return mIcon == null ? "" : mIcon;
        }

        public void setIcon(String icon) {
            this.mIcon = icon;
        }

        public String getTzcount2() {
            return mTzcount2 == null ? "" : mTzcount2;
        }

        public void setTzcount2(String tzcount2) {
            this.mTzcount2 = tzcount2;
        }

        public String getLingyu() {
            return mLingyu == null ? "" : mLingyu;
        }

        public void setLingyu(String lingyu) {
            this.mLingyu = lingyu;
        }

        public String getDetail() {
            return mDetail == null ? "" : mDetail;
        }

        public void setDetail(String detail) {
            this.mDetail = detail;
        }

        public String getFaServerCaseCount() {
            return mFaServerCaseCount == null ? "" : mFaServerCaseCount;
        }

        public void setFaServerCaseCount(String faServerCaseCount) {
            this.mFaServerCaseCount = faServerCaseCount;
        }

        public String getFaServerCaseCountThisyear() {
            return mFaServerCaseCountThisyear == null ? "" : mFaServerCaseCountThisyear;
        }

        public void setFaServerCaseCountThisyear(String faServerCaseCountThisyear) {
            this.mFaServerCaseCountThisyear = faServerCaseCountThisyear;
        }

        public String getProductGrade() {
            return mProductGrade == null ? "" : mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            this.mProductGrade = productGrade;
        }

        public String getAgencyGrade() {
            return mAgencyGrade == null ? "" : mAgencyGrade;
        }

        public void setAgencyGrade(String agencyGrade) {
            this.mAgencyGrade = agencyGrade;
        }

        /**
         * Uses the same lazy fallback as the outer getList: the first call on a null field stores
         * a new ArrayList, and later calls return that same instance.
         */
        public List<ProductListBean> getProductList() {
            if (mProductList == null) {
                mProductList = new ArrayList<>();
            }
            return mProductList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.mProductList = productList;
        }

        /**
         * One element of product_list, holding three strings, each read through a getter that
         * returns "" when the field is null.
         */
        public static class ProductListBean {
            /**
             * agency_id :
             * product :
             * uuid :
             */

            @SerializedName("agency_id")
            private String mAgencyId;
            @SerializedName("product")
            private String mProduct;
            @SerializedName("uuid")
            private String mUuid;

            public String getAgencyId() {
                return mAgencyId == null ? "" : mAgencyId;
            }

            public void setAgencyId(String agencyId) {
                this.mAgencyId = agencyId;
            }

            public String getProduct() {
                return mProduct == null ? "" : mProduct;
            }

            public void setProduct(String product) {
                this.mProduct = product;
            }

            public String getUuid() {
                return mUuid == null ? "" : mUuid;
            }

            public void setUuid(String uuid) {
                this.mUuid = uuid;
            }
        }
    }
}
