/*
 * Unregisters the user on the device only, with no network call. executeRequest clears user data
 * on a new thread and then posts a successful KSUnregisterUserResponse to the main looper.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.response.KSUnregisterUserResponse;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.lang.ref.WeakReference;

public class KSUnregisterUserAPI {
    /**
     * Held weakly, so a caller that has been collected gets no response.
     */
    public final WeakReference<KSServiceCallback> mCallback;

    public KSUnregisterUserAPI(KSServiceCallback callback) {
        mCallback = new WeakReference<>(callback);
    }

    public void executeRequest() {
        new Thread(() -> {
            // Unregistering is local: the service stops and the user's data, keys and
            // preferences are cleared.
            KSBLEUtil.clearUserData();
            DallanexLogger.i("KSUnregisterUserAPI", "User data cleared");
            KSUnregisterUserResponse response = new KSUnregisterUserResponse();
            // No failure path exists; the response always reports success.
            response.setSuccess(true);
            response.setSuccessMessage("User unregistered successfully.");
            new Handler(Looper.getMainLooper()).post(() -> {
                KSServiceCallback callback = mCallback.get();
                if (callback != null) {
                    // The pending IPK-syncing flag is set only when the callback is still
                    // reachable, just before the response is delivered.
                    KSAppPreference.setIPKSyncingPendingStatus(true);
                    callback.onResponse(response);
                }
            });
        }).start();
    }
}
