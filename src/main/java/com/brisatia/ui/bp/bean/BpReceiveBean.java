/*
 * Holds one received BP record as mutable fields with getters and setters and no logic. It covers
 * the file's name, link and flags, details of the sender, product fields, and a nested
 * ProductInfoBean. Like BpMineBean it extends BpBean, so both can be stored in a collection typed
 * by the base class. Every field except product_info is a String.
 */
package com.brisatia.ui.bp.bean;

public class BpReceiveBean extends BpBean {

    private String id;
    private String bp_name;
    private String bp_link;
    private String pass_flag;
    /**
     * A second flag kept as a string; no values are checked.
     */
    private String interest_flag;
    private String fileid;
    /**
     * Held as a single string despite the plural name; this class does not split it.
     */
    private String send_unionids;
    private String send_nickname;
    private String send_user_company;
    private String send_user_job;
    private String send_user_phone;
    /**
     * Not a constructor argument; it stays null unless setFiletype is called.
     */
    private String filetype;
    private String send_person_id;
    private String product;
    private String icon;
    private String detail;
    /**
     * Stored separately from product and product_info; nothing here keeps the three consistent.
     */
    private String productid;
    private String bp_size;
    /**
     * A nested object rather than a string, and also absent from the constructor, so it is null
     * until setProduct_info is called.
     */
    private ProductInfoBean product_info;
    private String create_time;

    /**
     * Leaves every field null, including filetype and product_info.
     */
    public BpReceiveBean() {
    }

    /**
     * Takes eighteen strings and assigns each to the field of the same name, leaving filetype and
     * product_info unset. The parameter order differs from the field order: send_person_id follows
     * send_user_phone directly, with no filetype between them. Since every parameter is a String,
     * a misordered call still compiles, so callers must follow this list.
     */
    public BpReceiveBean(String id, String bp_name, String bp_link, String pass_flag, String interest_flag, String fileid, String send_unionids, String send_nickname, String send_user_company, String send_user_job, String send_user_phone, String send_person_id, String product, String icon, String detail, String productid, String bp_size, String create_time) {
        this.id = id;
        this.bp_name = bp_name;
        this.bp_link = bp_link;
        this.pass_flag = pass_flag;
        this.interest_flag = interest_flag;
        this.fileid = fileid;
        this.send_unionids = send_unionids;
        this.send_nickname = send_nickname;
        this.send_user_company = send_user_company;
        this.send_user_job = send_user_job;
        this.send_user_phone = send_user_phone;
        this.send_person_id = send_person_id;
        this.product = product;
        this.icon = icon;
        this.detail = detail;
        this.productid = productid;
        this.bp_size = bp_size;
        this.create_time = create_time;
    }

    public String getFiletype() {
        return filetype;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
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

    public String getInterest_flag() {
        return interest_flag;
    }

    public void setInterest_flag(String interest_flag) {
        this.interest_flag = interest_flag;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getSend_unionids() {
        return send_unionids;
    }

    public void setSend_unionids(String send_unionids) {
        this.send_unionids = send_unionids;
    }

    public String getSend_nickname() {
        return send_nickname;
    }

    public void setSend_nickname(String send_nickname) {
        this.send_nickname = send_nickname;
    }

    public String getSend_user_company() {
        return send_user_company;
    }

    public void setSend_user_company(String send_user_company) {
        this.send_user_company = send_user_company;
    }

    public String getSend_user_job() {
        return send_user_job;
    }

    public void setSend_user_job(String send_user_job) {
        this.send_user_job = send_user_job;
    }

    public String getSend_user_phone() {
        return send_user_phone;
    }

    public void setSend_user_phone(String send_user_phone) {
        this.send_user_phone = send_user_phone;
    }

    public String getSend_person_id() {
        return send_person_id;
    }

    public void setSend_person_id(String send_person_id) {
        this.send_person_id = send_person_id;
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

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public ProductInfoBean getProduct_info() {
        return product_info;
    }

    public void setProduct_info(ProductInfoBean product_info) {
        this.product_info = product_info;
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

    /**
     * Declares no members; being static, it can be created without an enclosing BpReceiveBean
     * instance.
     */
    public static class ProductInfoBean {
    }


}
