package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MakeInvoiceResponseBean implements Serializable {
    @SerializedName("status")
    private String mStatus;

    public String getStatus() {
        return mStatus;
    }
}
