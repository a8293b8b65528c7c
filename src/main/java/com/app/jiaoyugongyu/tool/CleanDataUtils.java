/*
 * Measures and empties the app's internal and external cache folders. Both public methods walk the
 * folder trees recursively and accept a null or missing folder.
 */
package com.app.jiaoyugongyu.tool;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders.
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null, for example when external storage is unavailable;
        // folderSize counts that as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // Thresholds are in 1024s. 800 bytes gives "800B", 1536 gives "1.50KB", and 3145728 gives
        // "3.00MB".
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.CHINA, "%.2fMB", size / (1024.0 * 1024.0));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Sums file lengths depth-first. A folder that cannot be listed adds 0.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Empties the folder but keeps the folder itself. Given a plain file, listFiles is null, so
     * nothing happens.
     */
    private static void deleteContents(File folder) {
        File[] children = folder == null ? null : folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            // Runs after the child's own contents are gone, because a folder can only be deleted
            // once it is empty. A failed delete is ignored.
            child.delete();
        }
    }
}
