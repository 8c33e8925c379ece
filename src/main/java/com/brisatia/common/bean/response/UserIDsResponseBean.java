/*
 * Exposes the user's IM id. It is null when the reply lacks "im_id".
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户的各类 id
 */
public class UserIDsResponseBean implements Serializable {
    @SerializedName("im_id")
    private String mImId;

    public String getImId() {
        return mImId;
    }
}
