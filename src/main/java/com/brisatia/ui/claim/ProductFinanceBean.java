/*
 * Holds ten String values as a plain mutable bean. The no-argument constructor leaves every field
 * null so the values can be filled in later through the setters. The full constructor assigns all
 * ten values in declaration order.
 */
package com.brisatia.ui.claim;

public class ProductFinanceBean {
    /**
     * Like every field here, id is kept as text, and nothing in this class checks it for null or
     * emptiness.
     */
    private String id;
    private String need_lunci;
    private String need_money;
    private String unit;
    private String bili;
    private String bp;
    private String bp_name;
    private String bp_file_id;
    private String bright_spot;
    private String expire_time;

    /**
     * A public no-argument constructor lets the bean be created empty and filled one setter at a
     * time, with every field null until set.
     */
    public ProductFinanceBean() {
    }

    /**
     * The arguments are positional and all of type String, so swapping two of them still compiles;
     * keep callers' argument order matching this parameter list exactly.
     */
    public ProductFinanceBean(String id, String need_lunci, String need_money, String unit, String bili, String bp, String bp_name, String bp_file_id, String bright_spot, String expire_time) {
        this.id = id;
        this.need_lunci = need_lunci;
        this.need_money = need_money;
        this.unit = unit;
        this.bili = bili;
        this.bp = bp;
        this.bp_name = bp_name;
        this.bp_file_id = bp_file_id;
        this.bright_spot = bright_spot;
        this.expire_time = expire_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNeed_lunci() {
        return need_lunci;
    }

    public void setNeed_lunci(String need_lunci) {
        this.need_lunci = need_lunci;
    }

    public String getNeed_money() {
        return need_money;
    }

    /**
     * Each setter stores the value exactly as given, with no parsing, trimming or null check, so
     * any conversion happens in the caller.
     */
    public void setNeed_money(String need_money) {
        this.need_money = need_money;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getBili() {
        return bili;
    }

    public void setBili(String bili) {
        this.bili = bili;
    }

    public String getBp() {
        return bp;
    }

    public void setBp(String bp) {
        this.bp = bp;
    }

    public String getBp_name() {
        return bp_name;
    }

    public void setBp_name(String bp_name) {
        this.bp_name = bp_name;
    }

    public String getBp_file_id() {
        return bp_file_id;
    }

    public void setBp_file_id(String bp_file_id) {
        this.bp_file_id = bp_file_id;
    }

    public String getBright_spot() {
        return bright_spot;
    }

    public void setBright_spot(String bright_spot) {
        this.bright_spot = bright_spot;
    }

    /**
     * The value is returned exactly as stored and no format is imposed on it, so any parsing or
     * comparison is the caller's job.
     */
    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }
}
