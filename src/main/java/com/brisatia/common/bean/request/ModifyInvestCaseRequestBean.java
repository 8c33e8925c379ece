/*
 * Bundles a ticket, an integer op_flag and a product string for Gson to write under those keys.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ModifyInvestCaseRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;
    /**
     * Being a primitive int, op_flag is 0 when never set and is always present in Gson output,
     * unlike the string fields, which can stay null.
     */
    @SerializedName("op_flag")
    private int mOpFlag;
    @SerializedName("product")
    private String mProduct;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public int getOpFlag() {
        return mOpFlag;
    }

    public void setOpFlag(int opFlag) {
        mOpFlag = opFlag;
    }

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String product) {
        mProduct = product;
    }
}
