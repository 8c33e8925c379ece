// Stand-in for Umeng U-Push's com.umeng.message.api.UPushRegisterCallback (push >= 6.4).
package com.umeng.message.api;

public interface UPushRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
