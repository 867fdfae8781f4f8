/*
 * Each log call writes to logcat and then to KSLogger with the same tag and text; the companion
 * methods are static so Java callers can use them directly. Constructing the logger, as
 * DallanexLoggerBuilder.build does, can also install a process-wide uncaught exception handler
 * that records crashes.
 */
package com.dallanex.kastlesdk.logger.utility

import android.util.Log
import com.dallanex.kastlesdk.logger.crashutility.CrashReporterExceptionHandler
import com.dallanex.kastlesdk.logger.fileutility.FileUtility
import com.dallanex.kastlesdk.logger.logutility.DallanexLoggerBuilder
import com.dallanex.kastlesdk.logging.KSLogger

/**
 * The SDK's logger: every line goes to logcat and to the SDK file log (KSLogger, files/Dallanex/Log/log.txt).
 * Building it with crash logs enabled writes uncaught exceptions to the crash log file.
 */
class DallanexLogger(builder: DallanexLoggerBuilder) {

    init {
        // Without an application no handler is installed, even when crash logs are enabled.
        if (builder.crashLogsEnabled && builder.application != null) {
            val fileUtility = FileUtility(builder.application)
            // This replaces any default handler set before. The crash text is appended to the
            // crash file first, then logged through e(). KSLogger.saveLogsSynchronously is called
            // last, after the crash line has reached KSLogger.
            Thread.setDefaultUncaughtExceptionHandler(CrashReporterExceptionHandler { crash ->
                fileUtility.createFile("crash").appendText(crash + "\n")
                e("DallanexLogger", crash)
                KSLogger.saveLogsSynchronously()
            })
        }
    }

    companion object {

        fun getDateFormat(): String = KSLogger.DATE_FORMAT

        @JvmStatic
        fun i(tag: String?, message: String?) {
            // toString turns a null message into "null", because Log needs a non-null text;
            // KSLogger gets the original value.
            Log.i(tag, message.toString())
            KSLogger.i(null, tag, message)
        }

        @JvmStatic
        fun d(tag: String?, message: String?) {
            Log.d(tag, message.toString())
            KSLogger.d(null, tag, message)
        }

        @JvmStatic
        fun e(tag: String?, message: String?) {
            Log.e(tag, message.toString())
            KSLogger.e(null, tag, message)
        }

        @JvmStatic
        fun e(tag: String?, message: String?, throwable: Throwable?) {
            Log.e(tag, message.toString(), throwable)
            // With a null throwable the stack text is empty, so only the message and a newline are
            // saved.
            KSLogger.e(null, tag, message + "\n" + Log.getStackTraceString(throwable))
        }
    }
}
