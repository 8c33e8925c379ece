/*
 * Holds eight int counters parsed by Gson from keys such as "jg_count" and "left_entrust_count";
 * the getters return the stored ints and the setters overwrite them without checks.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a primitive int, so a key missing from the response leaves 0 rather than null,
 * and callers cannot tell an absent counter from a zero one.
 */
public class GetUserAuthCountResponseBean {

    @SerializedName("jg_count")
    private int jgCount;
    @SerializedName("zhuanji_count")
    private int zhuanjiCount;
    @SerializedName("baogao_count")
    private int baogaoCount;
    /**
     * The Java name follows the "seach_count" key spelling; the key string, not the field name,
     * decides what Gson reads.
     */
    @SerializedName("seach_count")
    private int seachCount;
    @SerializedName("entrust_count")
    private int entrustCount;
    @SerializedName("deliverbp_count")
    private int deliverbpCount;
    /**
     * Kept independent of entrust_count: the class derives neither value from the other, so any
     * arithmetic between them is up to the caller.
     */
    @SerializedName("left_entrust_count")
    private int leftEntrustCount;
    @SerializedName("left_deliverbp_count")
    private int leftDeliverbpCount;

    public int getJgCount() {
        return jgCount;
    }

    public void setJgCount(int jgCount) {
        this.jgCount = jgCount;
    }

    public int getZhuanjiCount() {
        return zhuanjiCount;
    }

    public void setZhuanjiCount(int zhuanjiCount) {
        this.zhuanjiCount = zhuanjiCount;
    }

    public int getBaogaoCount() {
        return baogaoCount;
    }

    public void setBaogaoCount(int baogaoCount) {
        this.baogaoCount = baogaoCount;
    }

    public int getSeachCount() {
        return seachCount;
    }

    public void setSeachCount(int seachCount) {
        this.seachCount = seachCount;
    }

    public int getEntrustCount() {
        return entrustCount;
    }

    public void setEntrustCount(int entrustCount) {
        this.entrustCount = entrustCount;
    }

    public int getDeliverbpCount() {
        return deliverbpCount;
    }

    public void setDeliverbpCount(int deliverbpCount) {
        this.deliverbpCount = deliverbpCount;
    }

    public int getLeftEntrustCount() {
        return leftEntrustCount;
    }

    public void setLeftEntrustCount(int leftEntrustCount) {
        this.leftEntrustCount = leftEntrustCount;
    }

    public int getLeftDeliverbpCount() {
        return leftDeliverbpCount;
    }

    public void setLeftDeliverbpCount(int leftDeliverbpCount) {
        this.leftDeliverbpCount = leftDeliverbpCount;
    }
}
