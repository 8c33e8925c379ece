/*
 * Holds one chart data item parsed by Gson. Its four fields are title, value, unit and date, each
 * read from the JSON key named in @SerializedName.
 */
package com.brisatia.ui.detail.securities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecuritiesChartBean implements Serializable {

    @SerializedName("title")
    private String mTitle;

    /**
     * The value is kept as text, so any numeric conversion is left to the code that reads it.
     */
    @SerializedName("value")
    private String mValue;
    @SerializedName("unit")
    private String mUnit;

    /**
     * The date is a string as received and is never parsed here.
     */
    @SerializedName("date")
    private String mDate;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }
}
