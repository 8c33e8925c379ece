/*
 * Maps a file extension to a MIME type, with JPG and JPEG both giving image/jpeg.
 */
package com.brisatia.ui.recruit_detail.resume.utils;

import java.util.Locale;

/**
 * 简历支持的文件类型：扩展名（getName）与 MIME 类型（getType）
 */
public enum MimeTypeUtils {
    PNG("png", "image/png"),
    JPEG("jpeg", "image/jpeg"),
    JPG("jpg", "image/jpeg"),
    DOC("doc", "application/msword"),
    DOCX("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    PDF("pdf", "application/pdf");

    private final String name;
    private final String type;

    MimeTypeUtils(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * 按文件名的扩展名取 MIME 类型，不在上述类型中时为 ""
     */
    public static String getTypeOfFile(String fileName) {
        // Null or dot-less names give an empty string before any extension lookup.
        if (fileName == null || !fileName.contains(".")) {
            return "";
        }
        // Takes the text after the last dot, lowercased, so "cv.v2.PDF" gives "pdf" and then
        // "application/pdf"; "cv." gives "" and matches nothing.
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.getDefault());
        // Linear scan over the six entries; an extension like "gz" finds none and falls through to
        // the empty result.
        for (MimeTypeUtils mimeType : values()) {
            if (mimeType.name.equals(extension)) {
                return mimeType.type;
            }
        }
        return "";
    }
}
