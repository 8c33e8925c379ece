/*
 * Wraps one string value, which Gson writes under the JSON key "file"; the class adds nothing
 * else.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UploadFileRequestBean extends BaseRequestBean{

    @SerializedName("file")
    private String mFile;

    public String getFile() {
        return mFile;
    }

    public void setFile(String file) {
        mFile = file;
    }
}
