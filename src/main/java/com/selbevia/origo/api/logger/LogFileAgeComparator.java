/*
 * Orders files oldest first by File.lastModified through one shared instance. Each compare also
 * advances EncryptedFileLogger's static sortState and sortPhase counters.
 */
package com.selbevia.origo.api.logger;

import java.io.File;
import java.util.Comparator;

public final class LogFileAgeComparator implements Comparator {

    public static final LogFileAgeComparator instance = new LogFileAgeComparator();

    @Override
    public final int compare(Object f1, Object f2) {
        File file1 = (File) f1;
        File file2 = (File) f2;
        EncryptedFileLogger.sortState = (EncryptedFileLogger.sortPhase + 33) % 128;
        // lastModified returns 0 for a missing or unreadable file, so such files sort before
        // existing files that have positive times.
        long modified1 = file1.lastModified();
        long modified2 = file2.lastModified();
        int result = 0;
        // Compares the values directly instead of subtracting them, so a large gap between
        // timestamps cannot overflow the int result.
        if (modified1 < modified2) {
            int next = EncryptedFileLogger.sortState + 57;
            EncryptedFileLogger.sortPhase = next % 128;
            if (next % 2 != 0) {
                int trap = 10 / 0;
            }
            result = -1;
        } else if (modified1 == modified2) {
            EncryptedFileLogger.sortPhase = (EncryptedFileLogger.sortState + 9) % 128;
        } else {
            result = 1;
        }
        EncryptedFileLogger.sortState = (EncryptedFileLogger.sortPhase + 63) % 128;
        return result;
    }
} // class LogFileAgeComparator
