/*
 * Holds the file logger's configuration. A LoggerBuilder derives the app context, app name, tag
 * and log folder from a Context, and build() wraps that same builder in a LoggerHolder. The log
 * level, the enabled flag and the formatter are set once when the builder is created.
 * LineFormatter turns one entry into one text line and a timestamp into a day string.
 */
package com.selbevia.origo.api.logger;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The file logger's settings (level, tag, folder, formatter and the app they log for), read by LogWriter through
 * getBuilder().
 */
public final class LoggerHolder {
    /**
     * This is the creating builder itself; the holder keeps no separate snapshot of its values.
     */
    private final LoggerBuilder builder;

    /**
     * Package-private, so code outside this package gets a holder only through
     * LoggerBuilder.build().
     */
    LoggerHolder(LoggerBuilder builder) {
        this.builder = builder;
    }

    public LoggerBuilder getBuilder() {
        return builder;
    }

    public static final class LoggerBuilder {
        private final Context appContext;
        private final String appName;
        private final File sink;
        private final String tag;
        /**
         * Always 0, just as enabled is always true: both are initialized here, and the builder has
         * no setters.
         */
        private final int logLevel = 0;
        private final boolean enabled = true;
        private final ReportFormatter formatter = new LineFormatter();

        public LoggerBuilder(Context context) {
            // The application context is preferred so the builder does not keep an Activity alive;
            // the given context is used when getApplicationContext() returns null.
            this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.appName = OrigoLogUtils.getAppName(context);
            this.tag = appName;
            // This only names the path origo_logs under the app's private files directory; nothing
            // here creates the folder.
            this.sink = new File(appContext.getFilesDir(), "origo_logs");
        }

        public LoggerHolder build() {
            return new LoggerHolder(this);
        }

        public int getLogLevel() {
            return logLevel;
        }

        public String getTag() {
            return tag;
        }

        /** The folder the log files are written to. */
        public File getSink() {
            return sink;
        }

        public Context getAppContext() {
            return appContext;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public ReportFormatter getFormatter() {
            return formatter;
        }

        public String getAppName() {
            return appName;
        }
    }

    /** One line per entry: time, severity, tag and message; the day names the file. */
    static final class LineFormatter implements ReportFormatter {
        @Override
        public String formatEntry(long timestamp, String severity, String tag, String message) {
            // A new SimpleDateFormat is built on each call because the class is not thread-safe.
            // For example, with a UTC default zone, timestamp 0, severity "D", tag "App" and
            // message "hi" give "00:00:00.000 D/App: hi".
            return new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date(timestamp))
                    + " " + severity + "/" + tag + ": " + message;
        }

        @Override
        public String formatTime(long timestamp) {
            // Uses the default time zone, so all entries from the same local day get the same
            // yyyy-MM-dd key.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timestamp));
        }
    }
}
