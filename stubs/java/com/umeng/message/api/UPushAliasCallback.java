// Stand-in for Umeng U-Push's alias callback (push >= 6.4).
package com.umeng.message.api;

public interface UPushAliasCallback {

    void onMessage(boolean isSuccess, String message);
}
