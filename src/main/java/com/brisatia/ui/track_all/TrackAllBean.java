/*
 * Holds one tracking entry parsed by Gson from JSON, plus a local expand flag that the list
 * adapter toggles. The type string selects how the adapter renders the content. The product,
 * agency name, investors and detail codes feed the row title and its clickable links.
 */
package com.brisatia.ui.track_all;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TrackAllBean implements Serializable {
    @SerializedName("app_id")
    private String mAppId;

    //当前展开状态
    private boolean isExpand;

    //投资方跳转明细
    @SerializedName("investor_info")
    private List<InvestorInfoBean> mInvestorInfo;

    /**
     * False by default, so each row starts collapsed to 3 lines until tapped.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * May be null when the JSON has no investor_info; the adapter checks for null and empty before
     * use.
     */
    public List<InvestorInfoBean> getInvestorInfo() {
        return mInvestorInfo;
    }

    public void setInvestorInfo(List<InvestorInfoBean> investorInfo) {
        mInvestorInfo = investorInfo;
    }

    public String getAppId() {
        return mAppId;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    //产品名
    @SerializedName("product")
    private String mProduct;
    //图标
    @SerializedName("icon")
    private String mIcon;
    //内容
    @SerializedName("content")
    private String mContent;
    //类型
    @SerializedName("type")
    private String mType;
    //	更新时间
    @SerializedName("create_time")
    private String mCreateTime;
    //	明细编码
    @SerializedName("detail")
    private String mDetail;
    //跳转链接
    @SerializedName("url")
    private String mUrl;

    //标题
    @SerializedName("agency_name")
    private String mAgencyName;
    //跳转详情使用
    @SerializedName("product_detail")
    private String mProductDetail;

    /**
     * Used as the row title when the agency name is empty and as link text in some event types.
     */
    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String product) {
        this.mProduct = product;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        this.mIcon = icon;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String createTime) {
        this.mCreateTime = createTime;
    }

    public String getDetail() {
        return mDetail;
    }

    public void setDetail(String detail) {
        this.mDetail = detail;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    /**
     * Preferred as the row title whenever it is non-empty.
     */
    public String getAgencyName() {
        return mAgencyName;
    }

    public void setAgencyName(String agencyName) {
        mAgencyName = agencyName;
    }

    /**
     * Passed to the detail navigation when the product name link is tapped.
     */
    public String getProductDetail() {
        return mProductDetail;
    }

    public void setProductDetail(String productDetail) {
        mProductDetail = productDetail;
    }

    /**
     * Each investor name is searched for in the content; its detail code is passed to the detail
     * navigation when that name is tapped.
     */
    public static class InvestorInfoBean {
        @SerializedName("investor")
        private String mInvestor;
        @SerializedName("detail")
        private String mDetail;

        public String getInvestor() {
            return mInvestor;
        }

        public void setInvestor(String investor) {
            mInvestor = investor;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
