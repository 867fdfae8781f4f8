/*
 * Turns a fetched authorized-readers response, plus an optional non-BLE readers response, into
 * database rows for one cardholder and writes them. A caller sets the cardholder and the responses
 * through the setters, then calls process. process opens the database and loads or creates the
 * cardholder's single-record rows. It then derives configuration flags and stamps the cardholder
 * ID on the response's list elements, saves every list and record through KSDatabaseUtil, asks the
 * API data model to sync and closes the database. All intermediate results live in the public
 * fields, so they stay readable on the instance after process returns.
 */
package com.dallanex.kastlesdk.storage.database;

import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexConstants.KSModeOfOperations;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDefaultFloorNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDeviceAttribute;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSElevatorDetailNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEncryptionCredentialsGUID;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseConfigurationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReadersNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderCapabilitiesNetworkModel;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSSiteConfigurationDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.storage.database.model.KSBLEServiceUUID;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderAppInfo;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderConfigurationData;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.database.model.KSCardholderLocalData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;
import com.dallanex.kastlesdk.storage.database.model.KSHandsFreeEnabledInstData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that keeps the data until it saves in the local DB.
 */

public class KSReadersDatabaseHandler {
    private static final String TAG = "KSReadersDatabaseHandler";

    /**
     * Input: the cardholder whose ID keys every saved row. process reads its ID before anything
     * else, so it must be set first. Its enterprise flag also decides the residential flag stored
     * in configuration.
     */
    public KSCardHolderData mCardHolder;
    /**
     * Input response. When it or its data is null, processAuthorizedReadersData does nothing, and
     * only the fetched or newly created single records are changed before saving.
     */
    public KSAuthorizedReadersNetworkResponse mAuthorizedReaderResponse;
    /**
     * Optional input. When it is null, non-BLE readers and their building locations are left out
     * of processing.
     */
    public KSNonBleReadersNetworkResponse mNonBLEReaderResponse;
    /**
     * The fields from here on are outputs filled by processAuthorizedReadersData and written by
     * saveDataInDatabase. Any that processing leaves untouched are passed to the save calls with
     * whatever value they already hold, null by default.
     */
    public ArrayList<KSBLEServiceUUID> mBLEServiceUUIDs;
    public List<KSDeviceAttribute> mDeviceAttributeList;
    public List<KSEnterpriseConfigurationNetworkData> mEnterpriseConfigurations;
    public List<KSEnterpriseSubscriptionNetworkData> mEnterpriseSubscriptions;
    public List<KSReaderNetworkData> mReaderNetworkDataList;
    public List<KSNonBleReaderNetworkData> mNonBleReaderNetworkDataList;
    /**
     * Raw list holding KSBuildingLocationNetworkData: BLE locations first, then non-BLE locations
     * not already present.
     */
    public ArrayList mBuildingLocationNetworkDataList;
    public KSCardHolderConfigurationData mCardHolderConfigurationData;
    public List<KSCardDetailsNetworkData> mCardDetailsNetworkDataList;
    public List<KSEncryptionCredentialsGUID> mEncryptionCredentialsGUIDList;
    public List<KSReaderInstSubscriptionNetworkData> mReaderInstSubscriptionNetworkDataList;
    public List<KSElevatorFloorData> mElevatorFloorDataList;
    public List<KSElevatorBuildingData> mElevatorBuildingDataList;
    /**
     * Stored cardholder row loaded from the database and then updated from the response's first
     * cardholder detail. It is a separate object from mCardHolder, which is the caller's input.
     */
    public KSCardHolderData mCardholderDatabaseData;
    public KSCardholderLocalData mCardholderLocalData;
    public KSCardHolderAppInfo mCardHolderAppInfo;
    public ArrayList<KSReaderCapabilitiesNetworkModel> mReaderCapabilitiesNetworkDataList;
    /**
     * Raw list of KSHandsFreeEnabledInstData, one per hands-free institution ID in the response.
     */
    public ArrayList mHandsFreeEnabledInstDataList;
    public KSTelmetiaCMSData mTelmetiaCMSData;
    /**
     * Flat list of valid keys from every authorized reader, each stamped with its reader ID when
     * its reader was processed.
     */
    public ArrayList<KSValidKeyNetworkData> mValidKeyNetworkDataList;
    public List<KSBuildingDetailsNetworkData> mBuildingDetailsList;
    public List<KSSiteConfigurationDetailsNetworkData> mSiteConfigurationDetailsNetworkData;

    /**
     * Method to process data
     */
    public void process() {
        DallanexLogger.i(TAG, "process : Saving authorized response in local DB.");
        KSAppDatabase dallanexDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getApplication());
        // Loading must come before processing. Processing sets fields on the loaded configuration,
        // local data and app info records, so stored values the response does not touch are kept
        // when the records are saved again.
        fetchExistingDataForCardHolder(dallanexDatabase);
        processAuthorizedReadersData(dallanexDatabase);
        DallanexLogger.i(TAG, "saveDataInDatabase : Saving data in local DB.");
        saveDataInDatabase(dallanexDatabase);
        DallanexLogger.i(TAG, "saveDataInDatabase : Saving data in local DB completed.");
        // Called only after every save call has been issued. The database is closed last, so it
        // must not be used after this point.
        KSAPIServiceDataModel.getInstance().sync();
        KSDatabaseUtil.closeDatabase(dallanexDatabase);
    }

    /**
     * Writes each output through KSDatabaseUtil in a fixed order. List saves receive mCardHolder
     * or its ID, while the five single records are saved as they are, carrying whatever cardholder
     * ID they hold. mCardHolder must be non-null here.
     */
    private void saveDataInDatabase(KSAppDatabase dallanexDatabase) {
        KSDatabaseUtil.saveCardholderServiceUUIDs(dallanexDatabase, mCardHolder, mBLEServiceUUIDs);
        KSDatabaseUtil.saveCardholderEnterpriseSubscriptions(dallanexDatabase, mCardHolder, mEnterpriseSubscriptions);
        KSDatabaseUtil.saveCardholderEnterpriseConfigurations(dallanexDatabase, mCardHolder, mEnterpriseConfigurations);
        KSDatabaseUtil.saveCardholderDeviceAttributes(dallanexDatabase, mCardHolder, mDeviceAttributeList);
        KSDatabaseUtil.saveHandsFreeEnabledInstIDsInfo(dallanexDatabase, mCardHolder, mHandsFreeEnabledInstDataList);
        KSDatabaseUtil.saveReaderInstSubscriptionsData(dallanexDatabase, mCardHolder, mReaderInstSubscriptionNetworkDataList);
        KSDatabaseUtil.saveReadersNetworkData(dallanexDatabase, mCardHolder, mReaderNetworkDataList);
        KSDatabaseUtil.saveNonBLEReadersNetworkData(dallanexDatabase, mCardHolder, mNonBleReaderNetworkDataList);
        KSDatabaseUtil.saveBuildingLocations(dallanexDatabase, mCardHolder, mBuildingLocationNetworkDataList);
        // Card details here, and reader capabilities and building details at the end, are passed
        // the bare cardholder ID rather than the cardholder object.
        KSDatabaseUtil.deleteAndSaveCardDetailsData(dallanexDatabase, mCardHolder.getCardholderID(), mCardDetailsNetworkDataList);
        KSDatabaseUtil.saveEncryptionGUIDsData(dallanexDatabase, mCardHolder, mEncryptionCredentialsGUIDList);
        KSDatabaseUtil.saveElevatorBuildings(dallanexDatabase, mCardHolder, mElevatorBuildingDataList);
        KSDatabaseUtil.saveElevatorFloors(dallanexDatabase, mCardHolder, mElevatorFloorDataList);
        KSDatabaseUtil.saveValidKeysData(dallanexDatabase, mCardHolder, mValidKeyNetworkDataList);
        KSDatabaseUtil.saveCardholderLocalData(dallanexDatabase, mCardholderLocalData);
        KSDatabaseUtil.saveCardholderData(dallanexDatabase, mCardholderDatabaseData);
        KSDatabaseUtil.saveCardholderAppInfo(dallanexDatabase, mCardHolderAppInfo);
        KSDatabaseUtil.saveCardholderConfigurationData(dallanexDatabase, mCardHolderConfigurationData);
        KSDatabaseUtil.saveTelmetiaCMSData(dallanexDatabase, mTelmetiaCMSData);
        KSDatabaseUtil.saveSiteConfigurationData(dallanexDatabase, mCardHolder, mSiteConfigurationDetailsNetworkData);
        KSDatabaseUtil.insertBuildingDetails(dallanexDatabase, mBuildingDetailsList, mCardHolder.getCardholderID());
        KSDatabaseUtil.deleteAndInsertReaderCapabilities(dallanexDatabase, mReaderCapabilitiesNetworkDataList, mCardHolder.getCardholderID());
    }

    /**
     * Loads the five single-record rows for the cardholder. Each missing row is replaced by a new
     * object, so later steps can set fields on them without null checks.
     */
    private void fetchExistingDataForCardHolder(KSAppDatabase dallanexDatabase) {
        DallanexLogger.i(TAG, "fetchExistingDataForCardHolder : Saving card holder id in local DB tables.");
        final String cardholderID = mCardHolder.getCardholderID();

        mCardholderDatabaseData = KSDatabaseUtil.getCardholderData(dallanexDatabase, cardholderID);
        mCardHolderConfigurationData = KSDatabaseUtil.getCardholderConfigurationData(dallanexDatabase, cardholderID);
        mCardholderLocalData = KSDatabaseUtil.getCardholderLocalData(dallanexDatabase, cardholderID);
        mCardHolderAppInfo = KSDatabaseUtil.getCardholderAppInfo(dallanexDatabase, cardholderID);
        mTelmetiaCMSData = KSDatabaseUtil.getCardholderTelmetiaCMSData(dallanexDatabase, cardholderID);

        // Unlike the four records below, a new cardholder row is not given the cardholder ID here.
        if (mCardholderDatabaseData == null) {
            mCardholderDatabaseData = new KSCardHolderData();
        }
        if (mCardHolderConfigurationData == null) {
            mCardHolderConfigurationData = new KSCardHolderConfigurationData();
            mCardHolderConfigurationData.setCardholderID(cardholderID);
        }
        if (mCardholderLocalData == null) {
            mCardholderLocalData = new KSCardholderLocalData();
            mCardholderLocalData.setCardholderID(cardholderID);
        }

        if (mCardHolderAppInfo == null) {
            mCardHolderAppInfo = new KSCardHolderAppInfo();
            mCardHolderAppInfo.setCardholderID(cardholderID);
        }
        if (mTelmetiaCMSData == null) {
            mTelmetiaCMSData = new KSTelmetiaCMSData();
            mTelmetiaCMSData.setCardholderID(cardholderID);
        }
    }

    /**
     * Method to add the data to appropriate variables to save in the DB.
     */
    private void processAuthorizedReadersData(KSAppDatabase dallanexDatabase) {
        // Everything below depends on the response body. Without it, no output list is set and no
        // configuration flag is changed.
        if (mAuthorizedReaderResponse != null && mAuthorizedReaderResponse.getData() != null) {
            final KSAuthorizedReadersNetworkData authorizedReadersNetworkData = mAuthorizedReaderResponse.getData();
            DallanexLogger.i(TAG, "processAuthorizedReadersData : processing readers data to save in local DB.");

            // The refresh time is recorded whenever a response body arrives, before any of its
            // contents are checked.
            mCardholderLocalData.setLastReaderRefreshTime(System.currentTimeMillis());

            // Only the first cardholder detail is used. A null or empty list leaves
            // cardholderDetailsNetworkData null, which skips the cardholder update, the default
            // building and reader, and the service UUID steps.
            List<KSCardholderDetailsNetworkData> cardholderDetails =
                    authorizedReadersNetworkData.getCardholderDetails();
            KSCardholderDetailsNetworkData cardholderDetailsNetworkData = null;
            if (cardholderDetails != null && !cardholderDetails.isEmpty()) {
                cardholderDetailsNetworkData = cardholderDetails.get(0);
            }
            if (cardholderDetailsNetworkData != null) {
                mCardholderDatabaseData = KSBLEServiceHelper.convertCardHolderFromNetworkModel
                        (mCardholderDatabaseData, cardholderDetailsNetworkData);
            }
            // Taken as is, so it may be null.
            mCardDetailsNetworkDataList = authorizedReadersNetworkData.getCardDetailsList();

            if (cardholderDetailsNetworkData != null) {
                // The default building is the location whose building number matches the
                // cardholder's, compared ignoring case, and the first match wins. If no number is
                // given or none matches, the ID stays 0. For example, cardholder building "b2" and
                // locations {B1 id 7, B2 id 9} give 9.
                int defaultBuildingID = 0;
                String defaultBUildingNumber = cardholderDetailsNetworkData.getBuildingNumber();
                if (defaultBUildingNumber != null) {
                    for (KSBuildingLocationNetworkData data : authorizedReadersNetworkData.getBuildingLocations()) {
                        if (defaultBUildingNumber.equalsIgnoreCase(data.getBuildingNumber())) {
                            defaultBuildingID = data.getBuildingId();
                            break;
                        }
                    }

                }

                // The default reader is the first authorized reader in the default building. When
                // the ID stayed 0, a reader whose building ID is 0 still matches.
                KSReaderNetworkData defaultReader = null;
                //set default reader
                for (KSReaderNetworkData readerNetworkData : authorizedReadersNetworkData.getAuthorizedReadersList()) {
                    if (defaultBuildingID == readerNetworkData.getBuildingId()) {
                        defaultReader = readerNetworkData;
                        break;
                    }
                }
                if (defaultReader != null) {
                    // Reader major, minor and RSSI are updated only when a default reader with a
                    // non-null VObjectID exists. Otherwise the values already on the stored row
                    // are left as they were.
                    Integer vMobileReaderSiteId = defaultReader.getVObjectID();
                    int rssiLimit = defaultReader.getPresenceRssi();
                    if(vMobileReaderSiteId != null) {
                        byte[] vMobileReaderDetails = KSBLEUtil.getBytesFromInt(vMobileReaderSiteId);
                        // The four bytes from getBytesFromInt are paired into two 16-bit values.
                        // For bytes {0x10, 0x02, 0x03, 0x00}, minor = 0x10 + (0x02 << 8) = 528 and
                        // major = 0x03 + (0x00 << 8) = 3. Each byte is masked to 0-255, so a byte of
                        // 0x80 or above counts as unsigned: a low byte of 0x80 adds 128.
                        int readerMinor = (vMobileReaderDetails[0] & 0xFF) + ((vMobileReaderDetails[1] & 0xFF) << 8);
                        int readerMajor = (vMobileReaderDetails[2] & 0xFF) + ((vMobileReaderDetails[3] & 0xFF) << 8);
                        mCardholderDatabaseData.setReaderMajor(readerMajor);
                        mCardholderDatabaseData.setReaderMinor(readerMinor);
                        mCardholderDatabaseData.setReaderRSSI(rssiLimit);
                   }

                }

                // Written even when no building matched, so an earlier default is overwritten with
                // 0.
                mCardHolderConfigurationData.setDefaultBuildingId(defaultBuildingID);
                mCardHolderConfigurationData.setInstAlertEnabled(cardholderDetailsNetworkData.getInstAlertEnabled());
            }

            // The list is rebuilt on every run, so it is empty rather than null when the response
            // has no IDs.
            List<Integer> handsFreeEnabledInstIDs = authorizedReadersNetworkData.getHandsfreeEnableInstIdList();
            mHandsFreeEnabledInstDataList = new ArrayList();
            if (handsFreeEnabledInstIDs != null && handsFreeEnabledInstIDs.size() > 0) {
                for (Integer handsFreeEnabledInstID : handsFreeEnabledInstIDs) {
                    KSHandsFreeEnabledInstData handsFreeEnabledInstData = new KSHandsFreeEnabledInstData();
                    handsFreeEnabledInstData.setCardholderID(mCardHolder.getCardholderID());
                    handsFreeEnabledInstData.setHandsFreeInstID(handsFreeEnabledInstID);
                    mHandsFreeEnabledInstDataList.add(handsFreeEnabledInstData);
                }
            }
            // Residential hands-free is supported when any BLE reader's company ID is in the
            // hands-free list. A probe object with that company ID and this cardholder's ID is
            // tested with contains, which relies on KSHandsFreeEnabledInstData's equals, and
            // non-BLE readers never count. Example: IDs {12, 30} with BLE readers of company IDs 5
            // and 30 give true at the second reader.
            boolean isHandsFreeSupportedForResidential = false;

            List<KSReaderNetworkData> readerList = authorizedReadersNetworkData.getAuthorizedReadersList();
            if (mHandsFreeEnabledInstDataList != null && mHandsFreeEnabledInstDataList.size() > 0 &&
                    readerList != null && readerList.size() > 0) {
                for (KSReaderNetworkData readerNetworkData : readerList) {
                    KSHandsFreeEnabledInstData instIDData = new KSHandsFreeEnabledInstData();
                    instIDData.setHandsFreeInstID(readerNetworkData.getCompanyID());
                    instIDData.setCardholderID(mCardHolder.getCardholderID());
                    if (!readerNetworkData.isNonBLEReader() && mHandsFreeEnabledInstDataList.contains(instIDData)) {
                        isHandsFreeSupportedForResidential = true;
                        break;
                    }
                }
            }
            mCardHolderConfigurationData.setHandsFreeSupportedForResidential(isHandsFreeSupportedForResidential);

            // See isTouchlessElevatorSubscriptionExists. The result is logged and stored in
            // configuration.
            boolean hasTouchlessElevatorSubscription = isTouchlessElevatorSubscriptionExists(authorizedReadersNetworkData.getReaderInstSubscriptions());
            DallanexLogger.i(TAG, "processAuthorizedReadersData : hasTouchlessElevatorSubscription : " + hasTouchlessElevatorSubscription);

            mCardHolderConfigurationData.setTouchLessElevatorSubscriptionExists(hasTouchlessElevatorSubscription);

            // Modes of operation: 1 residential, 2 touchless, 4 standard
            int modeOfOperation = KSModeOfOperations.FOREGROUND_MODE;
            // Non-residential enterprises default to hands-free, and then each property 5
            // configuration may override that. Bits are tested in the order hands-free, low power,
            // foreground, so a value with both hands-free and low-power bits picks hands-free. If
            // several property 5 entries exist, the last one that parses decides. A value that
            // fails to parse is logged, and a value with none of the three bits leaves the current
            // mode. The residential test reads the flag on the updated stored row, not on
            // mCardHolder.
            if (!Utils.isResidentialModeSupported(mCardholderDatabaseData.getEnterpriseFlag())) {
                modeOfOperation = KSModeOfOperations.HANDS_FREE_MODE;
                List<KSEnterpriseConfigurationNetworkData> enterpriseConfigurations = authorizedReadersNetworkData.getEnterpriseConfiguration();
                for (KSEnterpriseConfigurationNetworkData config : enterpriseConfigurations) {
                    // Property 5 holds the enabled mobile authentication mode flags
                    if (config.getPropertyId() == 5) {
                        try {
                            int modeOfOperationFlag = Integer.parseInt(config.getPropertyValue());
                            if ((modeOfOperationFlag & KSModeOfOperations.HANDS_FREE_MODE) == KSModeOfOperations.HANDS_FREE_MODE) {
                                modeOfOperation = KSModeOfOperations.HANDS_FREE_MODE;
                            } else if ((modeOfOperationFlag & KSModeOfOperations.LOW_POWER_MODE) == KSModeOfOperations.LOW_POWER_MODE) {
                                modeOfOperation = KSModeOfOperations.LOW_POWER_MODE;
                            } else if ((modeOfOperationFlag & KSModeOfOperations.FOREGROUND_MODE) == KSModeOfOperations.FOREGROUND_MODE) {
                                modeOfOperation = KSModeOfOperations.FOREGROUND_MODE;
                            }
                        } catch (Exception e) {
                            DallanexLogger.e(TAG, e.getMessage());
                        }
                    }
                }
            } else if (mCardHolderConfigurationData.isHandsFreeSupportedForResidential()) {
                // Residential enterprises keep foreground mode unless the reader scan above found
                // hands-free support.
                modeOfOperation = KSModeOfOperations.HANDS_FREE_MODE;
            }

            mCardHolderConfigurationData.setEnterpriseModeOfOperation(modeOfOperation);

            if (cardholderDetailsNetworkData != null) {
                // The raw string is stored in preferences and then split on commas into one row
                // per entry, with no trimming. "A,B" gives two rows, while "A, B" gives "A" and "
                // B". A null or empty string gives an empty list.
                String serviceUUID = cardholderDetailsNetworkData.getServiceUUID();
                KSAppPreference.setServiceUUID(serviceUUID);
                mBLEServiceUUIDs = new ArrayList<KSBLEServiceUUID>();
                String serviceUUIDs[] = null;
                if (!TextUtils.isEmpty(serviceUUID)) {
                    serviceUUIDs = serviceUUID.split(",");
                }
                if (serviceUUIDs != null && serviceUUIDs.length > 0) {
                    for (String strServiceUUID : serviceUUIDs) {
                        KSBLEServiceUUID bleServiceUUID = new KSBLEServiceUUID();
                        bleServiceUUID.setCardholderID(mCardHolder.getCardholderID());
                        bleServiceUUID.setServiceUUID(strServiceUUID);
                        mBLEServiceUUIDs.add(bleServiceUUID);
                    }
                }
            }
            // The first Telmetia CMS entry, if any, replaces the loaded or newly created record
            // further down. Otherwise that record is saved unchanged.
            KSTelmetiaCMSData telmetiaCMSData = null;
            if (authorizedReadersNetworkData.getTelmetiaCMSDataList() != null && !authorizedReadersNetworkData.getTelmetiaCMSDataList().isEmpty()) {
                telmetiaCMSData = authorizedReadersNetworkData.getTelmetiaCMSDataList().get(0);
            }
            boolean isEnterpriseTypeResidential = false;
            // This residential flag comes from mCardHolder's enterprise flag, while the mode
            // choice above read the flag on mCardholderDatabaseData.
            if (mCardHolder != null) {
                int enterpriseFlag = mCardHolder.getEnterpriseFlag();
                isEnterpriseTypeResidential = Utils.isResidentialModeSupported(enterpriseFlag);
            } else {
                DallanexLogger.i(TAG, "processAuthorizedReadersData : mCardHolder found null.");
            }

            DallanexLogger.i(TAG, "processAuthorizedReadersData : setting up flag for residential enterprise in configuration table. isEnterpriseTypeResidential : " + isEnterpriseTypeResidential);
            mCardHolderConfigurationData.setEnterpriseTypeResidential(isEnterpriseTypeResidential);
            // Copied from preferences, not from the response.
            mCardHolderConfigurationData.setTelmetia2LocksSupported(KSAppPreference.isTelmetia2LocksSupported());

            if (telmetiaCMSData != null) {
                mTelmetiaCMSData = telmetiaCMSData;
            }

            List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptions = authorizedReadersNetworkData.getEnterpriseSubscriptions();
            // All four flags are cleared first, so a subscription absent from this response turns
            // off a flag saved on an earlier run. Repeated modules just set the same flag again.
            mCardHolderConfigurationData.setEMCEnabled(false);
            mCardHolderConfigurationData.setRemoteUnlockWithGeofenceSupported(false);
            mCardHolderConfigurationData.setRemoteUnlockWithoutGeofenceSupported(false);
            mCardHolderConfigurationData.setGlimpseEnabled(false);
            for (KSEnterpriseSubscriptionNetworkData subscription : enterpriseSubscriptions) {
                //Check EMC window subscription
                if (subscription.getModuleId() == 43) {
                    mCardHolderConfigurationData.setEMCEnabled(true);
                } else if (subscription.getModuleId() == 57) {
                    // Mobile authentication with geofence
                    mCardHolderConfigurationData.setRemoteUnlockWithGeofenceSupported(true);
                } else if (subscription.getModuleId() == 59) {
                    // Mobile authentication without geofence
                    mCardHolderConfigurationData.setRemoteUnlockWithoutGeofenceSupported(true);
                } else if (subscription.getModuleId() == 41) {
                    // Glimpse
                    mCardHolderConfigurationData.setGlimpseEnabled(true);
                }
            }
            // Device calibration comes from the first attribute with ID 1 only. A value such as
            // "3" gives 3, while an empty or unparsable value leaves 0 and the loop still stops
            // there. Other attributes are ignored.
            int deviceCalibration = 0;
            for (KSDeviceAttribute deviceAttribute : authorizedReadersNetworkData.getDeviceAttribute()) {
                // Attribute 1 is the device type
                if (deviceAttribute.getAttributeID() == 1) {
                    try {
                        String deviceType = deviceAttribute.getAttributeValue();
                        if (!TextUtils.isEmpty(deviceType)) {
                            deviceCalibration = Integer.parseInt(deviceType);
                            break;
                        }
                    } catch (NumberFormatException e) {
                        DallanexLogger.e(TAG, null, e);
                    }
                    break;
                }
            }

            mCardHolderConfigurationData.setDeviceCalibration(deviceCalibration);

            // Each flag turns on when any authorized reader has that remote unlock mode. The scan
            // stops early once both flags are set.
            boolean isGeofenceBasedRemoteUnlockSupportedOnReaderGroup = false;
            boolean isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup = false;
            List<KSReaderNetworkData> readerGroupList = authorizedReadersNetworkData.getAuthorizedReadersList();
            if (readerGroupList != null && readerGroupList.size() > 0) {
                for (KSReaderNetworkData readerData : readerGroupList) {
                    // Remote unlock mode 1 is geofence based, 2 is non geofence based
                    if (!isGeofenceBasedRemoteUnlockSupportedOnReaderGroup && readerData.getRemoteUnlockMode() == 1) {
                        isGeofenceBasedRemoteUnlockSupportedOnReaderGroup = true;
                    }
                    if (!isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup && readerData.getRemoteUnlockMode() == 2) {
                        isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup = true;
                    }
                    if (isGeofenceBasedRemoteUnlockSupportedOnReaderGroup && isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup) {
                        break;
                    }
                }
            }
            mCardHolderConfigurationData.setGeofenceBasedRemoteUnlockSupportedOnReaderGroup(isGeofenceBasedRemoteUnlockSupportedOnReaderGroup);
            mCardHolderConfigurationData.setNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup(isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup);

            //Set app version/deviceOs/SDK version
            if (Utils.isAppUpdated(mCardHolderAppInfo)) {
                mCardHolderAppInfo.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
                mCardHolderAppInfo.setDeviceOSVersion(Build.VERSION.RELEASE);
                mCardHolderAppInfo.setSdkVersion("4.1.3");
            }

            KSNonBleReadersNetworkData nonBleReadersNetworkData = null;
            if (mNonBLEReaderResponse != null) {
                nonBleReadersNetworkData = mNonBLEReaderResponse.getData();
            }

            // This is the same body as authorizedReadersNetworkData above. The lists from here on
            // are stored by reference, so stamping cardholder IDs on their elements also changes
            // the objects inside the response.
            KSAuthorizedReadersNetworkData readersNetworkData = mAuthorizedReaderResponse.getData();

            mEnterpriseSubscriptions = readersNetworkData.getEnterpriseSubscriptions();
            mEnterpriseConfigurations = readersNetworkData.getEnterpriseConfiguration();
            mReaderNetworkDataList = readersNetworkData.getAuthorizedReadersList();
            mSiteConfigurationDetailsNetworkData = readersNetworkData.getSiteConfigurationDetailsList();
            mBuildingDetailsList = readersNetworkData.getBuildingDetailsList();

            // Non-BLE locations are stamped with the cardholder ID before merging. BLE locations
            // are added as they come, with no ID set here.
            List<KSBuildingLocationNetworkData> nonBleBuildingLocationsList = null;
            if (nonBleReadersNetworkData != null) {
                nonBleBuildingLocationsList = nonBleReadersNetworkData.getBuildingLocations();
                if (nonBleBuildingLocationsList != null && nonBleBuildingLocationsList.size() > 0) {
                    for (KSBuildingLocationNetworkData buildingLocationNetworkData : nonBleBuildingLocationsList) {
                        buildingLocationNetworkData.setCardholderID(mCardHolder.getCardholderID());
                    }
                }
            }
            List<KSBuildingLocationNetworkData> bleBuildingLocationsList = readersNetworkData.getBuildingLocations();
            // BLE locations go first. A non-BLE location is added only if contains, using
            // KSBuildingLocationNetworkData's equals, finds no equal entry already in the list.
            // With no BLE locations, the non-BLE list is copied whole, and only in that case are
            // duplicates inside it kept.
            List<KSBuildingLocationNetworkData> mergedList = new ArrayList<>();
            if (bleBuildingLocationsList != null && bleBuildingLocationsList.size() > 0) {
                mergedList.addAll(bleBuildingLocationsList);
            }
            if (nonBleBuildingLocationsList != null && nonBleBuildingLocationsList.size() > 0) {
                if (mergedList.size() > 0) {
                    for (KSBuildingLocationNetworkData networkData : nonBleBuildingLocationsList) {
                        if (!mergedList.contains(networkData)) {
                            mergedList.add(networkData);
                        }
                    }
                } else {
                    mergedList.addAll(nonBleBuildingLocationsList);
                }
            }
            // The cast holds because mergedList is created as an ArrayList.
            mBuildingLocationNetworkDataList = (ArrayList) mergedList;

            // Reader institution subscriptions and, below, encryption GUIDs are stamped with the
            // cardholder ID and stored as given. A null list is stored as null.
            List<KSReaderInstSubscriptionNetworkData> subscriptionNetworkDataList = readersNetworkData.getReaderInstSubscriptions();
            if (subscriptionNetworkDataList != null && subscriptionNetworkDataList.size() > 0) {
                for (KSReaderInstSubscriptionNetworkData data : subscriptionNetworkDataList) {
                    data.setCardholderID(mCardHolder.getCardholderID());
                }
            }
            mReaderInstSubscriptionNetworkDataList = subscriptionNetworkDataList;
            List<KSEncryptionCredentialsGUID> GUIDs = readersNetworkData.getEncryptionCredentialsGUIDList();
            if (GUIDs != null && GUIDs.size() > 0) {
                for (KSEncryptionCredentialsGUID data : GUIDs) {
                    data.setCardholderID(mCardHolder.getCardholderID());
                }
            }
            mEncryptionCredentialsGUIDList = GUIDs;
            // Elevator buildings and floors are converted only when elevator details exist, and
            // otherwise both fields keep their earlier values. The building list is stored even
            // when empty, but the floor list only when non-empty.
            List<KSElevatorDetailNetworkData> elevatorDetailList = readersNetworkData.getElevatorDetails();

            if (elevatorDetailList != null && elevatorDetailList.size() > 0) {
                List<KSElevatorBuildingData> elevatorBuildingList = KSBLEServiceHelper.convertInElevatorBuildingData(elevatorDetailList, mCardHolder.getCardholderID());
                if (!elevatorBuildingList.isEmpty()) {
                    for (KSElevatorBuildingData data : elevatorBuildingList) {
                        data.setCardholderID(mCardHolder.getCardholderID());
                    }
                }
                mElevatorBuildingDataList = elevatorBuildingList;

            }

            List<KSElevatorDetailNetworkData> elevatorDetailListTmp = readersNetworkData.getElevatorDetails();
            List<KSDefaultFloorNetworkData> defaultFloorNetworkDataList = readersNetworkData.getDefaultFloors();
            if (elevatorDetailListTmp != null && elevatorDetailListTmp.size() > 0) {
                // Default floors are passed to the floor conversion along with the elevator
                // details.
                List<KSElevatorFloorData> elevatorFloorList = KSBLEServiceHelper.convertInElevatorFloorData(elevatorDetailListTmp, defaultFloorNetworkDataList, mCardHolder.getCardholderID());
                if (!elevatorFloorList.isEmpty()) {
                    for (KSElevatorFloorData dataTmp : elevatorFloorList) {
                        dataTmp.setCardholderID(mCardHolder.getCardholderID());
                    }
                    mElevatorFloorDataList = elevatorFloorList;

                }
            }

            // This is the same attribute list scanned for device calibration above; each element
            // now gets the cardholder ID.
            List<KSDeviceAttribute> deviceAttributeList = readersNetworkData.getDeviceAttribute();
            if (deviceAttributeList != null && deviceAttributeList.size() > 0) {
                for (KSDeviceAttribute deviceAttribute : deviceAttributeList) {
                    deviceAttribute.setCardholderID(mCardHolder.getCardholderID());
                }
            }
            mDeviceAttributeList = deviceAttributeList;

            // First pass over the authorized readers. For each reader that has a valid-key list,
            // it stamps the reader ID and cardholder ID on the capabilities model and on every
            // valid key. The code expects such a reader to carry a non-null capabilities model.
            List<KSReaderNetworkData> readerNetworkDataList = readersNetworkData.getAuthorizedReadersList();
            if (readerNetworkDataList != null && readerNetworkDataList.size() > 0) {
                for (KSReaderNetworkData readerNetworkData : readerNetworkDataList) {
                    // Stored as the 1/0 flag that setupBLEServiceDataModel reads back.
                    readerNetworkData.setRemoteUnlockSupport(readerNetworkData.getRemoteUnlock() ? 1 : 0);
                    List<KSValidKeyNetworkData> validKeyNetworkDataList = readerNetworkData.getValidKeys();
                    KSReaderCapabilitiesNetworkModel readerCapabilitiesNetworkModel =
                            readerNetworkData.getReaderCapabilitiesModel();

                    if (validKeyNetworkDataList != null) {
                        Integer readerId = readerNetworkData.getReaderId();

                        readerCapabilitiesNetworkModel.setReaderId(readerId);
                        readerCapabilitiesNetworkModel.setCardholderId(mCardHolder.getCardholderID());
                        readerNetworkData.setReaderCapabilitiesModel(readerCapabilitiesNetworkModel);

                        for (KSValidKeyNetworkData validKeyNetworkData : validKeyNetworkDataList) {
                            validKeyNetworkData.setReaderId(readerId);
                            validKeyNetworkData.setCardholderID(mCardHolder.getCardholderID());
                        }
                    }
                }
            }

            // Second pass flattens every reader's non-null capabilities model and valid keys into
            // two lists that are rebuilt on each run. A reader without valid keys still
            // contributes its capabilities, but without the IDs set in the first pass.
            List<KSReaderNetworkData> readerNetworkData = readersNetworkData.getAuthorizedReadersList();
            mValidKeyNetworkDataList = new ArrayList<>();
            mReaderCapabilitiesNetworkDataList = new ArrayList<>();

            if (readerNetworkData != null && readerNetworkData.size() > 0) {
                for (KSReaderNetworkData readerNetworkData1 : readerNetworkData) {
                    if (readerNetworkData1.getReaderCapabilitiesModel() != null) {
                        mReaderCapabilitiesNetworkDataList.add(readerNetworkData1.getReaderCapabilitiesModel());
                    }
                    List<KSValidKeyNetworkData> validKeyNetworkDataList = readerNetworkData1.getValidKeys();
                    if (validKeyNetworkDataList != null && validKeyNetworkDataList.size() > 0) {
                        mValidKeyNetworkDataList.addAll(validKeyNetworkDataList);
                    }
                }
            }

            // Non-BLE readers are stamped and stored only when a non-BLE response body exists.
            // Otherwise the field keeps its earlier value.
            if (nonBleReadersNetworkData != null) {
                List<KSNonBleReaderNetworkData> nonBleReadersList = nonBleReadersNetworkData.getNonBleReadersList();
                if (nonBleReadersList != null && nonBleReadersList.size() > 0) {
                    for (KSNonBleReaderNetworkData data : nonBleReadersList) {
                        data.setCardholderID(mCardHolder.getCardholderID());
                    }
                }
                mNonBleReaderNetworkDataList = nonBleReadersList;
            }
        }
    }

    public KSCardHolderData getCardHolder() {
        return mCardHolder;
    }

    /**
     * Must be called before process, which reads this cardholder's ID first.
     */
    public void setCardHolder(KSCardHolderData mCardHolder) {
        this.mCardHolder = mCardHolder;
    }

    public KSAuthorizedReadersNetworkResponse getAuthorizedReaderResponse() {
        return mAuthorizedReaderResponse;
    }

    /**
     * Must be set before process. The response's lists are stored by reference and their elements
     * are modified during processing.
     */
    public void setAuthorizedReaderResponse(KSAuthorizedReadersNetworkResponse authorizedReaderResponse) {
        this.mAuthorizedReaderResponse = authorizedReaderResponse;
    }

    public KSNonBleReadersNetworkResponse getNonBLEReaderResponse() {
        return mNonBLEReaderResponse;
    }

    public void setNonBLEReaderResponse(KSNonBleReadersNetworkResponse nonBLEReaderResponse) {
        this.mNonBLEReaderResponse = nonBLEReaderResponse;
    }

    /**
     * @param subscriptions : subscription List
     * @return : boolean flag user has valid subscription for residential touchless elevator or not
     */
    public boolean isTouchlessElevatorSubscriptionExists(
            List<KSReaderInstSubscriptionNetworkData> subscriptions) {

        // A null or empty list gives false. Otherwise the method returns true at the first
        // matching subscription, and false if none match.
        if (subscriptions != null && subscriptions.size() > 0) {
            for (KSReaderInstSubscriptionNetworkData subscription : subscriptions) {
                // Module 73 is the residential elevator subscription
                if (subscription.getModuleId() == 73) {
                    return true;
                }
            }
        }

        return false;
    }
}
