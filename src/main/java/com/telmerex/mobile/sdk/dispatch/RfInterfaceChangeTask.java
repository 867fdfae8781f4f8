/*
 * Reports an RF interface's hardware state to one SdkEventListener. notifyRfInterfaceChange maps
 * the state and submits one task per listener, and call() runs rfInterfaceChangeEvent on a pool
 * thread.
 */
package com.telmerex.mobile.sdk.dispatch;

import com.telmerex.mobile.sdk.api.listener.SdkEventListener;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.RfInterfaceState;

import java.util.concurrent.Callable;

public final class RfInterfaceChangeTask implements Callable {

    public final SdkEventListener eventListener;
    public final RfInterface rfInterface;
    public final RfInterfaceState rfInterfaceState;

    public RfInterfaceChangeTask(
            final SdkEventListener listener,
            final RfInterface interfaceType,
            final RfInterfaceState interfaceState) {
        this.eventListener = listener;
        this.rfInterface = interfaceType;
        // UNKNOWN for any hardware state that the dispatcher does not map by name.
        this.rfInterfaceState = interfaceState;
    }

    @Override
    public final Object call() throws Exception {
        if (null != eventListener) {
            eventListener.rfInterfaceChangeEvent(rfInterface, rfInterfaceState);
        }
        return null;
    }
}
