/*
 * Holds one tel string, which Gson writes under the key "tel"; the only declared constructor takes
 * it, and setTel can replace it later.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class VerifyPhoneRequestBean extends BaseRequestBean {

    @SerializedName("tel")
    private String mTel;

    public VerifyPhoneRequestBean(String tel) {
        mTel = tel;
    }

    public String getTel() {
        return mTel;
    }

    public void setTel(String tel) {
        mTel = tel;
    }
}
