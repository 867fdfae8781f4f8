package com.dallanex.kastlesdk.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.List;

/**
 * Runs after this app is updated. It restarts the BLE service, marks the key and credential syncs
 * as pending, and puts the primary card holder back into the local DB.
 */
public class KSPackageReplacedReceiver extends BroadcastReceiver {

    /*
     * Inside this receiver, on receiving the action "MY_PACKAGE_REPLACED",
     * handles to start/restart the BLE Service.
     * Also reads the primary card holder ID and security token from shared preference
     * and adds the card holder to the DB if no registered card holder data is found.
     * Schedules Service to handle PKOC APIs communication.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // MY_PACKAGE_REPLACED is only sent to the app that was replaced, so this runs once per
        // update of this package.
        if (intent.getAction() != null && intent.getAction().equals("android.intent.action.MY_PACKAGE_REPLACED")) {
            DallanexLogger.i("KSPackageReplacedReceiver", "Package Replaced");

            // Geofence-specific data is reset before the BLE service is restarted below.
            KSGeofenceUtil.resetGeofenceSpecificData();

            // get enterprise type is residential or not (true if residential)
            DallanexLogger.i("KSPackageReplacedReceiver", "isEnterpriseTypeResidential : " + KSAppPreference.isEnterpriseTypeResidential());
            // The service mode is 2 for residential and 3 for anything else. Both calls pass true.
            if (KSAppPreference.isEnterpriseTypeResidential()) {
                // for residential enterprise type
                KSBLEManager.getInstance().startBLEService(2, true);
            } else {
                // for office enterprise type
                KSBLEManager.getInstance().startBLEService(3, true);
            }

            //When app will update then we should sync the keys with cloud
            KSAppPreference.setPKOCKeySyncingPending(context, true);
            // These flags are set before the app-context check, so syncing is requested even when
            // the key and DB steps below are skipped.
            KSAppPreference.setIPKSyncingPendingStatus(true);
            KSAppPreference.resetReaderRefreshTime(context); // Resetting the reader refresh time

            // Key generation and DB repair only run when DallanexManager holds an app context.
            // Otherwise only the steps above take effect.
            if (DallanexManager.getInstance().getAppContext() != null) {
                // Generate PKOC key pairs if not exists
                String cardHolderID = KSAppPreference.getPrimaryUserCardHolderId();
                String primaryUserToken = KSAppPreference.getSecurityToken();
                // Fall back to the 3.x keys if the card holder id is blank
                if (TextUtils.isEmpty(cardHolderID)) {
                    DallanexLogger.i("KSPackageReplacedReceiver", "getPrimaryUserCardHolderId found null, finding with 3.x key.");
                    cardHolderID = KSAppPreference.getCardHolderIdFor3x();
                    primaryUserToken = KSAppPreference.getSecurityToken3x();
                }
                // Returns true when a new pair was created and false when one already existed for
                // this ID.
                boolean isKeyPairGenerated = Utils.generatePKOCKeyPairIfNotExists(cardHolderID);
                if (isKeyPairGenerated) {
                    DallanexLogger.i("KSPackageReplacedReceiver", "New PKOC Key Pair generated successfully for card holder ID : " + cardHolderID);
                } else {
                    DallanexLogger.i("KSPackageReplacedReceiver", "PKOC Key Pair exist for card holder ID : " + cardHolderID);
                }
                // Final copies are needed because the lambda below can only capture effectively
                // final locals.
                final String primaryCardholderID = cardHolderID;
                final String primaryCardholderToken = primaryUserToken;
                // The DB work runs off the receiver's thread. onReceive returns before this thread
                // finishes.
                new Thread(() -> {
                    KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(context);
                    // This list is read before the Telmetia save. The emptiness check below uses
                    // this snapshot.
                    List<KSCardHolderData> cardHolderData = KSDatabaseUtil.getCardholdersData(database);

                    // telmetia properties save/update
                    KSTelmetiaCMSData telmetiaCMSData = new KSTelmetiaCMSData();
                    telmetiaCMSData.setCardholderID(primaryCardholderID);
                    telmetiaCMSData.setCredentialId(KSAppPreference.getTelmetiaCredentialsID());
                    telmetiaCMSData.setIntegrationId(KSAppPreference.getTelmetiaIntegrationID());
                    telmetiaCMSData.setSubscriptionKey(KSAppPreference.getTelmetiaSubscriptionKey());
                    telmetiaCMSData.setTelmetiaAccessToken(KSAppPreference.getTelmetiaAccessToken());
                    telmetiaCMSData.setTelmetiaIdToken(KSAppPreference.getTelmetiaIdToken());
                    telmetiaCMSData.setTelmetiaCMSRegisterd(KSAppPreference.isTelmetiaCredentialRegisteredStatus());
                    // Any stored failure message is cleared to empty on every update.
                    telmetiaCMSData.setFailureMessage("");
                    telmetiaCMSData.setTelmetiaEnrollmentCompleted(KSAppPreference.isTelmetiaEnrollmentFlag());
                    telmetiaCMSData.setTelmetiaPayloadFetched(KSAppPreference.isTelmetiaPayloadFetched());
                    DallanexLogger.d("KSPackageReplacedReceiver", "onReceive: saving existing telmetia cms data");
                    // Telmetia data is saved on every update, whether or not card holders exist.
                    KSDatabaseUtil.saveTelmetiaCMSData(database, telmetiaCMSData);

                    // A null list and an empty list are both treated as no registered card holder.
                    if (cardHolderData == null || cardHolderData.isEmpty()) {
                        // if card holder data not exist then saving primary card holder
                        DallanexLogger.i("KSPackageReplacedReceiver", "Registered Card holder not found in DB.");
                        if (!TextUtils.isEmpty(primaryCardholderID)) {
                            if (!TextUtils.isEmpty(primaryCardholderToken)) {
                                DallanexLogger.i("KSPackageReplacedReceiver", "Primary card holder ID and token found in preference so adding in local DB.");
                                KSCardHolderData cardHolder = new KSCardHolderData();
                                cardHolder.setCardholderID(primaryCardholderID);
                                cardHolder.setSecurityToken(primaryCardholderToken);
                                cardHolder.setRegisteredUser(true);
                                cardHolder.setPinSet(true);

                                // Writing the values back moves a 3.x fallback ID and token into
                                // the primary preference keys.
                                KSAppPreference.setPrimaryUserCardHolderId(primaryCardholderID);
                                KSAppPreference.setPrimaryUserSecurityToken(primaryCardholderToken);
                                KSDatabaseUtil.saveCardholderData(database, cardHolder);
                                // The database is closed here, after the save. The in-memory list
                                // is updated after the close.
                                KSDatabaseUtil.closeDatabase(database);
                                KSAPIServiceDataModel.getInstance().addCardHolderInList(cardHolder);
                            } else {
                                DallanexLogger.i("KSPackageReplacedReceiver", "Primary card holder ID and token not found in preference.");
                            }
                        } else {
                            DallanexLogger.i("KSPackageReplacedReceiver", "Primary card holder ID and token not found in preference.");
                        }
                    }

                    // Schedule Update Service
                    KSBLEUtil.scheduleUpdatePKOCCredentialsService();
                }).start();
            }
        }
    }
}
