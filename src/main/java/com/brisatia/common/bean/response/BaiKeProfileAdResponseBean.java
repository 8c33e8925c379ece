/*
 * Gson-mapped ad list response: a count string and a list of ListBean ads. Each ad has ad_image,
 * ad_desc, a jump_type with its jump_type_value, and a project_type. Both the outer class and
 * ListBean implement Serializable. The whole tree can go through Java serialization as long as the
 * list instance is serializable too.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaiKeProfileAdResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean implements Serializable {

        @SerializedName("ad_image")
        private String mAdImage;
        @SerializedName("ad_desc")
        private String mAdDesc;
        /**
         * jump_type is an int read together with the String jump_type_value. This class only
         * stores the pair and does not interpret either value.
         */
        @SerializedName("jump_type")
        private int mJumpType;
        @SerializedName("jump_type_value")
        private String mJumpTypeValue;
        /**
         * Declared last but its accessors come first. An absent key leaves it 0.
         */
        @SerializedName("project_type")
        private int mProjectType;

        public int getProjectType() {
            return mProjectType;
        }

        public void setProjectType(int mProjectType) {
            this.mProjectType = mProjectType;
        }

        public String getAdImage() {
            return mAdImage;
        }

        public void setAdImage(String mAdImage) {
            this.mAdImage = mAdImage;
        }

        public String getAdDesc() {
            return mAdDesc;
        }

        public void setAdDesc(String mAdDesc) {
            this.mAdDesc = mAdDesc;
        }

        public int getJumpType() {
            return mJumpType;
        }

        public void setJumpType(int mJumpType) {
            this.mJumpType = mJumpType;
        }

        public String getJumpTypeValue() {
            return mJumpTypeValue;
        }

        public void setJumpTypeValue(String mJumpTypeValue) {
            this.mJumpTypeValue = mJumpTypeValue;
        }
    }
}
