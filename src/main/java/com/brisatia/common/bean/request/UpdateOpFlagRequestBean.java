/*
 * Pairs a string op id with an int op flag, which Gson writes as "op_id" and "op_flag".
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UpdateOpFlagRequestBean extends BaseRequestBean {

    @SerializedName("op_id")
    private String mOpId;

    /**
     * When left unset, the flag is 0 and is written as 0.
     */
    @SerializedName("op_flag")
    private int mOpFlag;

    public String getOpId() {
        return mOpId;
    }

    public void setOpId(String opId) {
        mOpId = opId;
    }

    public int getOpFlag() {
        return mOpFlag;
    }

    public void setOpFlag(int opFlag) {
        mOpFlag = opFlag;
    }
}
