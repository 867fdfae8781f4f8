/*
 * Runs the IPK sync performed at registration: first KSUpdateIPKAPI, then a pass over the card
 * holder list returned by that call, refreshing the virtual credential of each holder that needs
 * it. Holders are handled strictly one at a time. updateVirtualCredentials starts one
 * KSUpdateVirtualCredentialAPI request, and that request's callback records the outcome and calls
 * updateVirtualCredentials again for the next holder. When the list is empty, one success or error
 * response goes to the callback and the user preference job is scheduled.
 */
package com.dallanex.kastlesdk.services.api;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSUpdateIPKResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSUpdateVirtualCredentialsResponse;
import com.dallanex.kastlesdk.storage.database.KSUpdateIPKDataHandler;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.HashMap;
import java.util.List;

/**
 * IPK sync API with server used during User registration.
 * Steps:
 *  - Update the IPK.
 *  - Update the virtual credentials of the card holders, one after another.
 */
public class KSIPKDataSyncForRegistrationApi {
    final public KSServiceCallback mCallback;
    /**
     * Compared against "REGISTER_IPK" in updateVirtualCredentials to choose which holders are
     * skipped.
     */
    public final String mAction;
    /**
     * Work queue: set from the IPK update reply and consumed from the front, one holder per step.
     */
    public List<KSCardholderDetailsNetworkData> mCardHolderDataList = null;
    /**
     * Shared by updateVirtualCredentials and its callback; it still names the holder of the
     * finished request, because the next request is started only from that callback.
     */
    public String mCurrentCardHolderId;
    /**
     * Set when any holder fails and never cleared, so a single failure turns the final response
     * into an error.
     */
    public boolean mIsVirtualCredentialsFailure;
    /**
     * Maps holder ID to failure reason and is logged when the sync ends with failures; a repeated
     * ID keeps only the last reason.
     */
    final public HashMap<String, String> mFailedCardHolderIDMap;

    public KSIPKDataSyncForRegistrationApi(KSServiceCallback callback, String action) {
        mCallback = callback;
        mAction = action;
        mFailedCardHolderIDMap = new HashMap<>();
    }

    /**
     * A missing context gives 9013 and no network gives 9000. If an IPK sync is already running,
     * nothing starts and the callback is not called.
     */
    public void executeRequest() {
        if(DallanexManager.getInstance().getAppContext() == null){
            KSError validationError = Utils.prepareError(9013);
            sendResponse(validationError);
            return;
        }

        if (!Utils.isNetworkAvailable()) {
            KSError validationError = Utils.prepareError(9000);
            sendResponse(validationError);
        }else if(!KSAPIServiceDataModel.getInstance().isIPKSyncInProgress()) {
            KSUpdateIPKAPI api = new KSUpdateIPKAPI(updateIPKCallback);
            api.executeRequest();
        }else {
            DallanexLogger.i("KSIPKDataSyncForRegistrationApi", "executeRequest : IPK syncing already in progress");
        }
    }

    public final KSServiceCallback updateIPKCallback = serviceResponse -> {
        // Work moves to a new thread, so the credential loop, including key generation, runs off
        // the thread that delivered the IPK reply.
        Runnable runnable = () -> {
            if (serviceResponse.getError() == null) {
                //After successful IPK key update, update the virtual credentials of the card holders
                mCardHolderDataList = ((KSUpdateIPKResponse) serviceResponse).getData().getCardHolderData();
                updateVirtualCredentials();
            } else {
                KSIPKDataSyncForRegistrationApi.this.sendResponse(serviceResponse.getError());
            }
        };
        new Thread(runnable).start();
    };

    /*
     * Record a failed virtual credential update for any single card holder
     * then call next card holder
     */
    public final KSServiceCallback updateVirtualCredentialsCallback = response -> new Thread(new Runnable() {
        @Override
        public void run() {
            KSUpdateVirtualCredentialsResponse updateVirtualCredentialsResponse = (KSUpdateVirtualCredentialsResponse) response;
            // A reply with an error or with no data counts as a failure for the current holder; so
            // does an empty card details list below, with a different reason.
            if ((updateVirtualCredentialsResponse.getError() != null) || (updateVirtualCredentialsResponse.getData() == null)) {
                String failureReason = "Registration failed";
                if (updateVirtualCredentialsResponse.getError() != null) {
                    failureReason = "Error in updating virtual credentials" + updateVirtualCredentialsResponse.getError().getDescription();
                }
                DallanexLogger.i("KSIPKDataSyncForRegistrationApi", failureReason + " - " + KSIPKDataSyncForRegistrationApi.this.mCurrentCardHolderId);
                KSIPKDataSyncForRegistrationApi.this.mFailedCardHolderIDMap.put(KSIPKDataSyncForRegistrationApi.this.mCurrentCardHolderId, failureReason);
                mIsVirtualCredentialsFailure = true;
            } else if (!updateVirtualCredentialsResponse.getData().getCardDetailsList().isEmpty()) {
                KSUpdateIPKDataHandler dataHandler = new KSUpdateIPKDataHandler();
                dataHandler.saveVirtualCredentials(mCurrentCardHolderId, updateVirtualCredentialsResponse.getData());
            } else {
                DallanexLogger.i("KSIPKDataSyncForRegistrationApi", "No card detail found in updating virtual credential" + " - " + mCurrentCardHolderId);
                mFailedCardHolderIDMap.put(mCurrentCardHolderId, "registration failed");
                mIsVirtualCredentialsFailure = true;
            }
            // Called on every outcome, so one failed holder does not stop the remaining ones.
            updateVirtualCredentials();
        }
    }).start();


    public final void sendResponse(final KSError error) {
        // Only the error is set; a null error signals success.
        KSServiceResponse responseObj = new KSServiceResponse();
        responseObj.setError(error);
        mCallback.onResponse(responseObj);
    }

    /*
     * Updates the virtual credentials of the card holders one at a time
     */
    public final void updateVirtualCredentials() {
        if (mCardHolderDataList != null && !mCardHolderDataList.isEmpty()) {
            KSCardholderDetailsNetworkData cardholderData = mCardHolderDataList.get(0);
            mCurrentCardHolderId = String.valueOf(cardholderData.getCardholderId());
            boolean isCurrentCardHolderIDRegistered;
            try{
                // REGISTER_IPK skips only the primary card holder; other actions skip holders that
                // are registered, have a PIN and already have a PKOC card.
                if (mAction.equals("REGISTER_IPK")) {
                    String primaryCardholderID = KSAppPreference.getPrimaryUserCardHolderId();
                    isCurrentCardHolderIDRegistered = primaryCardholderID.equals(mCurrentCardHolderId);
                } else {
                    KSCardHolderData holderData = KSAPIServiceDataModel.getInstance().getCardHolderData(mCurrentCardHolderId);
                    isCurrentCardHolderIDRegistered = (holderData.isRegisteredUser() && (holderData.isPinSet()) && KSAPIServiceDataModel.getInstance().isPKOCCardExistsForCardHolder(mCurrentCardHolderId));
                }
            } catch (Exception e) {
                DallanexLogger.e("KSIPKDataSyncForRegistrationApi", null, e);
                // Any lookup failure, such as a missing holder record, counts as registered, so
                // that holder is skipped rather than given new keys.
                isCurrentCardHolderIDRegistered = true;
            }
            // Skip this card holder and continue with the next one
            if(isCurrentCardHolderIDRegistered) {
                // Skipped holders recurse synchronously, one stack frame per consecutive skipped
                // holder.
                mCardHolderDataList.remove(0);
                updateVirtualCredentials();
            }else {
                try {
                    // A failure to delete the old key is only logged; a fresh key pair is still
                    // generated.
                    boolean keyDeleted = KSPKOCCredentialsManager.getInstance().deleteCardHolderPKOCKey(mCurrentCardHolderId);
                    DallanexLogger.i("KSIPKDataSyncForRegistrationApi", "Deleted Existing IPK - " + keyDeleted);
                } catch (Exception e) {
                    DallanexLogger.e("KSIPKDataSyncForRegistrationApi", null, e);
                }

                Utils.generatePKOCKeyPair(mCurrentCardHolderId);
                KSUpdateVirtualCredentialAPI api = new KSUpdateVirtualCredentialAPI(String.valueOf(cardholderData.getCardholderId()), updateVirtualCredentialsCallback);
                // The holder is removed before the request runs, so the callback's call to
                // updateVirtualCredentials moves on to the next holder.
                mCardHolderDataList.remove(0);
                api.executeRequest();
            }
        } else {
            // Reached when the list is exhausted or was never set; the completion flag is stored
            // only when no holder failed.
            if(!mIsVirtualCredentialsFailure) {
                KSAppPreference.setVirtualCredentialUpdateCompleted(true);
                // Finally send response back to callback
                sendResponse(null);
            }else{
                DallanexLogger.e("KSIPKDataSyncForRegistrationApi",this.mFailedCardHolderIDMap.toString());
                KSError error = new KSError();
                error.setCode(9002);
                error.setDescription(DallanexManager.getInstance().getAppContext().getString(R.string.error_registration_virtual_credential_error));
                sendResponse(error);
            }
            // The preference job is scheduled after the response, whether the sync succeeded or
            // failed.
            KSGetUserPreferencesForIPKService.enqueueWork(DallanexManager.getInstance().getAppContext());
        }
    }
}
