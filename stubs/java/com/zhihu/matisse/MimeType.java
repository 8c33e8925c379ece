// Stand-in for Matisse's com.zhihu.matisse.MimeType (com.zhihu.android:matisse 0.5.x).
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/** Media types that can be chosen. */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    WEBP("image/webp"),
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    MKV("video/x-matroska"),
    WEBM("video/webm");

    private final String mimeTypeName;

    /**
     * Only the MIME name is kept here, while Matisse's own constants also hold file extensions.
     */
    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
