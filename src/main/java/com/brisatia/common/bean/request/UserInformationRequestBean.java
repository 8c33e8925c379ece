/*
 * Carries one unionids string, which Gson writes under the same key; the value is stored exactly
 * as it was passed to setUnionids.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UserInformationRequestBean extends BaseRequestBean {

    @SerializedName("unionids")
    private String mUnionids;

    public String getUnionids() {
        return mUnionids;
    }

    public void setUnionids(String unionids) {
        mUnionids = unionids;
    }
}
