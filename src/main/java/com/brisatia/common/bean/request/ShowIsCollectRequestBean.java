/*
 * Request payload naming a file by id and type under the keys fileid and filetype; both are
 * free-form strings with no validation or defaults.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowIsCollectRequestBean extends BaseRequestBean {

    @SerializedName("fileid")
    private String mFileid;

    @SerializedName("filetype")
    private String mFiletype;

    public String getFiletype() {
        return mFiletype;
    }

    public void setFiletype(String pFiletype) {
        this.mFiletype = pFiletype;
    }

    public String getFileid() {
        return mFileid;
    }

    public void setFileid(String pFileid) {
        this.mFileid = pFileid;
    }
}
