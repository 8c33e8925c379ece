/*
 * Request that submits content for the service given by service_id, with an anonymous value. All
 * three are strings that Gson writes under the annotated keys next to the base fields.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AnswerPayServiceRequestBean extends BaseRequestBean {

    @SerializedName("service_id")
    private String mServiceId;

    @SerializedName("content")
    private String mContent;

    /**
     * Anonymous is sent as a string, and no value is checked here.
     */
    @SerializedName("anonymous")
    private String mAnonymous;

    public String getServiceId() {
        return mServiceId;
    }

    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getAnonymous() {
        return mAnonymous;
    }

    public void setAnonymous(String anonymous) {
        mAnonymous = anonymous;
    }
}
