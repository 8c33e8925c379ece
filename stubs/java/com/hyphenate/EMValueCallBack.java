// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat 3.x): com.hyphenate.EMValueCallBack.
package com.hyphenate;

/**
 * Result of an operation that hands back a value, such as joining a chat room.
 */
public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
