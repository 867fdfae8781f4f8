/*
 * Wraps the SDK's Room database in static helpers that other SDK code calls to read, save and
 * clear cached server data: cards, readers, buildings, elevators, subscriptions, site
 * configuration, touring credentials and user preferences. Every helper takes the database object
 * as an argument. Each one does nothing, or returns null, when that object is null, so a null from
 * getDatabaseInstance passes through quietly instead of failing. Most save helpers take one of two
 * shapes. Some delete a cardholder's rows and then insert only when the new list has entries, so
 * an empty list clears the table. Others check the list first, so an empty list keeps the old
 * rows. Three helpers read the primary cardholder id from KSAppPreference instead of taking it as
 * an argument, and two methods share the class lock.
 */
package com.dallanex.kastlesdk.storage.database;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Room;

import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDeviceAttribute;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEncryptionCredentialsGUID;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseConfigurationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSInstitutionSubscriptionsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderCapabilitiesNetworkModel;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSSiteConfigurationDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.services.api.model.response.KSSiteKey;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData;
import com.dallanex.kastlesdk.storage.database.model.KSBLEServiceUUID;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderAppInfo;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderConfigurationData;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.database.model.KSCardholderLocalData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;
import com.dallanex.kastlesdk.storage.database.model.KSHandsFreeEnabledInstData;
import com.dallanex.kastlesdk.storage.database.model.KSUserPreferenceDataModel;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds no state of its own. All data lives in the database object passed to each method, or in
 * the instance returned by KSAppDatabase.getInstance.
 */
public class KSDatabaseUtil {

    /**
     * Closing is left to the caller because getDatabaseInstance builds a new object on every call.
     * Passing the object from getAppDatabaseInstance here closes it for anyone else holding that
     * same object.
     */
    public static void closeDatabase(KSAppDatabase ksAppDatabase) {
        if (null != ksAppDatabase) {
            ksAppDatabase.close();
        }
    }

    /** The SDK's shared database (KSAppDatabase.getInstance). */
    public static KSAppDatabase getAppDatabaseInstance() {
        // Unlike getDatabaseInstance, this needs no Context and runs no builder here.
        return KSAppDatabase.getInstance();
    }

    /**
     * Builds a new Room database over the file named dallanexSdk-db on every call, so two calls
     * give two objects over the same file; the caller owns the result and closes it with
     * closeDatabase. A null Context gives null, which every helper below treats as a request to do
     * nothing.
     */
    public static KSAppDatabase getDatabaseInstance(Context cBContext) {
        KSAppDatabase db = null;
        if (cBContext != null) {
            // The chained migrations let Room upgrade an older file one schema step at a time: a
            // file at version 3, for example, runs MIGRATION_3_4, then MIGRATION_4_5, and so on
            // through MIGRATION_14_15. A new schema version needs its migration appended here, or
            // this builder has no upgrade path from older files and Room fails to open them.
            db = Room.databaseBuilder(cBContext, KSAppDatabase.class,
                            "dallanexSdk-db")
                    .addMigrations(KSAppDatabase.MIGRATION_1_2,
                            KSAppDatabase.MIGRATION_2_3,
                            KSAppDatabase.MIGRATION_3_4,
                            KSAppDatabase.MIGRATION_4_5,
                            KSAppDatabase.MIGRATION_5_6,
                            KSAppDatabase.MIGRATION_6_7,
                            KSAppDatabase.MIGRATION_7_8,
                            KSAppDatabase.MIGRATION_8_9,
                            KSAppDatabase.MIGRATION_9_10,
                            KSAppDatabase.MIGRATION_10_11,
                            KSAppDatabase.MIGRATION_11_12,
                            KSAppDatabase.MIGRATION_12_13,
                            KSAppDatabase.MIGRATION_13_14,
                            KSAppDatabase.MIGRATION_14_15)
                    .build();
        }
        return db;
    }

    /**
     * Insert only, with no delete first, so clearing stored beacons is a separate call to
     * deleteBeaconsData; a null or empty list is skipped without touching the database.
     */
    public static void insertBeaconItems(KSAppDatabase appDatabase, List<KSBeaconNetworkData> beaconDetailsList) {

        if (appDatabase != null && beaconDetailsList != null && beaconDetailsList.size() > 0) {
            appDatabase.daoAccess().insertBeaconsData(beaconDetailsList);
        }
    }

    /**
     * Takes no cardholder id, so the delete is not scoped to one cardholder by this helper.
     */
    public static void deleteBeaconsData(KSAppDatabase appDatabase) {
        if (appDatabase != null) {
            appDatabase.daoAccess().deleteBeaconsData();
        }
    }

    /** Marks the cardholder's stored preference as in step with the server (shared database). */
    public static void clearPreferenceDirtyStateFromLocalData(String cardHolderId) {
        updateUserPreferenceDirtyStateForCardholder(cardHolderId, false, getAppDatabaseInstance());
    }

    /**
     * A true flag marks a cardholder's preference as changed locally;
     * getCardholdersUserPreferencesInDirtyState later reads back the rows whose flag is true.
     */
    public static void updateUserPreferenceDirtyStateForCardholder(String cardHolderId, boolean isDirty, KSAppDatabase appDatabase) {
        if (null != appDatabase) {
            appDatabase.daoAccess().updateUserPreferenceDirtyStateForCardholder(cardHolderId, isDirty);
        }
    }

    public static KSCardDetailsNetworkData getCardCredentialProvisionByCardGuid(KSAppDatabase appDatabase,
                                                                                String cardProvisionGuid) {

        KSCardDetailsNetworkData cardDetail = null;
        // TextUtils.isEmpty covers both null and "", so either returns null without running a
        // query.
        if (appDatabase != null && !TextUtils.isEmpty(cardProvisionGuid)) {
            cardDetail = appDatabase.daoAccess().
                    getCardDetailsByCardProvisionIdentifier(
                            cardProvisionGuid
                    );
        }
        return cardDetail;
    }

    public static KSCardHolderData getCardholderData(KSAppDatabase appDatabase, String cardHolderId) {

        KSCardHolderData cardHolder = null;
        // Unlike the GUID lookup above, cardHolderId is not checked, so a null or empty id reaches
        // the DAO query as it is.
        if (appDatabase != null) {
            cardHolder = appDatabase.daoAccess().getCardHolderByCardholderID(
                    cardHolderId
            );
        }
        return cardHolder;
    }

    public static List<KSSiteConfigurationDetailsNetworkData> getSiteConfigurationData(KSAppDatabase appDatabase) {
        List<KSSiteConfigurationDetailsNetworkData> siteConfigurationDetails = null;
        // Returns the site configuration rows for every cardholder; there is no id filter at this
        // level.
        if (null != appDatabase) {
            siteConfigurationDetails = appDatabase.daoAccess().getSiteConfigurationDetailsList();
        }
        return siteConfigurationDetails;
    }

    /**
     * Removes only this cardholder's card details; other cardholders' cards are left alone.
     */
    public static void deleteCardDetails(KSAppDatabase appDatabase, String CardholderID) {
        if (appDatabase != null) {
            appDatabase.daoAccess().deleteCardDetailsByCardholderID(CardholderID);
        }
    }

    /**
     * Building details are cleared first and in every case, even when readerCapabilities is null,
     * because deleteBuildingDetails has its own null-database guard. The capabilities table is
     * replaced only when a list is given: null keeps the old capabilities, while an empty list
     * deletes them and inserts nothing.
     */
    public static void deleteAndInsertReaderCapabilities(KSAppDatabase appDatabase, List<KSReaderCapabilitiesNetworkModel> readerCapabilities, String cardHolderId) {
        //clearing stored data each time new reader capabilities are fetched
        deleteBuildingDetails(appDatabase, cardHolderId);
        if (appDatabase != null) {
            if (null != readerCapabilities) {
                appDatabase.daoAccess().deleteReaderCapabilitiesByCardholderID(cardHolderId);
                appDatabase.daoAccess().insertReaderCapabilities(readerCapabilities);
            }
        }
    }

    public static List<KSBuildingDetailsNetworkData> getSubscribedBuildingDetailsList(KSAppDatabase appDatabase) {
        if (appDatabase != null) {
            // The cardholder comes from KSAppPreference's primary user, not from an argument, so
            // this reads only the primary user's building details.
            String cardholderId = KSAppPreference.getPrimaryUserCardHolderId();
            return appDatabase.daoAccess().getBuildingDetails(cardholderId);
        }
        return null;
    }

    public static KSReaderCapabilitiesNetworkModel getReaderCapabilities(
            KSAppDatabase appDatabase, String cardHolderId, int readerId) {
        KSReaderCapabilitiesNetworkModel readerCapabilitiesNetworkModel = null;
        if (appDatabase != null) {
            readerCapabilitiesNetworkModel = appDatabase.daoAccess().getReaderCapabilitiesByCardholderIDAndreaderId(cardHolderId, readerId);
        }
        return readerCapabilitiesNetworkModel;
    }

    /**
     * Saves the list as given; unlike saveCardholderData it does not set the PIN or registered
     * flags on each item.
     */
    public static void saveCardholdersData(KSAppDatabase appDatabase,
                                           List<KSCardHolderData> cardHolderDataList) {
        if (cardHolderDataList != null && appDatabase != null) {
            appDatabase.daoAccess().insertCardHolder(cardHolderDataList);
        }
    }

    public static void saveCardholderData(KSAppDatabase appDatabase,
                                          KSCardHolderData cardHolderData) {
        DallanexLogger.i("KSDatabaseUtil", "saveCardholderData: to save card holder data into database");
        // A null cardholder returns without a log line; only the null-database case is logged.
        if (cardHolderData != null) {
            if (appDatabase != null) {
                // Both flags are set on the caller's own object before the insert, so after this
                // call the passed object reads as PIN-set and registered, and the saved row
                // carries true for both whatever the caller had set.
                cardHolderData.setPinSet(true);
                cardHolderData.setRegisteredUser(true);
                appDatabase.daoAccess().insertCardHolder(cardHolderData);
            } else {
                DallanexLogger.i("KSDatabaseUtil", "saveCardholderData: app database might be null");
            }
        }
    }

    public static void saveCardholderDeviceAttributes(KSAppDatabase appDatabase, KSCardHolderData cardHolderData,
                                                      List<KSDeviceAttribute> deviceAttributeList) {
        // Replaces only when the list has entries: a null or empty list leaves the stored
        // attributes as they were. cardHolderData supplies the id whose old rows are deleted and
        // must be non-null here; the new rows are inserted unchanged, so their own cardholder ids
        // decide where they belong.
        if (deviceAttributeList != null && deviceAttributeList.size() > 0
                && appDatabase != null) {
            appDatabase.daoAccess().deleteDeviceAttributesByCardHolderID(cardHolderData.getCardholderID());
            appDatabase.daoAccess().insertDeviceAttributes(deviceAttributeList);
        }
    }

    public static void saveCardholderEnterpriseConfigurations(KSAppDatabase appDatabase, KSCardHolderData cardHolderData,
                                                              List<KSEnterpriseConfigurationNetworkData> enterpriseConfigurationNetworkDataList) {
        // Same shape as the attribute save: nothing is deleted unless there is something to
        // insert.
        if (enterpriseConfigurationNetworkDataList != null && enterpriseConfigurationNetworkDataList.size() > 0
                && appDatabase != null) {
            appDatabase.daoAccess().deleteEnterpriseConfigurationsByCardholderID(cardHolderData.getCardholderID());
            appDatabase.daoAccess().insertEnterpriseConfigurations(enterpriseConfigurationNetworkDataList);
        }
    }

    public static void saveCardholderEnterpriseSubscriptions(KSAppDatabase appDatabase, KSCardHolderData cardHolderData,
                                                             List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptionList) {
        if (appDatabase != null) {
            // Unlike the attribute and configuration saves, the delete runs before the list check,
            // so a null or empty list clears this cardholder's enterprise subscriptions.
            appDatabase.daoAccess().deleteEnterpriseSubscriptionsByCardholderID(cardHolderData.getCardholderID());
            if (enterpriseSubscriptionList != null && enterpriseSubscriptionList.size() > 0) {
                appDatabase.daoAccess().insertEnterpriseSubscriptions(enterpriseSubscriptionList);
            }
        }
    }

    public static List<KSEnterpriseSubscriptionNetworkData> getEnterPriseSubscriptions(KSAppDatabase appDatabase) {
        List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptions = null;
        if (appDatabase != null) {
            // Reads every stored enterprise subscription; the result is not filtered by
            // cardholder.
            enterpriseSubscriptions = appDatabase.daoAccess().getEnterPriseSubscriptions();
        }
        return enterpriseSubscriptions;
    }

    public static void saveCardholderServiceUUIDs(KSAppDatabase appDatabase, KSCardHolderData cardHolderData,
                                                  List<KSBLEServiceUUID> serviceUUIDList) {
        // Skips on empty input, like the attribute save, so stored service UUIDs survive an empty
        // server list.
        if (serviceUUIDList != null && serviceUUIDList.size() > 0
                && appDatabase != null) {
            appDatabase.daoAccess().deleteServiceUUIDsByCardholderID(cardHolderData.getCardholderID());
            appDatabase.daoAccess().insertServiceUUIDs(serviceUUIDList);
        }
    }

    public static List<KSCardHolderData> getCardholdersData(KSAppDatabase appDatabase) {
        List<KSCardHolderData> cardHoldersDataList = null;
        if (appDatabase != null) {
            // Returns null, not an empty list, when the database is null; callers must check for
            // both.
            cardHoldersDataList = appDatabase.daoAccess()
                    .getCardHolders();
        }
        return cardHoldersDataList;
    }

    public static List<KSCardholderLocalData> getCardholdersLocalData(KSAppDatabase appDatabase) {
        // Starts with an empty list, so a null database gives an empty list rather than null,
        // unlike the other list getters here; with a database, the DAO's result replaces it as
        // returned.
        List<KSCardholderLocalData> cardholderLocalDataList = new ArrayList<>();
        if (appDatabase != null) {
            cardholderLocalDataList = appDatabase.daoAccess()
                    .getCardHoldersLocalData();
        }
        return cardholderLocalDataList;
    }

    public static KSCardholderLocalData getCardholderLocalData(KSAppDatabase appDatabase, String CardholderId) {
        KSCardholderLocalData cardholderLocalData = null;
        if (appDatabase != null) {
            cardholderLocalData = appDatabase.daoAccess().getCardholderLocalDataByCardholderID(CardholderId);
        }
        return cardholderLocalData;
    }

    public static void saveCardholderLocalData(KSAppDatabase appDatabase, KSCardholderLocalData cardholderLocalData) {
        if (cardholderLocalData != null && appDatabase != null) {
            appDatabase.daoAccess().insertCardHolderLocalData(cardholderLocalData);
        }
    }

    public static void deleteCardholdersLocalData(KSAppDatabase appDatabase, String CardholderId) {
        if (appDatabase != null) {
            // Removes only the local data row for this id; the cardholder row itself is removed by
            // deleteCardHolderData.
            appDatabase.daoAccess().deleteCardHolderLocalDataByCardholderID(CardholderId);
        }
    }

    /**
     * Deletes the cardholder row only; cards, readers, configuration and the other per-cardholder
     * tables each have their own delete helper.
     */
    public static void deleteCardHolderData(KSAppDatabase appDatabase, String CardholderId) {
        if (appDatabase != null) {
            appDatabase.daoAccess().deleteCardHolderByCardholderID(CardholderId);
        }
    }

    public static KSReaderNetworkData getReaderDataByReaderId(KSAppDatabase appDatabase,
                                                              int readerId) {
        KSReaderNetworkData readerData = null;
        if (appDatabase != null) {
            // Looks up by reader id alone, with no cardholder filter.
            readerData = appDatabase.daoAccess().getReaderDataByReaderId(readerId);
        }
        return readerData;
    }

    public static List<KSReaderNetworkData> getReaderDataByCardholderID(KSAppDatabase appDatabase,
                                                                        String cardHolderID) {
        List<KSReaderNetworkData> readerDataList = null;
        if (appDatabase != null) {
            readerDataList = appDatabase.daoAccess().getReaderDataByCardholderID(cardHolderID);
        }
        return readerDataList;
    }

    public static void saveCardholderAppInfo(KSAppDatabase appDatabase,
                                             KSCardHolderAppInfo cardHolderAppInfo) {
        if (cardHolderAppInfo != null && appDatabase != null) {
            appDatabase.daoAccess().insertCardHolderAppInfo(cardHolderAppInfo);
        }
    }

    public static void deleteCardholdersAppInfo(KSAppDatabase appDatabase, String CardholderId) {
        if (appDatabase != null) {
            // Removes app info for one cardholder; the matching configuration row is cleared
            // separately by deleteCardholderConfiguration.
            appDatabase.daoAccess().deleteCardHolderAppInfoByCardholderID(CardholderId);
        }
    }

    public static KSCardHolderAppInfo getCardholderAppInfo(KSAppDatabase appDatabase, String cardHolderID) {
        KSCardHolderAppInfo cardHolderAppInfo = null;
        if (appDatabase != null) {
            cardHolderAppInfo = appDatabase.daoAccess().getCardHolderAppInfoByCardholderID(cardHolderID);
        }
        return cardHolderAppInfo;
    }

    public static void saveCardholderConfigurationData(KSAppDatabase appDatabase,
                                                       KSCardHolderConfigurationData cardHolderConfigurationData) {
        if (cardHolderConfigurationData != null && appDatabase != null) {
            appDatabase.daoAccess().insertCardHolderConfiguration(cardHolderConfigurationData);
        }
    }

    public static void deleteCardholderConfiguration(KSAppDatabase appDatabase, String CardholderId) {
        if (appDatabase != null) {
            appDatabase.daoAccess().deleteCardHolderConfigurationByCardholderID(CardholderId);
        }
    }

    public static KSCardHolderConfigurationData getCardholderConfigurationData(KSAppDatabase appDatabase, String cardHolderID) {
        KSCardHolderConfigurationData cardHolderConfigurationData = null;
        if (appDatabase != null) {
            cardHolderConfigurationData = appDatabase.daoAccess().getCardHolderConfigurationByCardholderID(cardHolderID);
        }
        return cardHolderConfigurationData;
    }

    /**
     * Shares its name with the single-cardholder method above but takes no id and returns the rows
     * for all cardholders.
     */
    public static List<KSCardHolderAppInfo> getCardholderAppInfo(KSAppDatabase appDatabase) {
        List<KSCardHolderAppInfo> cardHolderAppInfoList = null;
        if (appDatabase != null) {
            cardHolderAppInfoList = appDatabase.daoAccess().getCardHoldersAppInfo();
        }
        return cardHolderAppInfoList;
    }

    public static List<KSCardHolderConfigurationData> getCardholdersConfigurationData(KSAppDatabase appDatabase) {
        List<KSCardHolderConfigurationData> cardHolderConfigurationDataList = null;
        if (appDatabase != null) {
            // Returns the configuration rows for every cardholder, or null when the database is
            // null.
            cardHolderConfigurationDataList = appDatabase.daoAccess().getCardHoldersConfiguration();
        }
        return cardHolderConfigurationDataList;
    }

    public static void insertCardDetails(KSAppDatabase appDatabase, List<KSCardDetailsNetworkData> cardDetailsList) {
        // The delete below covers every cardholder's cards, not one, and runs before the list
        // check, so a null or empty list leaves the card details table empty;
        // deleteAndSaveCardDetailsData is the variant scoped to one cardholder.
        if (appDatabase != null) {
            //deleting all previous card details
            appDatabase.daoAccess().deleteCardDetails();
            if (cardDetailsList != null && cardDetailsList.size() > 0) {
                appDatabase.daoAccess().insertCardDetails(cardDetailsList);
            }
        }
    }

    public static KSCardDetailsNetworkData getCardDetailsByCardHolderAndFormatId(
            KSAppDatabase appDatabase, int formatId, String CardHolderId) {
        KSCardDetailsNetworkData daoData = null;
        if (appDatabase != null) {
            daoData = appDatabase.daoAccess().getCardDetailsByCardHolderAndFormatId(formatId, CardHolderId);
        }
        return daoData;
    }

    public static void insertCardDetailsWithRemovingPreviousCards(KSAppDatabase appDatabase,
                                                                  List<KSCardDetailsNetworkData> cardDetailsList) {
        if (appDatabase != null) {
            //deleting the primary card holder's previous type 59 cards that are not in the new list
            if (cardDetailsList != null && cardDetailsList.size() > 0) {
                // Every incoming card is reassigned to the primary cardholder from
                // KSAppPreference, overwriting whatever cardholder id it arrived with.
                String cardHolderId = KSAppPreference.getPrimaryUserCardHolderId();

                List<String> cardIds = new ArrayList<>();
                for (KSCardDetailsNetworkData cardDetailsNetworkData : cardDetailsList) {
                    cardDetailsNetworkData.setCardholderID(cardHolderId);
                    // For example, if cards A and B arrive, both get the primary id and cardIds
                    // becomes [A, B]; the delete then runs with 59, the primary id and [A, B], and
                    // only after that are A and B inserted.
                    cardIds.add(cardDetailsNetworkData.getCardID());
                }
                appDatabase.daoAccess().deleteNFCCardDetailsByCardholderID(
                        59, cardHolderId, cardIds
                );
                // With a null or empty list neither the delete nor the insert runs, so the stored
                // cards stay as they were.
                appDatabase.daoAccess().insertCardDetails(cardDetailsList);
            }
        }
    }

    public static void insertCardDetail(KSAppDatabase appDatabase, KSCardDetailsNetworkData cardDetailsList) {
        if (appDatabase != null) {
            if (cardDetailsList != null) {
                appDatabase.daoAccess().insertCardDetail(cardDetailsList);
            }
        }
    }

    /**
     * Runs the same delete as insertCardDetailsWithRemovingPreviousCards, but the caller supplies
     * the id list and nothing is inserted. The cardholder is again the primary one from
     * KSAppPreference.
     */
    public static void deleteNFCCardDetails(KSAppDatabase appDatabase, List<String> idsToBeSaved) {
        if (appDatabase != null) {
            String cardHolderId = KSAppPreference.getPrimaryUserCardHolderId();
            appDatabase.daoAccess().deleteNFCCardDetailsByCardholderID(
                    59,
                    cardHolderId, idsToBeSaved
            );
        }
    }

    public static void deleteNonBleReaderData(KSAppDatabase appDatabase, String cardholderId) {
        if (appDatabase != null) {
            // Removes the same rows that saveNonBLEReadersNetworkData clears before its insert.
            appDatabase.daoAccess().deleteNonBLEReadersByCardholderID(cardholderId);
        }
    }

    public static List<KSCardDetailsNetworkData> getCardDetailsList(KSAppDatabase appDatabase) {
        List<KSCardDetailsNetworkData> cardDetailsList = null;
        if (appDatabase != null) {
            // Returns card details for all cardholders together.
            cardDetailsList = appDatabase.daoAccess().getCardDetailsList();
        }
        return cardDetailsList;
    }

    public static void saveTelmetiaCMSData(KSAppDatabase appDatabase, KSTelmetiaCMSData telmetiaCMSData) {
        if (telmetiaCMSData != null && appDatabase != null) {
            appDatabase.daoAccess().insertCardHolderTelmetiaCMSData(telmetiaCMSData);
        }
    }

    /**
     * The list overload skips an empty list, while the single-item overload above skips only null.
     */
    public static void saveTelmetiaCMSData(KSAppDatabase appDatabase, List<KSTelmetiaCMSData> telmetiaCMSDataList) {
        if (telmetiaCMSDataList != null && telmetiaCMSDataList.size() > 0 && appDatabase != null) {
            appDatabase.daoAccess().insertCardHoldersTelmetiaCMSData(telmetiaCMSDataList);
        }
    }

    public static void deleteTelmetiaCMSData(KSAppDatabase appDatabase, String CardholderId) {
        if (appDatabase != null) {
            appDatabase.daoAccess().deleteCardholderTelmetiaCMSByCardholderID(CardholderId);
        }
    }

    /**
     * Static synchronized, so it takes the KSDatabaseUtil.class monitor. The save and delete
     * helpers for the same rows above take no lock and can run alongside this read.
     */
    public static synchronized KSTelmetiaCMSData getCardholderTelmetiaCMSData(KSAppDatabase appDatabase, String cardHolderID) {
        KSTelmetiaCMSData telmetiaCMSData = null;
        if (appDatabase != null) {
            telmetiaCMSData = appDatabase.daoAccess().getCardHolderTelmetiaCMSByCardholderID(cardHolderID);
        }
        return telmetiaCMSData;
    }

    public static List<KSTelmetiaCMSData> getCardholdersTelmetiaCMSData(KSAppDatabase appDatabase) {
        List<KSTelmetiaCMSData> KSTelmetiaCMSDataList = null;
        if (appDatabase != null) {
            KSTelmetiaCMSDataList = appDatabase.daoAccess().getCardHoldersTelmetiaCMSData();
        }
        return KSTelmetiaCMSDataList;
    }

    public static void deleteTelmetiaAcknowledgement(KSAppDatabase appDatabase, String cardHolderID) {
        if (appDatabase != null) {
            // Takes a cardholder id, so only that cardholder's acknowledgement rows are affected.
            appDatabase.daoAccess().deleteTelmetiaAcknowledgement(cardHolderID);
        }
    }

    /**
     * Empties three whole tables for every cardholder: card details, cardholders and readers.
     * Local data, app info, configuration, preferences and the other tables are not touched here.
     */
    public static void cleanCardReaderAndCardHolderTable(KSAppDatabase appDatabase) {
        if (appDatabase != null) {
            appDatabase.daoAccess().deleteCardDetails();
            appDatabase.daoAccess().deleteCardHolders();
            appDatabase.daoAccess().deleteReaders();
        }
    }

    public static List<KSReaderNetworkData> getReadersData(KSAppDatabase appDatabase) {
        List<KSReaderNetworkData> readerDataList = null;
        if (appDatabase != null) {
            // Returns readers for every cardholder; getReaderDataByCardholderID is the filtered
            // form.
            readerDataList = appDatabase.daoAccess().getReadersData();
        }
        return readerDataList;
    }

    public static void saveReadersNetworkData(KSAppDatabase appDatabase, KSCardHolderData cardHolderData,
                                              List<KSReaderNetworkData> readerNetworkDataList) {
        if (appDatabase != null) {
            // Deletes this cardholder's readers whether or not a new list comes, so null or empty
            // clears them. cardHolderData must be non-null because its id is read before any list
            // check.
            appDatabase.daoAccess().deleteReadersByCardholderID(
                    cardHolderData.getCardholderID()
            );
            if (readerNetworkDataList != null && readerNetworkDataList.size() > 0) {
                appDatabase.daoAccess().insertReaders(readerNetworkDataList);
            }
        }
    }

    public static void saveNonBLEReadersNetworkData(KSAppDatabase appDatabase, KSCardHolderData cardHolderData,
                                                    List<KSNonBleReaderNetworkData> nonBLEReaderNetworkDataList) {
        // Unlike saveReadersNetworkData, the delete sits inside the same check as the insert, so a
        // null or empty list keeps the stored non-BLE readers.
        if (nonBLEReaderNetworkDataList != null && nonBLEReaderNetworkDataList.size() > 0
                && appDatabase != null) {
            appDatabase.daoAccess().deleteNonBLEReadersByCardholderID(cardHolderData.getCardholderID());
            appDatabase.daoAccess().insertNonBLEReaders(nonBLEReaderNetworkDataList);
        }
    }

    public static void deleteAuthorisedReaderData(KSAppDatabase appDatabase, String cardHolderID) {
        if (appDatabase != null) {
            // Clears the same rows that saveReadersNetworkData deletes before inserting.
            appDatabase.daoAccess().deleteReadersByCardholderID(cardHolderID);
        }
    }

    public static void saveEncryptionGUIDsData(KSAppDatabase appDatabase, KSCardHolderData cardHolderData,
                                               List<KSEncryptionCredentialsGUID> xRefGUIDNetworkDataList) {
        // Empty input keeps the old GUID rows, since the delete needs a non-empty list too.
        if (xRefGUIDNetworkDataList != null && xRefGUIDNetworkDataList.size() > 0
                && appDatabase != null) {
            appDatabase.daoAccess().deleteEncryptionCredentialsGUIDByCardholderID(cardHolderData.getCardholderID());
            appDatabase.daoAccess().insertEncryptionCredentialsGUID(xRefGUIDNetworkDataList);
        }
    }

    public static void saveBuildingLocations(KSAppDatabase appDatabase, KSCardHolderData cardHolderData,
                                             List<KSBuildingLocationNetworkData> buildingLocationNetworkDataList) {
        if (appDatabase != null) {
            // Deletes before the list check, so an empty list clears this cardholder's building
            // locations.
            appDatabase.daoAccess().deleteBuildingsByCardholderID(
                    cardHolderData.getCardholderID()
            );
            if (buildingLocationNetworkDataList != null && buildingLocationNetworkDataList.size() > 0) {
                appDatabase.daoAccess().insertBuildingsData(buildingLocationNetworkDataList);
            }
        }
    }

    /**
     * Replaces all stored touring credentials, lock tour data and security tokens with the given
     * list. The class lock is the same monitor that the static synchronized
     * getCardholderTelmetiaCMSData uses, so the two never run at the same time.
     */
    public static void insertTouringCredentials(KSAppDatabase appDatabase, List<KSTelmetiaCredentialData> telmetiaTouringCredentialDataList) {
        synchronized (KSDatabaseUtil.class) {
            if (appDatabase != null) {
                // Child rows are gathered from all credentials into two flat lists, so each child
                // table gets a single insert call.
                List<KSTelmetiaLockTourData> telmetiaTouringDataList = new ArrayList<>();
                List<KSTelmetiaSecurityTokenData> securityTokenDataList = new ArrayList<>();
                for (KSTelmetiaCredentialData telmetiaTouringCredentialData : telmetiaTouringCredentialDataList) {
                    // A credential adds children only when it has at least one touring command and
                    // at least one security token; one without tokens adds neither its commands
                    // nor its tokens. For example, with three credentials where the second has
                    // commands but no tokens, the flat lists hold only the first and third
                    // credentials' children, while all three credential rows are still inserted
                    // below.
                    if (telmetiaTouringCredentialData != null && telmetiaTouringCredentialData.getTouringCommand() != null && telmetiaTouringCredentialData.getTouringCommand().size() > 0 && telmetiaTouringCredentialData.getSecurityTokenDataList() != null && telmetiaTouringCredentialData.getSecurityTokenDataList().size() > 0) {
                        telmetiaTouringDataList.addAll(telmetiaTouringCredentialData.getTouringCommand());
                        securityTokenDataList.addAll(telmetiaTouringCredentialData.getSecurityTokenDataList());
                    }
                }
                // All three tables are emptied for every reader before any insert, so an empty
                // input list leaves them all empty.
                appDatabase.daoAccess().deleteTelmetiaCredentialData();
                appDatabase.daoAccess().deleteTelmetiaLockTourData();
                appDatabase.daoAccess().deleteTelmetiaSecurityTokenData();

                // Each insert is skipped with a log line when its list is empty, so the DAO is
                // never handed an empty list here.
                if (!telmetiaTouringCredentialDataList.isEmpty()) {
                    appDatabase.daoAccess().insertTelmetiaTouringCredentialData(telmetiaTouringCredentialDataList);
                } else {
                    DallanexLogger.i("KSDatabaseUtil", "insertTouringCredentials : Telmetia Credential List is empty");
                }

                if (!telmetiaTouringDataList.isEmpty()) {
                    appDatabase.daoAccess().insertTelmetiaLockTourData(telmetiaTouringDataList);
                } else {
                    DallanexLogger.i("KSDatabaseUtil", "insertTouringCredentials : Telmetia Lock tour data List is empty");
                }

                if (!securityTokenDataList.isEmpty()) {
                    appDatabase.daoAccess().insertTelmetiaSecurityTokenData(securityTokenDataList);
                } else {
                    DallanexLogger.i("KSDatabaseUtil", "insertTouringCredentials : lock Tour Security Token List is empty");
                }
            }
        }
    }

    public static void saveValidKeysData(KSAppDatabase appDatabase, KSCardHolderData cardHolderData,
                                         List<KSValidKeyNetworkData> validKeyNetworkDataList) {
        // Empty input keeps the stored keys, because the delete and the insert share one guard.
        if (validKeyNetworkDataList != null && validKeyNetworkDataList.size() > 0
                && appDatabase != null) {
            appDatabase.daoAccess().deleteKeysByCardholderID(cardHolderData.getCardholderID());
            appDatabase.daoAccess().insertKeysData(validKeyNetworkDataList);
        }
    }

    /**
     * Replaces this cardholder's site configuration rows. Each non-empty Dallanex key is
     * AES-encrypted and stored as hex. A null list or a null cardholder is logged and ignored.
     */
    public static void saveSiteConfigurationData(KSAppDatabase appDatabase, KSCardHolderData cardHolderData,
                                                 List<KSSiteConfigurationDetailsNetworkData> siteConfigurationDetailsNetworkData) {
        // Both null checks return before the database is touched, so stored rows stay as they
        // were.
        if (null == siteConfigurationDetailsNetworkData) {
            DallanexLogger.e("saveSiteConfigurationData", "Site Configuration Data is found null.");
            return;
        }

        if (null == cardHolderData) {
            DallanexLogger.e("saveSiteConfigurationData", "Card holder Data is found null.");
            return;
        }

        // Without the facility hex string nothing is encrypted, deleted or saved; the old rows
        // stay and only an error is logged.
        String facilityHexString = Utils.getFacilityHexString();
        if (null != facilityHexString) {
            if (appDatabase != null) {
                // dataToSave collects the entries that survive the loop. It is this list, not the
                // input list, that replaces the stored rows.
                List<KSSiteConfigurationDetailsNetworkData> dataToSave = new ArrayList<>();
                for (KSSiteConfigurationDetailsNetworkData data : siteConfigurationDetailsNetworkData) {
                    // An entry with an empty key is saved unchanged and its cardholder id is not
                    // set here, so it keeps whatever id it arrived with.
                    if (!TextUtils.isEmpty(data.getDallanexKey())) {
                        byte[] dallanexKeyBytes = KSPKOCCredentialsHelper.hexStringToByteArray(data.getDallanexKey());
                        // The facility bytes do not depend on the entry, so the same key encrypts
                        // every Dallanex key in the list.
                        byte[] facilityBytes = KSPKOCCredentialsHelper.hexStringToByteArray(facilityHexString);
                        // The facility bytes are passed through truncateBytes with 32 before they
                        // are used as the AES key.
                        byte[] encryptionKey = KSPKOCCredentialsHelper.truncateBytes(facilityBytes, 32);
                        byte[] aesEncryptedDallanexKeyBytes = KSPKOCCredentialsHelper.getAESEncryptedSecureDataBytes(dallanexKeyBytes, encryptionKey);
                        // A null result from encryption drops only this entry through the
                        // continue; the rest of the list is still saved.
                        if (null != aesEncryptedDallanexKeyBytes) {
                            String aesEncryptedDallanexKey = KSReaderScanHelper.bytesToHexString(aesEncryptedDallanexKeyBytes);
                            // Both setters write into the caller's objects, so after this call the
                            // input list holds the encrypted hex key in place of the original
                            // value. For example, with entries [k1, empty, k2] where k2 fails to
                            // encrypt, dataToSave holds the encrypted k1 and the empty-key entry;
                            // k2 is neither saved nor kept from before, since the delete below
                            // removes all of this cardholder's rows.
                            data.setCardHolderId(cardHolderData.getCardholderID());
                            data.setDallanexKey(aesEncryptedDallanexKey);
                        } else {
                            DallanexLogger.e("saveSiteConfigurationData", "Dallanex key bytes not found. Data Not saved in DB for card Holder Id : " + cardHolderData.getCardholderID());
                            continue;
                        }
                    }
                    dataToSave.add(data);
                }
                // The delete runs even when dataToSave is empty, so a list where every key failed
                // to encrypt clears this cardholder's site configuration.
                appDatabase.daoAccess().deleteSiteConfigurationByCardholderID(cardHolderData.getCardholderID());
                appDatabase.daoAccess().insertSiteConfigurationData(dataToSave);
            }
        } else {
            DallanexLogger.e("saveSiteConfigurationData", "Secret key not found. Data Not saved in DB for card Holder Id : " + cardHolderData.getCardholderID());
        }
    }

    public static void saveElevatorBuildings(KSAppDatabase appDatabase, KSCardHolderData cardHolderData,
                                             List<KSElevatorBuildingData> elevatorDataList) {
        if (appDatabase != null) {
            // Deletes before the list check, so an empty list clears this cardholder's elevator
            // buildings.
            appDatabase.daoAccess().deleteElevatorBuildingsByCardholderID(
                    cardHolderData.getCardholderID()
            );
            if (elevatorDataList != null && elevatorDataList.size() > 0) {
                appDatabase.daoAccess().insertElevatorBuildingDetails(elevatorDataList);
            }
        }
    }

    public static List<KSElevatorBuildingData> getElevatorBuildingDataForCardHolderId(KSAppDatabase appDatabase, String cardHolderId) {
        List<KSElevatorBuildingData> elevatorBuildingDataList = null;
        if (appDatabase != null) {
            // Filtered by cardholder; getElevatorBuildingData further down returns every
            // cardholder's rows.
            elevatorBuildingDataList = appDatabase.daoAccess()
                    .getElevatorBuildingDetailsForCardHolderId(cardHolderId);
        }
        return elevatorBuildingDataList;
    }

    public static void deleteElevatorBuildingData(KSAppDatabase appDatabase, String cardHolderID) {
        if (appDatabase != null) {
            // Removes building rows only; floor rows and reader process info have their own delete
            // helpers below.
            appDatabase.daoAccess().deleteElevatorBuildingsByCardholderID(cardHolderID);
        }
    }

    public static List<KSElevatorFloorData> getElevatorFloorDataCardHolderId(KSAppDatabase appDatabase, String cardHolderId) {
        List<KSElevatorFloorData> elevatorFloorDataList = null;
        if (appDatabase != null) {
            // Filtered by cardholder; getElevatorFloorData returns floors for everyone.
            elevatorFloorDataList = appDatabase.daoAccess()
                    .getElevatorFloorDetailsByCardholderID(cardHolderId);
        }
        return elevatorFloorDataList;
    }

    public static void deleteElevatorFloorData(KSAppDatabase appDatabase, String cardHolderID) {
        if (appDatabase != null) {
            appDatabase.daoAccess().deleteElevatorFloorDetailsByCardholderID(cardHolderID);
        }
    }

    public static void deleteElevatorReaderProcessInfo(KSAppDatabase appDatabase, String cardHolderID) {
        if (appDatabase != null) {
            appDatabase.daoAccess().deleteElevatorReaderProcessInfoByCardholderID(cardHolderID);
        }
    }

    public static void saveElevatorFloors(KSAppDatabase appDatabase, KSCardHolderData cardHolderData,
                                          List<KSElevatorFloorData> floorDataList) {
        if (floorDataList != null && floorDataList.size() > 0
                && appDatabase != null) {
            // Empty input keeps the stored floors, unlike saveElevatorBuildings, which clears
            // buildings on an empty list.
            appDatabase.daoAccess().deleteElevatorFloorDetailsByCardholderID(cardHolderData.getCardholderID());
            appDatabase.daoAccess().insertElevatorFloorDetails(floorDataList);
        }
    }

    public static void deleteGeofenceBuildingData(KSAppDatabase appDatabase, String cardHolderID) {
        if (appDatabase != null) {
            // Passes the cardholder id to the DAO, so only that cardholder's geofence rows are in
            // scope.
            appDatabase.daoAccess().deleteGeofenceBuildingData(cardHolderID);
        }
    }

    public static void deleteAndSaveCardDetailsData(KSAppDatabase appDatabase, String cardHolderId,
                                                    List<KSCardDetailsNetworkData> cardDetailsList) {
        // Both the delete and the insert are skipped for a null or empty list, so one cardholder's
        // cards are replaced only when there is something new. Other cardholders' cards are
        // untouched, unlike insertCardDetails.
        if (cardDetailsList != null && cardDetailsList.size() > 0 && appDatabase != null) {
            //deleting previous card details for the given card holder
            appDatabase.daoAccess().deleteCardDetailsByCardholderID(cardHolderId);
            appDatabase.daoAccess().insertCardDetails(cardDetailsList);
        }
    }

    public static void saveInstitutionSubscription(KSAppDatabase appDatabase, List<KSInstitutionSubscriptionsNetworkData>
            institutionSubscriptions) {
        if (appDatabase != null) {
            // Institution subscriptions are cleared with no cardholder filter before the optional
            // insert, so an empty list leaves none stored for anyone.
            appDatabase.daoAccess().deleteInstituteSubscription();
            if (institutionSubscriptions != null && institutionSubscriptions.size() > 0) {
                appDatabase.daoAccess().insertInstitutionSubscriptions(institutionSubscriptions);
            }
        }
    }

    public static void saveReaderInstSubscriptionsData(KSAppDatabase appDatabase, KSCardHolderData cardHolderData,
                                                       List<KSReaderInstSubscriptionNetworkData>
                                                               readerInstSubscriptionNetworkDataList) {
        if (appDatabase != null) {
            // Deletes by this cardholder's id before the list check, so a null or empty list
            // clears only that cardholder's reader subscriptions.
            appDatabase.daoAccess().deleteReaderInstSubscriptionsByCardholderID(cardHolderData.getCardholderID());
            if (readerInstSubscriptionNetworkDataList != null && readerInstSubscriptionNetworkDataList.size() > 0) {
                appDatabase.daoAccess().insertReaderInstSubscription(readerInstSubscriptionNetworkDataList);
            }
        }
    }

    public static List<KSInstitutionSubscriptionsNetworkData> getInstitutionSubscriptions(KSAppDatabase appDatabase) {
        List<KSInstitutionSubscriptionsNetworkData> institutionSubscriptions = null;
        if (appDatabase != null) {
            institutionSubscriptions = appDatabase.daoAccess().getInstitutionSubscriptions();
        }
        return institutionSubscriptions;
    }

    public static List<KSReaderInstSubscriptionNetworkData> getReaderInstSubscriptions(KSAppDatabase appDatabase) {
        List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptions = null;
        if (appDatabase != null) {
            // Returns the rows for every cardholder; the method below filters by id.
            readerInstSubscriptions = appDatabase.daoAccess().getReaderInstSubscriptions();
        }
        return readerInstSubscriptions;
    }

    public static List<KSReaderInstSubscriptionNetworkData> getReaderInstSubscriptionsByCardHolderId(KSAppDatabase appDatabase, String cardHolderID) {
        List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptionsByCardHolderId = null;
        if (appDatabase != null) {
            readerInstSubscriptionsByCardHolderId = appDatabase.daoAccess()
                    .getReaderInstSubscriptionsByCardHolderId(cardHolderID);
        }
        return readerInstSubscriptionsByCardHolderId;
    }

    public static void deleteReaderInstSubscriptionData(KSAppDatabase appDatabase, String cardHolderID) {
        if (appDatabase != null) {
            appDatabase.daoAccess().deleteReaderInstSubscriptionsByCardholderID(cardHolderID);
        }
    }

    public static void saveHandsFreeEnabledInstIDsInfo(KSAppDatabase appDatabase, KSCardHolderData cardHolderData,
                                                       List<KSHandsFreeEnabledInstData> freeEnabledInstDataList) {
        if (freeEnabledInstDataList != null && freeEnabledInstDataList.size() > 0
                && appDatabase != null) {
            // Goes through deleteFreeHandsInstIdData, whose own null check repeats the one here.
            // As with the other guarded saves, an empty list keeps the old rows.
            deleteFreeHandsInstIdData(appDatabase, cardHolderData.getCardholderID());
            appDatabase.daoAccess().insertHandsFreeEnabledInstIds(freeEnabledInstDataList);
        }
    }

    public static void deleteFreeHandsInstIdData(KSAppDatabase appDatabase, String cardHolderID) {
        if (appDatabase != null) {
            appDatabase.daoAccess().deleteHandsFreeEnabledInstIdsInfoByCardholderID(cardHolderID);
        }
    }

    public static void deleteValidKeysData(KSAppDatabase appDatabase, String cardHolderID) {
        if (appDatabase != null) {
            appDatabase.daoAccess().deleteKeysByCardholderID(cardHolderID);
        }
    }

    public static KSBuildingLocationNetworkData getBuildingLocationByBuildingId(KSAppDatabase appDatabase, int buildingId) {
        KSBuildingLocationNetworkData buildingLocationNetworkData = null;
        if (appDatabase != null) {
            // Looks up a single geofence row by building id, with no cardholder filter.
            buildingLocationNetworkData = appDatabase.daoAccess().getGeoFenceDataForBuildingId(buildingId);
        }
        return buildingLocationNetworkData;
    }

    public static void insertTelmetiaCipherDetails(KSAppDatabase appDatabase, KSTelmetiaCipherData telmetiaCipherData) {
        if (appDatabase != null) {
            // Inserts without deleting first, unlike most saves here; getTelmetiaCipherData reads
            // only the first stored row back.
            if (telmetiaCipherData != null) {
                appDatabase.daoAccess().insertTelmetiaCipherData(telmetiaCipherData);
            }
        }
    }

    public static KSTelmetiaCipherData getTelmetiaCipherData(KSAppDatabase appDatabase) {
        KSTelmetiaCipherData telmetiaCipherData = null;
        if (appDatabase != null) {
            List<KSTelmetiaCipherData> telmetiaCipherDataList = appDatabase.daoAccess().
                    getTelmetiaCipherData();
            if (telmetiaCipherDataList != null && telmetiaCipherDataList.size() > 0) {
                // Only the first row the DAO returns is used; any further rows are ignored, and an
                // empty table gives null.
                telmetiaCipherData = telmetiaCipherDataList.get(0);
            }
        }
        return telmetiaCipherData;
    }

    public static List<KSBuildingLocationNetworkData> getBuildingLocationsDataByCardholderId(KSAppDatabase appDatabase, String cardholderID) {
        List<KSBuildingLocationNetworkData> buildingLocationNetworkDataList = null;
        if (appDatabase != null) {
            buildingLocationNetworkDataList = appDatabase.daoAccess()
                    .getBuildingDataByCardholderID(cardholderID);
        }

        return buildingLocationNetworkDataList;
    }

    public static List<KSBuildingLocationNetworkData> getBuildingLocationsData(KSAppDatabase appDatabase) {
        List<KSBuildingLocationNetworkData> buildingLocationNetworkDataList = null;
        if (appDatabase != null) {
            // Reads every geofence row; the overload below takes a cardholder id.
            buildingLocationNetworkDataList = appDatabase.daoAccess()
                    .getGeoFenceData();
        }
        return buildingLocationNetworkDataList;
    }

    public static List<KSBuildingLocationNetworkData> getBuildingLocationsData(KSAppDatabase appDatabase, String cardholderID) {
        List<KSBuildingLocationNetworkData> buildingLocationNetworkDataList = null;
        if (appDatabase != null) {
            // Runs the same DAO query as getBuildingLocationsDataByCardholderId above, so the two
            // give the same result for the same id.
            buildingLocationNetworkDataList = appDatabase.daoAccess()
                    .getBuildingDataByCardholderID(cardholderID);
        }
        return buildingLocationNetworkDataList;
    }

    public static List<KSElevatorBuildingData> getElevatorBuildingData(KSAppDatabase appDatabase) {
        List<KSElevatorBuildingData> elevatorBuildingDataList = null;
        if (appDatabase != null) {
            elevatorBuildingDataList = appDatabase.daoAccess()
                    .getElevatorBuildingDetails(
                    );
        }
        return elevatorBuildingDataList;
    }

    public static List<KSElevatorFloorData> getElevatorFloorData(KSAppDatabase appDatabase) {
        List<KSElevatorFloorData> elevatorFloorDataList = null;
        if (appDatabase != null) {
            elevatorFloorDataList = appDatabase.daoAccess()
                    .getElevatorFloorDetails(
                    );
        }
        return elevatorFloorDataList;
    }

    public static void deleteEnterpriseSubscriptionData(KSAppDatabase appDatabase, String cardHolderID) {
        if (appDatabase != null) {
            // Clears the same rows that saveCardholderEnterpriseSubscriptions deletes before
            // inserting.
            appDatabase.daoAccess().deleteEnterpriseSubscriptionsByCardholderID(cardHolderID);
        }
    }

    public static void deleteEncryptionGuidData(KSAppDatabase appDatabase, String cardHolderID) {
        if (appDatabase != null) {
            appDatabase.daoAccess().deleteEncryptionCredentialsGUIDByCardholderID(cardHolderID);
        }
    }

    public static void deleteAttestHealthData(KSAppDatabase appDatabase, String cardHolderID) {
        if (appDatabase != null) {
            appDatabase.daoAccess().deleteAttestHealthData(cardHolderID);
        }
    }

    public static void deleteEnterpriseConfiguration(KSAppDatabase appDatabase, String cardHolderID) {
        if (appDatabase != null) {
            // Clears the same rows that saveCardholderEnterpriseConfigurations replaces.
            appDatabase.daoAccess().deleteEnterpriseConfigurationsByCardholderID(cardHolderID);
        }
    }

    public static void deleteBleServiceGuid(KSAppDatabase appDatabase, String cardHolderID) {
        if (appDatabase != null) {
            appDatabase.daoAccess().deleteServiceUUIDsByCardholderID(cardHolderID);
        }
    }

    public static void deleteBuildingLocationData(KSAppDatabase appDatabase, String cardHolderID) {
        if (appDatabase != null) {
            // Removes building location rows, a separate table from the building details cleared
            // by deleteBuildingDetails.
            appDatabase.daoAccess().deleteBuildingsByCardholderID((cardHolderID));
        }
    }

    public static void deleteBuildingDetails(KSAppDatabase appDatabase, String cardHolderID) {
        if (appDatabase != null) {
            //deleting existing building details for the selected card holder
            appDatabase.daoAccess().deleteBuildingDetails(cardHolderID);
        }
    }

    public static void insertBuildingDetails(KSAppDatabase appDatabase,
                                             List<KSBuildingDetailsNetworkData> buildingDetailsList,
                                             String cardHolderID) {
        // The delete is outside the list checks, so a null list still clears this cardholder's
        // building details and inserts nothing.
        deleteBuildingDetails(appDatabase, cardHolderID);
        if (appDatabase != null && buildingDetailsList != null) {
            List<KSBuildingDetailsNetworkData> buildingDetailsToSave = new ArrayList<>();
            for (KSBuildingDetailsNetworkData buildingDetails : buildingDetailsList) {
                // Each item is stamped with cardHolderID in place, so the caller's objects change
                // too; items keep their order, and an empty list hands the DAO an empty list.
                buildingDetails.setCardHolderId(cardHolderID);
                buildingDetailsToSave.add(buildingDetails);
            }
            appDatabase.daoAccess().insertBuildingDetails(buildingDetailsToSave);
        }
    }

    /**
     * Description : This method replaces the stored telmetia site keys with the given ones.
     *
     * @param database - KSAppDatabase
     */
    public static void insertTelmetiaSiteKeys(KSAppDatabase database, List<KSSiteKey> telmetiaSiteKeys) {
        if (database != null) {
            // The delete does not depend on the list, so stored site keys are cleared even when
            // the new list is null or empty.
            database.daoAccess().deleteAllTelmetiaSiteKeys();
            database.daoAccess().insertTelmetiaSiteKeys(telmetiaSiteKeys);
        }
    }

    /**
     * Description : This method returns the list of stored telmetia site keys.
     *
     * @param database - KSAppDatabase
     */
    public static List<KSSiteKey> getTelmetiaSiteKeys(KSAppDatabase database) {
        if (database != null) {

            return database.daoAccess().getTelmetiaSiteKeys();
        }

        return null;
    }

    public static KSUserPreferenceDataModel getCardholderUserPreferenceData(KSAppDatabase appDatabase, String cardHolderID) {
        KSUserPreferenceDataModel userPreferenceDataModel = null;
        if (appDatabase != null) {
            userPreferenceDataModel = appDatabase.daoAccess().getCardHolderUserPreferenceByCardholderID(cardHolderID);
        }
        return userPreferenceDataModel;
    }

    public static void saveUserPreferenceData(KSAppDatabase appDatabase,
                                              KSUserPreferenceDataModel userPreferenceDataModel) {
        if (userPreferenceDataModel != null && appDatabase != null) {
            appDatabase.daoAccess().insertCardHolderUserPreference(userPreferenceDataModel);
        }
    }

    public static void saveUserPreferencesData(KSAppDatabase appDatabase,
                                               List<KSUserPreferenceDataModel> userPreferenceDataModel) {
        // The list form skips an empty list, while saveUserPreferenceData above skips only null.
        if (userPreferenceDataModel != null && userPreferenceDataModel.size() > 0 && appDatabase != null) {
            appDatabase.daoAccess().insertCardHoldersUserPreference(userPreferenceDataModel);
        }
    }

    public static List<KSUserPreferenceDataModel> getCardholdersUserPreferences(KSAppDatabase appDatabase) {
        List<KSUserPreferenceDataModel> cardholdersUserPreference = null;
        if (appDatabase != null) {
            // Returns every cardholder's preference row, dirty or not.
            cardholdersUserPreference = appDatabase.daoAccess().getCardHoldersUserPreference();
        }
        return cardholdersUserPreference;
    }

    public static List<KSUserPreferenceDataModel> getCardholdersUserPreferencesInDirtyState(KSAppDatabase appDatabase) {
        List<KSUserPreferenceDataModel> cardholdersUserPreferenceInDirtyState = null;
        if (appDatabase != null) {
            cardholdersUserPreferenceInDirtyState = appDatabase.daoAccess().
                    getCardholdersUserPreferencesInDirtyState(true);
        }
        return cardholdersUserPreferenceInDirtyState;
    }

    public static List<KSTelmetiaLockTourData> getTelmetiaTouringDataList(KSAppDatabase appDatabase) {
        List<KSTelmetiaLockTourData> telmetiaTouringDataList = null;
        if (appDatabase != null) {
            // Reads every stored lock tour row across readers; getTelmetiaTouringDataByReaderId
            // gives one reader's rows.
            telmetiaTouringDataList = appDatabase.daoAccess().
                    getTelmetiaTourData();
        }
        return telmetiaTouringDataList;
    }

    public static List<KSTelmetiaCredentialData> getTelmetiaTouringCredentialsDataList(KSAppDatabase appDatabase) {
        List<KSTelmetiaCredentialData> telmetiaCredentialsDataList = null;
        if (appDatabase != null) {
            // Credential rows come back without their child lists; only
            // getTelmetiaTouringDataByReaderId attaches them.
            telmetiaCredentialsDataList = appDatabase.daoAccess().
                    getTelmetiaCredentialData();
        }
        return telmetiaCredentialsDataList;
    }

    public static void updateTelmetiaTouringCredentialData(KSAppDatabase appDatabase, int readerID, boolean status) {
        if (appDatabase != null) {
            // Changes only the credential row's status for this reader; its lock tour and token
            // rows are left as they are.
            appDatabase.daoAccess().updateTelmetiaTouringCredentialData(readerID, status);
        }
    }

    public static KSTelmetiaCredentialData getTelmetiaTouringDataByReaderId(KSAppDatabase appDatabase, int readerID) {
        KSTelmetiaCredentialData telmetiaCredentialData = null;
        if (appDatabase != null) {
            // Rebuilds a credential from three tables: the credential row by reader id first, then
            // its lock tour and token rows by the same id. When no credential row exists, the
            // child queries are not run and null is returned.
            telmetiaCredentialData = appDatabase.daoAccess().
                    getTelmetiaCredentialDataByReaderId(readerID);
            if (null != telmetiaCredentialData) {
                List<KSTelmetiaLockTourData> telmetiaTouringData = appDatabase.daoAccess().getTelmetiaTourDataByReaderId(
                        readerID
                );
                List<KSTelmetiaSecurityTokenData> securityTokenDataList = appDatabase.daoAccess().getTelmetiaSecurityTokensByReaderId(readerID);
                // The loaded lists replace whatever the credential object held in these two
                // fields.
                telmetiaCredentialData.setTouringCommand(telmetiaTouringData);
                telmetiaCredentialData.setSecurityTokenDataList(securityTokenDataList);
            }
        }
        return telmetiaCredentialData;
    }

    public static void deleteTelmetiaTouringDataByReaderId(KSAppDatabase appDatabase, int readerID) {

        if (appDatabase != null) {
            // Deletes the credential row first, then its lock tour rows, both by reader id.
            appDatabase.daoAccess().deleteTelmetiaCredentialDataByReaderId(readerID);
            appDatabase.daoAccess().deleteTelmetiaLockTourDataByReaderId(readerID);
        }
    }

    public static List<KSReaderCapabilitiesNetworkModel> getDormakabaReadersId(KSAppDatabase appDatabase) {
        List<KSReaderCapabilitiesNetworkModel> dormakabaReadersList = null;
        if (appDatabase != null) {
            dormakabaReadersList = appDatabase.daoAccess().getDormakabaReadersData();
        }
        return dormakabaReadersList;
    }

    /**
     * Runs in two phases: clear the building's current default floor, then mark the chosen floor
     * from the cardholder's floor list.
     */
    public static void updateDatabaseForDefaultFloor(KSAppDatabase appDatabase, Integer buildingId, Integer floorId, String cardholderId) {
        if (appDatabase != null) {
            // get previous default floor, and change the previous floor to false
            KSElevatorFloorData previousDefaultFloor = appDatabase.daoAccess().getPreviousDefaultFloorForBuildingID(buildingId);
            if (previousDefaultFloor != null) {
                previousDefaultFloor.setDefaultFloor(false);
                appDatabase.daoAccess().updateDefaultFloor(previousDefaultFloor);
            }
            // get the new default floor and update that floor to be true
            List<KSElevatorFloorData> floorList = appDatabase.daoAccess().getElevatorFloorByCardHolderId(cardholderId);
            // A null floor list returns after the first phase, so the building is left with no
            // default floor.
            if (floorList == null) return;
            for (KSElevatorFloorData floor : floorList) {
                // Objects.equals compares the Integer values, so an id such as 200 matches even
                // when the two are separate boxed objects, where == could fail. A null floorId
                // matches nothing and also leaves the building without a default, and the break
                // means only the first matching floor is updated. For example, with building 5
                // whose default was floor 2 and a floorId of 3, floor 2 is set to false and then
                // the first floor with id 3 in the cardholder's list is set to true.
                if (floorId == null || !Objects.equals(floor.getFloorId(), floorId)) continue;
                floor.setDefaultFloor(true);
                appDatabase.daoAccess().updateDefaultFloor(floor);
                break;
            }
        }
    }

    public static List<KSElevatorFloorData> getElevatorFloorsByBuildingID(KSAppDatabase appDatabase, Integer buildingId) {
        List<KSElevatorFloorData> elevatorFloorDataList = null;
        if (appDatabase != null) {
            // Filtered by building id alone, with no cardholder filter.
            elevatorFloorDataList = appDatabase.daoAccess().getElevatorFloorDetailsByBuildingId(buildingId);
        }
        return elevatorFloorDataList;
    }

    public static KSElevatorBuildingData getElevatorBuildingDataByBuildingId(KSAppDatabase appDatabase, Integer buildingId) {
        KSElevatorBuildingData elevatorBuildingData = null;
        if (appDatabase != null) {
            elevatorBuildingData = appDatabase.daoAccess().getElevatorBuildingDetailByBuildingId(buildingId);
        }
        return elevatorBuildingData;
    }

    public static KSCardDetailsNetworkData getCardDetailsByCardFormatId(KSAppDatabase appDatabase, int CardFormatId) {
        KSCardDetailsNetworkData cardDetails = null;
        if (appDatabase != null) {
            // Looks up by format id alone, with no cardholder filter, unlike
            // getCardDetailsByCardHolderAndFormatId.
            cardDetails = appDatabase.daoAccess().getCardDetailsByCardFormatId(CardFormatId);
        }
        return cardDetails;
    }

}
