/*
 * Runs one package download at a time. Control moves from DownloadBinder.start to an OkHttp call
 * on a background thread, which streams the body into the target file. Progress and the end result
 * are posted back to the main thread through mHandler. mCall acts as the busy flag: startDownload
 * sets it, and finish, fail and stopDownload clear it. Every end path calls stopSelf. bindService
 * both starts and binds the service, so the service keeps running after unbinding until one of
 * those paths stops it.
 */
package com.brisatia.common.components.update.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.brisatia.InstallAppUtils;
import com.brisatia.common.components.update.UpdateAppBean;
import com.brisatia.common.utils.AppUpdateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 后台下载更新包，通过 DownloadBinder 开始或停止；回调都在主线程
 */
public class DownloadService extends Service {

    private final DownloadBinder mBinder = new DownloadBinder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient mClient = new OkHttpClient();
    private Call mCall;
    private DownloadCallback mCallback;

    public static void bindService(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, DownloadService.class);
        // Starting the service as well as binding it means it is not torn down when the caller
        // unbinds mid-download.
        context.startService(intent);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class DownloadBinder extends Binder {

        public void start(Context context, UpdateAppBean updateApp, DownloadCallback callback) {
            startDownload(context, updateApp, callback);
        }

        /**
         * 取消下载，callback 收到 onError(msg)
         */
        public void stop(String msg) {
            stopDownload(msg);
        }
    }

    private void startDownload(Context context, UpdateAppBean updateApp, DownloadCallback callback) {
        // A start while a download is running is ignored; the new callback is neither stored nor
        // called.
        if (mCall != null) {
            return;
        }
        mCallback = callback;
        File target = AppUpdateUtils.getAppFile(context, updateApp);
        File parent = target.getParentFile();
        // The parent directories must exist before FileOutputStream opens the target, or the write
        // fails.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Called synchronously on the caller's thread, before the request is sent.
        callback.onStart();
        mCall = mClient.newCall(new Request.Builder().url(updateApp.getApkFileUrl()).build());
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A canceled call is skipped here because stopDownload has already reported
                // onError for it.
                if (!call.isCanceled()) {
                    fail("下载失败：" + e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx response or a missing body becomes an IOException, for example
                    // "404 Not Found". It then takes the same delete-and-report path as a network
                    // error.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException(response.code() + " " + response.message());
                    }
                    // contentLength is -1 when the server sends no length, and that value is
                    // passed on to setMax and onProgress unchanged.
                    long total = body.contentLength();
                    mHandler.post(() -> callback.setMax(total));
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        long progress = 0;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            progress += len;
                            final float current = progress;
                            // One main-thread post per chunk read, each chunk being at most 8192
                            // bytes.
                            mHandler.post(() -> callback.onProgress(current, total));
                        }
                        out.flush();
                    }
                    // Posted to the same handler as the progress updates, so finish runs on the
                    // main thread after all of them.
                    mHandler.post(() -> finish(context, target, callback));
                } catch (IOException e) {
                    // A partial file is removed on any read or write failure, so a failed download
                    // leaves no file behind.
                    target.delete();
                    if (!call.isCanceled()) {
                        fail("下载失败：" + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * onFinish 返回 true 时打开安装界面，此时若应用在前台再通知 onInstallAppAndAppOnForeground
     */
    private void finish(Context context, File file, DownloadCallback callback) {
        // mCall is cleared first so a new start is accepted, even from inside the callbacks below.
        mCall = null;
        if (callback.onFinish(file)) {
            // The installer opens only when onFinish returns true; otherwise the file stays in
            // place and the service just stops.
            InstallAppUtils.Companion.installApp(context, file);
            if (isAppOnForeground(context)) {
                callback.onInstallAppAndAppOnForeground(file);
            }
        }
        stopSelf();
    }

    private void fail(String msg) {
        // Runs on the main thread, like finish, so mCall and the callback are changed on one
        // thread.
        mHandler.post(() -> {
            mCall = null;
            if (mCallback != null) {
                mCallback.onError(msg);
            }
            stopSelf();
        });
    }

    /**
     * Reports onError synchronously on the caller's thread, and only if a download was running.
     * stopSelf runs in both cases.
     */
    private void stopDownload(String msg) {
        if (mCall != null) {
            // Canceling makes the background callback see isCanceled and skip its own error
            // report.
            mCall.cancel();
            mCall = null;
            if (mCallback != null) {
                mCallback.onError(msg);
            }
        }
        stopSelf();
    }

    private static boolean isAppOnForeground(Context context) {
        // The app counts as foreground only when a running process with the package's name has
        // IMPORTANCE_FOREGROUND. A null manager or process list gives false.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 下载过程的回调
     */
    public interface DownloadCallback {
        void onStart();

        /**
         * progress 为已下载字节数，total 为总字节数
         */
        void onProgress(float progress, long total);

        /**
         * Posted once per download, before any progress post, with the same total that onProgress
         * receives.
         */
        void setMax(long total);

        /**
         * 下载完成；返回 true 则接着打开安装界面
         */
        boolean onFinish(File file);

        /**
         * 已打开安装界面且应用在前台
         */
        boolean onInstallAppAndAppOnForeground(File file);

        void onError(String msg);
    }
}
