// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat 3.x): com.hyphenate.EMCallBack.
package com.hyphenate;

/**
 * Result of an operation of the chat stand-in: a login or a message send.
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
