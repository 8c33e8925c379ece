/*
 * Holds three String values that Gson decodes from the order_no, prepay_id and trade_type JSON
 * keys. The m-prefixed field names would not match those keys without @SerializedName, and all
 * three stay null until they are decoded or set.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReleasePayServiceResponseBean implements Serializable {

    @SerializedName("order_no")
    private String mOrderNo;

    @SerializedName("prepay_id")
    private String mPrepayId;

    @SerializedName("trade_type")
    private String mTradeType;

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setOrderNo(String mOrderNo) {
        this.mOrderNo = mOrderNo;
    }

    public String getPrepayId() {
        return mPrepayId;
    }

    public void setPrepayId(String mPrepayId) {
        this.mPrepayId = mPrepayId;
    }

    public String getTradeType() {
        return mTradeType;
    }

    public void setTradeType(String mTradeType) {
        this.mTradeType = mTradeType;
    }

}
