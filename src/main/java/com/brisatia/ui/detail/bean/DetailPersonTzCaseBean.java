/*
 * Carries one case entry of a person's detail page between JSON and the UI. Gson fills each string
 * field from the key named in its SerializedName annotation, and the getters and setters let
 * screens read or replace the values. The editing flag has no annotation; it starts false and is
 * changed only through setEditing by code that holds the bean.
 */
package com.brisatia.ui.detail.bean;

import com.google.gson.annotations.SerializedName;

public class DetailPersonTzCaseBean {
    @SerializedName("icon")
    private String icon;
    @SerializedName("product")
    private String product;
    @SerializedName("hangye")
    private String hangye;
    @SerializedName("company")
    private String company;
    @SerializedName("lunci")
    private String lunci;
    /**
     * Both valuation values are stored as strings, so any parsing into amounts or times is left to
     * whoever reads them. A key missing from the JSON leaves its field null.
     */
    @SerializedName("valuations_money")
    private String valuationsMoney;
    @SerializedName("valuations_time")
    private String valuationsTime;
    @SerializedName("detail")
    private String detail;
    @SerializedName("yewu")
    private String yewu;
    /**
     * Starts false for every new instance, including those Gson builds through the implicit
     * no-argument constructor.
     */
    private boolean editing = false;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getHangye() {
        return hangye;
    }

    public void setHangye(String hangye) {
        this.hangye = hangye;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getLunci() {
        return lunci;
    }

    public void setLunci(String lunci) {
        this.lunci = lunci;
    }

    public String getValuationsMoney() {
        return valuationsMoney;
    }

    public void setValuationsMoney(String valuationsMoney) {
        this.valuationsMoney = valuationsMoney;
    }

    public String getValuationsTime() {
        return valuationsTime;
    }

    public void setValuationsTime(String valuationsTime) {
        this.valuationsTime = valuationsTime;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getYewu() {
        return yewu;
    }

    public void setYewu(String yewu) {
        this.yewu = yewu;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }
}
