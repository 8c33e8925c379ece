/*
 * Request carrying a file's link, name, file id and size, together with a huoyue id and name and a
 * product value. Every field is a string that Gson serializes under its annotated key, and each
 * has a plain getter and setter with no checks.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class BpToActiveInvestorRequestBean extends BaseRequestBean {

    /**
     * Gson leaves out fields that are null by default, so any field that is never set is simply
     * absent from the request body.
     */
    @SerializedName("bp_link")
    private String bpLink;
    @SerializedName("bp_name")
    private String bpName;
    @SerializedName("fileid")
    private String fileid;
    @SerializedName("huoyue_id")
    private String huoyueId;
    @SerializedName("huoyue_name")
    private String huoyueName;
    @SerializedName("product")
    private String product;
    /**
     * Size is a string, so any unit or format comes from the caller.
     */
    @SerializedName("size")
    private String size;

    public String getBpLink() {
        return bpLink;
    }

    public void setBpLink(String bpLink) {
        this.bpLink = bpLink;
    }

    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getHuoyueId() {
        return huoyueId;
    }

    public void setHuoyueId(String huoyueId) {
        this.huoyueId = huoyueId;
    }

    public String getHuoyueName() {
        return huoyueName;
    }

    public void setHuoyueName(String huoyueName) {
        this.huoyueName = huoyueName;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
