/*
 * Reports a reader connection in mobile-app addressing to one ReaderEventListener.
 * notifyReaderConnectMobileApp submits the task and then blocks on its Future, so call() finishes
 * before the next listener's task is submitted.
 */
package com.telmerex.mobile.sdk.dispatch;

import com.telmerex.mobile.sdk.api.listener.ReaderEventListener;
import com.telmerex.mobile.sdk.api.types.AddressingMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.UUID;
import java.util.concurrent.Callable;

public final class ReaderConnectMobileAppTask implements Callable {

    public final ReaderEventListener eventListener;
    public final long id;
    public final int version;
    public final UUID remoteAddress;
    public final RfInterface rfInterface;

    public ReaderConnectMobileAppTask(
            final ReaderEventListener listener,
            final long id,
            final int version,
            final UUID address,
            final RfInterface interfaceType
    ) {
        this.eventListener = listener;
        this.id = id;
        this.version = version;
        this.remoteAddress = address;
        this.rfInterface = interfaceType;
    }

    @Override
    public final Object call() throws Exception {
        if (null != eventListener) {
            // The addressing mode is fixed here rather than taken from a field.
            // ReaderConnectProjectTask differs only in passing LC_PROJECT_ID. rfInterface may be
            // null when toRfInterface had no mapping.
            eventListener.readerConnectEvent(id, AddressingMode.LC_MOBILE_APP_ID, version,
                    remoteAddress, rfInterface);
        }
        return null;
    }
}
