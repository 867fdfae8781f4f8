/*
 * Handles a reader API request that got no reply in time: it logs the timeout, clears the reader's
 * pending flags, and posts a finished callback with result -1 and no data.
 */
package com.norvevik.mobileaccesscore;

public final class ReaderApiTimeoutTask implements Runnable {
    public final ReaderConnection reader;

    public ReaderApiTimeoutTask(ReaderConnection readerConnection) {
        this.reader = readerConnection;
    }

    @Override
    public final void run() {
        // The log runs before pendingRequestId is reset, so it shows the id that timed out rather
        // than -1.
        OpenpathLogging.v("reader " + this.reader.readerId + " api request " + this.reader.pendingRequestId + " timed out");
        this.reader.disconnectPending = false;
        this.reader.pendingRequestId = -1;
        OpenpathForegroundService.ForegroundEventListenerImpl listener = this.reader.listener.listener;
        listener.service.handler.post(new BleApiCallFinishedRunnable(listener, this.reader, -1, null));
    }
}
