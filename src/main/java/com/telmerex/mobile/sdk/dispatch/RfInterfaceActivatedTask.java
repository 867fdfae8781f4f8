/*
 * Tells one SdkEventListener that an RF interface has been activated, passing the id, the
 * addressing mode and the interface. notifyRfInterfaceActivated submits one task per listener, and
 * call() skips a null listener.
 */
package com.telmerex.mobile.sdk.dispatch;

import com.telmerex.mobile.sdk.api.listener.SdkEventListener;
import com.telmerex.mobile.sdk.api.types.AddressingMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.concurrent.Callable;

public final class RfInterfaceActivatedTask implements Callable {

    public final SdkEventListener eventListener;
    public final long id;
    /**
     * Either LC_PROJECT_ID, or LC_MOBILE_APP_ID for every other addressing kind.
     */
    public final AddressingMode mode;
    public final RfInterface rfInterface;

    public RfInterfaceActivatedTask(
            final SdkEventListener listener,
            final long id,
            final AddressingMode mode,
            final RfInterface interfaceType) {
        this.eventListener = listener;
        this.id = id;
        this.mode = mode;
        this.rfInterface = interfaceType;
    }

    @Override
    public final Object call() throws Exception {
        if (null != eventListener) {
            eventListener.rfInterfaceActivatedEvent(id, mode, rfInterface);
        }
        return null;
    }
}
