/*
 * Locates the downloaded update package, checks that it is complete and matches an optional MD5,
 * and launches the system installer. getAppFile builds the path from the bean's target directory
 * and the name from getApkName. appIsDownloaded checks that same path with getFileMd5. installApp
 * starts the installer for a result, so the fragment receives REQ_CODE_INSTALL_APP back.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.brisatia.InstallAppUtils;
import com.brisatia.common.components.update.UpdateAppBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 更新包的存放位置、是否已下载完整，以及安装
 */
public class AppUpdateUtils {

    /**
     * 安装界面的请求码，UpdateDialogFragment.onActivityResult 以此判断安装被取消
     */
    public static final int REQ_CODE_INSTALL_APP = 99;

    /**
     * 下载目录下以下载地址最后一段命名的文件；没有下载目录时放在缓存目录
     */
    public static File getAppFile(Context context, UpdateAppBean updateApp) {
        String dir = updateApp.getTargetPath();
        if (TextUtils.isEmpty(dir)) {
            dir = context.getCacheDir().getAbsolutePath();
        }
        return new File(dir, getApkName(updateApp.getApkFileUrl()));
    }

    /**
     * Takes the URL's last path segment and falls back to "update" for a null URL or empty
     * segment. It then appends .apk if that suffix is missing, so .../v2/app.apk stays app.apk and
     * .../download becomes download.apk.
     */
    static String getApkName(String url) {
        String name = url == null ? "" : Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = "update";
        }
        return name.endsWith(".apk") ? name : name + ".apk";
    }

    /**
     * 文件存在，且给了 md5 时与文件的 md5 一致
     */
    public static boolean appIsDownloaded(Context context, UpdateAppBean updateApp) {
        File file = getAppFile(context, updateApp);
        // A zero-length file counts as not downloaded even when no MD5 is given.
        if (!file.exists() || file.length() == 0) {
            return false;
        }
        String md5 = updateApp.getNewMd5();
        // If the file cannot be read, getFileMd5 returns an empty string, which never equals a
        // non-empty MD5, so the check fails.
        return TextUtils.isEmpty(md5) || md5.equalsIgnoreCase(getFileMd5(file));
    }

    /**
     * 打开安装界面（7.0 及以上经 UpdateAppProvider 授权安装器读取），结果回到 fragment
     */
    public static void installApp(Fragment fragment, File appFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(InstallAppUtils.Companion.getFileUri(appFile), "application/vnd.android.package-archive");
        // Lets the installer read the content URI that getFileUri returns.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQ_CODE_INSTALL_APP);
    }

    private static String getFileMd5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two lowercase hex digits per byte give a 32-character string, and
                // equalsIgnoreCase also accepts an uppercase expected value.
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
