/*
 * Runs the payload stage of the init service's chain. With no network it ends the job with status
 * 5. Otherwise it clears the payload flag and asks the service's offline lock manager for payloads
 * for the chosen right, leaving the result and any retry to mPayloadCallback.
 */
package com.dallanex.kastlesdk.telmetia;

import com.telmetia.accesssdk.models.AlRight;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public final class KSTelmetiaPayloadRunnable implements Runnable {
    private final KSTelmetiaInitService initService;
    KSTelmetiaPayloadRunnable(KSTelmetiaInitService initService){
        this.initService = initService;
    }
    @Override
    public void run() {
        // This is the right stored by the rights callback, so the runnable must start only after
        // mAlRight and mOfflineLockManager are set.
        AlRight alRight=initService.mAlRight;
        if (!Utils.isNetworkAvailable()) {
            DallanexLogger.i("KSTelmetiaInitService", initService.mInternetTag);
            KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
            KSTelmetiaInitService.updateStatus(5,KSBLEUtil.getString(R.string.telmetia_cms_telmetia_payload_failed)+" "+KSBLEUtil.getString(R.string.internet_connection_error));
            initService.finishedJob();
            return;
        }
        KSAppPreference.setTelmetiaPayloadFetched(false);
        // Status 3 is posted only on the first attempt; a retry has mRetryCount 1 and stays
        // silent.
        if (initService.mRetryCount < 1)
            KSTelmetiaInitService.updateStatus(3,KSBLEUtil.getString(R.string.telmetia_cms_telmetia_fetching_payloads_in_progress));
        initService.mOfflineLockManager.pullPayload(alRight, initService.telmetiaCMSData,true, initService.mPayloadCallback);
    }
}
