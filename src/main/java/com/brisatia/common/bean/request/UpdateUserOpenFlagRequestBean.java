/*
 * Holds an open flag and an id, both strings, which Gson writes under "bp_open_flag" and "bp_id".
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UpdateUserOpenFlagRequestBean extends BaseRequestBean {

    /**
     * This flag is a String rather than an int, so the caller chooses its exact text.
     */
    @SerializedName("bp_open_flag")
    private String mBpOpenFlag;

    @SerializedName("bp_id")
    private String mBpId;

    public String getBpOpenFlag() {
        return mBpOpenFlag;
    }

    public void setBpOpenFlag(String bpOpenFlag) {
        mBpOpenFlag = bpOpenFlag;
    }

    public String getBpId() {
        return mBpId;
    }

    public void setBpId(String bpId) {
        mBpId = bpId;
    }
}
