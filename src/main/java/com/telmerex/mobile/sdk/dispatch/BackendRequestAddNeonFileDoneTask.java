/*
 * Delivers the result of an add-file request to one NeonFileEventListener. notifyAddNeonFileDone
 * submits one task per listener, and call() runs backendRequestAddNeonFileDoneEvent on a pool
 * thread. A null listener is skipped, and call() always returns null.
 */
package com.telmerex.mobile.sdk.dispatch;

import com.telmerex.mobile.sdk.api.listener.NeonFileEventListener;
import com.telmerex.mobile.sdk.api.types.SdkStatus;

import java.util.concurrent.Callable;

public final class BackendRequestAddNeonFileDoneTask implements Callable {

    public final NeonFileEventListener eventListener;
    public final SdkStatus status;

    public BackendRequestAddNeonFileDoneTask(
            final NeonFileEventListener listener,
            final SdkStatus status) {
        this.eventListener = listener;
        this.status = status;
    }

    @Override
    public final Object call() throws Exception {
        if (null != eventListener) {
            eventListener.backendRequestAddNeonFileDoneEvent(status);
        }
        return null;
    }
}
