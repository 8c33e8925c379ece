// Stand-in for Umeng U-Push's tag callback (push >= 6.4).
package com.umeng.message.api;

public interface UPushTagCallback<T> {

    void onMessage(boolean isSuccess, T result);
}
