/*
 * Holds one int amount, which Gson writes as "amount"; when left unset it stays 0 and is still
 * written as 0.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class VipTransferRequestBean extends BaseRequestBean{

    @SerializedName("amount")
    private int mAmount;

    public int getAmount() {
        return mAmount;
    }

    public void setAmount(int amount) {
        mAmount = amount;
    }
}
