/*
 * Reads the url nested under the data object of the upload result; getData returns null when data
 * is absent, so getData().getUrl() would then throw.
 */
package com.brisatia.ui.recruit_detail.resume;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 上传简历文件的结果
 */
public class SubmitResumeFileBean implements Serializable {
    @SerializedName("data")
    private DataBean mData;

    public DataBean getData() {
        return mData;
    }

    public static class DataBean {
        @SerializedName("url")
        private String mUrl;

        public String getUrl() {
            return mUrl;
        }
    }
}
