/*
 * Carries one record decoded by Gson from a JSON object whose twenty-one keys match those of
 * RelateCompanyResponseBean field for field; only the class name differs. Each key is bound to a
 * String field by @SerializedName, and Gson sets the fields directly through the implicit
 * no-argument constructor. The getters and setters are plain reads and writes with no checks.
 * Absent keys leave fields null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

public class RelateFirmResponseBean {
    /**
     * Every field is declared String, so Gson's string adapter also accepts JSON numbers and
     * booleans here and stores their text. A server switching id from 42 to "42" therefore decodes
     * the same.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("jigouname")
    private String jigouname;

    /**
     * One String holds a key that names several ids. A JSON array under this key makes Gson throw
     * JsonSyntaxException, so it must arrive as a string or number.
     */
    @SerializedName("manager_ids")
    private String managerIds;

    @SerializedName("manager_name")
    private String managerName;

    @SerializedName("name")
    private String name;

    @SerializedName("manager_link")
    private String managerLink;

    @SerializedName("detail")
    private String detail;

    @SerializedName("type")
    private String type;

    @SerializedName("beizhu")
    private String beizhu;

    @SerializedName("open_time")
    private String openTime;

    /**
     * Stored as text, so any ordering on this value without parsing puts "10" ahead of "9". A null
     * or non-numeric value must be handled before conversion.
     */
    @SerializedName("sort_num")
    private String sortNum;

    @SerializedName("tznum")
    private String tznum;

    @SerializedName("fund_short")
    private String fundShort;

    @SerializedName("fund_type")
    private String fundType;

    @SerializedName("muji_status")
    private String mujiStatus;

    @SerializedName("target_scale")
    private String targetScale;

    /**
     * Kept as the raw text from the response; no date parsing or format check happens in this
     * class.
     */
    @SerializedName("muji_finish_time")
    private String mujiFinishTime;

    @SerializedName("tzanli_num")
    private String tzanliNum;

    @SerializedName("exit_tzanli_num")
    private String exitTzanliNum;

    @SerializedName("avg_irr")
    private String avgIrr;

    /**
     * When the bean is written back with a default Gson instance, null fields such as this one are
     * omitted from the output rather than written as null.
     */
    @SerializedName("give_multiplier")
    private String giveMultiplier;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJigouname() {
        return jigouname;
    }

    public void setJigouname(String jigouname) {
        this.jigouname = jigouname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getManagerLink() {
        return managerLink;
    }

    public void setManagerLink(String managerLink) {
        this.managerLink = managerLink;
    }

    public String getManagerIds() {
        return managerIds;
    }

    public void setManagerIds(String managerIds) {
        this.managerIds = managerIds;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getTznum() {
        return tznum;
    }

    public void setTznum(String tznum) {
        this.tznum = tznum;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getFundShort() {
        return fundShort;
    }

    public void setFundShort(String fundShort) {
        this.fundShort = fundShort;
    }

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public String getMujiStatus() {
        return mujiStatus;
    }

    public void setMujiStatus(String mujiStatus) {
        this.mujiStatus = mujiStatus;
    }

    public String getTargetScale() {
        return targetScale;
    }

    public void setTargetScale(String targetScale) {
        this.targetScale = targetScale;
    }

    public String getMujiFinishTime() {
        return mujiFinishTime;
    }

    public void setMujiFinishTime(String mujiFinishTime) {
        this.mujiFinishTime = mujiFinishTime;
    }

    public String getTzanliNum() {
        return tzanliNum;
    }

    public void setTzanliNum(String tzanliNum) {
        this.tzanliNum = tzanliNum;
    }

    public String getExitTzanliNum() {
        return exitTzanliNum;
    }

    public void setExitTzanliNum(String exitTzanliNum) {
        this.exitTzanliNum = exitTzanliNum;
    }

    public String getAvgIrr() {
        return avgIrr;
    }

    public void setAvgIrr(String avgIrr) {
        this.avgIrr = avgIrr;
    }

    public String getGiveMultiplier() {
        return giveMultiplier;
    }

    public void setGiveMultiplier(String giveMultiplier) {
        this.giveMultiplier = giveMultiplier;
    }
}
