package com.dallanex.kastlesdk.services.api;

import com.datadog.android.v2.core.DatadogCore$$ExternalSyntheticLambda1;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;

import java.lang.ref.WeakReference;

public class KSUnregisterUserAPI {
    /**
     * Held weakly so this object does not keep the callback's owner reachable.
     */
    public final WeakReference<KSServiceCallback> mCallback;

    public KSUnregisterUserAPI(KSServiceCallback callback) {
        mCallback = new WeakReference<>(callback);
    }

    public void executeRequest() {
        // The work runs on a new thread, so executeRequest returns at once.
        new Thread(new DatadogCore$$ExternalSyntheticLambda1(this, 3)).start();
    }
}
