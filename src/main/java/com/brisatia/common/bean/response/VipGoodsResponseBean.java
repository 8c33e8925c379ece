/*
 * Gson-mapped, Serializable response with an image string, two strings under w and h, and a list
 * of ListBean goods entries. Gson fills the fields through the @SerializedName keys. A key missing
 * from the JSON leaves a String or List field null and an int field zero.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipGoodsResponseBean implements Serializable {
    @SerializedName("image")
    private String mImage;
    /**
     * Held as strings exactly as delivered; nothing here converts them to numbers.
     */
    @SerializedName("w")
    private String mW;
    @SerializedName("h")
    private String mH;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getImage() {
        return mImage;
    }

    public void setImage(String mImage) {
        this.mImage = mImage;
    }

    public String getW() {
        return mW;
    }

    public void setW(String mW) {
        this.mW = mW;
    }

    public String getH() {
        return mH;
    }

    public void setH(String mH) {
        this.mH = mH;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    /**
     * Implements Serializable too, so a VipGoodsResponseBean whose list holds these entries can be
     * Java-serialized as a whole.
     */
    public static class ListBean implements Serializable {
        @SerializedName("goods_id")
        private String mGoodsId;
        @SerializedName("goods_name")
        private String mGoodsName;
        @SerializedName("goods_icon")
        private String mGoodsIcon;
        /**
         * An int, unlike the string fields: Gson reads a JSON number or a numeric string here, and
         * a non-numeric value makes parsing fail with a JsonSyntaxException.
         */
        @SerializedName("price")
        private int mPrice;
        @SerializedName("initial_price")
        private int mInitialPrice;
        /**
         * Taken as a string from the JSON; nothing in this class derives it from price and
         * initial_price.
         */
        @SerializedName("price_difference")
        private String mPriceDifference;
        @SerializedName("vip_left_day")
        private String mVipLeftDay;

        public String getVipLeftDay() {
            return mVipLeftDay;
        }

        public void setVipLeftDay(String mVipLeftDay) {
            this.mVipLeftDay = mVipLeftDay;
        }

        public String getPriceDifference() {
            return mPriceDifference;
        }

        public void setPriceDifference(String mPriceDifference) {
            this.mPriceDifference = mPriceDifference;
        }

        public String getGoodsId() {
            return mGoodsId;
        }

        public void setGoodsId(String mGoodsId) {
            this.mGoodsId = mGoodsId;
        }

        public String getGoodsName() {
            return mGoodsName;
        }

        public void setGoodsName(String mGoodsName) {
            this.mGoodsName = mGoodsName;
        }

        public String getGoodsIcon() {
            return mGoodsIcon;
        }

        public void setGoodsIcon(String mGoodsIcon) {
            this.mGoodsIcon = mGoodsIcon;
        }

        public int getPrice() {
            return mPrice;
        }

        public void setPrice(int mPrice) {
            this.mPrice = mPrice;
        }

        public int getInitialPrice() {
            return mInitialPrice;
        }

        public void setInitialPrice(int mInitialPrice) {
            this.mInitialPrice = mInitialPrice;
        }
    }
}
