/*
 * Forwards NFC service status updates to KSBLEManager. An unlock status is passed on with its
 * result and no error, and command progress is only logged. An error status becomes a KSError with
 * the same code and message and is reported as not unlocked; any other status type is ignored.
 */
package com.dallanex.kastlesdk.lifecycle;

import androidx.annotation.NonNull;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.nfcsdk.callbacks.KSNfcServiceStatusCallback;
import com.dallanex.nfcsdk.models.KSNfcStatus;

public final class AppLifecycleNfcCallback implements KSNfcServiceStatusCallback {
    @Override
    public void onResponse(@NonNull KSNfcStatus status) {
        if (status instanceof KSNfcStatus.UnlockStatus) {
            boolean unlockStatus = ((KSNfcStatus.UnlockStatus) status).getStatus();
            DallanexLogger.i(AppLifecycleNfcCallback.class.getName() + "startNFCService", "Unlock Status : " + unlockStatus);
            KSBLEManager.getInstance().sendNFCUpdate(unlockStatus, null);
        } else if (status instanceof KSNfcStatus.CommandProgress) {
            DallanexLogger.i(AppLifecycleNfcCallback.class.getName() + "startNFCService", "CommandProgress : " + ((KSNfcStatus.CommandProgress) status).getMessage());
        } else if (status instanceof KSNfcStatus.Error) {
            KSNfcStatus.Error failureStatus = (KSNfcStatus.Error) status;
            int errorCode = failureStatus.getErrorCode();
            String errorMessage = failureStatus.getErrorMessage();
            DallanexLogger.i(AppLifecycleNfcCallback.class.getName() + "startNFCService", "Error code & message: " + errorCode + " - " + errorMessage);
            // Code and message are copied unchanged into the KSError, and the false flag marks the
            // attempt as not unlocked.
            KSError error = new KSError();
            error.setCode(errorCode);
            error.setDescription(errorMessage);
            KSBLEManager.getInstance().sendNFCUpdate(false, error);
        }
    }
}
