/*
 * Gson-mapped response whose "list" holds flat entries mixing company, financing and product
 * fields, all read as Strings. No getter substitutes defaults, so every absent key, including
 * "list" itself, reads back as null. Fields with and without an m prefix map the same way, because
 * Gson uses the @SerializedName value rather than the Java field name.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmarketFinancingResponseBean {

    /**
     * list : [{"product":"产品","company":"公司","icon":"公司icon","hangye1":"行业", "date": "时间", "weiyu": "微语", "need_flag": "需求号  需求id要传给详情页", "source": "分析师", "title": "标题", "img_url": "图片地址"},{"product":"产品","company":"公司","icon":"公司icon","hangye1":"行业", "date": "时间", "weiyu": "微语", "need_flag": "需求号  需求id要传给详情页", "source": "分析师", "title": "标题", "img_url": "图片地址"}]
     */

    @SerializedName("list")
    private List<ListBean> list;

    /**
     * Returns null, not an empty list, when the response has no "list" key; guard before
     * iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry; any key missing from its JSON object leaves the matching field null, and the
     * getter returns that null.
     */
    public static class ListBean {
        /**
         * product : 产品
         * company : 公司
         * icon : 公司icon
         * hangye1 : 行业
         * date : 时间
         * weiyu : 微语
         * need_flag : 需求号  需求id要传给详情页
         * source : 分析师
         * title : 标题
         * img_url : 图片地址
         * detail : 详细信息
         * yewu : 业务
         * heat_num: 热度
         * trend: 趋势
         * product_grade: 产品评级
         *
         */

        @SerializedName("product")
        private String product;
        @SerializedName("company")
        private String company;
        @SerializedName("icon")
        private String icon;
        @SerializedName("hangye1")
        private String hangye1;
        /**
         * "province" and "news_time" are mapped here in addition to the keys in the sample above;
         * absent keys leave them null.
         */
        @SerializedName("province")
        private String province;
        @SerializedName("detail")
        private String detail;
        @SerializedName("yewu")
        private String yewu;
        @SerializedName("date")
        private String date;
        @SerializedName("weiyu")
        private String weiyu;
        /**
         * Stored separately from "date", so the two time values are independent, and neither is
         * parsed.
         */
        @SerializedName("news_time")
        private String newsTime;
        @SerializedName("need_flag")
        private String needFlag;
        @SerializedName("source")
        private String source;
        @SerializedName("title")
        private String title;
        @SerializedName("img_url")
        private String imgUrl;
        /**
         * qmp_url : 项目情报舫链接地址
         * lunci : 轮次
         * money : 金额
         * shangshididian : 上市地点
         */

        @SerializedName("qmp_url")
        private String qmpUrl;
        /**
         * These keys, like "money", are raw strings. Money is not a numeric type, so any
         * arithmetic or sorting needs parsing by the caller, which must also allow for null.
         */
        @SerializedName("lunci")
        private String lunci;
        @SerializedName("money")
        private String money;
        @SerializedName("shangshididian")
        private String shangshididian;

        /**
         * 产品数据
         * heat_num: 热度
         * trend: 趋势
         * product_grade: 产品评级
         */
        @SerializedName("heat_num")
        private String mHeatNum;

        /**
         * These fields use m-prefixed names while the rest of the class does not; the accessors
         * drop the prefix, e.g. getHeatNum reads mHeatNum.
         */
        @SerializedName("trend")
        private String mTrend;
        /**
         * "product_grade" is a String, so grades compare as text rather than in numeric order.
         */
        @SerializedName("product_grade")
        private String mProductGrade;

        /**
         * Every accessor in this type is a plain pass-through: getters return the field even when
         * null, and setters store any value, including null, without checks.
         */
        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getHangye1() {
            return hangye1;
        }

        public void setHangye1(String hangye1) {
            this.hangye1 = hangye1;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getYewu() {
            return yewu;
        }

        public void setYewu(String yewu) {
            this.yewu = yewu;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeiyu() {
            return weiyu;
        }

        public void setWeiyu(String weiyu) {
            this.weiyu = weiyu;
        }

        public String getNewsTime() {
            return newsTime;
        }

        public void setNewsTime(String newsTime) {
            this.newsTime = newsTime;
        }

        /**
         * Returns the "need_flag" value unchanged, or null if the entry lacks that key.
         */
        public String getNeedFlag() {
            return needFlag;
        }

        public void setNeedFlag(String needFlag) {
            this.needFlag = needFlag;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getQmpUrl() {
            return qmpUrl;
        }

        public void setQmpUrl(String qmpUrl) {
            this.qmpUrl = qmpUrl;
        }

        public String getLunci() {
            return lunci;
        }

        public void setLunci(String lunci) {
            this.lunci = lunci;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getShangshididian() {
            return shangshididian;
        }

        public void setShangshididian(String shangshididian) {
            this.shangshididian = shangshididian;
        }

        /**
         * Reads "heat_num"; returns null when the key is absent, and any numeric use needs parsing
         * because the value is text.
         */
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

        /**
         * Returns the raw "product_grade" text, or null when the entry carries none.
         */
        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            this.mProductGrade = productGrade;
        }
    }
}
