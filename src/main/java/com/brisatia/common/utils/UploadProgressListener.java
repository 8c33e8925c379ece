/*
 * Callback that reports upload progress as bytes written so far and total content length.
 */
package com.brisatia.common.utils;

/**
 * @Description 作用: 上传进度监听
 */
public interface UploadProgressListener {
    void onProgress(long bytesWrite, long contentLength);
}
