/*
 * Formats log lines with a timestamp, level label and caller names, gathers them in one shared
 * StringBuffer, and appends them to log.txt under the directory set by initialize. Lines below
 * INFO are dropped before formatting. The buffer is flushed on a new background thread once it
 * passes 4096 characters, or on demand through saveLogsAsync or saveLogsSynchronously. Each flush
 * takes the buffer text and empties it under the KSLogger.class lock, and every file write is
 * serialized on the LogsWriter.class lock. Background writes start a fresh file when the existing
 * file plus the new text would reach 512 KiB. initialize must run before the first flush, or the
 * flushed text is not written anywhere.
 */
package com.dallanex.kastlesdk.logging;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Static logger that buffers formatted lines in memory and appends them to Dallanex/Log/log.txt
 * under the app files directory.
 */
public class KSLogger
{

    /**
     * Day, abbreviated month name, four-digit year, 24-hour time with milliseconds, then the AM/PM
     * marker.
     */
    public static final String DATE_FORMAT = "dd-MMM-yyyy HH:mm:ss.SSS aaa";

    /**
     * SimpleDateFormat keeps mutable state, so every format call is done while holding a lock on
     * this instance.
     */
    public static final SimpleDateFormat FORMAT = new SimpleDateFormat(DATE_FORMAT);

    /**
     * Maps android.util.Log priority constants to labels; a priority missing here gets an empty
     * label in the line.
     */
    public static final ArrayMap<Integer, String> LOG_LEVELS = new ArrayMap<>();

    /**
     * Set by createFile and reset to null after an IOException, which makes the next write call
     * createFile again.
     */
    public static File logFile = null;

    /**
     * Created on the first stored message; every append, read and reset happens while holding the
     * KSLogger.class lock.
     */
    public static StringBuffer LogsBuffer = null;

    public static String FilePath = null;

    static
    {
        LOG_LEVELS.put(Log.DEBUG, "DEBUG");
        LOG_LEVELS.put(Log.ERROR, "ERROR");
        LOG_LEVELS.put(Log.INFO,  "INFO");
        LOG_LEVELS.put(Log.WARN,  "WARN");
    }

    /*
     * Initialize the File path in which logs needs to be written
     */
    public static void initialize(Context context)
    {
        // Only the directory is stored here; the folders and log.txt inside it are created on the
        // first file write.
        FilePath = context.getFilesDir() + File.separator + "Dallanex" + File.separator + "Log";
    }


    public static void w(Class c, String className, String message)
    {
        log(c, className, message, Log.WARN);
    }

    public static void i(Class c, String className, String message)
    {
        log(c, className, message, Log.INFO);
    }

    public static void d(Class c, String className, String message)
    {
        log(c, className, message, Log.DEBUG);
    }

    public static void e(Class c, String className, String message)
    {
        log(c, className, message, Log.ERROR);
    }

    /**
     * Logs the full stack trace text at ERROR level.
     */
    public static void exception(Class c, String className, Exception e)
    {
        log(c, className, Log.getStackTraceString(e), Log.ERROR);
    }

    public static void log(Class c, String className, String message, int level)
    {
        // Log.DEBUG (3) and Log.VERBOSE (2) are below Log.INFO (4), so d() calls are never stored;
        // INFO, WARN and ERROR pass.
        if(level < Log.INFO)
            return;

        Calendar calendar = Calendar.getInstance();

        String timeStamp;
        synchronized (FORMAT) {
            timeStamp = FORMAT.format(calendar.getTime());
        }

        String level_ = LOG_LEVELS.get(level);

        // Without a class the timestamp is followed by two spaces and a colon; with one, by a
        // space, the simple class name and a colon, e.g. "<time> KSLocationManager : WARN :
        // <className> : <message>".
        if (c == null)
        {
            StringBuilder builder = new StringBuilder(timeStamp);
            builder.append("  : ");
            builder.append(level_ == null ? "" : level_).append(" : ");
            builder.append(className).append(" : ");
            builder.append(message);

            // Final Message to write
            storeMessage(builder.toString());
        }
        else {
            StringBuilder builder = new StringBuilder(timeStamp);
            builder.append(" ").append(c.getSimpleName()).append(" : ");
            builder.append(level_ == null ? "" : level_).append(" : ");
            builder.append(className).append(" : ");
            builder.append(message);

            // Final Message to write
            storeMessage(builder.toString());
        }
    }

    /**
     * The first null check skips taking the lock once the buffer exists; the second, under the
     * lock, keeps two threads from each creating one.
     */
    public static void storeMessage(String message)
    {
        if (LogsBuffer == null)
        {
            synchronized (KSLogger.class) {
                if (LogsBuffer == null)
                    LogsBuffer = new StringBuffer();
            }
        }


        synchronized (KSLogger.class) {
            LogsBuffer.append(message).append("\n");
        }

        saveLogsIfBufferSpaceFull();
    }

    public static void saveLogsIfBufferSpaceFull()
    {
        // The length is read without the lock. A flush is triggered on the first append that takes
        // the buffer past 4096 characters, and each flush starts its own thread.
        if(LogsBuffer.length() > 4096) {

            synchronized (KSLogger.class) {

                String data = LogsBuffer.toString();

                // The buffer is emptied inside the same lock as the read, so no message appended
                // between reading and clearing can be dropped.
                LogsBuffer.setLength(0);

                //write to file
                LogsWriter logsWriter = new LogsWriter(data);
                Thread thread = new Thread(logsWriter);
                thread.start();
            }
        }
    }

    /**
     * Flushes whatever is buffered regardless of size; nothing happens if no message was ever
     * stored.
     */
    public static void saveLogsAsync()
    {
        if(LogsBuffer != null) {

            synchronized (KSLogger.class) {

                String data = LogsBuffer.toString();

                LogsBuffer.setLength(0);

                //write to file
                LogsWriter logsWriter = new LogsWriter(data);
                Thread thread = new Thread(logsWriter);
                thread.start();
            }
        }
    }

    /*
     * Writes on the calling thread; calling this from the main thread blocks the UI while the file is written.
     */
    public static void saveLogsSynchronously()
    {
        // Passes false, so this path appends without the 512 KiB rollover. The KSLogger.class lock
        // is held during the file write, so other threads storing messages wait until it finishes.
        if(LogsBuffer != null) {

            synchronized (KSLogger.class) {

                String data = LogsBuffer.toString();

                LogsBuffer.setLength(0);

                //write to file
                LogsWriter.dumpContentsIntoFile(data, false);
            }
        }
    }

    /**
     * Carries one snapshot of buffer text to a background thread and writes it with rollover
     * enabled.
     */
    public static final class LogsWriter implements Runnable
    {
        public final String data;

        public LogsWriter(String data)
        {
            this.data = data;
        }

        @Override
        public void run()
        {
            dumpContentsIntoFile(this.data, true);
        }

        /**
         * Creates the log directory and the empty log.txt when they are missing; an IOException
         * leaves logFile null, and the caller then skips the write.
         */
        public static void createFile()
        {
            try
            {
                File file = new File(FilePath);

                if (!file.exists())
                {
                    file.mkdirs();
                }

                logFile = new File(FilePath + File.separator + "log.txt");
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }

            } catch (IOException e) {

                logFile = null;

                Log.e("KSLogger", "Error in writing in Log File "+e.getMessage());
            }
        }

        /**
         * The LogsWriter.class lock keeps concurrent background and synchronous writes from
         * interleaving or rolling the file over at the same time.
         */
        public static void dumpContentsIntoFile(String content, boolean deleteOldFileIfSizeBreached)
        {
            synchronized (LogsWriter.class)
            {
                OutputStream stream = null;

                try {

                    if (FilePath == null) {
                        KSLogger.d(null, "KSLogger", "File Path is null. Skip Contents Writing");
                        return;
                    }

                    if (logFile == null || !logFile.exists()) {

                        createFile();
                    }

                    if(deleteOldFileIfSizeBreached)
                    {
                        // Example: a 500,000-byte file plus 30,000 characters gives 530,000, which
                        // is at least 524,288, so the file is deleted and recreated before this
                        // content is written.
                        int contentLength = content.length();

                        //Maximum File Size Threshold - 512 K
                        if (logFile != null && logFile.length() + contentLength >= 512 * 1024) {

                            KSLogger.d(null, "KSLogger", "Existing File Size max limit reached. Deleting and Creating New File");

                            boolean deleted1 = logFile.delete();

                            KSLogger.d(null, "KSLogger", "Deletion File Status - " + deleted1);

                            createFile();
                        }
                    }

                    if(logFile != null)
                    {
                        // Opened in append mode, so each flush adds to the end of the current
                        // file.
                        stream = new FileOutputStream(logFile, true);

                        // Empty content still leads to the file being created but writes no bytes.
                        if(content != null && content.length() > 0)
                        {
                            stream.write(content.getBytes());
                        }
                    }

                } catch (IOException e) {
                    android.util.Log.e("KSLogger", "Error in writing in Log File");
                }
                finally {

                    // The stream is flushed and closed even after a failed write; a failure while
                    // closing is only logged.
                    if(stream != null)
                    {
                        try {
                            stream.flush();
                            stream.close();
                        } catch (IOException e) {
                            Log.e("KSLogger", "Error in closing Stream");
                        }
                    }
                }
            }
        }
    }
}
