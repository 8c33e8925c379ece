/*
 * Carries one order_no string; the getter returns whatever was set, null included, with no format
 * check.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class OrderStatusQueryRequestBean extends BaseRequestBean {
    @SerializedName("order_no")
    private String mOrderNo;

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }
}
