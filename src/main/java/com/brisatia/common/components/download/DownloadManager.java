/*
 * Runs file downloads on a shared OkHttp client and reports to observers through a main-thread
 * Handler. Each url maps to its active Call in mCalls, which is used both to refuse a second
 * request for the same url and to cancel. Bytes stream into a temp file in the files directory,
 * which is renamed to the final name on success. Every exit path calls finish to unregister, and
 * callbacks are skipped once the call has been canceled.
 */
package com.brisatia.common.components.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brisatia.common.application.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：保存到应用 files 目录，文件名取自下载地址的最后一段。同一地址同时只下载一次，可按地址取消
 */
public class DownloadManager {

    private static DownloadManager INSTANCE;
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by synchronizing on itself, because OkHttp callbacks touch it from worker threads.
     */
    private final Map<String, Call> mCalls = new HashMap<>();

    public static synchronized DownloadManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DownloadManager();
        }
        return INSTANCE;
    }

    public void download(String url, DownLoadObserver observer) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        synchronized (mCalls) {
            // A url already in flight makes this call return with no callback, so the second
            // observer hears nothing.
            if (mCalls.containsKey(url)) {
                return;
            }
        }
        DownloadInfo info = new DownloadInfo(url, getFileName(url));
        Call call = mClient.newCall(new Request.Builder().url(url).build());
        synchronized (mCalls) {
            mCalls.put(url, call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(url, call);
                // After cancel, OkHttp reports failure too, so this check keeps cancellation
                // silent.
                if (!call.isCanceled()) {
                    mHandler.post(() -> observer.onError(e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(BaseApplication.getApplication().getFilesDir(), info.getFileName());
                File temp = null;
                // try-with-resources skips closing when body is null, and the null check below
                // then throws into the catch.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException(response.code() + " : " + response.message());
                    }
                    // contentLength may be -1 when unknown, so observers should not divide
                    // progress by it without checking.
                    info.setTotal(body.contentLength());
                    mHandler.post(() -> observer.onNext(info));
                    // The temp file is created in the same directory as the target, so the rename
                    // stays within one folder, and a partial download never appears under the
                    // final name.
                    temp = File.createTempFile("download", ".tmp", file.getParentFile());
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        long progress = 0;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            progress += len;
                            info.setProgress(progress);
                            // Posts once per read, up to 8192 bytes each; a 1 MB body gives about
                            // 128 posts. The same info object is posted each time, so a queued
                            // onNext may already see a later progress.
                            mHandler.post(() -> observer.onNext(info));
                        }
                        out.flush();
                    }
                    if (!temp.renameTo(file)) {
                        throw new IOException("rename failed : " + file.getName());
                    }
                    finish(url, call);
                    if (!call.isCanceled()) {
                        mHandler.post(observer::onComplete);
                    }
                } catch (IOException e) {
                    // Reached on a bad status, a null body, a stream failure or a failed rename.
                    // The temp file, if any, is deleted.
                    finish(url, call);
                    if (temp != null) {
                        temp.delete();
                    }
                    if (!call.isCanceled()) {
                        mHandler.post(() -> observer.onError(e));
                    }
                }
            }
        });
    }

    /**
     * Unregisters first, so the same url can be downloaded again at once. The old call's callbacks
     * then stay silent because it is canceled.
     */
    public void cancel(String url) {
        Call call;
        synchronized (mCalls) {
            call = mCalls.remove(url);
        }
        if (call != null) {
            call.cancel();
        }
    }

    private void finish(String url, Call call) {
        synchronized (mCalls) {
            // Removes the entry only if it still holds this call. If a url is canceled and started
            // again, the old call finishing late leaves the new one registered.
            if (mCalls.get(url) == call) {
                mCalls.remove(url);
            }
        }
    }

    private static String getFileName(String url) {
        // Takes the last path segment, so a path ending in /files/report.pdf saves as report.pdf.
        // With no segment, the url's hashCode becomes the name, for example -12345.
        String name = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(name) ? String.valueOf(url.hashCode()) : name;
    }
}
