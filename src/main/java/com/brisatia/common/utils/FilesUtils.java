/*
 * A lazily created singleton that finds app-private storage folders, copies assets, files and
 * content URIs to disk, deletes files or whole trees, maps a URI to a file path and saves bitmaps
 * to external storage. Each folder getter adds a fixed subfolder to the cache or files directory.
 * It makes that subfolder with one mkdir and falls back to the base directory if that fails. The
 * stream copies close their streams directly on success and again through closeQuietly in finally,
 * so one stream is still released when the other throws. The URI and content-resolver work uses
 * BaseApplication's application context rather than a passed Context.
 */
package com.brisatia.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.brisatia.common.application.BaseApplication;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FilesUtils {

    /**
     * Subfolder names. Each getter below joins one of them onto the base directory by string
     * concatenation, so the File's path is followed by a slash and the name.
     */
    private final String bpPath = "/bp";
    private final String filePath = "/file";
    private static final String APK_PATH = "/apk";

    private FilesUtils() {
    }

    private static FilesUtils files;

    /**
     * Synchronized, so threads racing on the first call share a single instance.
     */
    public static synchronized FilesUtils getFileUtils() {
        if (null == files) {
            files = new FilesUtils();
        }
        return files;
    }

    /**
     * mkdir creates only the last path element, so this returns false when a parent folder is
     * missing. A path that already exists counts as success even if it is a plain file.
     */
    private boolean isFolderExists(String directoryPath) {
        File file = new File(directoryPath);
        if (!file.exists()) {
            return file.mkdir();
        }
        return true;
    }

    /**
     * For example, a cache dir ".../cache" gives ".../cache/bp". If mkdir fails, the bare cache
     * dir path is returned instead, so callers still get a base path.
     */
    public String getCacheBpsDir(Context context) {
        String cache = context.getCacheDir() + bpPath;
        if (isFolderExists(cache)) {
            return cache;
        }
        return context.getCacheDir().getPath();
    }

    public String getFileBpsDir(Context context) {
        String dest = context.getFilesDir() + bpPath;
        if (isFolderExists(dest)) {
            return dest;
        }
        return context.getFilesDir().getPath();
    }

    public String getCacheFilesDir(Context context) {
        String cache = context.getCacheDir() + filePath;
        if (isFolderExists(cache)) {
            return cache;
        }
        return context.getCacheDir().getPath();
    }

    public String getFileFilesDir(Context context) {
        String dest = context.getFilesDir() + filePath;
        if (isFolderExists(dest)) {
            return dest;
        }
        return context.getFilesDir().getPath();
    }

    public String getFileApkDir(Context context) {
        String dest = context.getFilesDir() + APK_PATH;
        if (isFolderExists(dest)) {
            return dest;
        }
        return context.getFilesDir().getPath();
    }

    /**
     * An IOException from opening the asset or from copying propagates to the caller. The method
     * returns true only when no exception occurred and never returns false.
     */
    public boolean copyAsset(Context context, String assetFileName, String pathname) throws IOException {
        InputStream inputStream = context.getAssets().open(assetFileName);
        OutputStream myOutput = null;
        try {
            File file = new File(pathname);
            // The result of createNewFile is ignored. The FileOutputStream below creates or
            // truncates the file either way.
            file.createNewFile();
            myOutput = new FileOutputStream(new File(pathname));
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                myOutput.write(buffer, 0, length);
            }
            // Closing here lets a close error on the success path surface as an IOException. The
            // finally block then closes both streams again, ignoring any errors.
            inputStream.close();
            myOutput.close();
        } finally {
            closeQuietly(inputStream);
            closeQuietly(myOutput);
        }
        return true;
    }

    public String extractFileNameFromURL(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * 查找文件是否存在
     *
     * @param filePath 文件路径
     * @return true存在 false不存在
     */
    public boolean fileIsExists(String filePath) {
        // A null path makes the File constructor throw NullPointerException, which is caught and
        // reported as not existing.
        try {
            File f = new File(filePath);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 查找文件是否存在
     *
     * @param filePath     文件路径
     * @param fileNameWith 未使用
     * @return true存在 false不存在
     */
    public boolean fileIsExists(String filePath, String fileNameWith) {
        try {
            File f = new File(filePath);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 删除文件
     */
    public boolean deleteFile(String filePath) {
        // Removes the path recursively, then reports whether it is gone by checking the disk
        // again. The result of delete() itself is not used.
        File file = new File(filePath);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File f : files) {
                deleteFile(f);
            }
        }
        if (file.exists()) {
            file.delete();
        }
        return !fileIsExists(filePath);
    }

    /**
     * 删除文件
     */
    public void deleteFile(File file) {
        // Children are deleted depth-first before their directory, because File.delete fails on a
        // directory that still has entries.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File f : files) {
                deleteFile(f);
            }
        }
        file.delete();
    }

    /**
     * 文件拷贝，完成后删除源文件
     *
     * @param oldPath 源文件路径
     * @param newPath 目标文件路径
     */
    public void copyFile(String oldPath, String newPath) {
        // Acts as a move. The source is deleted only after the copy loop finishes, because an
        // exception jumps to the catch and leaves the source in place. A missing source copies
        // nothing.
        try {
            int byteRead = 0;
            File oldFile = new File(oldPath);
            if (oldFile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = null;
                try {
                    fs = new FileOutputStream(newPath);
                    byte[] buffer = new byte[1444];
                    while ((byteRead = inStream.read(buffer)) != -1) {
                        fs.write(buffer, 0, byteRead);
                    }
                    inStream.close();
                    fs.close();
                } finally {
                    closeQuietly(inStream);
                    closeQuietly(fs);
                }
            }
            oldFile.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the content behind uri into file. Returns false when opening, copying or
     * closing fails.
     */
    public static boolean writeUriToFile(Uri uri, String file) {
        InputStream input = null;
        FileOutputStream output = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            // The descriptor is opened read-only through the application's content resolver, and
            // the finally block closes it along with both streams.
            parcelFileDescriptor =
                    BaseApplication.getApplication().getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            input = new FileInputStream(fileDescriptor);
            output = new FileOutputStream(file);
            // copyFile(InputStream, OutputStream) returns 0 when a read or write threw. The output
            // file may then hold partial data.
            if (copyFile(input, output) == 0) {
                return false;
            }
            input.close();
            output.close();
        } catch (Exception e) {
            return false;
        } finally {
            closeQuietly(input);
            closeQuietly(output);
            closeQuietly(parcelFileDescriptor);
        }
        return true;
    }

    /**
     * Accepts null and swallows only IOException. Runtime exceptions thrown by close still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Returns 1 after the copy and 0 on any exception. The loop also stops if read returns 0.
     * Neither stream is closed here, so the caller owns both.
     */
    public static int copyFile(InputStream input, OutputStream output) {
        try {
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = input.read(buffer)) > 0) {
                output.write(buffer, 0, bytesRead);
            }
            return 1;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns null for a null uri. A missing or "file" scheme gives the URI path. "content" reads
     * the first row's DATA column. Any other scheme, or an empty result, goes to the fallback
     * below.
     */
    public String getRealFilePath(Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = BaseApplication.getApplication().getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        // The fallback takes the last segment with its leading slash, so ".../media/42" gives
        // "/42". It uses that name in the public Pictures folder if the file exists there.
        // Otherwise it returns the path under the app's external Pictures folder without checking
        // that it exists.
        if (TextUtils.isEmpty(data)) {
            String uriStr = uri.toString();
            String newStr = uriStr.substring(uriStr.lastIndexOf("/"));
            File outPutImage = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), newStr);
            if (outPutImage.exists()) {
                data = outPutImage.getAbsolutePath();
            } else {
                File filePath = BaseApplication.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                outPutImage = new File(filePath, newStr);
                data = outPutImage.getAbsolutePath();
            }
        }
        return data;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the "qmp" folder under the external storage
     * root. A write failure returns before the MediaStore insert and the scan broadcast.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "qmp");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name is the current time in milliseconds, so two saves in the same millisecond write
        // to the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // 最后通知图库更新
        try {
            // Registers the saved file with MediaStore. A FileNotFoundException here is only
            // printed, and the broadcast still runs.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Asks the media scanner to scan the external storage root, not just the new file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
    }
}
