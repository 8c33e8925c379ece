/*
 * Returns the id the server assigns to a sent contact request, or null if absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 发送联系方式请求
 */
public class SendContactResponseBean implements Serializable {
    @SerializedName("id")
    private String mId;

    public String getId() {
        return mId;
    }
}
