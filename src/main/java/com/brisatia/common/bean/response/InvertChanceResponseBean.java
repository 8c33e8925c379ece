/*
 * Maps a JSON response with two count values and a "list" array into Java objects via Gson, each
 * element becoming a ListBean of product, company, sponsor, funding and browse-count fields. Gson
 * matches the @SerializedName keys and writes the private fields by reflection, so declaration
 * order and setter names play no part in parsing. The element layout overlaps
 * InFinancingProductResponseBean's ListBean but adds collect and two browse counts and lacks
 * product_grade, trend and heat_num. The two classes share no code, so a change to a common key
 * has to be applied to both.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InvertChanceResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    /**
     * count and count2 are parsed as two independent strings; nothing here relates them to each
     * other or to the size of the list.
     */
    @SerializedName("count2")
    private String mCount2;
    /**
     * Left null, not empty, when the response has no "list" key.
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

    /**
     * Hands back the list held by this bean, not a copy, so edits by the caller are visible
     * through later calls.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    /**
     * Static so Gson can construct each element on its own. A missing key leaves a String field
     * null and an int field 0.
     */
    public static class ListBean {

        @SerializedName("id")
        private String mId;
        /**
         * "productid" and "id" are distinct keys stored independently, and nothing keeps them
         * consistent.
         */
        @SerializedName("productid")
        private String mProductid;
        /**
         * collect is an int, so a missing key reads as 0 and a non-numeric value makes Gson throw
         * a JsonSyntaxException for the whole response.
         */
        @SerializedName("collect")
        private int mCollect;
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
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("fuwu_state")
        private String mFuwuState;
        @SerializedName("fa_url")
        private String mFaUrl;
        /**
         * sp_flag and expire_flag follow the same int rules as collect: 0 when absent, and a parse
         * failure on non-numeric text.
         */
        @SerializedName("sp_flag")
        private int mSpFlag;
        @SerializedName("expire_flag")
        private int mExpireFlag;
        @SerializedName("sponsor")
        private String mSponsor;
        @SerializedName("sponsor_phone")
        private String mSponsorPhone;
        @SerializedName("sponsor_position")
        private String mSponsorPosition;
        @SerializedName("jgname")
        private String mJgname;
        /**
         * unit, need_money, need_lunci and need_flag are kept as raw strings with no parsing or
         * cross-checking.
         */
        @SerializedName("unit")
        private String mUnit;
        @SerializedName("need_lunci")
        private String mNeedLunci;
        @SerializedName("need_money")
        private String mNeedMoney;
        @SerializedName("need_flag")
        private String mNeedFlag;
        @SerializedName("bp")
        private String mBp;
        @SerializedName("bp_name")
        private String mBpName;
        @SerializedName("bp_file_id")
        private String mBpFileId;
        /**
         * Both browse counts stay as strings, so comparing them as text puts "9" after "10"; parse
         * them before sorting numerically.
         */
        @SerializedName("product_browse_num")
        private String mProductBrowseNum;
        @SerializedName("bp_browse_num")
        private String mBpBrowseNum;


        public String getBpName() {
            return mBpName;
        }

        /**
         * Setter parameters here use the JSON key spelling, which differs from the field name, so
         * the assignment reaches the field with or without this.
         */
        public void setBpName(String bp_name) {
            this.mBpName = bp_name;
        }

        public String getBpFileId() {
            return mBpFileId;
        }

        public void setBpFileId(String bp_file_id) {
            this.mBpFileId = bp_file_id;
        }

        public String getSponsorPosition() {
            return mSponsorPosition;
        }

        public void setSponsorPosition(String sponsor_position) {
            this.mSponsorPosition = sponsor_position;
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

        public void setBrightSpot(String bright_spot) {
            this.mBrightSpot = bright_spot;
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

        /**
         * Declared after its getter and setter. Java resolves fields regardless of their position,
         * and Gson reads the annotation from the field itself, so this field still binds to
         * "opentime".
         */
        @SerializedName("opentime")
        private String mOpentime;

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            this.mDetail = detail;
        }

        public int getCollect() {
            return mCollect;
        }

        public void setCollect(int collect) {
            this.mCollect = collect;
        }

        public String getFuwuState() {
            return mFuwuState;
        }

        public void setFuwuState(String fuwu_state) {
            this.mFuwuState = fuwu_state;
        }

        public String getFaUrl() {
            return mFaUrl;
        }

        public void setFaUrl(String fa_url) {
            this.mFaUrl = fa_url;
        }

        public String getProductid() {
            return mProductid;
        }

        public void setProductid(String productid) {
            this.mProductid = productid;
        }

        public int getSpFlag() {
            return mSpFlag;
        }

        public void setSpFlag(int sp_flag) {
            this.mSpFlag = sp_flag;
        }

        public int getExpireFlag() {
            return mExpireFlag;
        }

        public void setExpireFlag(int expire_flag) {
            this.mExpireFlag = expire_flag;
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

        public void setNeedLunci(String need_lunci) {
            this.mNeedLunci = need_lunci;
        }

        public String getNeedMoney() {
            return mNeedMoney;
        }

        public void setNeedMoney(String need_money) {
            this.mNeedMoney = need_money;
        }

        public String getUnit() {
            return mUnit;
        }

        public void setUnit(String unit) {
            this.mUnit = unit;
        }

        public String getJgname() {
            return mJgname;
        }

        /**
         * Unlike most setters in this class, the parameter reuses the field's name, so this. is
         * what makes the value reach the field.
         */
        public void setJgname(String mJgname) {
            this.mJgname = mJgname;
        }

        public String getSponsorPhone() {
            return mSponsorPhone;
        }

        public void setSponsorPhone(String sponsor_phone) {
            this.mSponsorPhone = sponsor_phone;
        }

        public String getBp() {
            return mBp;
        }

        public void setBp(String bp) {
            this.mBp = bp;
        }

        public String getNeedFlag() {
            return mNeedFlag;
        }

        public void setNeedFlag(String need_flag) {
            this.mNeedFlag = need_flag;
        }

        public String getBpBrowseNum() {
            return mBpBrowseNum;
        }

        public void setBpBrowseNum(String bp_browse_num) {
            this.mBpBrowseNum = bp_browse_num;
        }

        public String getProductBrowseNum() {
            return mProductBrowseNum;
        }

        public void setProductBrowseNum(String product_browse_num) {
            this.mProductBrowseNum = product_browse_num;
        }
    }
}
