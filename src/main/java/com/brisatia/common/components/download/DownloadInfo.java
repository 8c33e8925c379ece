/*
 * Tracks one download's url, target file name, total and progress in bytes. Total and progress
 * stay 0 until set.
 */
package com.brisatia.common.components.download;

/**
 * 一次下载的进度：地址、保存的文件名、总字节数和已下载字节数
 */
public class DownloadInfo {

    private final String url;
    private final String fileName;
    /**
     * Set from the body's content length, which is -1 when the server gives no length.
     */
    private long total;
    private long progress;

    public DownloadInfo(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
