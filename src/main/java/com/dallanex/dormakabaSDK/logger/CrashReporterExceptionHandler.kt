/*
 * Uncaught-exception handler that writes the throwable's full stack trace into a string and passes
 * it to the getCrash callback. It then forwards the crash to the default handler that was in place
 * before.
 */
package com.dallanex.dormakabaSDK.logger

import java.io.PrintWriter
import java.io.StringWriter

internal class CrashReporterExceptionHandler(private val getCrash: (crash: String) -> Unit) :
    Thread.UncaughtExceptionHandler {
    /**
     * Read once at construction, so later changes to the default handler are not seen here.
     */
    private val exceptionHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        throwable.printStackTrace(printWriter)
        val stackTrace = stringWriter.toString()
        printWriter.close()
        getCrash(stackTrace)
        exceptionHandler?.uncaughtException(thread, throwable)
    }
}
