/*
 * Gson-mapped name with an int "selected" flag; the no-arg constructor sets the flag to 0, which
 * is also what a JSON object without "selected" leaves. Getters return the fields unchanged, so
 * the name may be null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShowUserHangyeResponseBean implements Serializable {
    @SerializedName("name")
    private String mName;
    @SerializedName("selected")
    private int mSelected;

    public ShowUserHangyeResponseBean() {
        this.mSelected = 0;
    }

    public ShowUserHangyeResponseBean(String name, int selected) {
        this.mName = name;
        this.mSelected = selected;
    }



    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public int getSelected() {
        return mSelected;
    }

    public void setSelected(int selected) {
        this.mSelected = selected;
    }
}
