/*
 * Hands one converted reader-found report to one ReaderEventListener from a pool thread.
 * notifyReaderFound creates the task only when conversion produced a report.
 */
package com.telmerex.mobile.sdk.dispatch;

import com.telmerex.mobile.sdk.api.listener.ReaderEventListener;
import com.telmerex.mobile.sdk.api.types.ReaderFoundReport;
import com.telmerex.mobile.sdk.apiimpl.ReaderFoundReportData;

import java.util.concurrent.Callable;

public final class ReaderFoundReportTask implements Callable {

    public final ReaderEventListener eventListener;
    public final ReaderFoundReport report;

    public ReaderFoundReportTask(
            final ReaderEventListener listener,
            final ReaderFoundReportData report) {
        this.eventListener = listener;
        // The ReaderFoundReportData is stored in a field of the public ReaderFoundReport type.
        // Listeners therefore receive it only through that interface.
        this.report = report;
    }

    @Override
    public final Object call() throws Exception {
        if (null != eventListener) {
            eventListener.readerReceivedReaderFoundReportEvent(report);
        }
        return null;
    }
}
