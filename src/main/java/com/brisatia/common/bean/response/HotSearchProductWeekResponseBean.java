/*
 * Parses the same JSON shape as HotSearchProductResponseBean, an int count plus entries of eight
 * string fields, into a separate class of its own. Because the two share no code, a key renamed on
 * the server must be changed in both classes, and an instance of one cannot be passed where the
 * other is expected.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HotSearchProductWeekResponseBean implements Serializable {

    /**
     * An absent or null count leaves 0, and a value that is not an integer makes Gson throw for
     * the whole response.
     */
    @SerializedName("count")
    private int mCount;
    /**
     * getList hands back this field as is, null when the key is missing.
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
     * Every entry getter returns its field unchanged, so any value missing from the JSON entry
     * reads as null.
     */
    public static class ListBean {

        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("hot_num")
        private String mHotNum;
        @SerializedName("jieduan")
        private String mJieduan;
        @SerializedName("money")
        private String mMoney;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("trend")
        private String mTrend;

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

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getHotNum() {
            return mHotNum;
        }

        public void setHotNum(String hotNum) {
            mHotNum = hotNum;
        }

        public String getJieduan() {
            return mJieduan;
        }

        public void setJieduan(String jieduan) {
            mJieduan = jieduan;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            mMoney = money;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getTrend() {
            return mTrend;
        }

        public void setTrend(String trend) {
            mTrend = trend;
        }
    }
}
