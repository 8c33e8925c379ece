package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Single-field body sending one id string under the key id.
 */
public class RecruitDetailRequestBean extends BaseRequestBean {
    @SerializedName("id")
    private String mId;

    public void setId(String id) {
        mId = id;
    }
}
