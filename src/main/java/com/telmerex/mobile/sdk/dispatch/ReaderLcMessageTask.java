/*
 * Delivers one LC message from a reader to one LcMessageEventListener, together with its key mode
 * and RF interface. notifyReaderLcMessage submits one task per listener, and call() skips a null
 * listener.
 */
package com.telmerex.mobile.sdk.dispatch;

import com.telmerex.mobile.sdk.api.listener.LcMessageEventListener;
import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.concurrent.Callable;

public final class ReaderLcMessageTask implements Callable {

    public final LcMessageEventListener eventListener;
    public final byte[] data;
    public final LcMessageMode mode;
    public final RfInterface rfInterface;

    public ReaderLcMessageTask(
            final LcMessageEventListener listener,
            final byte[] data,
            final LcMessageMode mode,
            final RfInterface interfaceType) {
        this.eventListener = listener;
        // The same array reference goes to every listener's task. mode may be null for an unmapped
        // key format.
        this.data = data;
        this.mode = mode;
        this.rfInterface = interfaceType;
    }

    @Override
    public final Object call() throws Exception {
        if (null != eventListener) {
            eventListener.readerLcMessageEvent(data, mode, rfInterface);
        }
        return null;
    }
}
