/*
 * Handles one reply from the virtual-credentials update for the card holder that
 * KSIPKDataSyncService is currently processing, then moves that service to its next step. On
 * success with card details, it stores them through KSUpdateIPKDataHandler. Otherwise it logs the
 * problem and marks the run as failed.
 */
package com.dallanex.kastlesdk.services.api;

import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSUpdateVirtualCredentialsResponse;
import com.dallanex.kastlesdk.storage.database.KSUpdateIPKDataHandler;

final class KSVirtualCredentialsUpdateTask implements Runnable {
    /**
     * Shared service whose mCurrentCardHolderId this task reads and whose failure flag it sets.
     */
    private final KSIPKDataSyncService service;
    private final KSServiceResponse response;

    KSVirtualCredentialsUpdateTask(final KSIPKDataSyncService service,
                                   final KSServiceResponse response) {
        this.service = service;
        this.response = response;
    }

    @Override
    public final void run() {
        KSUpdateVirtualCredentialsResponse ksVirtualCredentialsResponse =
                (KSUpdateVirtualCredentialsResponse) response;
        if (ksVirtualCredentialsResponse.getError() == null &&
                ksVirtualCredentialsResponse.getData() != null) {
            // An empty card list is treated as a failure, the same as an error reply.
            if (ksVirtualCredentialsResponse.getData().getCardDetailsList().size() > 0) {
                KSUpdateIPKDataHandler dataHandler = new KSUpdateIPKDataHandler();
                dataHandler.saveVirtualCredentials(
                        service.mCurrentCardHolderId,
                        ksVirtualCredentialsResponse.getData()
                );
            } else {
                DallanexLogger.i(
                        "KSIPKDataSyncService",
                        "No card detail found in updating virtual credential" +
                                " - " +
                                service.mCurrentCardHolderId
                );
                // This flag stops the service from marking the virtual credential update completed
                // when its holder list runs out.
                service.mIsVirtualCredentialsFailure = true;
            }
        } else {
            DallanexLogger.i(
                    "KSIPKDataSyncService",
                    "Error in updating virtual credentials" +
                            (ksVirtualCredentialsResponse.getError() != null
                                    ? ksVirtualCredentialsResponse.getError().getDescription() : null) +
                            " - " +
                            service.mCurrentCardHolderId
            );
            service.mIsVirtualCredentialsFailure = true;
        }
        // Called on every path, it either handles the next queued holder or, once the list is
        // empty, fetches preferences and finishes the job.
        service.updateVirtualCredentials();
    }
}
