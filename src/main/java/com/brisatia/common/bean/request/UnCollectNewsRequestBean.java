/*
 * Carries a single collect id, which Gson writes under the JSON key "collect_id" rather than under
 * the field name.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UnCollectNewsRequestBean extends BaseRequestBean {

    @SerializedName("collect_id")
    private String mCollectId;

    public String getCollectId() {
        return mCollectId;
    }

    public void setCollectId(String collectId) {
        mCollectId = collectId;
    }
}
