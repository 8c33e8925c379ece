/*
 * Holds one BP record as mutable string fields with getters and setters and no logic. Field names
 * use snake_case, so they match keys of the same spelling when a mapper fills fields by name.
 * Every value, including sizes and times, is kept as text, so callers parse them themselves.
 */
package com.brisatia.ui.bp.bean;

public class BpMineBean extends BpBean {

    private String id;
    private String bp_name;
    private String bp_link;
    /**
     * This flag is a string rather than a boolean; this class checks none of its values.
     */
    private String pass_flag;
    private String product;
    private String icon;
    private String detail;
    private String province;
    private String yewu;
    private String hangye;
    private String deliver;
    /**
     * The size is kept as text, with no unit or format enforced.
     */
    private String bp_size;
    /**
     * The timestamp is kept as text, with no parsing or format check.
     */
    private String create_time;

    /**
     * Leaves every field null until a setter assigns it.
     */
    public BpMineBean() {
    }

    /**
     * Assigns the thirteen arguments to the fields of the same name. Because all of them are
     * Strings, swapped arguments still compile, so callers must follow the parameter order
     * exactly.
     */
    public BpMineBean(String id, String bp_name, String bp_link, String pass_flag, String product, String icon, String detail, String province, String yewu, String hangye, String deliver, String bp_size, String create_time) {
        this.id = id;
        this.bp_name = bp_name;
        this.bp_link = bp_link;
        this.pass_flag = pass_flag;
        this.product = product;
        this.icon = icon;
        this.detail = detail;
        this.province = province;
        this.yewu = yewu;
        this.hangye = hangye;
        this.deliver = deliver;
        this.bp_size = bp_size;
        this.create_time = create_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBp_name() {
        return bp_name;
    }

    public void setBp_name(String bp_name) {
        this.bp_name = bp_name;
    }

    public String getBp_link() {
        return bp_link;
    }

    public void setBp_link(String bp_link) {
        this.bp_link = bp_link;
    }

    public String getPass_flag() {
        return pass_flag;
    }

    public void setPass_flag(String pass_flag) {
        this.pass_flag = pass_flag;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getYewu() {
        return yewu;
    }

    public void setYewu(String yewu) {
        this.yewu = yewu;
    }

    public String getHangye() {
        return hangye;
    }

    public void setHangye(String hangye) {
        this.hangye = hangye;
    }

    public String getDeliver() {
        return deliver;
    }

    public void setDeliver(String deliver) {
        this.deliver = deliver;
    }

    public String getBp_size() {
        return bp_size;
    }

    public void setBp_size(String bp_size) {
        this.bp_size = bp_size;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }


}
