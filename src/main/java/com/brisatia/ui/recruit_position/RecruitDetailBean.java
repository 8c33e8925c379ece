/*
 * Holds one recruitment position as it is received and serialized between screens, and derives
 * display values from its raw fields. Setters fill raw values such as salary bounds, work-year and
 * education codes, region names and a pipe-separated tag string. initShowStr then builds
 * showSalary, showTagList and showArea, which stay null until it runs; the list adapter calls it
 * on each bind before reading them. isStop and isSend read the string flags display_flag and
 * is_send, and sendSuccess sets is_send to "1" on this object only.
 */
package com.brisatia.ui.recruit_position;

import android.text.TextUtils;

import com.brisatia.R;
import com.brisatia.common.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecruitDetailBean implements Serializable {

    /**
     * Raw salary bounds kept as strings; initShowStr combines them with
     * StringUtils.getAppendDashStr.
     */
    private String salary_min;
    private String salary_max;
    /**
     * Salary month count; only values above 12 add a suffix to showSalary.
     */
    private int salary_num;

    /**
     * Code mapped to a label by getWorkYearStr, where 1 to 6 have labels and anything else shows
     * "-".
     */
    private int work_year;
    /**
     * Code mapped by getEducationStr, where 1 to 5 have labels and anything else shows "-".
     */
    private int education;

    private String province;
    private String city;
    private String county;

    private String describe;
    private String position_tag;

    /**
     * Derived display values: null until initShowStr runs, and rebuilt on every call to it.
     */
    private List<String> showTagList;
    private String showSalary;
    private String showArea;

    private String welfare;
    /**
     * Type "2" adds a time-type tag in initShowStr; getPosition_time_type maps "1", "2" and
     * anything else to three string resources.
     */
    private String type;

    /**
     * Compared with "0" by isStop.
     */
    private String display_flag;
    private String record_id;

    private String address;
    private int recruit_type;

    private String department;

    private String position_name;

    private String item_type;
    private String project;
    private String icon;
    private String ticket;
    private String company_full_name;
    private String share_url;

    /**
     * Compared with "1" by isSend and set to "1" by sendSuccess.
     */
    private String is_send;

    /**
     * Must run before getShowSalary, getShowTagList or getShowArea are read, or they return null
     * or stale values.
     */
    public void initShowStr() {
        showSalary = StringUtils.getAppendDashStr(getSalary_min(), getSalary_max());
        // An empty combined salary shows the fixed text 面议 instead of a range.
        if(TextUtils.isEmpty(showSalary)){
            showSalary = "面议";
        }else{
            // A non-empty salary gets the K suffix; with salary_num 14, "14薪" is then joined on by
            // getAppendPointStr, and 12 or below adds nothing.
            showSalary = showSalary + "K";
            if(getSalary_num() > 12){
                showSalary = StringUtils.getAppendPointStr(showSalary,getSalary_num()+"薪");
            }
        }

        // Tag order is the time-type tag (only when type is "2"), then the work-year label, then
        // the education label, then each piece of position_tag.
        showTagList = new ArrayList<>();
        if(!TextUtils.isEmpty(getPositionTimeType())){
            showTagList.add(getPositionTimeType());
        }
        showTagList.add(getWorkYearStr());
        showTagList.add(getEducationStr());
        if(!TextUtils.isEmpty(getPosition_tag())){
            // split takes a regex, so the pipe is escaped; "a|b" yields the two tags "a" and "b",
            // which addAll copies into the list.
            showTagList.addAll(Arrays.asList(getPosition_tag().split("\\|")));
        }

        // When province equals city, province is left out so the name is not shown twice;
        // otherwise province, city and county are joined in that order.
        showArea = TextUtils.equals(getProvince(),getCity())?StringUtils.getAppendPointStr(getCity(),getCounty()):StringUtils.getAppendPointStr(StringUtils.getAppendPointStr(getProvince(),getCity()),getCounty());
        // Removes every pipe character and each occurrence of 中国, 省 and 市 anywhere in the joined
        // text.
        showArea = showArea.replaceAll("\\||中国|省|市","");
    }

    /**
     * Codes 1 to 6 map to fixed labels; 0, which an unset int holds, and any other value return
     * "-".
     */
    public String getWorkYearStr(){
        switch (work_year){
            case 1:
                return "经验不限";
            case 2:
                return "1-3年";
            case 3:
                return "3-5年";
            case 4:
                return "5-10年";
            case 5:
                return "10年已上";
            case 6:
                return "在校/应届";
            default:
                return "-";
        }
    }

    /**
     * Codes 1 to 5 map to fixed labels; an unset 0 or any other value returns "-".
     */
    public String getEducationStr(){
        switch (this.education){
            case 1:
                return "学历不限";
            case 2:
                return "专科";
            case 3:
                return "本科";
            case 4:
                return "硕士";
            case 5:
                return "博士";
            default:
                return "-";
        }
    }

    /**
     * True only when display_flag is exactly "0"; a null flag counts as not stopped.
     */
    public boolean isStop(){
        return TextUtils.equals(display_flag,"0");
    }

    public String getIs_send() {
        return is_send;
    }

    public void setIs_send(String is_send) {
        this.is_send = is_send;
    }

    /**
     * 1已投递
     */
    public boolean isSend(){
        return TextUtils.equals("1",is_send);
    }

    /**
     * Changes only this object, so isSend reads true afterwards without a reload.
     */
    public void sendSuccess(){
        setIs_send("1");
    }

    public String getSalary_min() {
        return salary_min;
    }

    public void setSalary_min(String salary_min) {
        this.salary_min = salary_min;
    }

    public String getSalary_max() {
        return salary_max;
    }

    public void setSalary_max(String salary_max) {
        this.salary_max = salary_max;
    }

    public int getSalary_num() {
        return salary_num;
    }

    public void setSalary_num(int salary_num) {
        this.salary_num = salary_num;
    }

    public int getWork_year() {
        return work_year;
    }

    public void setWork_year(int work_year) {
        this.work_year = work_year;
    }

    public int getEducation() {
        return education;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getPosition_tag() {
        return position_tag;
    }

    public void setPosition_tag(String position_tag) {
        this.position_tag = position_tag;
    }

    public List<String> getShowTagList() {
        return showTagList;
    }

    public void setShowTagList(List<String> showTagList) {
        this.showTagList = showTagList;
    }

    public String getShowSalary() {
        return showSalary;
    }

    public void setShowSalary(String showSalary) {
        this.showSalary = showSalary;
    }

    public String getShowArea() {
        return showArea;
    }

    public void setShowArea(String showArea) {
        this.showArea = showArea;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDisplay_flag() {
        return display_flag;
    }

    public void setDisplay_flag(String display_flag) {
        this.display_flag = display_flag;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getRecruit_type() {
        return recruit_type;
    }

    public void setRecruit_type(int recruit_type) {
        this.recruit_type = recruit_type;
    }

    /**
     * Always returns one of three string resources: "1" picks a, "2" picks b, and any other type,
     * including null, picks c.
     */
    public String getPosition_time_type(){
        return TextUtils.equals(this.type, "1") ? StringUtils.getString(R.string.recruit_detail_work_type_a) : TextUtils.equals(this.type, "2") ? StringUtils.getString(R.string.recruit_detail_work_type_b) : StringUtils.getString(R.string.recruit_detail_work_type_c);
    }

    /**
     * Returns the b resource only for type "2" and an empty string otherwise; initShowStr uses
     * that empty check to decide whether to add the tag.
     */
    public String getPositionTimeType(){
        return TextUtils.equals(this.type, "2") ? StringUtils.getString(R.string.recruit_detail_work_type_b) : "";
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getCompany_full_name() {
        return company_full_name;
    }

    public void setCompany_full_name(String company_full_name) {
        this.company_full_name = company_full_name;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
