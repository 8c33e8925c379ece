/*
 * Holds an error reply read by Gson: a numeric status, a hash string, a message, and a nested data
 * object mapped into DataBean. The url field has no SerializedName, so its JSON name follows
 * Gson's field naming policy instead of a fixed key, and code can also set it through setUrl.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * status is an int, so a missing key reads as 0 and a non-numeric string value fails the parse.
 */
public class ErrorData implements Serializable{

    /**
     * status : 0
     * hash : 0bfb3c63f72a8b7f50711191c14a41d2
     * message : 非法请求
     * data : {"ip":"203.0.113.7","msg":"出口IP：203.0.113.7"}
     */

    @SerializedName("status")
    private int mStatus;
    @SerializedName("hash")
    private String mHash;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("data")
    private DataBean mData;
    private String url;


    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public String getHash() {
        return mHash;
    }

    public void setHash(String hash) {
        this.mHash = hash;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public DataBean getData() {
        return mData;
    }

    public void setData(DataBean data) {
        this.mData = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Maps the nested data object's ip and msg keys; getData returns null when data is absent.
     */
    public static class DataBean {
        /**
         * ip : 203.0.113.7
         * msg : 出口IP：203.0.113.7
         */

        @SerializedName("ip")
        private String mIp;
        @SerializedName("msg")
        private String mMsg;

        public String getIp() {
            return mIp;
        }

        public void setIp(String ip) {
            this.mIp = ip;
        }

        public String getMsg() {
            return mMsg;
        }

        public void setMsg(String msg) {
            this.mMsg = msg;
        }
    }
}
