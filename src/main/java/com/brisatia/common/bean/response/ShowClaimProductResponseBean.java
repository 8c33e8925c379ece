/*
 * Models a paged reply of product entries: a count string and one ListBean per entry. Each entry
 * carries flat string fields plus two nested objects: BpDataBean from bp_data and NeedinfoBean
 * from needinfo. Either nested object is null when its key is absent. Every field is bound with
 * Gson's @SerializedName, and accessors return stored values unchanged. Null checks therefore fall
 * to the caller at each level; reaching a bp_link means checking the list, the entry's bp_data and
 * the link itself.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowClaimProductResponseBean implements Serializable {
    /**
     * The count is held as text, not derived from the list size.
     */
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
        /**
         * The Java field and its accessors say product, but the JSON key read is company, so
         * getProduct returns the company value.
         */
        @SerializedName("company")
        private String mProduct;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("liyou")
        private String mLiyou;
        @SerializedName("op_flag")
        private String mOpFlag;
        /**
         * This is the entry-level id. NeedinfoBean carries its own productid under a different key
         * spelling, and nothing here checks that the two agree.
         */
        @SerializedName("product_id")
        private String mProductId;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("bp_data")
        private BpDataBean mBpData;
        @SerializedName("needinfo")
        private NeedinfoBean mNeedinfo;
        /**
         * This is bound from the JSON key ticket. Only a getter exists, so outside code can read
         * the value but has no setter to change it.
         */
        @SerializedName("ticket")
        private String mTiket;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String mProduct) {
            this.mProduct = mProduct;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String mYewu) {
            this.mYewu = mYewu;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String mLunci) {
            this.mLunci = mLunci;
        }

        public String getProductId() {
            return mProductId;
        }

        public void setProductId(String mProductId) {
            this.mProductId = mProductId;
        }

        public String getOpFlag() {
            return mOpFlag;
        }

        public void setOpFlag(String mOpFlag) {
            this.mOpFlag = mOpFlag;
        }

        public String getLiyou() {
            return mLiyou;
        }

        public void setLiyou(String mLiyou) {
            this.mLiyou = mLiyou;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }

        public BpDataBean getBpData() {
            return mBpData;
        }

        public void setBpData(BpDataBean mBpData) {
            this.mBpData = mBpData;
        }

        public String getTiket() {
            return mTiket;
        }

        public NeedinfoBean getNeedinfo() {
            return mNeedinfo;
        }

        public void setNeedinfo(NeedinfoBean mNeedinfo) {
            this.mNeedinfo = mNeedinfo;
        }

        /**
         * A nested object from needinfo, holding productid, state and reason as strings. state is
         * not mapped to any fixed set of values here.
         */
        public static class NeedinfoBean implements Serializable {
            @SerializedName("productid")
            private String mProductid;
            @SerializedName("state")
            private String mState;
            @SerializedName("reason")
            private String mReason;

            public String getProductid() {
                return mProductid;
            }

            public void setProductid(String mProductid) {
                this.mProductid = mProductid;
            }

            public String getState() {
                return mState;
            }

            public void setState(String mState) {
                this.mState = mState;
            }

            public String getReason() {
                return mReason;
            }

            public void setReason(String mReason) {
                this.mReason = mReason;
            }
        }

        /**
         * A nested object from bp_data. Its product key is separate from the entry's
         * company-mapped field, so the two can hold different text.
         */
        public static class BpDataBean implements Serializable {
            @SerializedName("bp_id")
            private String mBpId;
            @SerializedName("product")
            private String mProduct;
            @SerializedName("bp_name")
            private String mBpName;
            @SerializedName("bp_link")
            private String mBpLink;
            /**
             * The open flag is kept as a string, and this class does not interpret it.
             */
            @SerializedName("bp_open_flag")
            private String mBpOpenFlag;

            public String getProduct() {
                return mProduct;
            }

            public void setProduct(String mProduct) {
                this.mProduct = mProduct;
            }

            public String getBpName() {
                return mBpName;
            }

            public void setBpName(String mBpName) {
                this.mBpName = mBpName;
            }

            public String getBpLink() {
                return mBpLink;
            }

            public void setBpLink(String mBpLink) {
                this.mBpLink = mBpLink;
            }

            public String getBpOpenFlag() {
                return mBpOpenFlag;
            }

            public void setBpOpenFlag(String mBpOpenFlag) {
                this.mBpOpenFlag = mBpOpenFlag;
            }

            public String getBpId() {
                return mBpId;
            }

            public void setBpId(String mBpId) {
                this.mBpId = mBpId;
            }
        }
    }
}
