/*
 * Bitmap helpers, on a lazily created singleton plus a few static methods. They compress to JPEG
 * or PNG bytes; decode from URLs, Base64, streams and files; render drawables and views (scroll
 * views, web views, an inflated share layout) into bitmaps; stitch two bitmaps; and write a JPEG
 * to storage. The only instance state is SAVE_PIC_PATH: it is set from the external storage state
 * when the singleton is built, and savaImage replaces it on API 33 and above, so later saves keep
 * the new directory. encodeBitmapData recycles the bitmap it is given, including the one
 * cardDiscern decodes.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class BitmapUtils {
    private static BitmapUtils bitmapUtils;
    private String SAVE_PIC_PATH = null;

    private BitmapUtils() {
        // Falls back to the literal "/mnt/sdcard" when external storage is not mounted.
        SAVE_PIC_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED) ?  // 判断sd卡是否存在
                Environment.getExternalStorageDirectory().getAbsolutePath()     // 获取跟目录
                : "/mnt/sdcard";
    }

    public static synchronized BitmapUtils getBitmapUtils() {
        if (bitmapUtils == null) {
            bitmapUtils = new BitmapUtils();
        }
        return bitmapUtils;
    }

    /**
     * Repeats JPEG compression at falling quality until the size in whole kilobytes drops below
     * needComprsssize; returns the last output, or null on an exception.
     */
    public byte[] compressBitmapToData(Bitmap bmp, float needComprsssize) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        try {
            // This first pass at full quality only measures the size; if that is already small
            // enough, it is returned without entering the loop.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);

            // Sizes count whole kilobytes, so 350,000 bytes counts as 341. With a limit of 200,
            // the loop recompresses at 100 (341), then at 90 (180), and returns the 90-quality
            // bytes.
            while (out.toByteArray().length / 1024 >= needComprsssize) {
                out.reset();//清空out
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);//按照质量quality把bitmap压缩到out
                if (quality == 1) {
                    break;
                }
                // Quality steps through 100, 90, ... 10, then clamps to 1; after one pass at 1 the
                // loop breaks, so the result can still exceed the limit.
                if ((quality -= 10) <= 0) {
                    quality = 1;
                }
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * 从网络或本地获取Bitmap
     */
    public static Bitmap getLocalOrNetBitmap(String url) {
        // URL.openStream serves any scheme the platform URL supports, such as http, https or file,
        // so local and remote sources share one path; the whole body is buffered before decoding.
        Bitmap bitmap = null;
        InputStream in = null;
        BufferedOutputStream out = null;
        try {
            in = new BufferedInputStream(new URL(url).openStream(), 1024);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            out.flush();
            byte[] data = dataStream.toByteArray();
            // decodeByteArray yields null for bytes that are not an image, so a caller can get
            // null without any exception.
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            FilesUtils.closeQuietly(in);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[1024];
        int read;
        // Copies in 1024-byte chunks until read returns -1 at end of stream.
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to type, or uses the time alone when type is
        // null, so calls in different milliseconds get different labels.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static Bitmap toBitmap(Drawable drawable) {

        // A BitmapDrawable hands back its own backing bitmap, so drawing on or recycling the
        // result affects the drawable.
        if (drawable instanceof BitmapDrawable) {

            return ((BitmapDrawable) drawable).getBitmap();

        }

        int w = drawable.getIntrinsicWidth();

        int h = drawable.getIntrinsicHeight();

        // Drawables without an intrinsic size, such as a ColorDrawable, report -1; each dimension
        // is raised to at least 1, so such a drawable becomes a 1x1 bitmap.
        if (w <= 0) {

            w = 1;

        }

        if (h <= 0) {

            h = 1;

        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

        drawable.draw(canvas);

        return bitmap;

    }

    public static Bitmap decodeResource(Context context, int reID) {
        Resources res = context.getResources();

        return BitmapFactory.decodeResource(res, reID);

    }

    public Bitmap getBitmapFromView(View view) {
        // The size comes from the last measure pass, so the view must already be measured with a
        // non-zero size. RGB_565 has no alpha, which is why a background or a white fill is
        // painted first.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap
                .Config.RGB_565);
        Canvas canvas = new Canvas(returnedBitmap);
        int left = view.getLeft(), top = view.getTop(), right = view.getRight(), bottom = view.getBottom();
        // Re-applies the view's current bounds before drawing.
        view.layout(left, top, right, bottom);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    public Bitmap getScrollViewBitmap(ScrollView scrollView) {
        int scrollHeight = 0;
        // Height is the sum of child heights plus vertical padding, e.g. a 3000px child with 24px
        // top and bottom padding gives 3048, so the bitmap covers the full content height rather
        // than the visible height.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            scrollHeight += scrollView.getChildAt(i).getHeight();
        }
        scrollHeight += scrollView.getPaddingTop();
        scrollHeight += scrollView.getPaddingBottom();
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), scrollHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    public Bitmap getNestScrollViewBitmap(NestedScrollView scrollView) {
        int scrollHeight = 0;
        // Same height calculation as getScrollViewBitmap, applied to a NestedScrollView.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            scrollHeight += scrollView.getChildAt(i).getHeight();
        }
        scrollHeight += scrollView.getPaddingTop();
        scrollHeight += scrollView.getPaddingBottom();
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), scrollHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    public Bitmap getWebView(WebView webView) {
        // capturePicture records the page content, and the bitmap takes the picture's width and
        // height.
        Picture snapShot = webView.capturePicture();// 获取WebView快照
        Bitmap bmp = Bitmap.createBitmap(snapShot.getWidth(), // 创建相同大小的bitmap
                snapShot.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        snapShot.draw(canvas);// 绘制快照到bitmap中
        return bmp;
    }

    public Bitmap getLinearLayoutBitmap(LinearLayout linerLayout) {

        int h = 0;
        // Only child heights are summed, without the layout's padding or child margins; a total
        // above 50000px returns null before any allocation.
        for (int i = 0; i < linerLayout.getChildCount(); i++) {
            h += linerLayout.getChildAt(i).getHeight();
        }
        if (h > 50000) {
            return null;
        }
        Bitmap bitmap = null;
        // Exceptions from createBitmap, such as one from a zero width or height, also return null.
        try {
            bitmap = Bitmap.createBitmap(linerLayout.getWidth(), h, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            return null;
        }
        Canvas canvas = new Canvas(bitmap);
        linerLayout.draw(canvas);

        return bitmap;
    }

    public Bitmap getConstraintLayout(ConstraintLayout linerLayout) {

        // Uses the layout's current laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(linerLayout.getWidth(), linerLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        linerLayout.draw(canvas);
        return bitmap;
    }

    public static Bitmap convertStringToIcon(String st) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Base64.decode throws IllegalArgumentException on malformed input, which is caught
            // and returns null; valid Base64 that is not an image also yields null from
            // decodeByteArray.
            bitmapArray = Base64.decode(st, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Inflates R.layout.share_bottom without a parent and renders it off-screen. Its child
     * R.id.linear must sit in a LinearLayout, since its layout params are cast to
     * LinearLayout.LayoutParams.
     */
    public Bitmap createScreenShotBitmap(Context context) {
        // 获取底部的布局
        View view01 = LayoutInflater.from
                (context).inflate(R.layout.share_bottom, null);
        // 获取底部布局中的LinearLayout
        LinearLayout linearLayout = view01.findViewById(R.id.linear);
        // 获取LinearLayout的布局参数
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout
                .getLayoutParams();
        // 给LinearLayout的宽高赋值
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // 设置参数
        linearLayout.setLayoutParams(layoutParams);
        // The root is measured at exactly the screen width from DensityUtils with an unspecified
        // height, so it takes its natural height.
        view01.measure(View.MeasureSpec.makeMeasureSpec(DensityUtils.getWidth(context), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Laid out at the origin so draw has bounds. The bitmap uses the inner LinearLayout's
        // measured height rather than the root's, so root content beyond that height is clipped.
        view01.layout(0, 0, view01.getMeasuredWidth(), view01.getMeasuredHeight());

        // 2.创建要生成bitmap的大小和质量
        Bitmap bitmap = Bitmap.createBitmap(DensityUtils.getWidth(context),// 屏幕宽度，以像素为单位
                linearLayout.getMeasuredHeight(),

                // 底部布局的测量高度
                Bitmap.Config.ARGB_8888);// 设置bitmap的配置

        // 要想把 底部部布局的内容绘制到bitmap上面，必须要有一个 画布（Canvas）来绘制一下：
        Canvas canvas = new Canvas(bitmap); // 创建绘制的画布，要绘制的内容，最终会保存到bitmap上面
        // 3.开始绘制
        view01.draw(canvas); // 底部布局的内容，绘制到画布上面
        return bitmap;
    }

    //横向拼接
    public Bitmap add2Bitmap(Bitmap first, Bitmap second) {
        // Side by side: 100x50 and 80x70 give 180x70, and the shorter image's unused area stays
        // transparent.
        int width = first.getWidth() + second.getWidth();
        int height = Math.max(first.getHeight(), second.getHeight());
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, first.getWidth(), 0, null);

        return result;
    }

    //竖向拼接图片
    public Bitmap addBitmap(Bitmap first, Bitmap second) {
        // Stacked: 100x50 over 80x70 gives 100x120, with transparent space to the right of the
        // narrower image.
        int width = Math.max(first.getWidth(), second.getWidth());
        int height = first.getHeight() + second.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, 0, first.getHeight(), null);

        return result;
    }

    //第二张图从距顶部80dp处开始绘制
    public Bitmap addBitmap2(Bitmap first, Bitmap second) {
        // The second image starts 80dp down, and the height is only that offset plus the second's
        // height. At density 3, a 500px second image gives 740px, and the second covers any part
        // of the first below 240px.
        int height = BasicUtils.getBasicUtils().convertDpToPixel(80);
        int width = Math.max(first.getWidth(), second.getWidth());
        height = second.getHeight() + height;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(first, 0, 0, null);

        canvas.drawBitmap(second, 0, BasicUtils.getBasicUtils().convertDpToPixel(80), null);

        return result;
    }

    /**
     * 保存bitmap图片到本地
     *
     * @return 保存到本地后的file路径
     */
    public String savaImage(Bitmap bmp, String photoname) {
        // On API 33 and above the directory becomes the app's external Pictures folder; because
        // SAVE_PIC_PATH is a singleton field, later calls keep that value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SAVE_PIC_PATH = BaseApplication.getApplication()
                    .getBaseContext()
                    .getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        }
        File dir = new File(SAVE_PIC_PATH);
        if (!dir.exists()) {
            // mkdir creates only the final directory of the path.
            dir.mkdir();
        }
        // Below API 33 the file goes into a Pictures subfolder of the root; on 33 and above it
        // sits directly in the app Pictures folder. The data is JPEG whatever extension photoname
        // carries.
        String fileName = SAVE_PIC_PATH + "/Pictures/" + photoname;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fileName = SAVE_PIC_PATH + "/" + photoname;
        }

        FileOutputStream fos;
        try {
            fos = new FileOutputStream(fileName);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            BaseApplication.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + fileName)));
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public InputStream Output2InputStream(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; the whole image is encoded in
        // memory before the stream is returned.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return new ByteArrayInputStream(baos.toByteArray());
    }

    public byte[] Bitmap2InputStream(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Same PNG encoding, but returns the bytes themselves.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    public Bitmap InputStream2Bitmap(InputStream is) {
        // The caller owns the stream, which is not closed here; undecodable data gives null.
        return BitmapFactory.decodeStream(is);
    }

    //提供名片扫描
    public String cardDiscern(String path) {
        // A null path returns "". The file is decoded twice: first with inJustDecodeBounds to read
        // only outWidth/outHeight, then with the computed inSampleSize, so a large photo is never
        // loaded at full size.
        if (path != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = calculateInSampleSize(options, 960, 640);
            options.inJustDecodeBounds = false;

            Bitmap bm = BitmapFactory.decodeFile(path, options);
            try {
                // If PicConvert.convertSize throws IOException, the subsampled bitmap from
                // decodeFile is kept.
                bm = PicConvert.convertSize(bm);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            if (bm == null) {
                return "";
            }

            // encodeBitmapData encodes at JPEG quality 40 and recycles this bitmap.
            return encodeBitmapData(bm);
        }
        return "";
    }

    public byte[] Bitmap2Bytes(Bitmap bm, int qulity) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, qulity, baos);
        return baos.toByteArray();
    }


    /**
     * The long side is compared with reqWidth and the short side with reqHeight, so 960x640 fits
     * both orientations; the smaller rounded ratio is used.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (width >= height) {
            if (width > reqWidth || height > reqHeight) {

                // Calculate ratios of height and width to requested height and
                // width
                final int heightRatio = Math.round((float) height / (float) reqHeight);
                // Example: 4000x3000 gives heightRatio round(4.69)=5 and widthRatio round(4.17)=4,
                // so 4 is used and the image decodes to about 1000x750. A 1000x300 image gives
                // round(0.47)=0, which BitmapFactory treats as 1.
                final int widthRatio = Math.round((float) width / (float) reqWidth);

                // Choose the smallest ratio as inSampleSize value, this will
                // guarantee
                // a final image with both dimensions larger than or equal to the
                // requested height and width.
                inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            }
        } else {
            if (width > reqHeight || height > reqWidth) {
                // Portrait swaps the targets: 3000x4000 compares 4000 with 960 and 3000 with 640,
                // and again gives 4.
                final int heightRatio = Math.round((float) height / (float) reqWidth);
                final int widthRatio = Math.round((float) width / (float) reqHeight);

                // Choose the smallest ratio as inSampleSize value, this will
                // guarantee
                // a final image with both dimensions larger than or equal to the
                // requested height and width.
                inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            }
        }

        return inSampleSize;
    }

    public String encodeBitmapData(Bitmap map) {
        try {
            // JPEG at quality 40; Base64 DEFAULT output contains line breaks. The finally block
            // recycles map on success and failure alike, so the caller must not use it afterwards.
            byte[] bs = Bitmap2Bytes(map, 40);
            if (bs == null) {
                return null;
            }
            return Base64.encodeToString(bs, android.util.Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (map != null && !map.isRecycled()) {
                map.recycle();
            }
        }
    }

    public String encodeBitmapData(Bitmap map, int qulity) {
        // Quality is clamped to 0..100, e.g. 150 becomes 100 and -5 becomes 0; the rest matches
        // the single-argument overload, including recycling map.
        if (qulity > 100) {
            qulity = 100;
        }
        try {
            byte[] bs = Bitmap2Bytes(map, qulity < 0 ? 0 : qulity);
            if (bs == null) {
                return null;
            }
            return Base64.encodeToString(bs, android.util.Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (map != null && !map.isRecycled()) {
                map.recycle();
            }
        }
    }

}
