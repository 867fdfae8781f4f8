/*
 * Delivers a reader's password request bytes to one LcMessageEventListener.
 * notifyReaderPasswordRequest submits one task per listener, and call() runs
 * readerPasswordRequestEvent on a pool thread, skipping a null listener.
 */
package com.telmerex.mobile.sdk.dispatch;

import com.telmerex.mobile.sdk.api.listener.LcMessageEventListener;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.concurrent.Callable;

public final class LcMessagePasswordRequestTask implements Callable {

    public final LcMessageEventListener eventListener;
    /**
     * Holds the caller's array itself, which is shared with the other listeners' tasks. A listener
     * that changes it changes what the others read.
     */
    public final byte[] data;
    public final RfInterface rfInterface;

    public LcMessagePasswordRequestTask(
            final LcMessageEventListener listener,
            final byte[] data,
            final RfInterface interfaceType) {
        this.eventListener = listener;
        this.data = data;
        this.rfInterface = interfaceType;
    }

    @Override
    public final Object call() throws Exception {
        if (null != eventListener) {
            eventListener.readerPasswordRequestEvent(data, rfInterface);
        }
        return null;
    }
}
