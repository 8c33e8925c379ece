// Stand-in for the device's media store (authority "media") under the host, which Robolectric lacks:
// it holds the files the launcher's pick hands over (and the rows the app inserts). An item's Uri
// (content://media/external/images/media/<n>, or …/file/<n> for other files) reads as a row with
// _id, _data (the file's path), _display_name, _size and mime_type, and opens to the file's bytes.
package com.brisatia.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;

public class MediaStoreStandIn extends ContentProvider {
    private static final List<File> files = new ArrayList<>();

    /** Registers an empty media store under its authority. */
    public static void start() {
        files.clear();
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY);
    }

    /** The file becomes a row of the store; its item Uri, as a picker hands it over. */
    public static Uri add(File file) {
        files.add(file.getAbsoluteFile());
        String type = URLConnection.guessContentTypeFromName(file.getName());
        Uri table = type != null && type.startsWith("image/") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Files.getContentUri("external");
        return ContentUris.withAppendedId(table, files.size());
    }

    /** The file the item Uri names; null for a table's Uri or an item not held. */
    private static File item(Uri uri) {
        long id = idOf(uri);
        return id >= 1 && id <= files.size() ? files.get((int) id - 1) : null;
    }

    private static long idOf(Uri uri) {
        try {
            return ContentUris.parseId(uri);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** An item's row, or for a table each file whose path is like one of the selection's "%end" values. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{"_id", "_data", "_display_name", "_size", "mime_type"};
        MatrixCursor cursor = new MatrixCursor(columns);
        long id = idOf(uri);
        for (int n = 1; n <= files.size(); n++) {
            File f = files.get(n - 1);
            if (id >= 0 ? n != id : selectionArgs != null && Arrays.stream(selectionArgs).noneMatch(a -> f.getPath().endsWith(a.replace("%", "")))) continue;
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case "_id": row[i] = n; break;
                    case "_data": row[i] = f.getPath(); break;
                    case "_display_name": row[i] = f.getName(); break;
                    case "_size": row[i] = f.length(); break;
                    case "mime_type": row[i] = URLConnection.guessContentTypeFromName(f.getName()); break;
                    default: break;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File f = item(uri);
        if (f == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        File f = item(uri);
        return f == null ? null : URLConnection.guessContentTypeFromName(f.getName());
    }

    /** A new row for the file its _data names (as the camera's output is announced). */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        files.add(new File(values.getAsString("_data")));
        return ContentUris.withAppendedId(uri, files.size());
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
