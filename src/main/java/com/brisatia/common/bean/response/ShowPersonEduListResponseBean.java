/*
 * Maps the alumni list. Each entry holds an icon, name, company, zhiwei and detail as raw strings,
 * and any of them stays null when its key is missing.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 校友列表
 */
public class ShowPersonEduListResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    /**
     * One alumni entry. No field is parsed or checked, so callers should allow null or empty
     * values when displaying them.
     */
    public static class ListBean {
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("name")
        private String mName;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("zhiwei")
        private String mZhiwei;
        @SerializedName("detail")
        private String mDetail;

        public String getIcon() {
            return mIcon;
        }

        public String getName() {
            return mName;
        }

        public String getCompany() {
            return mCompany;
        }

        public String getZhiwei() {
            return mZhiwei;
        }

        public String getDetail() {
            return mDetail;
        }
    }
}
