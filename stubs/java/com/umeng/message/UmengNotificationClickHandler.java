// Stand-in for Umeng U-Push's com.umeng.message.UmengNotificationClickHandler (push >= 6.4).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Handles a tap on a push notification that carries custom data.
 */
public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
