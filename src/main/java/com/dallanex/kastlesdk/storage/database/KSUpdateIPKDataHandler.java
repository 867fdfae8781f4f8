/*
 * Saves cardholder and credential data received from the network into the local Room database,
 * then asks the API service data model to sync. saveCardHolderCredentials merges each incoming
 * cardholder with its stored record and rebuilds that cardholder's card rows, keeping a stored
 * card of format 59 that the response may not contain. All merged cardholders are then written in
 * one batch. saveVirtualCredentials rebuilds one cardholder's card rows, marks the stored
 * cardholder as registered with a PIN set, and writes configuration, app-info and local-data rows
 * under the same ID. Both methods do nothing without an app context, open the database per call
 * and close it at the end.
 */
package com.dallanex.kastlesdk.storage.database;

import android.app.Application;
import android.os.Build;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSUpdateVirtualCredentialsData;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderAppInfo;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderConfigurationData;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.database.model.KSCardholderLocalData;

import java.util.ArrayList;
import java.util.List;

public class KSUpdateIPKDataHandler {
    private static final String LOG_TAG = "KSUpdateIPKDataHandler";

    /**
     * Method to save cardholder and their credentials
     *
     * @param cardholdersList
     */
    public void saveCardHolderCredentials(List<KSCardholderDetailsNetworkData> cardholdersList) {
        // Without an app context nothing is read or written and the call returns silently.
        if (DallanexManager.getInstance().getAppContext() == null)
            return;

        Application application = DallanexManager.getInstance().getApplication();
        KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(application);
        // When no database instance is returned, no cardholder or card data is saved and no sync
        // is started.
        if (database != null) {
            ArrayList<KSCardHolderData> cardHolderDataList = new ArrayList<>();
            for (KSCardholderDetailsNetworkData userNetworkData : cardholdersList) {
                // The stored record is read first so the conversion below can build on what is
                // already saved for this cardholder ID.
                KSCardHolderData existingCardHolderData = KSDatabaseUtil.getCardholderData(database, userNetworkData.getCardholderId());
                DallanexLogger.i(LOG_TAG, "saveCardHoldersData: userNetworkData = " + new Gson().toJson(userNetworkData));
                KSCardHolderData cardHolderData = KSBLEServiceHelper.convertCardHolderFromNetworkModel(existingCardHolderData, userNetworkData);
                DallanexLogger.i(LOG_TAG, "New " + "CardHolder associated with the IPK and need to save - " + cardHolderData.getCardholderID());
                // Cardholder rows are collected here and saved together after the loop, once every
                // cardholder's card rows have been handled.
                cardHolderDataList.add(cardHolderData);
                // 59 is the card format id of the NFC card
                KSCardDetailsNetworkData mainCardData =
                        KSDatabaseUtil.getCardDetailsByCardHolderAndFormatId(database, 59, cardHolderData.getCardholderID());
                List<KSCardDetailsNetworkData> userCardDataList = userNetworkData.getCardDetails();
                // A cardholder with no cards in the response keeps its stored card rows untouched,
                // and the stored format-59 card is not re-added. Its cardholder record is still
                // saved, because it was added to the batch above.
                if (userCardDataList == null || userCardDataList.isEmpty()) continue;
                for (KSCardDetailsNetworkData cardDetailsNetworkData : userCardDataList) {
                    // The network objects are changed in place: each card is tagged with its
                    // owner's ID so the rows saved below are keyed to that cardholder.
                    cardDetailsNetworkData.setCardholderID(userNetworkData.getCardholderId());
                }
                if (mainCardData != null) {
                    DallanexLogger.i(LOG_TAG, "saveCardHoldersData : NFC card found in DB : " + mainCardData.getCardFormatId());
                    //main card found in DB. adding it to the cards list.
                    userCardDataList.add(mainCardData);
                }
                KSDatabaseUtil.deleteAndSaveCardDetailsData(database, userNetworkData.getCardholderId(), userCardDataList);
            }
            KSDatabaseUtil.saveCardholdersData(database, cardHolderDataList);
            DallanexLogger.i(LOG_TAG, "Saved CardHolder Data");
            // The sync starts only after the cardholder batch has been written.
            KSAPIServiceDataModel.getInstance().sync();
        }
        KSDatabaseUtil.closeDatabase(database);
    }

    /**
     * Method to save virtual credential details
     *
     * @param cardholderID
     * @param credentialsData
     */
    public void saveVirtualCredentials(String cardholderID, KSUpdateVirtualCredentialsData credentialsData) {
        if (DallanexManager.getInstance().getAppContext() == null)
            return;
        Application application = DallanexManager.getInstance().getApplication();
        KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(application);
        if (database != null) {
            // credentialsData and its card list must be non-null, because the loop below
            // dereferences both.
            List<KSCardDetailsNetworkData> cardDetailsNetworkDataList = credentialsData.getCardDetailsList();
            for (KSCardDetailsNetworkData cardDetailsNetworkData : cardDetailsNetworkDataList) {
                cardDetailsNetworkData.setCardholderID(cardholderID);
            }
            // The stored card rows for this ID are replaced by exactly the received list. Unlike
            // saveCardHolderCredentials, no stored format-59 card is carried over.
            KSDatabaseUtil.deleteAndSaveCardDetailsData(database, cardholderID, cardDetailsNetworkDataList);
            //Update the Primary user flag.
            KSCardHolderData userData = KSDatabaseUtil.getCardholderData(database, cardholderID);
            // If no cardholder record is stored for this ID, the two flags are not set. The
            // configuration, app-info and local-data rows below are still written.
            if (userData != null) {
                userData.setRegisteredUser(true);
                userData.setPinSet(true);
                KSDatabaseUtil.saveCardholderData(database, userData);
            }

            // Only the ID is set here; every other field keeps the value that a newly constructed
            // object holds.
            KSCardHolderConfigurationData configurationData = new KSCardHolderConfigurationData();
            configurationData.setCardholderID(cardholderID);
            KSDatabaseUtil.saveCardholderConfigurationData(database,configurationData);

            KSCardHolderAppInfo cardHolderAppInfo = new KSCardHolderAppInfo();
            cardHolderAppInfo.setCardholderID(cardholderID);
            // The app version is read from the app context and the OS version from the platform
            // release string. The SDK version is a fixed string.
            cardHolderAppInfo.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
            cardHolderAppInfo.setDeviceOSVersion(Build.VERSION.RELEASE);
            cardHolderAppInfo.setSdkVersion("4.1.3");
            KSDatabaseUtil.saveCardholderAppInfo(database, cardHolderAppInfo);

            KSCardholderLocalData cardholderLocalData = new KSCardholderLocalData();
            cardholderLocalData.setCardholderID(cardholderID);
            KSDatabaseUtil.saveCardholderLocalData(database, cardholderLocalData);

            DallanexLogger.i(LOG_TAG, "Saved CardHolder Details - " + cardholderID);
            // The sync starts only after all rows for this cardholder are saved.
            KSAPIServiceDataModel.getInstance().sync();
        }
        KSDatabaseUtil.closeDatabase(database);
    }
}
