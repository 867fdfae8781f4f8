/*
 * Runs as a queued background job that, for the FETCH_READERS_DATA action, refreshes reader data
 * and then reconfigures the SDK around it. It fetches readers for the first registered cardholder
 * and saves the result. When that fetch produced data, it rebuilds enterprise flags and the mode
 * of operation from the stored configuration of every registered cardholder. It then reprocesses
 * preferences and restarts the BLE service. Finally it either schedules PKOC credential syncing or
 * runs geofence, Telmetia, beacon and touring setup. getRegisteredCardHolders is the shared filter
 * used each time the cardholder table is read, and the database is opened and closed around each
 * read.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dallanex.kastlesdk.DallanexConstants.KSModeOfOperations;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.telmetia.KSTelmetiaInitService;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReadersDataListResponse;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderConfigurationData;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * JobIntentService calls onHandleWork on a background thread, so the blocking database and network
 * work here stays off the main thread.
 */
public class KSUpdateReadersDataService extends JobIntentService {


    /**
     * enqueue service.
     *
     * @param context service context
     * @param intent  service intent
     */
    public static void enqueueWork(Context context, Intent intent) {
        // JobIntentService expects the same job id for every enqueue of a given service class, so
        // all callers go through this fixed id of 1000.
        enqueueWork(context, KSUpdateReadersDataService.class, 1000, intent);
    }

    /**
     * Handles only the FETCH_READERS_DATA action; any other action is ignored.
     */
    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // With no action, the method returns before anything else, and the
        // registration-in-progress flag is not cleared.
        if (null == intent.getAction()) {
            return;
        }
        switch (intent.getAction()) {
            case "FETCH_READERS_DATA": {
                KSFetchReadersDataListResponse responseObj = new KSFetchReadersDataListResponse();
                List<KSCardHolderData> kSCardHolderDataList;
                ArrayList registeredCardholderList;
               // Without network, no fetch happens, so responseObj keeps no reader responses and
               // the whole post-fetch block below is skipped.
               if (Utils.isNetworkAvailable()) {
                    String userSecurityToken = KSAppPreference.getPrimaryUserSecurityToken();
                    if (!TextUtils.isEmpty(userSecurityToken)) {
                        // The database is opened, read and closed before the network call, so no
                        // handle is held open during the fetch.
                        KSAppDatabase db = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                        kSCardHolderDataList = KSDatabaseUtil.getCardholdersData(db);
                        KSDatabaseUtil.closeDatabase(db);
                        registeredCardholderList = getRegisteredCardHolders(kSCardHolderDataList);
                        ArrayList<KSFetchReaderDataResponse> readerDataResponses = new ArrayList<>();
                        HashMap<String, KSError> readerDataErrors = new HashMap<>();
                        if (!registeredCardholderList.isEmpty()) {
                            // Only the first registered cardholder in the list is fetched; any
                            // others are not.
                            KSCardHolderData cardHolderData = (KSCardHolderData) registeredCardholderList.get(0);
                            KSFetchReadersDataAPI ksFetchReadersDataAPI = new KSFetchReadersDataAPI(cardHolderData);
                            // updateReaderList returns its response directly to this method, so
                            // the code below can inspect it right away.
                            KSFetchReaderDataResponse kSFetchReaderDataResponse = ksFetchReadersDataAPI.updateReaderList();
                            // On an error, nothing is saved and the error is recorded both on the
                            // response and by cardholder ID.
                            if (kSFetchReaderDataResponse.getError() != null) {
                                responseObj.setError(kSFetchReaderDataResponse.getError());
                                readerDataErrors.put(cardHolderData.getCardholderID(), kSFetchReaderDataResponse.getError());
                                DallanexLogger.i("KSUpdateReadersDataService onHandleWork ", "Error occurred on cardholder- " + cardHolderData.getCardholderID() + " Error message - " + kSFetchReaderDataResponse.getError().getDescription());
                            } else {
                                readerDataResponses.add(kSFetchReaderDataResponse);
                                // The fetched reader data is written to the database here, before
                                // the configuration pass below reads the database again.
                                Utils.saveReadersDataInDataBase(kSFetchReaderDataResponse);
                            }
                            // With a single cardholder, this is true exactly when that one fetch
                            // returned no error.
                            boolean successAllFetchReadersDataAPICall = readerDataErrors.isEmpty();
                            responseObj.setSuccess(successAllFetchReadersDataAPICall);
                            responseObj.setReaderDataResponses(readerDataResponses);
                            responseObj.setReaderDataErrors(readerDataErrors);

                        } else {
                            DallanexLogger.i("KSUpdateReadersDataService onHandleWork ", "No registered cardholder found");
                        }
                    } else {
                        DallanexLogger.i("KSUpdateReadersDataService onHandleWork ", "User is not registered");
                    }
                }
               else {
                    DallanexLogger.i("KSUpdateReadersDataService onHandleWork ", "No Network....Please try later.");
               }
               // For this action, the flag is cleared on every path, including no network, no
               // token and a failed fetch.
               KSBLEServiceDataModel.getInstance().setRegistrationIsInProgress(false);
               // Continues only when a successful fetch was recorded. getReaderDataResponses is
               // null when no registered cardholder was found, hence the null check.
               if (null != responseObj.getReaderDataResponses() && !responseObj.getReaderDataResponses().isEmpty()) {
                // Collect configuration data of the registered cardholders.
                   Context context = DallanexManager.getInstance().getAppContext();
                    // When the context is null, mode processing is skipped, but preference
                    // processing and the BLE restart below still run.
                    if (context != null) {
                        KSAppDatabase db = KSDatabaseUtil.getDatabaseInstance(context);
                        // The cardholders are read again after the fetched data was saved.
                        kSCardHolderDataList = KSDatabaseUtil.getCardholdersData(db);
                        registeredCardholderList = getRegisteredCardHolders(kSCardHolderDataList);
                        List<KSCardHolderConfigurationData> configurationDataList = null;
                        if (!registeredCardholderList.isEmpty()) {
                            configurationDataList = new ArrayList<>();
                            for (KSCardHolderData cardHolderData : (ArrayList<KSCardHolderData>) registeredCardholderList) {
                                // A cardholder with no stored configuration is skipped, so the
                                // list can stay empty even when cardholders exist.
                                KSCardHolderConfigurationData configurationData = KSDatabaseUtil.getCardholderConfigurationData(db, cardHolderData.getCardholderID());
                                if (null != configurationData) {
                                    configurationDataList.add(configurationData);
                                }
                            }
                        }
                        KSDatabaseUtil.closeDatabase(db);
                        // Process Mode of operation
                        if (!registeredCardholderList.isEmpty()) {
                            if (configurationDataList != null) {
                                if(!configurationDataList.isEmpty()) {
                                    // All four settings are reset before the loop, so each flag
                                    // ends up true only if at least one current configuration sets
                                    // it. The hands-free mode set here is overwritten by the
                                    // result of the loop.
                                    KSAppPreference.setEnterpriseModeOfOperation(KSModeOfOperations.HANDS_FREE_MODE);
                                    KSAppPreference.setEnterpriseType(false);
                                    KSAppPreference.setHandsfreeSupportedForResidential(false);
                                    KSAppPreference.saveTelmetia2LockSupported(false);
                                    // Example: configurations reporting LOW_POWER_MODE,
                                    // FOREGROUND_MODE and then HANDS_FREE_MODE move the mode 4 →
                                    // 2, stay at 2, then go to 1. After that the check below stops
                                    // any further change.
                                    int modeOfOperation = KSModeOfOperations.FOREGROUND_MODE;
                                    // These guards only avoid repeated writes; the outcome is the
                                    // same as an OR across all configurations.
                                    boolean alreadyProcessedTelmetiaPlus = false;
                                    boolean alreadyProcessedHandsFreeSupport = false;
                                    boolean alreadyProcessedForResidentialAccount = false;
                                    for (KSCardHolderConfigurationData configurationData : configurationDataList) {
                                        if (configurationData.isTelmetia2LocksSupported()) {
                                            // enter if block at least once
                                            if (!alreadyProcessedTelmetiaPlus) {
                                                alreadyProcessedTelmetiaPlus = true;
                                                KSAppPreference.saveTelmetia2LockSupported(true);
                                            }
                                        }
                                        if (configurationData.isHandsFreeSupportedForResidential()) {
                                            // enter if block at least once
                                            if (!alreadyProcessedHandsFreeSupport) {
                                                KSAppPreference.setHandsfreeSupportedForResidential(true);
                                                alreadyProcessedHandsFreeSupport = true;
                                            }
                                        }
                                        if (configurationData.isEnterpriseTypeResidential()) {
                                            if (!alreadyProcessedForResidentialAccount) {
                                                KSAppPreference.setEnterpriseType(true);
                                                alreadyProcessedForResidentialAccount = true;
                                            }
                                        }
                                        // The mode only moves from 4 to 2 or 1, and from 2 to 1
                                        if (modeOfOperation != KSModeOfOperations.HANDS_FREE_MODE) {
                                            // Any server value other than a lower mode, including
                                            // an unknown one, leaves the current mode unchanged.
                                            int modeOfOperationFromServer = configurationData.getEnterpriseModeOfOperation();
                                            if ((modeOfOperation == KSModeOfOperations.FOREGROUND_MODE && (
                                                    modeOfOperationFromServer == KSModeOfOperations.LOW_POWER_MODE ||
                                                            modeOfOperationFromServer == KSModeOfOperations.HANDS_FREE_MODE)) ||
                                                    (modeOfOperation == KSModeOfOperations.LOW_POWER_MODE &&
                                                            modeOfOperationFromServer == KSModeOfOperations.HANDS_FREE_MODE))
                                                modeOfOperation = modeOfOperationFromServer;
                                        }
                                    }
                                    // This is reached only when at least one configuration
                                    // existed. With an empty configuration list, the stored mode
                                    // and flags are not touched at all.
                                    KSAppPreference.setEnterpriseModeOfOperation(modeOfOperation);
                                }
                            }
                        }
                    }
                    // This and the BLE restart run after every successful fetch, whether or not
                    // mode processing ran.
                    KSUserPreferenceUtil.processUserPreferenceGlobalData();//Process preference.
                    // The service is stopped and its model cleared and reset before restarting, so
                    // the restart begins from empty BLE state.
                    KSBLEManager.getInstance().stopBLEService();
                    KSBLEServiceDataModel.getInstance().clearBLEServiceProperties();
                    KSBLEServiceDataModel.getInstance().setSetupCompleted(false);
                    context = DallanexManager.getInstance().getAppContext();
                    // The scan mode depends on the active enterprise type
                    if (KSAppPreference.isEnterpriseTypeResidential()) {
                        // Reads the residential flag that may have just been rewritten above, so
                        // the restart follows the new enterprise type.
                        KSBLEManager.getInstance().startBLEService(2);
                    } else {
                        KSBLEManager.getInstance().startBLEService(3);
                    }
                    // While PKOC credentials still need syncing, the geofence, Telmetia init,
                    // beacon fetch and touring steps are all skipped for this run.
                    if (KSBLEUtil.isPKOCKeySyncingRequired()) {
                        KSBLEUtil.scheduleUpdatePKOCCredentialsService();
                        DallanexLogger.i("KSUpdateReadersDataService onHandleWork ", "Syncing PKOC is in Progress.");
                    } else {
                        DallanexLogger.i("KSUpdateReadersDataService onHandleWork ", "Syncing PKOC is already done.");
                        // To create geo-fence for the current logged-in user
                        KSGeofenceUtil.createGeofence(context);
                        // The labelled block lets the checks below skip only the Telmetia
                        // scheduling. Beacons, the overlay/NFC check and touring still run.
                        cardholderID:
                        if (!TextUtils.isEmpty(KSAppPreference.getPrimaryUserCardHolderId())) {
                            // The primary cardholder must still be in the registered set. Both
                            // breaks skip only the Telmetia scheduling, not the steps after this
                            // block.
                            String cardholderId = KSAppPreference.getPrimaryUserCardHolderId();
                            KSAppDatabase db = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                            kSCardHolderDataList = KSDatabaseUtil.getCardholdersData(db);
                            KSDatabaseUtil.closeDatabase(db);
                            registeredCardholderList = getRegisteredCardHolders(kSCardHolderDataList);
                            if (registeredCardholderList.isEmpty()) {
                                break cardholderID;
                            }
                            KSCardHolderData cardHolderData = new KSCardHolderData();
                            cardHolderData.setCardholderID(cardholderId);
                            // ArrayList.contains uses equals, and this probe object carries only
                            // the cardholder ID, so the match depends on how
                            // KSCardHolderData.equals compares instances.
                            if (!registeredCardholderList.contains(cardHolderData)) {
                                break cardholderID;
                            }

                            // Telmetia init is scheduled only when the configuration pass, or an
                            // earlier run, saved Telmetia 2 lock support as true.
                            if (KSAppPreference.isTelmetia2LocksSupported()) {
                                KSTelmetiaInitService.scheduleTelmetiaInitService(false);
                            }
                        }
                        // Runs whether or not the cardholder block was left early.
                        Utils.fetchBeacons();
                        KSBLEServiceHelper.checkForOverlayOrNFCSupportExist();
                        // For a prospect leaseholder who does not unlock through server commands,
                        // the last touring sync time is reset to 0L before the tour data service
                        // is scheduled.
                        if (KSTelmetiaTouringUtil.isProspectLeaseHolder() && !KSTelmetiaTouringUtil.shouldUnlockWithServerCommand()) {
                            KSAppPreference.saveLastTouringSyncingTime(0L);
                            KSTelmetiaTouringUtil.scheduleTourDataService();
                        }
                    }
                }
            }

                break;
            default:
                break;
        }
    }

    /*
     * A cardholder counts as registered when both registeredUser and pinSet are true.
     */
    public static ArrayList getRegisteredCardHolders(List<KSCardHolderData> kSCardHolderDataList) {
        // Builds a new raw list that keeps the input order and holds only entries with both flags
        // true. Empty input returns an empty list, and callers cast the elements back to
        // KSCardHolderData.
        ArrayList registeredCardholderList = new ArrayList();
        for (KSCardHolderData cardHolderData : kSCardHolderDataList) {
            if (cardHolderData.isRegisteredUser() && cardHolderData.isPinSet()) {
                registeredCardholderList.add(cardHolderData);
            }
        }
        return registeredCardholderList;
    }
}
