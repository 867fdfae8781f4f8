/*
 * Declares how a report renders a bare timestamp, and a full entry from a timestamp with optional
 * severity, message and exception text.
 */
package com.selbevia.origo.api.logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReportFormatter {
    @NotNull
    String formatEntry(
            long timestamp,
            @Nullable String severity,
            @Nullable String message,
            @Nullable String exception
    );

    @NotNull
    String formatTime(long timestamp);
} // class ReportFormatter
