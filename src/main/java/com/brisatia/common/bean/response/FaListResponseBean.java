/*
 * Describes a list reply: a count, a descript text, and a list array whose entries Gson turns into
 * ListBean objects. Every field, count included, is a String, so a JSON number such as 4 arrives
 * as "4" and must be parsed before any arithmetic. Getters and setters only read and assign, and a
 * missing key leaves its field null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FaListResponseBean implements Serializable {

    /**
     * count : 4
     * descript : 注册时间排序
     * list : [{"agency_name":"平安资本","agency_icon":"1980912050032232515.png","lingyu":"新经济,智能服务机器人","product":"无人快递柜","product_icon":"20180415154322745210857.jpg","jieduan":"C轮2.0亿元","orderbyrztime":"","money":"暂未披露","open_time":"20180418","agency_detail":"xxxx","product_detail":"xxx"}]
     */

    @SerializedName("count")
    private String mCount;
    @SerializedName("descript")
    private String mDescript;
    /**
     * The list setter and getter share one reference with no copy, so edits to the returned list
     * change this bean's contents.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns the raw string. Integer.parseInt throws on null or a non-numeric value, so check the
     * string before converting it.
     */
    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        this.mCount = count;
    }

    public String getDescript() {
        return mDescript;
    }

    public void setDescript(String descript) {
        this.mDescript = descript;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    /**
     * Holds one entry of the list array. Each field takes the JSON key named in its annotation,
     * and Gson drops any key not declared here.
     */
    public static class ListBean {
        /**
         * agency_name : 平安资本
         * agency_icon : 1980912050032232515.png
         * lingyu : 新经济,智能服务机器人
         * product : 无人快递柜
         * product_icon : 20180415154322745210857.jpg
         * jieduan : C轮2.0亿元
         * orderbyrztime :
         * money : 暂未披露
         * open_time : 20180418
         * agency_detail : xxxx
         * product_detail : xxx
         */

        @SerializedName("agency_name")
        private String mAgencyName;
        /**
         * Icon fields hold whatever string the JSON gives, such as a bare file name; nothing here
         * builds a full address from it.
         */
        @SerializedName("agency_icon")
        private String mAgencyIcon;
        @SerializedName("lingyu")
        private String mLingyu;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("product_icon")
        private String mProductIcon;
        @SerializedName("jieduan")
        private String mJieduan;
        /**
         * An empty JSON string arrives as "" while an absent key leaves null, so a check for a
         * blank value must cover both.
         */
        @SerializedName("orderbyrztime")
        private String mOrderbyrztime;
        /**
         * money holds display text rather than a number and is never parsed here.
         */
        @SerializedName("money")
        private String mMoney;
        /**
         * open_time is kept as the raw string, so no date parsing or format check happens when it
         * is read.
         */
        @SerializedName("open_time")
        private String mOpenTime;
        @SerializedName("agency_detail")
        private String mAgencyDetail;
        @SerializedName("product_detail")
        private String mProductDetail;

        public String getAgencyName() {
            return mAgencyName;
        }

        public void setAgencyName(String agencyName) {
            this.mAgencyName = agencyName;
        }

        public String getAgencyIcon() {
            return mAgencyIcon;
        }

        public void setAgencyIcon(String agencyIcon) {
            this.mAgencyIcon = agencyIcon;
        }

        public String getLingyu() {
            return mLingyu;
        }

        public void setLingyu(String lingyu) {
            this.mLingyu = lingyu;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            this.mProduct = product;
        }

        public String getProductIcon() {
            return mProductIcon;
        }

        public void setProductIcon(String productIcon) {
            this.mProductIcon = productIcon;
        }

        public String getJieduan() {
            return mJieduan;
        }

        public void setJieduan(String jieduan) {
            this.mJieduan = jieduan;
        }

        public String getOrderbyrztime() {
            return mOrderbyrztime;
        }

        public void setOrderbyrztime(String orderbyrztime) {
            this.mOrderbyrztime = orderbyrztime;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            this.mMoney = money;
        }

        public String getOpenTime() {
            return mOpenTime;
        }

        public void setOpenTime(String openTime) {
            this.mOpenTime = openTime;
        }

        public String getAgencyDetail() {
            return mAgencyDetail;
        }

        public void setAgencyDetail(String agencyDetail) {
            this.mAgencyDetail = agencyDetail;
        }

        public String getProductDetail() {
            return mProductDetail;
        }

        public void setProductDetail(String productDetail) {
            this.mProductDetail = productDetail;
        }
    }
}
