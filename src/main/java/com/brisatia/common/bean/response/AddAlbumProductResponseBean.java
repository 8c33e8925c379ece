/*
 * Parsed reply for adding a project to an album, reduced to one integer status that reads 0 when
 * absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 项目加入专辑
 */
public class AddAlbumProductResponseBean implements Serializable {
    @SerializedName("status")
    private int mStatus;

    public int getStatus() {
        return mStatus;
    }
}
