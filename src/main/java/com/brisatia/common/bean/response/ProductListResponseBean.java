/*
 * Parsed project list. Each ListBean carries the project's display fields as strings plus a nested
 * list of InvestorInfoBean entries, each naming one investor. ForeignProductListResponseBean
 * reuses ListBean by subclassing it, so a change here changes both replies.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 项目库列表
 */
public class ProductListResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    /**
     * Not final and with private fields, so a subclass inherits these keys and reads them through
     * the getters.
     */
    public static class ListBean {
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("product_grade")
        private String mProductGrade;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("yewu")
        private String mYewu;
        /**
         * heat_num arrives as text, like money, so sorting or comparing by it requires parsing.
         */
        @SerializedName("heat_num")
        private String mHeatNum;
        @SerializedName("time")
        private String mTime;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("money")
        private String mMoney;
        /**
         * Null when absent; each element wraps one investor string rather than being a plain
         * string.
         */
        @SerializedName("investor_info")
        private List<InvestorInfoBean> mInvestorInfo;
        @SerializedName("detail")
        private String mDetail;

        public String getIcon() {
            return mIcon;
        }

        public String getProductGrade() {
            return mProductGrade;
        }

        public String getProduct() {
            return mProduct;
        }

        public String getYewu() {
            return mYewu;
        }

        public String getHeatNum() {
            return mHeatNum;
        }

        public String getTime() {
            return mTime;
        }

        public String getLunci() {
            return mLunci;
        }

        public String getMoney() {
            return mMoney;
        }

        public List<InvestorInfoBean> getInvestorInfo() {
            return mInvestorInfo;
        }

        public String getDetail() {
            return mDetail;
        }

        /**
         * One-field wrapper for objects that carry an investor key.
         */
        public static class InvestorInfoBean {
            @SerializedName("investor")
            private String mInvestor;

            public String getInvestor() {
                return mInvestor;
            }
        }
    }
}
