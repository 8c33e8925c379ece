/*
 * Holds the single msg string from a reply; Gson fills it from the msg key and leaves it null when
 * the key is absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EditCardResponseBean implements Serializable {

    /**
     * msg : 操作成功
     */

    @SerializedName("msg")
    private String mMsg;

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        this.mMsg = msg;
    }
}
