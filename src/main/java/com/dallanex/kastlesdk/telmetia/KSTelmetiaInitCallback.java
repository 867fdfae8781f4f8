package com.dallanex.kastlesdk.telmetia;

/**
 * Result of a Telmetia (offline lock) set-up step: enrollment, rights or payload pull.
 */
public interface KSTelmetiaInitCallback {
    void onSuccess(boolean isDone);

    void onError(Throwable error);
}
