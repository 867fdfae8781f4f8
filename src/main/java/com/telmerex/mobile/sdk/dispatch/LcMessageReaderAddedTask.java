package com.telmerex.mobile.sdk.dispatch;

import com.telmerex.mobile.sdk.api.listener.LcMessageEventListener;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.concurrent.Callable;

/**
 * Passes the id of a newly added reader, with its RF interface, to one LcMessageEventListener.
 * notifyReaderAddedLcMessage submits one task per listener, and a null listener is skipped.
 */
public final class LcMessageReaderAddedTask implements Callable {

    public final LcMessageEventListener eventListener;
    /**
     * The reader id exactly as given to notifyReaderAddedLcMessage.
     */
    public final int id;
    public final RfInterface rfInterface;

    public LcMessageReaderAddedTask(
            final LcMessageEventListener listener,
            final int id,
            final RfInterface interfaceType) {
        this.eventListener = listener;
        this.id = id;
        this.rfInterface = interfaceType;
    }

    @Override
    public final Object call() throws Exception {
        if (null != eventListener) {
            eventListener.readerAddedLcMessageEvent(id, rfInterface);
        }
        return null;
    }
}
