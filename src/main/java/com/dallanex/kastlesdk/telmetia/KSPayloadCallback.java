package com.dallanex.kastlesdk.telmetia;

import com.telmetia.accesssdk.models.AlPayload;

/**
 * Result of KSOfflineLockManager.pullPayload: the payloads the SDK returned, or the error.
 */
public interface KSPayloadCallback {
    void onSuccess(AlPayload[] alPayloads);

    void onError(Throwable error);
}
