/*
 * Handles the reply to a Telmetia CMS credential registration. An empty data string counts as
 * success: it reports status 10 and starts the init service's setup chain on a new thread. Any
 * text counts as a failure message: it clears the syncing flag and reports status 8.
 */
package com.dallanex.kastlesdk.telmetia;

import android.text.TextUtils;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;

public final class KSTelmetiaCredentialCallback implements KSServiceCallback {
    private final KSTelmetiaInitService service;
    KSTelmetiaCredentialCallback(KSTelmetiaInitService service){
        this.service=service;
    }
    @Override
    public void onResponse(KSServiceResponse serviceResponse) {
        // Responses of any other type are ignored, so no status is reported and the syncing flag
        // is left unchanged.
        if (serviceResponse instanceof KSCommonResponse) {
            String errorMessage = ((KSCommonResponse<String>) serviceResponse).getData();
            if (TextUtils.isEmpty(errorMessage)) {
                KSTelmetiaInitService.updateStatus(10,KSBLEUtil.getString(R.string.telmetia_cms_credential_registration_completed));
                // executeRequest reads the database before it goes on, so it runs on its own
                // thread rather than the callback's. Which path it takes depends on that service
                // instance's mIsEnrollmentRequired and mRetryCount.
                Thread thread = new Thread(service::executeRequest);
                thread.start();
            } else {
                KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
                KSTelmetiaInitService.updateStatus(8,KSBLEUtil.getString(R.string.telmetia_cms_credential_registration_failed));
            }
        }
    }
}
