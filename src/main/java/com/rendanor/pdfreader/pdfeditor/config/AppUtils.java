package com.rendanor.pdfreader.pdfeditor.config;

import java.util.Locale;

public class AppUtils {

    /** The size as people read it: bytes below 1 KB, then KB below 1 MB, then MB. */
    public static String getFileLength(long length) {
        if (length < 1024) {
            return length + " B";
        }
        if (length < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", length / 1024f);
        }
        return String.format(Locale.US, "%.1f MB", length / (1024f * 1024f));
    }
}
