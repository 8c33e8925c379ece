package com.brisatia;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The device's media store as the app reads it (Robolectric has none): each file a row, with its
 * path (_data) and size (_size). A picker's content Uri under the same authority reads as the file.
 */
public class DeviceFiles extends ContentProvider {
    private static final List<File> files = new ArrayList<>();

    /** The media store under authority holds these files, and only these. */
    public static void serve(String authority, File... held) {
        files.clear();
        files.addAll(List.of(held));
        Robolectric.buildContentProvider(DeviceFiles.class).create(authority);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{"_data"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (File f : files) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = "_data".equals(columns[i]) ? f.getPath() : "_size".equals(columns[i]) ? f.length() : null;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return files.isEmpty() ? null : URLConnection.guessContentTypeFromName(files.get(0).getName());
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
