/*
 * Reports the progress of Telmetia CMS setup to a caller's callback, which is held only through a
 * weak reference. startTelmetiaCMSSetup checks the token, registration, enterprise type and
 * network, then stores the callback and schedules the init service. updateStatus records each
 * reported state, turns states 4, 5, 6 and 8 into error 9015 and state 7 into success, and
 * forwards the state. getTelmetiaCMSSetupState answers a query from stored preference flags when
 * no sync is running, or replays the last recorded state otherwise. The callback is released after
 * a one-off report, or once syncing is no longer in progress.
 */
package com.dallanex.kastlesdk.telmetia;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.lang.ref.WeakReference;

public class KSTelmetiaCMSetupImplementor implements KSTelmetiaCMSSetupInteractor {
    /**
     * Last state given to updateStatus, kept with mMessage so a query made while syncing can
     * replay it.
     */
    public int mSetupState;
    public String mMessage;
    /**
     * Weak, so the interactor does not keep the caller alive; it is null once reset.
     */
    public WeakReference<KSTelmetiaCMSSetupCallback> mCallback;

    @Override
    public synchronized void getTelmetiaCMSSetupState(KSTelmetiaCMSSetupCallback callback) {
        // Replaces any callback stored by startTelmetiaCMSSetup, so a running setup sends its
        // later updates to this caller.
        mCallback = new WeakReference<>(callback);

        // Check if credential registration is not required for the current user
        if (!KSAppPreference.isTelmetia2LocksSupported()) {
            sendStatus(11, KSBLEUtil.getString(R.string.telmetia_cms_credential_registration_not_required));
            return;
        }

        if (!KSBLEServiceDataModel.getInstance().isTelmetiaCMSSyncingInProgress()) {
            // Flags are checked from the latest step backwards, and the first set flag means the
            // following step failed; for example, rights fetched without a payload gives state 6.
            if (KSAppPreference.isTelmetiaPayloadFetched()) {
                // Payload is fetched, so CMS setup is done
                sendStatus(7, KSBLEUtil.getString(R.string.telmetia_cms_setup_state_completed));
            } else if (KSAppPreference.isTelmetiaRightsFetched()) {
                // Fetch payload failed
                sendStatus(6, KSBLEUtil.getString(R.string.telmetia_cms_telmetia_payload_failed));
            } else if (KSAppPreference.isTelmetiaEnrollmentFlag()) {
                // Fetch rights failed
                sendStatus(5, KSBLEUtil.getString(R.string.telmetia_cms_telmetia_rights_failed));
            } else if (KSAppPreference.isTelmetiaCredentialRegisteredStatus()) {
                // Enrollment failed
                sendStatus(4, KSBLEUtil.getString(R.string.telmetia_cms_telmetia_enrollment_failed));
            } else {
                // Credential registration failed
                sendStatus(8, KSBLEUtil.getString(R.string.telmetia_cms_credential_registration_failed));
            }
        } else {
            // Setup is still running: re-send the last known state
            switch (mSetupState) {
                // Only these states are replayed; any other value, including 0 before any update,
                // sends nothing and keeps the callback for later updates.
                case 1:
                case 2:
                case 3:
                case 9:
                case 10:
                case 8:
                    updateStatus(mSetupState, mMessage);
                    break;
            }
        }
    }

    public final synchronized void resetInteractor() {
        if (mCallback != null && mCallback.get() != null) {
            // Clearing drops the weak link before the field itself is nulled.
            mCallback.clear();
            mCallback = null;
        } else {
            mCallback = null;
        }
    }

    public final synchronized void sendStatus(int setupState, String message) {
        if (mCallback != null) {
            KSTelmetiaCMSSetupCallback callback = mCallback.get();
            if (callback != null) {
                callback.onTelmetiaCMSSetupStateUpdate(setupState, message);
            }
            // Releasing the callback here means each registration gets at most one answer from
            // sendStatus.
            resetInteractor();
        }
    }

    @Override
    public void startTelmetiaCMSSetup(KSTelmetiaCMSSetupCallback callback) {
        KSError error = null;
        if (Utils.getSecurityTokenFromPreference().equals("")) {
            // Return token missing error
            error = Utils.prepareError(9003);
        } else if (!KSAppPreference.isRegisterUser() || !KSAppPreference.isPinSet()) {
            // User has not completed all the registration steps
            error = Utils.prepareError(9013);
        } else if (!KSAppPreference.isEnterpriseTypeResidential() || !KSAppPreference.isTelmetia2LocksSupported()) {
            // Credential registration is not supported for this user
            error = Utils.prepareError(9014);
        } else if (!Utils.isNetworkAvailable()) {
            error = Utils.prepareError(9000);
        }

        // On error the callback is not stored and no service is scheduled.
        if (error != null) {
            callback.onTelmetiaCMSSetupError(error);
        } else {
            // Stored so that updateStatus can deliver the progress reported by the scheduled init
            // service.
            mCallback = new WeakReference<>(callback);
            KSTelmetiaInitService.scheduleTelmetiaInitService(true);
        }
    }

    public synchronized void updateStatus(int setupState, String message) {
        this.mSetupState = setupState;
        this.mMessage = message;

        if (mCallback != null) {
            if (mCallback.get() != null) {
                KSTelmetiaCMSSetupCallback callback = mCallback.get();
                if (callback != null) {
                    // States not listed here reach the callback only through the state update
                    // below.
                    switch (setupState) {
                        case 4:
                        case 5:
                        case 6:
                        case 8:
                            KSError error = new KSError();
                            error.setCode(9015);
                            error.setDescription(message);
                            callback.onTelmetiaCMSSetupError(error);
                            break;
                        case 7:
                            // Clearing the sync flag first lets the check at the end release the
                            // callback after success.
                            KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                            callback.onTelmetiaCMSSetupSuccess();
                            break;
                    }
                    // Also runs after the error and success calls, so a failing state reaches the
                    // callback twice: once as an error and once as a state update.
                    callback.onTelmetiaCMSSetupStateUpdate(setupState, message);
                }
            }
        }

        // Release the callback once CMS setup is no longer in progress
        if (!KSBLEServiceDataModel.getInstance().isTelmetiaCMSSyncingInProgress()) {
            // While syncing is still in progress, the callback is kept for further updates.
            resetInteractor();
        }
    }
}
