/*
 * Returns the claim id the server issues for a submitted person verification.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 提交人物认证
 */
public class UserCreateFingerResponseBean implements Serializable {
    @SerializedName("claim_id")
    private String mClaimId;

    public String getClaimId() {
        return mClaimId;
    }
}
