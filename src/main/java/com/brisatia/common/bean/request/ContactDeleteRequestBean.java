package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sends one id string under the JSON key "entrust_id", though the field and its accessors are
 * named Ids.
 */
public class ContactDeleteRequestBean extends BaseRequestBean {

    @SerializedName("entrust_id")
    private String mIds;

    public String getIds() {
        return mIds;
    }

    public void setIds(String ids) {
        mIds = ids;
    }
}
