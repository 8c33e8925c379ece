/*
 * Lazily created singleton that unwraps a JSON envelope with the same key order as
 * ResponseManager, without checking any "status" field.
 */
package com.brisatia.common.utils;

import org.json.JSONObject;

/**
 * 回调管理器
 */
public class CallBackUtils {
    private static CallBackUtils callBack;

    private CallBackUtils() {
    }

    public static synchronized CallBackUtils getCallBackUtils() {
        if (callBack == null) {
            callBack = new CallBackUtils();
        }
        return callBack;
    }

    public String dealCallBackResult(String responseStr) throws Exception {

        JSONObject json = new JSONObject(responseStr);

        // "encrypt_data" wins over "data1", which wins over "data"; if none is present the input
        // is returned unchanged, and non-JSON input throws JSONException.
        if (json.has("encrypt_data")) {
            responseStr = Des3.ees3DecodeECB(json.getString("encrypt_data"));
        } else if (json.has("data1")) {
            responseStr = Des3.ees3DecodeECB(json.getString("data1"));
        } else if (json.has("data")) {
            responseStr = json.getString("data");
        }

        return responseStr;
    }
}
