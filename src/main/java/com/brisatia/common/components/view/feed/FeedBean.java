package com.brisatia.common.components.view.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedBean implements Serializable {
    @SerializedName("selected")
    private boolean mSelected;
    @SerializedName("tag")
    private String mTag;

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public String getTag() {
        return mTag;
    }
}
