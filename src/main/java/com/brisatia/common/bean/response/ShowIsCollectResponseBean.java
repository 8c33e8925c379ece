/*
 * Carries one collect flag, read by Gson from the is_collect key as a string; the getter returns
 * null when the key is absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShowIsCollectResponseBean implements Serializable {

    @SerializedName("is_collect")
    private String mIsCollect;

    public String getIsCollect() {
        return mIsCollect;
    }

    public void setIsCollect(String mIsCollect) {
        this.mIsCollect = mIsCollect;
    }
}
