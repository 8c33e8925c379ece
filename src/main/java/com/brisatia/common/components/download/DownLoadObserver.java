/*
 * Receives download events posted to the main thread. onNext keeps the latest info for subclasses,
 * and onError defaults to printing the stack trace.
 */
package com.brisatia.common.components.download;

/**
 * 下载回调，都在主线程执行：onNext 报告进度（并记在 downloadInfo），onComplete 下载完成，onError 失败
 */
public abstract class DownLoadObserver {

    protected DownloadInfo downloadInfo;

    public void onNext(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public abstract void onComplete();

    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
