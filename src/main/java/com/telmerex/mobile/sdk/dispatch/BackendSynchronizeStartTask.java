/*
 * Calls backendSynchronizeStartEvent on one BackendEventListener from a pool thread, carrying no
 * payload. notifyBackendSynchronizeStart submits one task per registered listener, and a null
 * listener is skipped.
 */
package com.telmerex.mobile.sdk.dispatch;

import com.telmerex.mobile.sdk.api.listener.BackendEventListener;

import java.util.concurrent.Callable;

public final class BackendSynchronizeStartTask implements Callable {

    public final BackendEventListener eventListener;

    public BackendSynchronizeStartTask(
            final BackendEventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public final Object call() throws Exception {
        if (null != eventListener) {
            eventListener.backendSynchronizeStartEvent();
        }
        return null;
    }
}
