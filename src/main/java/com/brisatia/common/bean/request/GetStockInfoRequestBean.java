package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Looks up by ipo_code with a type string; both values are sent unchanged and may be null if never
 * set.
 */
public class GetStockInfoRequestBean extends BaseRequestBean {
    @SerializedName("ipo_code")
    private String mIpoCode;
    @SerializedName("type")
    private String mType;

    public void setIpoCode(String ipoCode) {
        mIpoCode = ipoCode;
    }

    public void setType(String type) {
        mType = type;
    }
}
