package com.dallanex.kastlesdk.ble.util;

import java.io.File;

/**
 * File helpers for the SDK's own folders.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Deletes what the folder holds, and the folder itself when deleteRoot is true. A missing
     * file does nothing.
     */
    public static void deleteRecursive(File file, boolean deleteRoot) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child, true);
            }
        }
        if (deleteRoot) {
            file.delete();
        }
    }
}
