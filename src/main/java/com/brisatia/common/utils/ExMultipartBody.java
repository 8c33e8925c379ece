/*
 * OkHttp RequestBody wrapper that passes content type and length through from the wrapped body. In
 * writeTo it routes the body's bytes through a counting ForwardingSink, which reports the running
 * byte count and the total to UploadProgressListener.
 */
package com.brisatia.common.utils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 带上传进度的请求体：写出时把已写字节数报告给 UploadProgressListener
 */
public class ExMultipartBody extends RequestBody {
    private final RequestBody mRequestBody;
    private final UploadProgressListener mProgressListener;

    public ExMultipartBody(RequestBody requestBody, UploadProgressListener progressListener) {
        mRequestBody = requestBody;
        mProgressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing; if the wrapped body reports -1 for an unknown length, the
        // listener gets -1 as the total.
        final long contentLength = contentLength();
        // A new counter is created for each writeTo call, so each pass reports from zero, and
        // onProgress runs on whatever thread writes the request.
        BufferedSink progressSink = Okio.buffer(new ForwardingSink(sink) {
            private long bytesWrite;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The count rises only after the delegate write returns, so bytes from a write
                // that throws are never reported.
                bytesWrite += byteCount;
                mProgressListener.onProgress(bytesWrite, contentLength);
            }
        });
        mRequestBody.writeTo(progressSink);
        // The flush pushes the last buffered bytes into the counting sink; without it the tail
        // stays in progressSink's buffer and the final progress call never happens.
        progressSink.flush();
    }
}
