/*
 * Parsed search suggestions as a plain list of strings, which is null when the reply has no list
 * key.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索联想词
 */
public class GetTipInfoResponseBean implements Serializable {
    @SerializedName("list")
    private List<String> mList;

    public List<String> getList() {
        return mList;
    }
}
