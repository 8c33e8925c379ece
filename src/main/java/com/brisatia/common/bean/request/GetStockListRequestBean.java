/*
 * Carries paging, a category type and a sort choice for a list request. order_rule and
 * order_column together decide the ordering, and Gson writes every field under its annotated key.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 获取『金融服务』列表的请求bean
 */
public class GetStockListRequestBean extends BaseRequestBean {
    /**
     * num and page are ints, so both are written as 0 when never set.
     */
    @SerializedName("num")
    private int mNum; // 每页显示的数目

    @SerializedName("page")
    private int mPage; // 第几页

    @SerializedName("type")
    private String mType; // 标签分类

    /**
     * Nothing here checks the value, so any string given to setOrderRule is sent unchanged.
     */
    @SerializedName("order_rule")
    private String mOrderRule; // 区分：A-升序 D-降序

    @SerializedName("order_column")
    private String mOrderColumn; // 按榜单的哪一项排序（上市日期、总市值、1周涨幅、融资交易占比）

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getOrderRule() {
        return mOrderRule;
    }

    public void setOrderRule(String orderRule) {
        mOrderRule = orderRule;
    }

    public String getOrderColumn() {
        return mOrderColumn;
    }

    public void setOrderColumn(String orderColumn) {
        mOrderColumn = orderColumn;
    }
}
