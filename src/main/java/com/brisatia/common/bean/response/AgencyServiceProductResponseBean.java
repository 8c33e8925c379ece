/*
 * Models a JSON page of entries under the keys count and list. Each entry carries product, icon,
 * hangye1, yewu, province, need_lunci, need_money, bp, sponsor contact fields and detail. Gson
 * reads the JSON straight into the private fields by the names in @SerializedName. The getters and
 * setters only pass the stored values through, with no checks or conversion.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyServiceProductResponseBean implements Serializable {

    /**
     * Stored as text, not a number, so any arithmetic on it needs parsing first. A JSON number
     * such as 12 arrives here as "12".
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Null if the response has no list key and empty for an empty array, so callers must tell the
     * two apart before iterating. The getter hands back this same list, so edits made through it
     * change the bean.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("province")
        private String mProvince;
        @SerializedName("need_lunci")
        private String mNeedLunci;
        /**
         * Also a String, so amounts are kept exactly as the server sent them, with no rounding or
         * unit conversion.
         */
        @SerializedName("need_money")
        private String mNeedMoney;
        @SerializedName("bp")
        private String mBp;
        @SerializedName("sponsor")
        private String mSponsor;
        @SerializedName("sponsor_phone")
        private String mSponsorPhone;
        @SerializedName("sponsor_position")
        private String mSponsorPosition;
        @SerializedName("detail")
        private String mDetail;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getProvince() {
            return mProvince;
        }

        public void setProvince(String province) {
            mProvince = province;
        }

        public String getNeedLunci() {
            return mNeedLunci;
        }

        public void setNeedLunci(String needLunci) {
            mNeedLunci = needLunci;
        }

        public String getNeedMoney() {
            return mNeedMoney;
        }

        public void setNeedMoney(String needMoney) {
            mNeedMoney = needMoney;
        }

        public String getBp() {
            return mBp;
        }

        public void setBp(String bp) {
            mBp = bp;
        }

        public String getSponsor() {
            return mSponsor;
        }

        public void setSponsor(String sponsor) {
            mSponsor = sponsor;
        }

        public String getSponsorPhone() {
            return mSponsorPhone;
        }

        public void setSponsorPhone(String sponsorPhone) {
            mSponsorPhone = sponsorPhone;
        }

        public String getSponsorPosition() {
            return mSponsorPosition;
        }

        public void setSponsorPosition(String sponsorPosition) {
            mSponsorPosition = sponsorPosition;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
