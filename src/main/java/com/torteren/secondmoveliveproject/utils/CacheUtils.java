/*
 * Measures and empties the app's internal and external cache folders. getTotalCacheSize adds the
 * recursive byte counts of both folders and turns the sum into short K/M/G text through format.
 * clearAllCache walks each folder depth first, emptying a subfolder before deleting it. A folder
 * that is null or missing counts as zero bytes and is skipped.
 */
package com.torteren.secondmoveliveproject.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/** Size and clearing of the app's caches (internal and external cache folders). */
public final class CacheUtils {

    private CacheUtils() {
    }

    /** The caches' total size as text, e.g. "0K", "512K", "3.25M", "1.10G". */
    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir());
        size += sizeOf(context.getExternalCacheDir());
        return format(size);
    }

    /** Deletes everything in both cache folders (the folders themselves stay). */
    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long sizeOf(File f) {
        if (f == null || !f.exists()) {
            return 0;
        }
        if (f.isFile()) {
            return f.length();
        }
        long total = 0;
        // listFiles gives null when a folder cannot be read, and such a folder then adds 0.
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                total += sizeOf(c);
            }
        }
        return total;
    }

    private static void clear(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File c : children) {
            // A subfolder is emptied first because File.delete fails on a directory that still
            // holds files.
            if (c.isDirectory()) {
                clear(c);
            }
            c.delete();
        }
    }

    /**
     * Anything under 1024 bytes shows as "0K". For example, 3,407,872 bytes is 3328 K, which is
     * 3.25 M, so the result is "3.25M". Locale.US keeps the decimal separator a dot.
     */
    static String format(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024.0;
        if (mb < 1) {
            return String.format(Locale.US, "%.0fK", kb);
        }
        double gb = mb / 1024.0;
        if (gb < 1) {
            return String.format(Locale.US, "%.2fM", mb);
        }
        return String.format(Locale.US, "%.2fG", gb);
    }
}
