/*
 * Runs queued background work, one intent at a time, for four actions: loading stored readers,
 * buildings, keys, beacons, cards and preference values into the shared KSBLEServiceDataModel
 * singleton; doing that load and then passing a geofence entry on; writing the model's readers,
 * buildings and each reader's valid keys to the database; and clearing every table. onHandleWork
 * opens the database into appDatabase, dispatches on the action and closes it afterwards, so
 * setupBLEServiceDataModel relies on that field being set by the same run.
 */
package com.dallanex.kastlesdk.storage.database;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.receiver.KSBLESetupCompletedReceiver;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.geofence.KSGeofenceEntryExitModel;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEncryptionCredentialsGUID;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSSiteKey;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * This class intent service is responsible for inserting readers data into Readers Database
 */

public class KSReadersDatabaseService extends JobIntentService {

    private static final String TAG = "KSReadersDatabaseService";

    /**
     * The switch matches these action strings; SETUP_BLE_MODEL also becomes the action of the
     * completion broadcast, and an unmatched action still opens and closes the database.
     */
    private static final String ACTION_SETUP_BLE_MODEL = "SETUP_BLE_MODEL";
    private static final String ACTION_INITIALIZE_FOR_ENTRYEXIT_FROM_DATABASE = "INITIALIZE_FOR_ENTRYEXIT_FROM_DATABASE";
    private static final String ACTION_CLEAR_USER_DATA = "CLEAR_USER_DATA";
    private static final String ACTION_INSERT_READERS_DATABASE = "INSERT_DATABASE";
    /**
     * Replaced on each onHandleWork that has an action and closed at its end; it stays null until
     * the first such run.
     */
    public KSAppDatabase appDatabase;


    public static void enqueueWork(Context context, Intent work) {
        // All work for this service class has to be enqueued under the same job ID, 1001.
        enqueueWork(context, KSReadersDatabaseService.class, 1001, work);
    }

    /**
     * This method does removing Non-BLE Readers from list.
     *
     * @param readers - List<KSReaderNetworkData>
     */
    public static void removeNonBLEReaders(List<KSReaderNetworkData> readers) {
        // readers must not be null, and it is changed in place.
        DallanexLogger.i(TAG,"Total Readers Count : "+readers.size());
        //Remove non ble reader from list
        for (int i = readers.size() - 1; i >= 0; i--) {
            KSReaderNetworkData reader = readers.get(i);
            // A reader is dropped when it is non-BLE, or when it is neither assigned nor an
            // overlay; an unassigned overlay BLE reader stays, an unassigned plain BLE reader
            // goes.
            if (reader.isNonBLEReader() || (!reader.getIsAssigned() && !reader.isOverlayReader())) {
                readers.remove(i);
            }
        }
        DallanexLogger.i(TAG,"After Removing Non BLE & IsAssigned Readers, " +
                "Total Readers Count : "+readers.size());
    }

    /**
     * This method handles the tasks assigned based on Intent Actions.
     *
     * @param intent
     */
    @Override
    public void onHandleWork(@NonNull Intent intent) {

        // An intent without an action returns without touching the database.
        if (intent.getAction() != null) {
            // A fresh instance is taken per work item because it is closed again after the switch.
            appDatabase = KSDatabaseUtil.getDatabaseInstance(getApplicationContext());
            switch (intent.getAction()) {
                case ACTION_INITIALIZE_FOR_ENTRYEXIT_FROM_DATABASE:
                    DallanexLogger.i(TAG, "BLE Data Setup Initialized from Entry-Exit.");
                    // The geofence entry is passed on only after a successful load; a missing or
                    // wrongly typed extra fails instanceof, and a missing BUILDING_ID reads as 0.
                    if (setupBLEServiceDataModel()) {
                        Serializable exitEntryAPIData = intent.getSerializableExtra("EXIT_ENTRY_API_DATA");
                        if (exitEntryAPIData instanceof KSGeofenceEntryExitModel) {
                            int buildingID = intent.getIntExtra("BUILDING_ID", 0);
                            KSGeofenceUtil.processAndInvokeBuildingEntry(buildingID, (KSGeofenceEntryExitModel) exitEntryAPIData);
                        }
                    }
                    break;
                case ACTION_SETUP_BLE_MODEL:
                    DallanexLogger.i(TAG, "BLE Data Setup In Progress.");
                    if (setupBLEServiceDataModel()) {
                        // send broadcast for BLE Setup completion
                        Intent setupCompleted = new Intent(ACTION_SETUP_BLE_MODEL);
                        setupCompleted.setClass(getApplicationContext(), KSBLESetupCompletedReceiver.class);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(setupCompleted);
                    } else {
                        DallanexLogger.i(TAG, "BLE Setup Data Model Failed.");
                    }
                    break;
                case ACTION_INSERT_READERS_DATABASE:
                    DallanexLogger.i(TAG, "Insert Readers Data.");
                    // Writes what the singleton already holds, not data from the intent, so the
                    // model must be filled first; if either list is null nothing is written.
                    KSBLEServiceDataModel dataModel = KSBLEServiceDataModel.getInstance();
                    List<KSReaderNetworkData> readers = dataModel.getBLEReaderList();
                    List<KSBuildingLocationNetworkData> buildingLocations = dataModel.getBuildingLocationList();
                    if (readers != null && buildingLocations != null) {
                        // The Boolean remoteUnlock is stored as a 0/1 support column, which
                        // setupBLEServiceDataModel turns back into a Boolean.
                        for (KSReaderNetworkData reader : readers) {
                            if (reader.getRemoteUnlock()) {
                                reader.setRemoteUnlockSupport(1);
                            } else {
                                reader.setRemoteUnlockSupport(0);
                            }
                        }
                        appDatabase.daoAccess().insertAll(readers);
                        appDatabase.daoAccess().insertBuildingsData(buildingLocations);
                        //insert valid keys associated with reader
                        for (KSReaderNetworkData reader : readers) {
                            List<KSValidKeyNetworkData> validKeys = reader.getValidKeys();
                            if (validKeys != null) {
                                // Each key is stamped with its reader's id so getKeysByReaderId
                                // finds it during setup; readers with a null key list are skipped.
                                Integer readerID = reader.getReaderId();
                                for (KSValidKeyNetworkData keyData : validKeys) {
                                    keyData.setReaderId(readerID);
                                }
                                appDatabase.daoAccess().insertKeysData(validKeys);
                            }
                        }
                        // Pruning comes after every insert, so the table keeps the non-BLE and
                        // unassigned readers while this list loses them.
                        removeNonBLEReaders(readers);
                    }
                    break;
                case ACTION_CLEAR_USER_DATA:
                    // Room's clearAllTables deletes the rows of every table in this database, not
                    // only the reader tables.
                    appDatabase.clearAllTables();
                    DallanexLogger.i(TAG, "Cleared Readers Tables Data Successfully");
                    break;
            }

            KSDatabaseUtil.closeDatabase(appDatabase);
        }
    }

    /**
     * This Method sets data in KSBLEServiceDataModel.java.
     *
     * @return true if success and false if fail
     */
    public final boolean setupBLEServiceDataModel() {

        // Elevator buildings are built from the reader subscriptions plus the stored building and
        // floor details.
        List<KSReaderNetworkData> readers = appDatabase.daoAccess().getReadersData();
        List<KSReaderInstSubscriptionNetworkData> readerInstSubscripionList = appDatabase.daoAccess().getReaderInstSubscriptions();
        List<KSElevatorBuilding> elevatorBuildingList = KSBLEServiceHelper.getElevatorBuildings(readerInstSubscripionList,
                appDatabase.daoAccess().getElevatorBuildingDetails(), appDatabase.daoAccess().getElevatorFloorDetails());
        List<KSEncryptionCredentialsGUID> encryptionGuidsList = appDatabase.daoAccess().getEncryptionCredentialsGUID();

        // Becomes true only in the final check, which needs a service UUID preference, a non-null
        // reader list and a virtual card; an empty reader list still passes.
        boolean isSuccess = false;

        if (readers != null && readers.size() > 0) {
            //Set remote unlock from the stored support flag
            for (KSReaderNetworkData readerData : readers) {
                if (readerData.getRemoteUnlockSupport() == 1) {
                    readerData.setRemoteUnlock(Boolean.TRUE);
                } else {
                    readerData.setRemoteUnlock(Boolean.FALSE);
                }
            }

            for (KSReaderNetworkData readerData : readers) {
                // Readers that are null or have no id get no keys or capabilities and are not
                // processed.
                if (readerData != null && readerData.getReaderId() != null) {
                    List<KSValidKeyNetworkData> keys = appDatabase.daoAccess().getKeysByReaderId(readerData.getReaderId());
                    readerData.setValidKeys(keys);

                    readerData.setReaderCapabilitiesModel(appDatabase.daoAccess().getReaderCapabilitiesByCardholderIDAndreaderId(readerData.getCardholderID(), readerData.getReaderId()));

                    if (!readerData.isNonBLEReader()) {
                        //Set fields for BLE Readers
                        readerData.process();
                    }
                }
            }
            // Pruning happens before the elevator helpers run, so they only see the readers the
            // model keeps.
            removeNonBLEReaders(readers);
            KSBLEServiceHelper.setTouchLessElevatorSupportedInReadersBuilding(readerInstSubscripionList, readers);
            KSBLEServiceHelper.setElevatorBuildingDataForReader(readers, elevatorBuildingList);
        }

        List<KSBuildingLocationNetworkData> buildingLocations = appDatabase.daoAccess().getGeoFenceData();
        List<KSBeaconNetworkData> beacons = appDatabase.daoAccess().getBeaconDataList();
        // Only building details are filtered, by the primary cardholder ID from preferences; the
        // other lists are read for all cardholders.
        List<KSBuildingDetailsNetworkData> buildingDetails = appDatabase.daoAccess().getBuildingDetails(KSAppPreference.getPrimaryUserCardHolderId());
        List<KSCardDetailsNetworkData> cardsData = appDatabase.daoAccess().getCardDetailsList();
        List<KSSiteKey> siteKeys = appDatabase.daoAccess().getTelmetiaSiteKeys();

        // The card given to the model comes from stored preferences, not from the card list read
        // above.
        KSCardDetailsNetworkData cardDetails = new KSCardDetailsNetworkData();

        String virtualCard = KSAppPreference.getVirtualCard();
        String externalNumber = KSAppPreference.getExternalNumber();

        cardDetails.setCardID(KSAppPreference.getCardId());
        cardDetails.setVirtualCard(virtualCard);
        cardDetails.setExternalNumber(externalNumber);

        String[] serviceUUIDArr = null;
        String serviceUUID = KSAppPreference.getServiceUUID();
        // The preference holds comma-separated UUIDs: "a,b" gives ["a", "b"], and spaces are kept,
        // so "a, b" gives " b"; an empty value leaves the array null and setup fails.
        if (!TextUtils.isEmpty(serviceUUID)) {
            serviceUUIDArr = serviceUUID.split(",");
        }

        // Calibration defaults to 0: "12" parses to 12, an empty value is skipped, and "12.5"
        // throws NumberFormatException, which is logged and leaves 0.
        int devCallibration = 0;
        try {
            String deviceCallibration = KSAppPreference.getDeviceCallibration();
            if (!TextUtils.isEmpty(deviceCallibration)) {
                devCallibration = Integer.parseInt(deviceCallibration);
            }
        }catch (NumberFormatException e) {
            DallanexLogger.e(TAG,null,e);
        }

        // When any condition fails the singleton is left untouched and keeps what an earlier run
        // set.
        if (serviceUUIDArr != null && readers != null && cardDetails.getVirtualCard() != null) {
            KSBLEServiceDataModel dataModel = KSBLEServiceDataModel.getInstance();
            dataModel.setBLEReaderList(readers);
            dataModel.setServiceUUID(serviceUUIDArr);
            dataModel.setCardDetails(cardDetails);
            dataModel.setBuildingLocationList(buildingLocations);
            dataModel.setDeviceCalibration(devCallibration);
            dataModel.setHandsFreeEnableInstIdList(KSUserPreferenceUtil.getHandsFreeEnableInstIdList());
            dataModel.setElevatorBuildingList(elevatorBuildingList);
            dataModel.setCredentialsGuids(encryptionGuidsList);
            dataModel.setBeacons(beacons);
            dataModel.setSubscribedBuildingDetailList(buildingDetails);
            dataModel.setCardDetailsNetworkDataList(cardsData);

            // Site keys are keyed by instId as a string, so 42 becomes "42", and a repeated instId
            // keeps the last key read; with no rows the model's earlier map stays.
            if(!siteKeys.isEmpty()){
                HashMap<String, String> siteKeysMap = new HashMap<>();
                for (KSSiteKey siteKey : siteKeys) {
                    siteKeysMap.put(siteKey.getInstId()+"", siteKey.getSiteKey());
                }
                dataModel.setTelmetiaSiteKeys(siteKeysMap);
            }

            // Setup is flagged complete only after every field above has been set.
            dataModel.setSetupCompleted(true);
            isSuccess = true;
        }
        return isSuccess;
    }
}
