/*
 * Tells one ReaderEventListener that a reader has disconnected, passing its UUID and RF interface.
 * notifyReaderDisconnect submits one task per listener, and call() skips a null listener and
 * returns null.
 */
package com.telmerex.mobile.sdk.dispatch;

import com.telmerex.mobile.sdk.api.listener.ReaderEventListener;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.UUID;
import java.util.concurrent.Callable;

public final class ReaderDisconnectTask implements Callable {

    public final ReaderEventListener eventListener;
    public final UUID remoteAddress;
    public final RfInterface rfInterface;

    public ReaderDisconnectTask(
            final ReaderEventListener listener,
            final UUID address,
            final RfInterface interfaceType
    ) {
        this.eventListener = listener;
        this.remoteAddress = address;
        // Null when the dispatcher's toRfInterface had no mapping for the interface type.
        this.rfInterface = interfaceType;
    }

    @Override
    public final Object call() throws Exception {
        if (null != eventListener) {
            eventListener.readerDisconnectEvent(remoteAddress, rfInterface);
        }
        return null;
    }
}
