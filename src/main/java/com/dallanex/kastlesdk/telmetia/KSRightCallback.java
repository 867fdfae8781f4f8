package com.dallanex.kastlesdk.telmetia;

import com.telmetia.accesssdk.models.AlRight;

/**
 * Result of KSOfflineLockManager.pullRights: the rights the SDK returned, or the error.
 */
public interface KSRightCallback {
    void onSuccess(AlRight[] rightsList);

    void onError(Throwable error);
}
