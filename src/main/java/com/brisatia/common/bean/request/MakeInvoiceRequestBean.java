/*
 * Collects type, out_trade_no, invoice_head, code and email for a request body. All five are
 * Strings, stored as given and written by Gson under their annotated keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MakeInvoiceRequestBean extends BaseRequestBean {

    @SerializedName("type")
    private String mType;

    /**
     * The Java name is camel case, but the JSON key stays out_trade_no; renaming the Java field
     * leaves the JSON unchanged as long as the annotation keeps that key.
     */
    @SerializedName("out_trade_no")
    private String mOutTradeNo;

    @SerializedName("invoice_head")
    private String mInvoiceHead;

    @SerializedName("code")
    private String mCode;

    @SerializedName("email")
    private String mEmail;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getOutTradeNo() {
        return mOutTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        mOutTradeNo = outTradeNo;
    }

    public String getInvoiceHead() {
        return mInvoiceHead;
    }

    public void setInvoiceHead(String invoiceHead) {
        mInvoiceHead = invoiceHead;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }
}
