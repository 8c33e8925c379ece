/*
 * Wraps a JSON list of entries, each holding six string fields read by Gson. The getters guard
 * against null: getList never returns null, and each entry's getters return an empty string in
 * place of null, so callers can use results without null checks.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePageHotHangyeResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        // Gson leaves the field null when list is absent; the new empty ArrayList is stored back
        // into the field, so later calls return the same instance and items added through it are
        // kept.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Null is accepted here; the next getList call then replaces it with a fresh empty list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("tag")
        private String tag;
        @SerializedName("hot_num")
        private String hotNum;
        @SerializedName("hot_index")
        private String hotIndex;
        @SerializedName("hot_change")
        private String hotChange;
        @SerializedName("hot_product")
        private String hotProduct;
        @SerializedName("level")
        private String level;

        /**
         * Returns "" for a missing tag; the other five getters in this class follow the same rule,
         * so an empty string can mean either absent or sent empty.
         */
        public String getTag() {
            return tag == null ? "" : tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getHotNum() {
            return hotNum == null ? "" : hotNum;
        }

        public void setHotNum(String hotNum) {
            this.hotNum = hotNum;
        }

        public String getHotIndex() {
            return hotIndex == null ? "" : hotIndex;
        }

        public void setHotIndex(String hotIndex) {
            this.hotIndex = hotIndex;
        }

        public String getHotChange() {
            return hotChange == null ? "" : hotChange;
        }

        public void setHotChange(String hotChange) {
            this.hotChange = hotChange;
        }

        public String getHotProduct() {
            return hotProduct == null ? "" : hotProduct;
        }

        public void setHotProduct(String hotProduct) {
            this.hotProduct = hotProduct;
        }

        public String getLevel() {
            return level == null ? "" : level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
