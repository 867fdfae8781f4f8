/*
 * Acts as an uncaught-exception handler that passes each throwable, together with the
 * EncryptedFileLogger it was built with, to EncryptedFileLogger.LogWriterThread.logUncaught. It
 * updates that class's static lastState counter around the call.
 */
package com.selbevia.origo.api.logger;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final EncryptedFileLogger delegate;

    public CrashHandler(EncryptedFileLogger delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        int next = EncryptedFileLogger.LogWriterThread.nextState + 35;
        EncryptedFileLogger.LogWriterThread.lastState = next % 128;
        int parity = next % 2;

        // The thread argument is never used; only the delegate and the throwable reach the logger.
        EncryptedFileLogger.LogWriterThread.logUncaught(this.delegate, throwable);
        if (parity == 0) {
            throw null;
        }
        EncryptedFileLogger.LogWriterThread.lastState = (EncryptedFileLogger.LogWriterThread.nextState + 89) % 128;

    }
} // class CrashHandler
