package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Carries only a type string, sent under the key type.
 */
public class ShowFollowlistRequestBean extends BaseRequestBean {
    @SerializedName("type")
    private String mType;

    public void setType(String type) {
        mType = type;
    }
}
