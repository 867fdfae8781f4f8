/*
 * Delivers a file that a reader has written to one NeonFileEventListener.
 * notifyReaderWriteNeonFile converts the matching stored entry and submits one task per listener,
 * and call() runs readerWriteNeonFileEvent on a pool thread.
 */
package com.telmerex.mobile.sdk.dispatch;

import com.telmerex.mobile.sdk.api.listener.NeonFileEventListener;
import com.telmerex.mobile.sdk.api.types.NeonFile;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.concurrent.Callable;

public final class ReaderWriteNeonFileTask implements Callable {

    public final NeonFileEventListener eventListener;
    public final NeonFile neonFile;
    public final RfInterface rfInterface;

    public ReaderWriteNeonFileTask(
            final NeonFileEventListener listener,
            final NeonFile neonFile,
            final RfInterface interfaceType) {
        this.eventListener = listener;
        this.neonFile = neonFile;
        // Null when the dispatcher could not map the interface type.
        this.rfInterface = interfaceType;
    }

    @Override
    public final Object call() throws Exception {
        if (null != eventListener) {
            eventListener.readerWriteNeonFileEvent(neonFile, rfInterface);
        }
        return null;
    }
}
