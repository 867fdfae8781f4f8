/*
 * Reads and removes cardholder records in the local Room database, and stores the result of user
 * validation. getNonPrimaryRegisteredUser loads every cardholder and returns the first one, other
 * than the given cardholder, that is registered and has a PIN set. clearCardHolderData deletes one
 * cardholder ID's rows from each per-cardholder table. processAndSaveValidateUserData builds a new
 * cardholder record from a validation response and writes it on a background thread. Each method
 * opens the database itself and closes it when it is done.
 */
package com.dallanex.kastlesdk.storage.database;

import android.app.Application;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidateUserNetworkData;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;

import java.util.List;

public class KSUserDatabaseHandler {
    public KSUserDatabaseHandler() {
        // No Implementation
    }

    /**
     * @return returns Registered user which is not primary
     */
    public KSCardHolderData getNonPrimaryRegisteredUser(KSCardHolderData primaryUserData) {
        // Stays null when no other cardholder matches, and null is what the caller then receives.
        KSCardHolderData secondaryUserData = null;
        KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getApplication());
        List<KSCardHolderData> cardHolderList = KSDatabaseUtil.getCardholdersData(database);
        // The list is already in memory, so the database can be closed before the loop.
        KSDatabaseUtil.closeDatabase(database);
        for (KSCardHolderData cardHolderData : cardHolderList) {
            // A match needs a different ID and both flags, the same two that
            // saveVirtualCredentials sets. Example: with A given, B registered without a PIN and C
            // registered with a PIN, the result is C.
            if (!cardHolderData.getCardholderID().equals(primaryUserData.getCardholderID()) && cardHolderData.isRegisteredUser() && cardHolderData.isPinSet()) {
                secondaryUserData = cardHolderData;
                // When several cardholders match, the first one in the loaded list's order is
                // returned.
                break;
            }
        }

        return secondaryUserData;
    }

    /**
     * Method to clear cardholder data from local storage
     *
     * @param cardHolderData
     */
    public void clearCardHolderData(KSCardHolderData cardHolderData) {
        // cardHolderData must be non-null; only its ID is used.
        String cardholderID = cardHolderData.getCardholderID();
        Application application = DallanexManager.getInstance().getApplication();
        KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(application);
        if (database != null) {
            // Rows for this ID are removed table by table: cardholder, card details,
            // configuration, local data, app info, and the reader, building, elevator, key and
            // subscription tables. A new per-cardholder table needs its own delete call here.
            KSDatabaseUtil.deleteCardHolderData(database, cardholderID);
            KSDatabaseUtil.deleteCardDetails(database, cardholderID);
            KSDatabaseUtil.deleteCardholderConfiguration(database, cardholderID);
            KSDatabaseUtil.deleteCardholdersLocalData(database, cardholderID);
            KSDatabaseUtil.deleteCardholdersAppInfo(database, cardholderID);
            KSDatabaseUtil.deleteTelmetiaCMSData(database, cardholderID);
            KSDatabaseUtil.deleteAttestHealthData(database, cardholderID);
            KSDatabaseUtil.deleteAuthorisedReaderData(database, cardholderID);
            KSDatabaseUtil.deleteBuildingLocationData(database, cardholderID);
            KSDatabaseUtil.deleteElevatorBuildingData(database, cardholderID);
            KSDatabaseUtil.deleteElevatorFloorData(database, cardholderID);
            KSDatabaseUtil.deleteEncryptionGuidData(database, cardholderID);
            KSDatabaseUtil.deleteEnterpriseSubscriptionData(database, cardholderID);
            KSDatabaseUtil.deleteGeofenceBuildingData(database, cardholderID);
            KSDatabaseUtil.deleteFreeHandsInstIdData(database, cardholderID);
            KSDatabaseUtil.deleteNonBleReaderData(database, cardholderID);
            KSDatabaseUtil.deleteReaderInstSubscriptionData(database, cardholderID);
            KSDatabaseUtil.deleteValidKeysData(database, cardholderID);
            KSDatabaseUtil.deleteElevatorReaderProcessInfo(database, cardholderID);
            KSDatabaseUtil.deleteEnterpriseConfiguration(database, cardholderID);
            KSDatabaseUtil.deleteTelmetiaAcknowledgement(database, cardholderID);
            KSDatabaseUtil.deleteBleServiceGuid(database, cardholderID);
        }
        KSDatabaseUtil.closeDatabase(database);
    }

    /**
     * Method to save validate user data
     *
     * @param userNetworkData
     */
    public void processAndSaveValidateUserData(KSValidateUserNetworkData userNetworkData) {
        if (DallanexManager.getInstance().getAppContext() == null) return;
        // Only these four fields are copied from the response. Any other value a stored record for
        // this ID holds is not carried into this new object.
        KSCardHolderData cardHolderData = new KSCardHolderData();
        cardHolderData.setCardholderID(userNetworkData.getCardholderId());
        cardHolderData.setSecurityToken(userNetworkData.getSecurityToken());
        cardHolderData.setUserType(userNetworkData.getUserType());
        cardHolderData.setUserFlag(userNetworkData.getUserFlag());
        // The write runs on a new thread, so the method returns before the record is saved, and a
        // read made right after may not see it yet.
        new Thread(() -> {
            KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getApplication());
            if (database != null) {
                KSDatabaseUtil.saveCardholderData(database, cardHolderData);
            }
            KSDatabaseUtil.closeDatabase(database);
        }).start();
    }
}
