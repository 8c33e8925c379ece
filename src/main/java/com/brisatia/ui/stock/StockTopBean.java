/*
 * Holds one header column of the stock table: a title, a state that the header adapter reads as 0
 * default, 1 up and 2 down, and a string value. The Gson names map each field to and from its JSON
 * key.
 */
package com.brisatia.ui.stock;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StockTopBean implements Serializable {
    @SerializedName("title")
    private String mTitle;
    @SerializedName("state")
    private int mState;
    @SerializedName("value")
    private String mValue;

    public StockTopBean(String title, int state, String value) {
        mTitle = title;
        mState = state;
        mValue = value;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }
}
