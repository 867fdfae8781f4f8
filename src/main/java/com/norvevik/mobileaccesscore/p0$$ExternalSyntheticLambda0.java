/*
 * Runnable with three bodies chosen by the constructor's integer, each working on the one captured
 * object. Id 0 reports the end of movement for a MovementDetector. Id 1 runs a credential update
 * job that makes sure a key pair exists, then builds an update request from its public key and
 * starts the update API. Any other id redraws a time picker's AM/PM circles with the current touch
 * state.
 */
package com.norvevik.mobileaccesscore;

import android.app.job.JobParameters;
import android.os.Build;

import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.KSUpdatePKOCCredentialsAPI;
import com.dallanex.kastlesdk.services.api.KSUpdatePKOCCredentialsService;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSUpdatePKOCCredentialsRequest;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public final /* synthetic */ class p0$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ p0$$ExternalSyntheticLambda0(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                MovementDetector movementDetector = (MovementDetector) this.f$0;
                // Unlike movementStopTask, this also needs sawMovement, so movement that was only
                // assumed at start or forced by the failsafe, with no reading above the threshold,
                // is not reported as stopped.
                if (movementDetector.movementDetected && movementDetector.sawMovement) {
                    OpenpathLogging.d("movement stopped");
                    movementDetector.movementDetected = false;
                    OpenpathForegroundService service = ((OpenpathForegroundService.ServiceMotionHandler) movementDetector.listener).this$0;
                    service.logEvent("movement stopped");
                    service.refreshState();
                    // The no-motion scan mode is set only while the service is not in the
                    // foreground.
                    if (!service.isForeground) {
                        service.setScanMode(ScanConfig.Mode.BACKGROUND_NO_MOTION);
                    }
                    return;
                }
                return;
            case 1:
                KSUpdatePKOCCredentialsService kSUpdatePKOCCredentialsService = (KSUpdatePKOCCredentialsService) this.f$0;
                DallanexLogger.i("KSUpdatePKOCCredentialsService", "Request to update PKOC Credentials");
                KSUpdatePKOCCredentialsRequest kSUpdatePKOCCredentialsRequest = new KSUpdatePKOCCredentialsRequest();
                String primaryUserCardHolderId = KSAppPreference.getPrimaryUserCardHolderId();
                String str = null;
                // With no stored cardholder id, no key is read and the job ends below.
                if (primaryUserCardHolderId != null && !primaryUserCardHolderId.isEmpty()) {
                    try {
                        // Generates a key pair only when none exists for this id; a successful
                        // generation marks key syncing pending and resets the reader refresh time.
                        if (!KSPKOCCredentialsManager.getInstance().isKeyExists(primaryUserCardHolderId)) {
                            boolean generatePKOCKeyPair = Utils.generatePKOCKeyPair(primaryUserCardHolderId);
                            if (generatePKOCKeyPair) {
                                KSAppPreference.setPKOCKeySyncingPending(true);
                                KSAppPreference.resetReaderRefreshTime();
                            }
                            DallanexLogger.i("KSUpdatePKOCCredentialsService", "Generated PKOC Key Pair : " + generatePKOCKeyPair);
                        }
                        str = Utils.getPKOCPublicKeyHexString(primaryUserCardHolderId);
                    } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                        DallanexLogger.e("KSUpdatePKOCCredentialsService", e.getMessage());
                        DallanexLogger.e("KSUpdatePKOCCredentialsService", null, e);
                    }
                }
                if (str != null) {
                    kSUpdatePKOCCredentialsRequest.setPKOCCredentials(str);
                    // The NFC field is sent empty and the pass flag false; the model is brand and
                    // model joined by a hyphen, so brand B and model M give B-M.
                    kSUpdatePKOCCredentialsRequest.setNFCPKOC("");
                    kSUpdatePKOCCredentialsRequest.setIsPassExist(false);
                    kSUpdatePKOCCredentialsRequest.setDeviceManufacturer(Build.MANUFACTURER);
                    kSUpdatePKOCCredentialsRequest.setDeviceModel(Build.BRAND + "-" + Build.MODEL);
                    DallanexLogger.i("KSUpdatePKOCCredentialsService", "isUpdatePkocApiRunning : " + KSBLEServiceDataModel.getInstance().isUpdatePkocApiRunning());
                    // The running flag is set before the request starts, so a later run finds it
                    // true and sends nothing; jobFinished is not called on either of these paths.
                    if (!KSBLEServiceDataModel.getInstance().isUpdatePkocApiRunning()) {
                        KSBLEServiceDataModel.getInstance().setUpdatePkocApiRunning(true);
                        new KSUpdatePKOCCredentialsAPI(kSUpdatePKOCCredentialsRequest, kSUpdatePKOCCredentialsService.mUpdatePKOCCredentialsCallback).executeRequest();
                        return;
                    }
                    return;
                }
                JobParameters jobParameters = kSUpdatePKOCCredentialsService.mJobParameters;
                if (jobParameters != null) {
                    // Passing false tells the scheduler not to reschedule this job.
                    kSUpdatePKOCCredentialsService.jobFinished(jobParameters, false);
                    return;
                }
                return;
            default:
                RadialPickerLayout radialPickerLayout = (RadialPickerLayout) this.f$0;
                // Copies the touch state into the AM/PM view, then invalidates the view so it
                // redraws.
                radialPickerLayout.mAmPmCirclesView.setAmOrPmPressed(radialPickerLayout.mIsTouchingAmOrPm);
                radialPickerLayout.mAmPmCirclesView.invalidate();
                return;
        }
    }
}
