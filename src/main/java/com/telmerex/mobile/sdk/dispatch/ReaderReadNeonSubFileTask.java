/*
 * Delivers a sub-file that a reader has read, together with its parent file, to one
 * NeonFileEventListener. notifyReaderReadNeonSubFile converts both objects once and shares them
 * across all tasks.
 */
package com.telmerex.mobile.sdk.dispatch;

import com.telmerex.mobile.sdk.api.listener.NeonFileEventListener;
import com.telmerex.mobile.sdk.api.types.NeonFile;
import com.telmerex.mobile.sdk.api.types.NeonSubFile;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.concurrent.Callable;

public final class ReaderReadNeonSubFileTask implements Callable {

    public final NeonFileEventListener eventListener;
    public final NeonSubFile neonSubFile;
    public final NeonFile neonFile;
    public final RfInterface rfInterface;

    public ReaderReadNeonSubFileTask(
            final NeonFileEventListener listener,
            final NeonSubFile neonSubFile,
            final NeonFile neonFile,
            final RfInterface interfaceType) {
        this.eventListener = listener;
        this.neonSubFile = neonSubFile;
        this.neonFile = neonFile;
        this.rfInterface = interfaceType;
    }

    @Override
    public final Object call() throws Exception {
        if (null != eventListener) {
            // The arguments go sub-file first and parent file second, which is the reverse of the
            // constructor's field order.
            eventListener.readerReadNeonSubFileEvent(neonSubFile, neonFile, rfInterface);
        }
        return null;
    }
}
