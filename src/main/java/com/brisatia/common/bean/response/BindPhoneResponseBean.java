/*
 * Gson-mapped result of binding a phone: an int flag and an identity string.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BindPhoneResponseBean implements Serializable {

    /**
     * The field lacks the m prefix used elsewhere but is still mapped to the flag key. When the
     * key is absent, it is 0.
     */
    @SerializedName("flag")
    private int flag;
    @SerializedName("identity")
    private String mIdentity;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getIdentity() {
        return mIdentity;
    }

    public void setIdentity(String mIdentity) {
        this.mIdentity = mIdentity;
    }
}
