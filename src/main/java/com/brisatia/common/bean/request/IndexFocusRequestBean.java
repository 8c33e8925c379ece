/*
 * Carries four String values under the keys jigou, person, product and theme; nothing here checks
 * what they contain.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class IndexFocusRequestBean extends BaseRequestBean {


    /**
     * product : 0
     * person : 0
     * jigou : 0
     * theme : 0
     */

    @SerializedName("jigou")
    private String mJigou;

    /**
     * Each value is a String, so the 0 in the sample above is sent as the string "0" once set, and
     * any field left unset stays null.
     */
    @SerializedName("person")
    private String mPerson;

    @SerializedName("product")
    private String mProduct;

    @SerializedName("theme")
    private String mTheme;

    public String getJigou() {
        return mJigou;
    }

    public void setJigou(String jigou) {
        mJigou = jigou;
    }

    public String getPerson() {
        return mPerson;
    }

    public void setPerson(String person) {
        mPerson = person;
    }

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String product) {
        mProduct = product;
    }

    public String getTheme() {
        return mTheme;
    }

    public void setTheme(String theme) {
        mTheme = theme;
    }
}
