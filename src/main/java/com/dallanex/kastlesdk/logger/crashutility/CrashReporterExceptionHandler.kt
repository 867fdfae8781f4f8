/*
 * Turns an uncaught throwable into its full stack-trace text, hands that text to the supplied
 * callback, then passes the crash on to whichever default handler existed before.
 */
package com.dallanex.kastlesdk.logger.crashutility

import java.io.PrintWriter
import java.io.StringWriter

internal class CrashReporterExceptionHandler(private val getCrash: (stackTrace: String) -> Unit) : Thread.UncaughtExceptionHandler {
    /**
     * This is read once at construction, so the instance must be built before it is installed as
     * the default handler.
     */
    private val exceptionHandler =
        Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        val stackTrace = StringWriter()
        val printWriter = PrintWriter(stackTrace)
        throwable.printStackTrace(printWriter)
        val crash = stackTrace.toString()
        printWriter.close()

        getCrash.invoke(crash)
        exceptionHandler?.uncaughtException(thread, throwable)
    }
}
