/*
 * Parsed list of first-level industry names as plain strings, which is null when the list key is
 * missing.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 一级行业列表
 */
public class Industry1ListResponseBean implements Serializable {
    @SerializedName("list")
    private List<String> mList;

    public List<String> getList() {
        return mList;
    }
}
