/*
 * Carries one product id under the key productid, with no underscore, and passes it through
 * unchanged.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ProductClaimUserinfoRequestBean extends BaseRequestBean {

    @SerializedName("productid")
    private String mProductid;

    public String getProductid() {
        return mProductid;
    }

    public void setProductid(String productid) {
        mProductid = productid;
    }
}
