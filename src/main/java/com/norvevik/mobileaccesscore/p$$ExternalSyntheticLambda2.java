/*
 * Runnable whose body is chosen by the integer given to the constructor, with the two captured
 * objects cast to fit each case. Id 0 notifies an AudioFocusManager's observers of a focus state
 * string, 1 passes an unregister-user response to its callback, and any other id forwards a scan
 * result to a scan callback.
 */
package com.norvevik.mobileaccesscore;

import com.dallanex.kastlesdk.services.api.KSUnregisterUserAPI;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.response.KSUnregisterUserResponse;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat$ScanCallbackWrapper$1;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

public final /* synthetic */ class p$$ExternalSyntheticLambda2 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ p$$ExternalSyntheticLambda2(Object obj, Object obj2, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                // In this case the second object is the state name and the first is the manager.
                String str = (String) this.f$1;
                AudioFocusManager audioFocusManager = (AudioFocusManager) this.f$0;
                audioFocusManager.getClass();
                try {
                    // A null observer map throws inside the try and is only logged.
                    for (AudioFocusManager.FocusObserver focusObserver : audioFocusManager.observers.values()) {
                        focusObserver.onFocusChanged(str);
                    }
                    return;
                } catch (Exception e) {
                    OpenpathLogging.e("error notifying observers", e);
                    return;
                }
            case 1:
                KSUnregisterUserAPI kSUnregisterUserAPI = (KSUnregisterUserAPI) this.f$0;
                KSUnregisterUserResponse kSUnregisterUserResponse = (KSUnregisterUserResponse) this.f$1;
                // Nothing happens when the lookup gives null; otherwise the pending flag is set
                // before the response is delivered.
                KSServiceCallback kSServiceCallback = kSUnregisterUserAPI.mCallback.get();
                if (kSServiceCallback != null) {
                    KSAppPreference.setIPKSyncingPendingStatus(true);
                    kSServiceCallback.onResponse(kSUnregisterUserResponse);
                    return;
                }
                return;
            // Forwards the captured ScanResult with callback type 4.
            default:
                ((BluetoothLeScannerCompat$ScanCallbackWrapper$1) this.f$0).this$0.scanCallback.onScanResult(4, (ScanResult) this.f$1);
                return;
        }
    }
}
