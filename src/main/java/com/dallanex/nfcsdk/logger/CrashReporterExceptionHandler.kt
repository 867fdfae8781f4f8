/*
 * Turns an uncaught exception's stack trace into text, passes it to the getCrash callback, then
 * forwards the same exception to the default handler that was set when this object was built.
 */
package com.dallanex.nfcsdk.logger

import java.io.PrintWriter
import java.io.StringWriter

/**
 * A CrashReporter exception handler.
 *
 * ===================================================================================
 */
class CrashReporterExceptionHandler(
    val getCrash: (String) -> Unit
) : Thread.UncaughtExceptionHandler {

    /**
     * This is read once, at construction. If it is null, the exception is not forwarded after
     * getCrash runs.
     */
    val exceptionHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        val unhandledExceptionWriter = StringWriter()
        val unhandledExceptionPrintWriter = PrintWriter(unhandledExceptionWriter)
        throwable.printStackTrace(unhandledExceptionPrintWriter)
        val stackTrace = unhandledExceptionWriter.toString()
        unhandledExceptionPrintWriter.close()
        getCrash(stackTrace)
        exceptionHandler?.uncaughtException(thread, throwable)
    }
}
