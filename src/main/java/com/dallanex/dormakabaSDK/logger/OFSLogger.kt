/*
 * Logs through static companion functions: each call goes to logcat and, once a file is set, is
 * appended to it as well. Constructing an OFSLogger only sets this shared state (the file and, if
 * asked, the default crash handler), so the instance itself has no further use.
 */
package com.dallanex.dormakabaSDK.logger

import android.util.Log
import java.io.File

/**
 * The offline-lock (dormakaba) module's logger: every line goes to logcat and, once built with an
 * application, to files/Logs/ofslog.txt, which the SDK appends to its log PDF.
 */
class OFSLogger(builder: OFSLoggerBuilder) {

    init {
        if (builder.application != null) {
            // Set only when an application is given; until then write returns at once and lines
            // reach logcat only.
            logFile = FileUtility(builder.application).createFile()
        }
        if (builder.crashLogsEnabled && builder.application != null) {
            // Replaces the process-wide default uncaught-exception handler; its callback logs the
            // crash text as an error under tag OFSLogger.
            Thread.setDefaultUncaughtExceptionHandler(CrashReporterExceptionHandler { crash ->
                e("OFSLogger", crash)
            })
        }
    }

    companion object {
        const val DATE_FORMAT = "dd-MMM-yyyy hh:mm:ss.SSS a"

        var logFile: File? = null

        fun i(tag: String?, message: String?) {
            Log.i(tag, message.toString())
            write("INFO", tag, message)
        }

        fun e(tag: String?, message: String?) {
            Log.e(tag, message.toString())
            write("ERROR", tag, message)
        }

        fun e(tag: String?, message: String?, t: Throwable?) {
            Log.e(tag, message.toString(), t)
            // The stack trace is added to the message so the file holds it too, not only logcat.
            write("ERROR", tag, "$message ${Log.getStackTraceString(t)}")
        }

        /**
         * Synchronized on the companion so lines from different threads do not interleave in the
         * file.
         */
        @Synchronized
        private fun write(level: String, tag: String?, message: String?) {
            val file = logFile ?: return
            val time = System.currentTimeMillis().toDate().toDateString(DATE_FORMAT)
            file.appendText("$time : $level : $tag : $message\n")
        }
    }
}
