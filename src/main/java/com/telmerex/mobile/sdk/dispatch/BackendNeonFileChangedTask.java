/*
 * Delivers one file-change notice to one NeonFileEventListener.
 * EventDispatcher.notifyNeonFileChanged builds one task per listener and submits it to its thread
 * pool. There call() invokes backendNeonFileChangedEvent, skips a null listener and returns null.
 */
package com.telmerex.mobile.sdk.dispatch;

import com.telmerex.mobile.sdk.api.listener.NeonFileEventListener;
import com.telmerex.mobile.sdk.api.types.NeonFile;

import java.util.concurrent.Callable;

public final class BackendNeonFileChangedTask implements Callable {

    public final NeonFileEventListener eventListener;
    public final NeonFile neonFile;

    public BackendNeonFileChangedTask(
            final NeonFileEventListener listener,
            final NeonFile neonFile) {
        this.eventListener = listener;
        this.neonFile = neonFile;
    }

    @Override
    public final Object call() throws Exception {
        if (null != eventListener) {
            eventListener.backendNeonFileChangedEvent(neonFile);
        }
        return null;
    }
}
