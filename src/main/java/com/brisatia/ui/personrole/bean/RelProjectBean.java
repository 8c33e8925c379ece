/*
 * Gson fills the four strings from the name, icon, desc and detail keys; the class offers getters
 * only, so values come from parsing and stay null when a key is absent.
 */
package com.brisatia.ui.personrole.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 工商信息关联的项目
 */
public class RelProjectBean implements Serializable {
    @SerializedName("name")
    private String mName;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("desc")
    private String mDesc;
    @SerializedName("detail")
    private String mDetail;

    public String getName() {
        return mName;
    }

    public String getIcon() {
        return mIcon;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getDetail() {
        return mDetail;
    }
}
