/*
 * Holds three integers that Gson reads from access_total, surplus_total and flag, in a class that
 * implements Serializable. Each is a primitive int, so a missing or null key reads as 0, which
 * cannot be told apart from a real zero.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetVisitNumResponseBean implements Serializable {

    @SerializedName("access_total")
    private int mAccessTotal;
    @SerializedName("surplus_total")
    private int mSurplusTotal;
    @SerializedName("flag")
    private int mFlag;

    public int getAccessTotal() {
        return mAccessTotal;
    }

    public void setAccessTotal(int accessTotal) {
        mAccessTotal = accessTotal;
    }

    public int getSurplusTotal() {
        return mSurplusTotal;
    }

    public void setSurplusTotal(int surplusTotal) {
        mSurplusTotal = surplusTotal;
    }

    public int getFlag() {
        return mFlag;
    }

    public void setFlag(int flag) {
        mFlag = flag;
    }
}
