/*
 * Parsed list of partner agencies; each entry holds a name, icon and detail string that Gson fills
 * and nothing here modifies.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 合作机构
 */
public class CooperateAgencyResponseBean implements Serializable {
    /**
     * Null, not empty, when the list key is missing.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public static class ListBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        /**
         * detail is kept as an opaque string.
         */
        @SerializedName("detail")
        private String mDetail;

        public String getName() {
            return mName;
        }

        public String getIcon() {
            return mIcon;
        }

        public String getDetail() {
            return mDetail;
        }
    }
}
