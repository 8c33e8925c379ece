/*
 * Wraps the contact under the JSON key default, which cannot name the field because it is a Java
 * keyword. getInfo sets that contact's company flag to true on each call and returns null when the
 * key is absent.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShowProductCompanyChatResponseBean implements Serializable {

    @SerializedName("default")
    ShowProductContactsResponseBean.TeamListBean info;

    public ShowProductContactsResponseBean.TeamListBean getInfo() {
        if (info != null) {
            info.setIsCompany(true);
        }
        return info;
    }

    public void setInfo(ShowProductContactsResponseBean.TeamListBean info) {
        this.info = info;
    }
}
