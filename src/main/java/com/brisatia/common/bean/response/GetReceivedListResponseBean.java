/*
 * Carries a count, a link, a days value and a list of entries, each entry with a name, image
 * address and update time. String getters return an empty string instead of null and the list
 * getter returns an empty list, so callers can bind values without null checks. Setters store
 * values as given, including null.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Function: 打赏记录响应实体
 */
public class GetReceivedListResponseBean implements Serializable {

    /**
     * count : 打赏次数
     * link_url : 赚外快的文章链接
     * wxname : 头像名称
     * headimgurl : 头像地址
     * update_time : 更新时间
     */

    @SerializedName("count")
    private String mCount;
    @SerializedName("link_url")
    private String mLinkUrl;
    @SerializedName("days")
    private String days;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        // Count stays a string, so an absent count reads as "" rather than "0".
        return mCount == null ? "" : mCount;
    }

    public void setCount(String count) {
        this.mCount = count;
    }

    public String getLinkUrl() {
        return mLinkUrl == null ? "" : mLinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.mLinkUrl = linkUrl;
    }

    public String getDays() {
        return days == null ? "" : days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public List<ListBean> getList() {
        // The empty list is created once and stored, so later calls return that same instance and
        // items a caller adds to it stay in the bean; after setList(null) the next call creates a
        // fresh one.
        if (mList == null)
            mList = new ArrayList<>();
        return mList;
    }

    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    public static class ListBean implements Serializable {
        /**
         * wxname : 头像名称
         * headimgurl : 头像地址
         * update_time : 更新时间
         */

        @SerializedName("wxname")
        private String mWxname;
        @SerializedName("headimgurl")
        private String mHeadimgurl;
        @SerializedName("update_time")
        private String mUpdateTime;

        /**
         * Entry getters follow the same rule: a missing wxname, headimgurl or update_time reads
         * back as "".
         */
        public String getWxname() {
            return mWxname == null ? "" : mWxname;
        }

        public void setWxname(String wxname) {
            this.mWxname = wxname;
        }

        public String getHeadimgurl() {
            return mHeadimgurl == null ? "" : mHeadimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.mHeadimgurl = headimgurl;
        }

        public String getUpdateTime() {
            return mUpdateTime == null ? "" : mUpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.mUpdateTime = updateTime;
        }
    }
}
