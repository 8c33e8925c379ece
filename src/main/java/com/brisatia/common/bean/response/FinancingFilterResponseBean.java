/*
 * Maps a filtered list reply onto three top-level fields, descript, count and list, and turns each
 * list entry into ListBean through Gson's SerializedName keys. Every field is a String, including
 * numeric-looking ones such as count and product_grade. A caller doing arithmetic or comparisons
 * must parse them and guard against null when a key is missing.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FinancingFilterResponseBean implements Serializable {

    /**
     * descript :
     * count : 1036
     * list : [{"icon":"20180504172203106337153.jpg","product":"个人财富总管家","hangye1":"金融,互联网金融","yewu":"一键理财","open_time":"07:31","detail":" 个人财富管理平台，综合运用AI、大数据和风控系统，提供高收益、定制化的投资产品，让每个普通用户更加方便地进行财富管理。","lunci":"C轮","money":"1亿元","tzr":"白鹭资本,上海景有投资中心","heat_num":"1650◎","trend":"▼ -水平下降","product_grade":"3"}]
     */

    @SerializedName("descript")
    private String mDescript;
    /**
     * count is text: the sample's 1036 becomes "1036", and Integer.parseInt is needed before using
     * it as a number.
     */
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getDescript() {
        return mDescript;
    }

    public void setDescript(String descript) {
        this.mDescript = descript;
    }

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        this.mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    /**
     * One row of the list array. The accessors only read and assign, with no trimming, so a detail
     * value that starts with a space keeps it.
     */
    public static class ListBean {
        /**
         * icon : 20180504172203106337153.jpg
         * product : 个人财富总管家
         * hangye1 : 金融,互联网金融
         * yewu : 一键理财
         * open_time : 07:31
         * detail :  个人财富管理平台，综合运用AI、大数据和风控系统，提供高收益、定制化的投资产品，让每个普通用户更加方便地进行财富管理。
         * lunci : C轮
         * money : 1亿元
         * tzr : 白鹭资本,上海景有投资中心
         * heat_num : 1650◎
         * trend : ▼ -水平下降
         * product_grade : 3
         */

        @SerializedName("icon")
        private String mIcon;
        @SerializedName("product")
        private String mProduct;
        /**
         * Multi-valued fields such as hangye1 and tzr hold one comma-separated string. Nothing
         * here splits them, so callers that need separate items must split the string themselves.
         */
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("yewu")
        private String mYewu;
        /**
         * open_time is stored exactly as sent, with no time parsing.
         */
        @SerializedName("open_time")
        private String mOpenTime;
        @SerializedName("detail")
        private String mDetail;
        /**
         * lunci and money hold display text, not amounts, and are never converted here.
         */
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("money")
        private String mMoney;
        @SerializedName("tzr")
        private String mTzr;
        /**
         * heat_num and trend mix digits with symbols, so they cannot be parsed directly as
         * numbers; they are kept whole for display.
         */
        @SerializedName("heat_num")
        private String mHeatNum;
        @SerializedName("trend")
        private String mTrend;
        /**
         * product_grade is a String: the sample's "3" stays "3", so compare it as a string or
         * parse it first, and expect null when the key is absent.
         */
        @SerializedName("product_grade")
        private String mProductGrade;

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            this.mIcon = icon;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            this.mProduct = product;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            this.mHangye1 = hangye1;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            this.mYewu = yewu;
        }

        public String getOpenTime() {
            return mOpenTime;
        }

        public void setOpenTime(String openTime) {
            this.mOpenTime = openTime;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            this.mDetail = detail;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            this.mLunci = lunci;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            this.mMoney = money;
        }

        public String getTzr() {
            return mTzr;
        }

        public void setTzr(String tzr) {
            this.mTzr = tzr;
        }

        public String getHeatNum() {
            return mHeatNum;
        }

        public void setHeatNum(String heatNum) {
            this.mHeatNum = heatNum;
        }

        public String getTrend() {
            return mTrend;
        }

        public void setTrend(String trend) {
            this.mTrend = trend;
        }

        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            this.mProductGrade = productGrade;
        }
    }
}
