// Stand-in for Matisse's com.zhihu.matisse.Matisse (com.zhihu.android:matisse 0.5.x).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Entry point: Matisse.from(activity or fragment).choose(types)…forResult(code) opens the picker;
 * obtainResult / obtainPathResult read what was chosen from the result intent (or the photo just
 * taken, when the camera was used).
 */
public final class Matisse {

    private static final String TAG = "Matisse";

    private static Context appContext;
    private static Uri captureUri;
    private static String capturePath;

    private final WeakReference<Activity> mContext;
    private final WeakReference<Fragment> mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
        if (activity != null) {
            appContext = activity.getApplicationContext();
        }
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return mContext.get();
    }

    Fragment getFragment() {
        return mFragment.get();
    }

    /** Uris chosen in the picker, or the photo just taken. */
    public static List<Uri> obtainResult(Intent data) {
        // Matisse reads the chosen Uris from an extra of the result intent. This stub reads
        // ClipData or getData instead, and when nothing came back it returns the last camera file
        // if that file is not empty.
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty() && capturePath != null && new File(capturePath).length() > 0) {
            uris.add(captureUri);
        } else {
            clearCapture();
        }
        return uris;
    }

    /** File paths of the chosen media; content that has no file of its own is copied to the cache. */
    public static List<String> obtainPathResult(Intent data) {
        // Matisse reads the paths from a result extra. Here each Uri is turned into a path
        // instead, and content without a readable file is copied into the cache folder first.
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            String path = toPath(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static String toPath(Uri uri) {
        if (uri.equals(captureUri)) {
            return capturePath;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (appContext == null) {
            return null;
        }
        ContentResolver resolver = appContext.getContentResolver();
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = resolver.query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no data column for " + uri);
        }
        File dir = new File(appContext.getCacheDir(), "matisse");
        File file = new File(dir, "pick_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()));
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "copy " + uri, e);
            return null;
        }
    }

    /** Makes the file the camera writes to and its shared Uri; null when that is not possible. */
    static Uri prepareCapture(Context context, CaptureStrategy strategy) {
        File dir = strategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return null;
        }
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        try {
            captureUri = FileProvider.getUriForFile(context, strategy.authority, file);
            capturePath = file.getAbsolutePath();
            return captureUri;
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "camera not offered: " + e.getMessage());
            clearCapture();
            return null;
        }
    }

    static void clearCapture() {
        if (capturePath != null) {
            File file = new File(capturePath);
            if (file.exists() && file.length() == 0) {
                file.delete();
            }
        }
        captureUri = null;
        capturePath = null;
    }
}
