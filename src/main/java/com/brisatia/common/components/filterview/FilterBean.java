package com.brisatia.common.components.filterview;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterBean implements Serializable {
    @SerializedName("source_name")
    private String mSourceName;
    @SerializedName("has_child")
    private boolean mHasChild;
    @SerializedName("child_name")
    private String mChildName;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("child_source")
    private String mChildSource;

    public String getSourceName() {
        return mSourceName;
    }

    public boolean isHasChild() {
        return mHasChild;
    }

    public String getChildName() {
        return mChildName;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getChildSource() {
        return mChildSource;
    }
}
