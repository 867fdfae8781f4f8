/*
 * Reports a failed reader connection to one ReaderEventListener. notifyReaderConnectFailed builds
 * the status and submits one task per listener, and call() runs readerConnectFailedEvent on a pool
 * thread, skipping a null listener.
 */
package com.telmerex.mobile.sdk.dispatch;

import com.telmerex.mobile.sdk.api.listener.ReaderEventListener;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.SdkStatus;

import java.util.UUID;
import java.util.concurrent.Callable;

public final class ReaderConnectFailedTask implements Callable {

    public final ReaderEventListener eventListener;
    public final SdkStatus status;
    /**
     * The reader's UUID, forwarded as the event's remote address.
     */
    public final UUID remoteAddress;
    public final RfInterface rfInterface;

    public ReaderConnectFailedTask(
            final ReaderEventListener listener,
            final SdkStatus status,
            final UUID address,
            final RfInterface interfaceType
    ) {
        this.eventListener = listener;
        this.status = status;
        this.remoteAddress = address;
        this.rfInterface = interfaceType;
    }

    @Override
    public final Object call() throws Exception {
        if (null != eventListener) {
            eventListener.readerConnectFailedEvent(status, remoteAddress, rfInterface);
        }
        return null;
    }
}
