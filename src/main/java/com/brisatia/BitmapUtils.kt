/*
 * Compresses image files into JPEG bytes under a byte limit and copies image files into the shared
 * gallery. getWxThumb and compressImage both decode through getThumb, which hands the bitmap to
 * the recursive imageCompress; it first shrinks to any width or height cap, then lowers JPEG
 * quality and shrinks by 0.66 until the output fits. saveToGallery creates a MediaStore entry,
 * streams the file into it and triggers a media scan. Public methods report failure through return
 * values, with an empty string meaning success.
 */
package com.brisatia

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.brisatia.common.utils.FilesUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * 生成图片的有关方法
 */
class BitmapUtils {
    companion object {
        //封装分享微信的缩略图
        fun getWxThumb(scrFile: String): ByteArray? {
            // Limits the thumbnail to 32 * 1024 = 32768 bytes and 200 x 200 pixels; returns null
            // when the file cannot be decoded or compressed.
            return getThumb(scrFile, 32 * 1024, 200.0, 200.0)
        }
        /**
         * 压缩图片至指定大小
         */
        fun compressImage(scrFile: String, maxSize: Int, saveFile: String): String {
            // Passing 0.0 for both dimensions disables the pixel caps, so only the byte limit
            // drives compression.
            val thumb = getThumb(scrFile, maxSize, 0.0, 0.0) ?: return "图片压缩失败"
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(saveFile)
                fos.write(thumb)
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                Log.e("link", e.toString())
                return "图片压缩失败"
            } finally {
                FilesUtils.closeQuietly(fos)
            }
            return ""
        }

        /**
         * 生成缩略图
         * @param maxSize 设定缩略图的最大大小，单位byte
         * @param maxHeight 限制最大高度
         * @param maxWidth 限制最大宽度
         */
        private fun getThumb(scrFile: String, maxSize: Int, maxHeight: Double, maxWidth: Double): ByteArray? {
            try {
                // A file that cannot be decoded yields null here, which fails the non-null
                // parameter check of imageCompress and lands in the catch below, returning null.
                val bitmap = BitmapFactory.decodeFile(scrFile)
                return imageCompress(bitmap, maxSize, maxHeight, maxWidth)
            } catch (e: Exception) {
                Log.e("link", e.toString())
                return null
            }
        }

        /**
         * 获取一个压缩后的图片byte[]
         *
         * @param maxSize bitmap的大小最大取值byte
         */
        private fun imageCompress(bm: Bitmap, maxSize: Int, maxHeight: Double, maxWidth: Double): ByteArray? {

            var baos: ByteArrayOutputStream? = null
            var byteArray: ByteArray? = null
            try {

                if (maxHeight > 0 || maxWidth > 0) {
                    // 根据设置的最大宽度、高度和是否仅判断图片大小,计算实际缩放比例. 如果不大于1,表示不缩放. 默认按照较小的值缩放.
                    val widthRatio = if (maxWidth > 0) maxWidth / bm.width else 1.0
                    val heightRatio = if (maxHeight > 0) maxHeight / bm.height else 1.0
                    // Each ratio is capped at 1 so images are never enlarged; caps of 200 x 200 on
                    // an 800 x 400 bitmap give ratios 0.25 and 0.5, so it scales by 0.25 to 200 x
                    // 100, and the recursive call then sees ratios 1 and 2 and skips scaling.
                    var scalingRatio = Math.min(if (widthRatio > 1) 1.0 else widthRatio, if (heightRatio > 1) 1.0 else heightRatio)

                    if (scalingRatio < 1) {
                        val matrix = Matrix()
                        matrix.postScale(scalingRatio.toFloat(), scalingRatio.toFloat())
                        val resizeBitmap = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, false)
                        //不断递归直到小于最大图片
                        return imageCompress(resizeBitmap, maxSize, maxHeight, maxWidth)
                    }
                }
                // 需要压缩质量
                baos = ByteArrayOutputStream()
                // Quality 100 is tried first so an image that already fits keeps full quality.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                byteArray = baos.toByteArray()

                //压缩前就是小于了最大值
                if (byteArray.size <= maxSize) {
                    baos.close()
                    bm.recycle()
                    return byteArray
                }

                baos.reset()
                // Quality 10 is the lowest tried; if even that does not go below maxSize, quality
                // alone cannot help and the bitmap must shrink.
                bm.compress(Bitmap.CompressFormat.JPEG, 10, baos)
                byteArray = baos.toByteArray()
                //压缩10质量后还是大于最大
                if (byteArray.size >= maxSize) {
                    //最小图片
                    val matrix = Matrix()
                    // Each pass shrinks both sides to 66%, so 1000 x 1000 becomes 660 x 660,
                    // repeating until quality 10 fits.
                    matrix.postScale(0.66f, 0.66f)
                    val resizeBitmap = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, false)
                    //不断递归直到小于最大图片
                    return imageCompress(resizeBitmap, maxSize, maxHeight, maxWidth)
                }


                baos.reset()
                // Reaching here means quality 10 fits, so the search restarts from 90 to keep the
                // highest quality that fits.
                bm.compress(Bitmap.CompressFormat.JPEG, 90, baos)
                byteArray = baos.toByteArray()
                if (byteArray.size > maxSize) {

                    // Tries qualities 80, 70 and so on down to 10, returning the first that fits;
                    // quality 10 is already known to fit, so the result after the loop is within
                    // the limit.
                    for (i in 8 downTo 1) {
                        if (byteArray!!.size <= maxSize) {
                            return byteArray
                        }
                        baos.reset()
                        bm.compress(Bitmap.CompressFormat.JPEG, i * 10, baos)
                        byteArray = baos.toByteArray()
                    }
                }
                return byteArray
            } catch (e: Exception) {
                Log.e("link", e.toString())
            } finally {
                try {
                    // The finally block recycles the bitmap on every exit, so callers cannot use
                    // it afterwards.
                    bm.recycle()
                    baos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return null
        }
        /**
         * 保存图片到相册
         */
        fun saveToGallery(context: Context, filePath: String): String {
            try {
                var saveFile = File(filePath)
                var values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, saveFile.name)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Android Q the entry is placed by relative path under DCIM; older
                    // versions need an absolute DATA path in the public DCIM directory.
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                } else {
                    values.put(MediaStore.Images.Media.DATA, File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), saveFile.name).absolutePath)
                }
                val contentResolver: ContentResolver = context.contentResolver
                // A null uri means no MediaStore row was created, so nothing is copied.
                var uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return "保存图片失败,插入媒体库失败!"
                var outputStream: OutputStream? = null
                var inputStream: FileInputStream? = null
                try {
                    outputStream = contentResolver.openOutputStream(uri, "w")
                    inputStream = FileInputStream(saveFile)
                    var data = ByteArray(1024)
                    // Copies the source in 1024-byte chunks until read reports end of stream.
                    while (true) {
                        val read = inputStream.read(data)
                        if (read <= 0) {
                            break
                        }
                        outputStream?.write(data, 0, read)
                    }
                    inputStream.close()
                    outputStream?.close()
                } catch (ie: IOException) {
                    ie.printStackTrace()
                    System.out.print(Unit)
                    // Deleting the inserted row on a copy failure keeps an empty or partial entry
                    // out of the gallery.
                    contentResolver.delete(uri, null, null)
                    return "保存图片失败2!"
                } finally {
                    FilesUtils.closeQuietly(inputStream)
                    FilesUtils.closeQuietly(outputStream)
                }
                // Scans the source path so the media index picks it up.
                MediaScannerConnection.scanFile(context, arrayOf(saveFile.absolutePath), null, null)
                return ""
            } catch (e: Exception) {
                e.printStackTrace()
                System.out.print(Unit)
                return "保存图片失败3"
            }

        }
    }
}
