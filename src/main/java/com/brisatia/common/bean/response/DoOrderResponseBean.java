/*
 * Parsed order result holding only the order number as a string, which is null when the reply
 * omits order_no.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 下单结果
 */
public class DoOrderResponseBean implements Serializable {
    @SerializedName("order_no")
    private String mOrderNo;

    public String getOrderNo() {
        return mOrderNo;
    }
}
