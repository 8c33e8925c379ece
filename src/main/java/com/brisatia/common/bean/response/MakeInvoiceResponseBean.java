/*
 * Parsed invoice reply reduced to one integer status, which reads as 0 if the key is missing.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 开具发票
 */
public class MakeInvoiceResponseBean implements Serializable {
    @SerializedName("status")
    private int mStatus;

    public int getStatus() {
        return mStatus;
    }
}
