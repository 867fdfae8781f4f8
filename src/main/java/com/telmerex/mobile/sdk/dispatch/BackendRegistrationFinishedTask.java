/*
 * Carries one SdkStatus to one BackendEventListener. notifyBackendRegistrationFinished submits one
 * task per listener to its pool, where call() runs backendRegistrationFinishedEvent. A null
 * listener is skipped, and call() returns null because no caller reads the result.
 */
package com.telmerex.mobile.sdk.dispatch;

import com.telmerex.mobile.sdk.api.listener.BackendEventListener;
import com.telmerex.mobile.sdk.api.types.SdkStatus;

import java.util.concurrent.Callable;

public final class BackendRegistrationFinishedTask implements Callable {

    public final BackendEventListener eventListener;
    public final SdkStatus status;

    public BackendRegistrationFinishedTask(
            final BackendEventListener listener,
            final SdkStatus status) {
        this.eventListener = listener;
        this.status = status;
    }

    @Override
    public final Object call() throws Exception {
        if (null != eventListener) {
            eventListener.backendRegistrationFinishedEvent(status);
        }
        return null;
    }
}
