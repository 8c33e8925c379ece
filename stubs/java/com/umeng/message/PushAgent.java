// Stand-in for Umeng U-Push's com.umeng.message.PushAgent (push >= 6.4): no push service here.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

/**
 * Keeps the settings it is given; registration, alias and tag calls report that no push service
 * is available.
 */
public class PushAgent {

    static final String TAG = "PushAgent";
    static final String NO_SERVICE = "push service not available";

    private static PushAgent instance;

    private final TagManager tagManager = new TagManager();
    private String appKey;
    private String messageSecret;
    private String resourcePackageName;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public static void setup(Context context, String appKey, String messageSecret) {
        PushAgent agent = getInstance(context);
        agent.appKey = appKey;
        agent.messageSecret = messageSecret;
    }

    public void setResourcePackageName(String packageName) {
        this.resourcePackageName = packageName;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    /** The handler the push service hands a tapped notification to. */
    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    /** 无推送服务，拿不到 device token：回调失败。 */
    public void register(UPushRegisterCallback callback) {
        Log.i(TAG, "register " + appKey + ": " + NO_SERVICE);
        if (callback != null) {
            // In this stub register never reaches a push service: the callback always gets
            // onFailure with code "-1", while the real PushAgent registers and passes the device
            // token to onSuccess.
            callback.onFailure("-1", NO_SERVICE);
        }
    }

    public void onAppStart() {
        Log.i(TAG, "onAppStart");
    }

    /**
     * Here the alias is never sent and the callback always gets false, unlike the real SDK, which
     * binds or removes the alias on the push server.
     */
    public void addAlias(String alias, String type, UPushAliasCallback callback) {
        if (callback != null) {
            callback.onMessage(false, NO_SERVICE);
        }
    }

    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        if (callback != null) {
            callback.onMessage(false, NO_SERVICE);
        }
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
