/*
 * Gson-mapped response holding a fix flag and the patch version that goes with it.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppHotFixResponseBean implements Serializable {

    /**
     * A primitive boolean, so a missing fix_flag reads as false. getPatchVersion likewise maps
     * null to an empty string.
     */
    @SerializedName("fix_flag")
    private boolean mFixFlag;
    @SerializedName("patch_version")
    private String mPatchVersion;

    public boolean isFixFlag() {
        return mFixFlag;
    }

    public void setFixFlag(boolean fixFlag) {
        this.mFixFlag = fixFlag;
    }

    public String getPatchVersion() {
        return mPatchVersion == null ? "" : mPatchVersion;
    }

    public void setPatchVersion(String patchVersion) {
        this.mPatchVersion = patchVersion;
    }
}
