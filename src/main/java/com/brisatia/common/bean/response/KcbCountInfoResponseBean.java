/*
 * Carries three header statistics as Strings that Gson maps from snake_case keys. Getters and
 * setters pass values through unchanged, so a missing key yields null rather than an empty string
 * or zero.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 首页-科创板-头部统计数据信息
 */
public class KcbCountInfoResponseBean implements Serializable {
    /**
     * The counts are kept as String, so any sum or comparison needs them parsed to numbers first.
     */
    @SerializedName("company_total_count")
    private String mCompanyTotalCount;//公司总数
    @SerializedName("financing_total_count")
    private String mFinancingTotalCount;//融资事件总数
    @SerializedName("valuation_total_count")
    private String mValuationTotalCount;//估值总数

    public String getCompanyTotalCount() {
        return mCompanyTotalCount;
    }

    public void setCompanyTotalCount(String companyTotalCount) {
        mCompanyTotalCount = companyTotalCount;
    }

    public String getFinancingTotalCount() {
        return mFinancingTotalCount;
    }

    public void setFinancingTotalCount(String financingTotalCount) {
        mFinancingTotalCount = financingTotalCount;
    }

    public String getValuationTotalCount() {
        return mValuationTotalCount;
    }

    public void setValuationTotalCount(String valuationTotalCount) {
        mValuationTotalCount = valuationTotalCount;
    }
}
