/*
 * Decodes a JSON response carrying two count strings and a list of entries. Gson turns each entry
 * into a ListBean with thirty-one fields bound to JSON keys through @SerializedName. Two of those
 * fields, expire_flag and sp_flag, are primitive ints, while every other value is a String. This
 * changes how missing input behaves: a missing String key leaves null, but a missing int key
 * leaves 0. The beans hold no logic, so every conversion and check on these values falls to the
 * code that reads them.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RongziAbutmentListResponseBean implements Serializable {
    @SerializedName("count")
    private String mCount;

    /**
     * count and count2 are independent keys, and nothing here relates either one to the size of
     * list, so they may differ from it.
     */
    @SerializedName("count2")
    private String mCount2;

    /**
     * Null when absent from the response, and empty for an empty JSON array.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    public String getCount2() {
        return mCount2;
    }

    public void setCount2(String mCount2) {
        this.mCount2 = mCount2;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }


    /**
     * Static nested and not tied to an outer instance, so Gson builds each list entry on its own.
     */
    public static class ListBean {
        @SerializedName("id")
        private String mId;

        @SerializedName("bright_spot")
        private String mBrightSpot;

        /**
         * Primitive int: Gson parses a JSON number or a numeric string such as "1" into it. A
         * non-numeric string like "yes" or a fraction like 1.5 makes decoding throw
         * JsonSyntaxException, which fails the whole response. An absent key leaves 0, which
         * callers cannot tell apart from an explicit 0.
         */
        @SerializedName("expire_flag")
        private int mExpireFlag;

        @SerializedName("product")
        private String mProduct;

        @SerializedName("company")
        private String mCompany;

        @SerializedName("icon")
        private String mIcon;

        /**
         * productid is a separate key from id; the two are decoded independently and nothing here
         * keeps them consistent.
         */
        @SerializedName("productid")
        private String mProductid;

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

        @SerializedName("opentime")
        private String mOpentime;

        @SerializedName("detail")
        private String mDetail;

        @SerializedName("fuwu_state")
        private String mFuwuState;

        /**
         * Stored as given; it is not validated as a URL and is null when absent.
         */
        @SerializedName("fa_url")
        private String mFaUrl;

        @SerializedName("sponsor")
        private String mSponsor;

        @SerializedName("need_lunci")
        private String mNeedLunci;

        /**
         * need_money arrives as text, with its unit in the separate unit field. Combining or
         * converting the two is left to callers.
         */
        @SerializedName("need_money")
        private String mNeedMoney;

        @SerializedName("unit")
        private String mUnit;

        /**
         * Same int handling as expire_flag: numeric text is accepted, other text fails decoding,
         * and absence gives 0.
         */
        @SerializedName("sp_flag")
        private int mSpFlag;

        /**
         * need_flag is a String while expire_flag and sp_flag are ints. A JSON null or empty value
         * here is therefore kept as null or "" rather than failing or defaulting to 0.
         */
        @SerializedName("need_flag")
        private String mNeedFlag;

        /**
         * trend is decoded as a String, so a JSON array or object under this key makes Gson throw.
         */
        @SerializedName("trend")
        private String mTrend;

        @SerializedName("jgname")
        private String mJgname;

        /**
         * bp, bp_name and bp_file_id are three separate keys, each decoded on its own; none is
         * derived from another.
         */
        @SerializedName("bp")
        private String mBp;

        /**
         * Held exactly as received, with no format check or normalisation applied.
         */
        @SerializedName("sponsor_phone")
        private String mSponsorPhone;

        @SerializedName("sponsor_position")
        private String mSponsorPosition;

        /**
         * heat_num is text like the other counts, so "100" sorts before "20" if compared as
         * strings; parse it first.
         */
        @SerializedName("heat_num")
        private String mHeatNum;

        @SerializedName("bp_name")
        private String mBpName;

        @SerializedName("bp_file_id")
        private String mBpFileId;

        @SerializedName("product_grade")
        private String mProductGrade;

        public String getBpName() {
            return mBpName;
        }

        public void setBpName(String mBpName) {
            this.mBpName = mBpName;
        }

        public String getBpFileId() {
            return mBpFileId;
        }

        public void setBpFileId(String mBpFileId) {
            this.mBpFileId = mBpFileId;
        }

        public String getSponsorPosition() {
            return mSponsorPosition;
        }

        public void setSponsorPosition(String mSponsorPosition) {
            this.mSponsorPosition = mSponsorPosition;
        }

        public String getProductid() {
            return mProductid;
        }

        public void setProductid(String mProductid) {
            this.mProductid = mProductid;
        }

        public String getId() {
            return mId;
        }

        public void setId(String mId) {
            this.mId = mId;
        }

        public String getBrightSpot() {
            return mBrightSpot;
        }

        public void setBrightSpot(String mBrightSpot) {
            this.mBrightSpot = mBrightSpot;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String mProduct) {
            this.mProduct = mProduct;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String mCompany) {
            this.mCompany = mCompany;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getMiaoshu() {
            return mMiaoshu;
        }

        public void setMiaoshu(String mMiaoshu) {
            this.mMiaoshu = mMiaoshu;
        }

        public String getHangye() {
            return mHangye;
        }

        public void setHangye(String mHangye) {
            this.mHangye = mHangye;
        }

        public String getProvince() {
            return mProvince;
        }

        public void setProvince(String mProvince) {
            this.mProvince = mProvince;
        }

        public String getCity() {
            return mCity;
        }

        public void setCity(String mCity) {
            this.mCity = mCity;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String mYewu) {
            this.mYewu = mYewu;
        }

        public String getOpentime() {
            return mOpentime;
        }

        public void setOpentime(String mOpentime) {
            this.mOpentime = mOpentime;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }

        public String getFuwuState() {
            return mFuwuState;
        }

        public void setFuwuState(String mFuwuState) {
            this.mFuwuState = mFuwuState;
        }

        public String getFaUrl() {
            return mFaUrl;
        }

        public void setFaUrl(String mFaUrl) {
            this.mFaUrl = mFaUrl;
        }

        public int getSpFlag() {
            return mSpFlag;
        }

        /**
         * Takes a primitive, so null cannot be stored, and the flag cannot be marked unknown once
         * set.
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

        public void setSponsor(String mSponsor) {
            this.mSponsor = mSponsor;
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
