/*
 * Maps a JSON object with a "count" value and a "list" array into Java objects through Gson, each
 * array element becoming one ListBean. Gson writes the private fields directly by reflection,
 * matching the keys named in @SerializedName. That means Java field names, getters and setters can
 * be renamed without affecting parsing, while editing a key string changes which JSON value lands
 * in the field. The outer object keeps whatever list reference it is given and does no copying,
 * sorting or checking.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InFinancingProductResponseBean implements Serializable {

    /**
     * The count is held as a String, so arithmetic needs the caller to parse it; a JSON number is
     * still accepted because Gson reads numeric tokens as text for String fields, e.g. 25 arrives
     * as "25".
     */
    @SerializedName("count")
    private String mCount;
    /**
     * A response without "list" leaves this null rather than empty, so code iterating the result
     * must check for null first.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    /**
     * The parameter has the same name as the field, so this. is what makes the assignment reach
     * the field; without it the parameter would be assigned to itself and the field would keep its
     * old value.
     */
    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    /**
     * Returns the same list object this bean holds, so changes a caller makes to it are seen by
     * every later getList call.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    /**
     * One element of the "list" array. Being static, it can be built by Gson without an enclosing
     * InFinancingProductResponseBean. A key missing from an element leaves its String field null
     * and its int field 0.
     */
    public static class ListBean {

        @SerializedName("bp_name")
        private String mBpName;
        @SerializedName("bp_file_id")
        private String mBpFileId;
        @SerializedName("sponsor_position")
        private String mSponsorPosition;
        /**
         * "productid" and "id" are separate keys held in separate fields, and nothing here keeps
         * them in step, so getProductid and getId can return different values.
         */
        @SerializedName("productid")
        private String mProductid;
        @SerializedName("id")
        private String mId;
        @SerializedName("bright_spot")
        private String mBrightSpot;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("miaoshu")
        private String mMiaoshu;
        @SerializedName("hangye")
        private String mHangye;
        @SerializedName("province")
        private String mProvince;
        @SerializedName("city")
        private String mCity;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("product_grade")
        private String mProductGrade;
        /**
         * opentime is kept as the raw JSON text; no date parsing or format check happens here.
         */
        @SerializedName("opentime")
        private String mOpentime;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("fuwu_state")
        private String mFuwuState;
        @SerializedName("fa_url")
        private String mFaUrl;
        /**
         * sp_flag and expire_flag are the only int fields in this element. A non-numeric value
         * under either key makes Gson throw a JsonSyntaxException for the whole response, and a
         * missing key reads back as 0, the same as an explicit 0.
         */
        @SerializedName("sp_flag")
        private int mSpFlag;
        @SerializedName("expire_flag")
        private int mExpireFlag;
        @SerializedName("sponsor")
        private String mSponsor;
        @SerializedName("sponsor_phone")
        private String mSponsorPhone;
        @SerializedName("jgname")
        private String mJgname;
        @SerializedName("unit")
        private String mUnit;
        @SerializedName("need_lunci")
        private String mNeedLunci;
        /**
         * need_money and unit arrive as separate raw strings; this class neither combines them nor
         * parses the amount.
         */
        @SerializedName("need_money")
        private String mNeedMoney;
        @SerializedName("need_flag")
        private String mNeedFlag;
        /**
         * bp, bp_name and bp_file_id come from three independent keys, and the class does not
         * check that they agree.
         */
        @SerializedName("bp")
        private String mBp;
        @SerializedName("trend")
        private String mTrend;
        /**
         * heat_num is text, so ordering elements by it directly is lexical: "9" sorts after "10".
         * Parse it first for a numeric order.
         */
        @SerializedName("heat_num")
        private String mHeatNum;

        public String getBpName() {
            return mBpName;
        }

        public void setBpName(String bpName) {
            this.mBpName = bpName;
        }

        public String getBpFileId() {
            return mBpFileId;
        }

        public void setBpFileId(String bpFileId) {
            this.mBpFileId = bpFileId;
        }

        public String getSponsorPosition() {
            return mSponsorPosition;
        }

        public void setSponsorPosition(String sponsorPosition) {
            this.mSponsorPosition = sponsorPosition;
        }

        public String getProductid() {
            return mProductid;
        }

        public void setProductid(String productid) {
            this.mProductid = productid;
        }

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            this.mId = id;
        }

        public String getBrightSpot() {
            return mBrightSpot;
        }

        public void setBrightSpot(String brightSpot) {
            this.mBrightSpot = brightSpot;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            this.mProduct = product;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            this.mCompany = company;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            this.mIcon = icon;
        }

        public String getMiaoshu() {
            return mMiaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            this.mMiaoshu = miaoshu;
        }

        public String getHangye() {
            return mHangye;
        }

        public void setHangye(String hangye) {
            this.mHangye = hangye;
        }

        public String getProvince() {
            return mProvince;
        }

        public void setProvince(String province) {
            this.mProvince = province;
        }

        public String getCity() {
            return mCity;
        }

        public void setCity(String city) {
            this.mCity = city;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            this.mYewu = yewu;
        }

        public String getOpentime() {
            return mOpentime;
        }

        public void setOpentime(String opentime) {
            this.mOpentime = opentime;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            this.mDetail = detail;
        }

        public String getFuwuState() {
            return mFuwuState;
        }

        public void setFuwuState(String fuwuState) {
            this.mFuwuState = fuwuState;
        }

        public String getFaUrl() {
            return mFaUrl;
        }

        public void setFaUrl(String faUrl) {
            this.mFaUrl = faUrl;
        }

        public int getSpFlag() {
            return mSpFlag;
        }

        /**
         * Like the other m-prefixed parameters in this class, this one shadows the field, so the
         * this. prefix is required for the store to take effect.
         */
        public void setSpFlag(int mSpFlag) {
            this.mSpFlag = mSpFlag;
        }

        public int getExpireFlag() {
            return mExpireFlag;
        }

        public void setExpireFlag(int mExpireFlag) {
            this.mExpireFlag = mExpireFlag;
        }

        public String getSponsor() {
            return mSponsor;
        }

        public void setSponsor(String sponsor) {
            this.mSponsor = sponsor;
        }

        public String getNeedLunci() {
            return mNeedLunci;
        }

        public void setNeedLunci(String mNeedLunci) {
            this.mNeedLunci = mNeedLunci;
        }

        public String getNeedMoney() {
            return mNeedMoney;
        }

        public void setNeedMoney(String mNeedMoney) {
            this.mNeedMoney = mNeedMoney;
        }

        public String getUnit() {
            return mUnit;
        }

        public void setUnit(String mUnit) {
            this.mUnit = mUnit;
        }

        public String getJgname() {
            return mJgname;
        }

        public void setJgname(String mJgname) {
            this.mJgname = mJgname;
        }

        public String getSponsorPhone() {
            return mSponsorPhone;
        }

        public void setSponsorPhone(String mSponsorPhone) {
            this.mSponsorPhone = mSponsorPhone;
        }

        public String getBp() {
            return mBp;
        }

        public void setBp(String mBp) {
            this.mBp = mBp;
        }

        public String getNeedFlag() {
            return mNeedFlag;
        }

        public void setNeedFlag(String mNeedFlag) {
            this.mNeedFlag = mNeedFlag;
        }

        public String getHeatNum() {
            return mHeatNum;
        }

        public void setHeatNum(String mHeatNum) {
            this.mHeatNum = mHeatNum;
        }

        public String getTrend() {
            return mTrend;
        }

        public void setTrend(String mTrend) {
            this.mTrend = mTrend;
        }

        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String mProductGrade) {
            this.mProductGrade = mProductGrade;
        }
    }
}
