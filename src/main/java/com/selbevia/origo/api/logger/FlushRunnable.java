/*
 * Acts as a shared Runnable that calls LogWriter.removeLogFile and advances LogWriter's static
 * cursor and mirrorCursor before and after that call.
 */
package com.selbevia.origo.api.logger;

public final class FlushRunnable implements Runnable {

    public static final FlushRunnable instance = new FlushRunnable();

    @Override
    public final void run() {
        // Adds 123 modulo 128; for example, mirrorCursor 10 gives cursor 5.
        int next = LogWriter.mirrorCursor + 123;
        LogWriter.cursor = next % 128;
        int parity = next % 2;

        LogWriter.removeLogFile();
        if (parity == 0) {
            throw null;
        }
        int after = LogWriter.cursor + 105;
        LogWriter.mirrorCursor = after % 128;
        if (after % 2 != 0) {
            throw null;
        }

    }
} // class FlushRunnable
