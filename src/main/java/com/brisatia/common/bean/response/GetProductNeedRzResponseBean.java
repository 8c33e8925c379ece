/*
 * Carries one record of financing details for a project as plain strings parsed by Gson, plus an
 * operator flag and id sent with it. Each getter returns its field as stored and each setter
 * replaces it, so any key missing from the JSON reads back as null. No value is converted, checked
 * or derived from another inside the class.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 项目需要融资响应实体
 */
public class GetProductNeedRzResponseBean implements Serializable {

    /**
     * need_lunci : 融资轮次
     * need_money : 融资金额
     * bp_file_id : 上传的bp的id
     * bp_name : 上传的bp的名称
     * bp : 是否上传bp
     * bili : 占股比例或占股数，根据unit判断
     * unit : 计算方式（按股或按比例）
     * jgname : 领投机构--机构名
     * sponsor : 发起人
     * sponsor_phone : 手机
     * sponsor_position : 职位
     * shares1 : 发起人股份
     * shares2 : 现有股份
     * bright_spot : 项目亮点
     * source : 项目来源
     */

    @SerializedName("need_lunci")
    private String needLunci;
    @SerializedName("need_money")
    private String needMoney;
    /**
     * bp_file_id and bp_name arrive as separate keys; nothing keeps them in step when one setter
     * is called without the other.
     */
    @SerializedName("bp_file_id")
    private String bpFileId;
    @SerializedName("bp_name")
    private String bpName;
    /**
     * bp is kept as text rather than a boolean, so callers test it by comparing strings.
     */
    @SerializedName("bp")
    private String bp;
    /**
     * bili is stored as received; nothing here reads unit alongside it, so interpreting the two
     * together is left to the caller.
     */
    @SerializedName("bili")
    private String bili;
    @SerializedName("unit")
    private String unit;
    @SerializedName("jgname")
    private String jgname;
    @SerializedName("sponsor")
    private String sponsor;
    /**
     * sponsor_phone is held as a string, which keeps any leading zeros or symbols exactly as the
     * server sends them.
     */
    @SerializedName("sponsor_phone")
    private String sponsorPhone;
    @SerializedName("sponsor_position")
    private String sponsorPosition;
    /**
     * shares1 and shares2 are separate raw strings; no total or difference between them is
     * computed here.
     */
    @SerializedName("shares1")
    private String shares1;
    @SerializedName("shares2")
    private String shares2;
    @SerializedName("bright_spot")
    private String brightSpot;
    @SerializedName("source")
    private String source;
    /**
     * Unlike the other fields these two carry an m prefix, but their accessors drop it, so the
     * JSON key op_flag maps to getOpFlag and setOpFlag.
     */
    @SerializedName("op_flag")
    private String mOpFlag; // 操作人标识
    @SerializedName("op_id")
    private String mOpId; // 操作人uid

    public String getNeedLunci() {
        return needLunci;
    }

    public void setNeedLunci(String needLunci) {
        this.needLunci = needLunci;
    }

    public String getNeedMoney() {
        return needMoney;
    }

    public void setNeedMoney(String needMoney) {
        this.needMoney = needMoney;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public String getBp() {
        return bp;
    }

    public void setBp(String bp) {
        this.bp = bp;
    }

    public String getBili() {
        return bili;
    }

    public void setBili(String bili) {
        this.bili = bili;
    }

    public String getJgname() {
        return jgname;
    }

    public void setJgname(String jgname) {
        this.jgname = jgname;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getSponsorPhone() {
        return sponsorPhone;
    }

    public void setSponsorPhone(String sponsorPhone) {
        this.sponsorPhone = sponsorPhone;
    }

    public String getSponsorPosition() {
        return sponsorPosition;
    }

    public void setSponsorPosition(String sponsorPosition) {
        this.sponsorPosition = sponsorPosition;
    }

    public String getShares1() {
        return shares1;
    }

    public void setShares1(String shares1) {
        this.shares1 = shares1;
    }

    public String getShares2() {
        return shares2;
    }

    public void setShares2(String shares2) {
        this.shares2 = shares2;
    }

    public String getBpFileId() {
        return bpFileId;
    }

    public void setBpFileId(String bpFileId) {
        this.bpFileId = bpFileId;
    }

    public String getBrightSpot() {
        return brightSpot;
    }

    public void setBrightSpot(String brightSpot) {
        this.brightSpot = brightSpot;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns the op_id value, which is null until Gson or setOpId fills it.
     */
    public String getOpId() {
        return mOpId;
    }

    public void setOpId(String mOpId) {
        this.mOpId = mOpId;
    }

    public String getOpFlag() {
        return mOpFlag;
    }

    public void setOpFlag(String mOpFlag) {
        this.mOpFlag = mOpFlag;
    }
}
