/*
 * Tells one LcMessageEventListener that a reader is polling for an LC message, passing the key
 * mode and the RF interface. notifyLcMessagePolling submits one task per listener.
 */
package com.telmerex.mobile.sdk.dispatch;

import com.telmerex.mobile.sdk.api.listener.LcMessageEventListener;
import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.concurrent.Callable;

public final class ReaderLcMessagePollingTask implements Callable {

    public final LcMessageEventListener eventListener;
    public final LcMessageMode mode;
    public final RfInterface rfInterface;

    public ReaderLcMessagePollingTask(
            final LcMessageEventListener listener,
            final LcMessageMode mode,
            final RfInterface interfaceType
    ) {
        this.eventListener = listener;
        // Null when the dispatcher met a key format other than PLAIN or ENCRYPTED_MACED_FILE_KEYS.
        this.mode = mode;
        this.rfInterface = interfaceType;
    }

    @Override
    public final Object call() throws Exception {
        if (null != eventListener) {
            eventListener.readerLcMessagePollingEvent(mode, rfInterface);
        }
        return null;
    }
}
