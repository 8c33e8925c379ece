// Stand-in for Umeng U-Push's com.umeng.message.entity.UMessage (push >= 6.4).
package com.umeng.message.entity;

import org.json.JSONObject;

/**
 * A push message as the raw JSON it came in; custom is the "custom" text of its "body".
 */
public class UMessage {

    public String custom;
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        this.custom = body != null ? body.optString("custom", null) : null;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
