/*
 * Opens the system package installer for an APK file. installApp puts the APK MIME type on a view
 * intent with the URI from getFileUri, which gives a plain file URI below Android N and a
 * FileProvider content URI from N on, using the package name plus ".fileProvider" as authority.
 */
package com.brisatia

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.content.FileProvider

import com.brisatia.common.application.BaseApplication

import java.io.File

/**
 * 安装应用工具
 */
class InstallAppUtils {
    companion object {
        fun installApp(context: Context, file: File): String {
            try {
                var intent = Intent(Intent.ACTION_VIEW)
                // Required when the context is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                //应用安装
                intent.setDataAndType(getFileUri(file), "application/vnd.android.package-archive")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Lets the installer read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                }
                context.startActivity(intent)
                Log.e("11", "启动")
                return ""
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("11", "启动错误")
                // Failures, including getUriForFile throwing for an unconfigured authority or
                // path, come back as the exception message.
                return e.message ?: "操作失败"
            }
        }

        fun getFileUri(file: File): Uri {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {//7.0以下
                return Uri.fromFile(file)
            } else {//7.0及之上
                return FileProvider.getUriForFile(BaseApplication.getApplication(), getFileProvider(), file)
            }
        }
        private fun getFileProvider(): String {
            return "${BaseApplication.getApplication().packageName}.fileProvider"
        }
    }
}
