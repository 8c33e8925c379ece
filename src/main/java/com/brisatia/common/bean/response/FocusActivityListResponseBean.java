/*
 * Pairs a min_create_time string with a list of SocialFocusItemBean entries, which Gson builds
 * from the list array using the field's generic type.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;
import com.brisatia.ui.social.child.social_focus.SocialFocusItemBean;

import java.io.Serializable;
import java.util.List;

public class FocusActivityListResponseBean implements Serializable {

    /**
     * Kept as the raw string from the JSON, with no time parsing; null if the key is absent.
     */
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("list")
    private List<SocialFocusItemBean> mList;

    public String getMinCreateTime() {
        return mMinCreateTime;
    }

    public void setMinCreateTime(String minCreateTime) {
        this.mMinCreateTime = minCreateTime;
    }

    public List<SocialFocusItemBean> getList() {
        return mList;
    }

    public void setList(List<SocialFocusItemBean> list) {
        this.mList = list;
    }
}
