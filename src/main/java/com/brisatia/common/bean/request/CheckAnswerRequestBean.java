/*
 * Request carrying an answer id and the publisher feedback on it, both strings. There is no
 * constructor, so both start null and are left out of Gson output until set.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CheckAnswerRequestBean extends BaseRequestBean {

    //答案id
    @SerializedName("answer_id")
    private String mAnswerId;

    //答案反馈
    @SerializedName("publisher_feedback")
    private String mPublisherFeedback;

    public String getAnswerId() {
        return mAnswerId;
    }

    public void setAnswerId(String answerId) {
        mAnswerId = answerId;
    }

    public String getPublisherFeedback() {
        return mPublisherFeedback;
    }

    public void setPublisherFeedback(String publisherFeedback) {
        mPublisherFeedback = publisherFeedback;
    }
}
