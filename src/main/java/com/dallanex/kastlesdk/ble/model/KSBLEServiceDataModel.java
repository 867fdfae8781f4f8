/*
 * A single shared holder of the BLE scanning state: reader, beacon, card, cardholder and
 * preference lists, scan counters and timestamps, and many status flags. getInstance creates it
 * lazily and returns the same object to every caller. Scanned devices collect in a list that
 * exists only after initialize, which setIsInitializationDone calls after a reset.
 * getScannedReaderInfoList(true) later prunes that list and swaps in a smaller one. Some accessors
 * lock on the instance and others do not, and every field is public. Site keys are loaded from the
 * database on demand, and setupBLEServiceData passes the full model setup to a background database
 * service.
 */
package com.dallanex.kastlesdk.ble.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.dallanex.kastlesdk.ble.beacon.model.KSLastFloorDiscovered;
import com.dallanex.kastlesdk.dormakaba.KSDormakabaDevice;
import com.dallanex.kastlesdk.enums.TelmetiaLockStatus;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.KSTempUnlocked;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEncryptionCredentialsGUID;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSSiteKey;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.KSReadersDatabaseService;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.database.model.KSUserPreferenceDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;


public class KSBLEServiceDataModel {
    /**
     * Declared volatile so that the unlocked first check in getInstance sees the instance only
     * once its constructor has finished. A thread can then never get a half-built object.
     */
    public static volatile KSBLEServiceDataModel SInstance;
    /**
     * Maps institution id, as a string, to its site key. getTelmetiaSiteKeys fills it from the
     * database while it is empty.
     */
    public Map<String, String> telmetiaSiteKeys = new HashMap<>();

    public List<KSReaderNetworkData> mBLEReaderList;
    public List<KSTelmetiaCMSData> mTelmetiaCMSDataList;
    public List<KSEncryptionCredentialsGUID> mCredentialsGuids;

    /**
     * Only plain setters and getters in this class touch these three values.
     * clearBLEServiceProperties leaves them as they are.
     */
    public int mRSSIValue, mMajor, mMinor;
    public String mLastScanReaderName;
    public int mLastScanReaderId;

    public List<KSBuildingLocationNetworkData> mBuildingLocations;
    public List<KSCardDetailsNetworkData> cardDetailsNetworkDataList;
    /**
     * mTelmetiaCardDetails is derived in setCardDetailsNetworkDataList rather than set directly.
     * mCardDetails has its own setter.
     */
    public KSCardDetailsNetworkData mCardDetails, mTelmetiaCardDetails;

    /**
     * getCardHolderByCardHolderId searches this list with an equals-based lookup.
     */
    public List<KSCardHolderData> mCardHoldersData;
    public List<KSUserPreferenceDataModel> mUserPreferenceDataModelList;
    public List<KSElevatorBuilding> mElevatorBuildingList;
    /**
     * clearBLEServiceProperties resets both floor markers to null.
     */
    public KSLastFloorDiscovered lastFloorDiscovered;
    public KSLastFloorDiscovered lastReaderFloorDiscovered;
    /**
     * Stored and returned by reference. Nothing in this class reads its contents.
     */
    public List<Integer> mHandsFreeEnableInstIdList;
    public Integer mLastScanReaderBuildingId;

    /**
     * Maps a reader id to the time its app-tap notification was shown. The field is final, so the
     * getter always hands out this same map. The reset clears it but never replaces it.
     */
    public final HashMap<Integer, Long> mAppTapNotificationShownListWithTime = new HashMap<>();
    /**
     * Holds one entry per reader while its unlock is being tracked, with entries added, updated
     * and removed only by updateTempList. clearBLEServiceProperties does not clear it.
     */
    public final ArrayList<KSTempUnlocked> unlockedList = new ArrayList<>();

    /**
     * Stays null until initialize runs. While it is null, addScannedReaderInfoItem drops devices
     * without logging. getScannedReaderInfoList(true) replaces this object with a new list.
     */
    public ArrayList<KSBLEDevice> mScannedReaderInfoList;
    public List<KSBeaconNetworkData> beacons;
    public List<KSBuildingDetailsNetworkData> subscribedBuildingDetailList;
    /**
     * Maps a reader id to its device. It is created on the first addBLEDeviceMapping call, so
     * reads must allow for null, which getScanningDeviceFromMapping does.
     */
    public ArrayMap<Integer, KSBLEDevice> mScanningDeviceMap;

    /**
     * Only the synchronized accessors read and write these two flags under the instance lock.
     * Direct field access bypasses it.
     */
    public boolean isTelmetiaCMSSyncingInProgress, isRegistrationIsInProgress;
    public boolean mIsBLEServiceRunning = false, mIsAppScreenOn = false;
    public boolean mIsDataSetupCompleted = false, mIsInitializationDone = false;
    public boolean mIsScanningInProgress, mIsPhoneHookOff, mIsPhoneInPocket, mStartLookingForVKK;
    public boolean mIsVKKGiven, mIsVKKReader, mIsDeviceScreenActionOn, mUpdatePkocApiRunning, isAppInForeground;

    /**
     * clearBLEServiceProperties resets all four of these values to 0.
     */
    public int mScanFailedCounter = 0, mScanRecordUnavailableCounter = 0, mDefaultScanTime, mDeviceCalibration;
    /**
     * clearBLEServiceProperties resets mLastReaderConnectTime, mLastReaderScanStartTime and
     * mLastKaslteReaderCredentialsWriteTime to 0. It keeps mLastReaderScanTime,
     * mLastStepDetectedTime, mLowPowerModeScanningTime and mDeviceScreenActionOnTime.
     */
    public long mLastReaderScanTime, mLastReaderConnectTime, mLastStepDetectedTime, mLowPowerModeScanningTime;
    public long mLastReaderScanStartTime, mLastKaslteReaderCredentialsWriteTime, mDeviceScreenActionOnTime;
    public String[] mServiceUUID;

    public static KSBLEServiceDataModel getInstance() {
        // The first check runs without the lock, so calls after creation never wait on the class
        // monitor.
        if (SInstance == null) {
            synchronized (KSBLEServiceDataModel.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first check and acquiring the lock.
                if (SInstance == null) {
                    DallanexLogger.i("KSBLEServiceDataModel", "BLE Model Instance created");
                    SInstance = new KSBLEServiceDataModel();
                }
            }
        }
        return SInstance;
    }

    /**
     * Keyed by reader id, so a second device with the same id replaces the first. The map is
     * created here on first use.
     */
    public synchronized void addBLEDeviceMapping(KSBLEDevice bleDevice) {
        if (mScanningDeviceMap == null) {
            mScanningDeviceMap = new ArrayMap<>();
        }
        mScanningDeviceMap.put(bleDevice.getReaderId(), bleDevice);
    }

    /**
     * Leaves exactly one entry per reader, holding the most recent time passed in.
     */
    public synchronized void addReaderIdAndNotificationTimeInAppTapList(int readerId, long notificationShownTime){
        mAppTapNotificationShownListWithTime.remove(readerId);
        mAppTapNotificationShownListWithTime.put(readerId, notificationShownTime);
    }

    /**
     * Does nothing when the list is still null, that is, before initialize.
     */
    public synchronized void addScannedReaderInfoItem(KSBLEDevice device) {
        if (getScannedReaderInfoList() != null) {
            // Only the log message depends on the device's class: beacon, Dormakaba or other
            // reader. Each branch reads different fields of the device.
            if (device instanceof KSFeasyBeaconDevice){
                DallanexLogger.i("KSBLEServiceDataModel", "add scanned beacon to reader list" + " - Beacon Id: " + ((KSFeasyBeaconDevice)device).getBeaconNetworkData().getId() + ", Beacon RSSI : " + device.getRssi() + ", Beacon Type : " + device.getDeviceType() + ", Beacon Description : " + ((KSFeasyBeaconDevice)device).getBeaconNetworkData().getDescription() + ", Beacon Building Number : " + ((KSFeasyBeaconDevice)device).getBeaconNetworkData().getBuildingNumber());

            }else if (device instanceof KSDormakabaDevice) {
                DallanexLogger.i("KSBLEServiceDataModel", "add Dormakaba scanned reader to reader list" + " - Reader Id: " + (device).getReaderId() + ", Reader RSSI : " + device.getRssi() + ", Reader Type : " + device.getDeviceType() + ", Reader UUID : " + ((KSDormakabaDevice)device).getReaderUUID());
            }else {
                DallanexLogger.i("KSBLEServiceDataModel", "add scanned reader to reader list" + " - Reader Id: " + (device).getReaderId() + ", Reader RSSI : " + device.getRssi() + ", Reader Type : " + device.getDeviceType() + ", Reader Description : " + device.getAuthorizeReader().getDescription() + ", Reader Number : " + device.getAuthorizeReader().getReaderNumber());
            }

            // Removes the first element equal to the device, then appends it. A device already in
            // the list is moved to the end and stored as the new object, which carries the new
            // RSSI and scan time.
            getScannedReaderInfoList().remove(device);
            getScannedReaderInfoList().add(device);
        }
    }

    /**
     * Resets the per-session scan state: the scan list is emptied but kept as the same object, and
     * the device map is cleared. Counters, timers and VKK and phone flags return to defaults. The
     * downloaded data lists, unlockedList, mIsDataSetupCompleted, mIsBLEServiceRunning and the
     * screen flags stay untouched. The method is not synchronized.
     */
    public void clearBLEServiceProperties() {
        DallanexLogger.i("KSBLEServiceDataModel", "reset called");
        if (mScannedReaderInfoList != null) {
            mScannedReaderInfoList.clear();
        }
        // This call takes the instance lock for the map, but the rest of the reset runs without
        // it.
        clearScanningDeviceMapping();
        mIsInitializationDone = false;
        mIsScanningInProgress = false;
        mScanFailedCounter = 0;
        mScanRecordUnavailableCounter = 0;

        mDefaultScanTime = 0;

        mIsPhoneHookOff = false;
        mIsPhoneInPocket = false;
        mStartLookingForVKK = false;
        mDeviceCalibration = 0;
        mIsVKKGiven = false;
        mIsVKKReader = false;

        mLastReaderConnectTime = 0;
        mLastReaderScanStartTime = 0;
        mLastKaslteReaderCredentialsWriteTime = 0;

        isRegistrationIsInProgress = false;

        lastFloorDiscovered = null;
        lastReaderFloorDiscovered = null;

        mAppTapNotificationShownListWithTime.clear();
        mUpdatePkocApiRunning = false;
    }

    public synchronized void clearScanningDeviceMapping() {
        if (mScanningDeviceMap != null) {
            mScanningDeviceMap.clear();
        }
    }

    public List<KSTelmetiaCMSData> getTelmetiaCMSDataList() {
        return mTelmetiaCMSDataList;
    }

    public KSCardDetailsNetworkData getTelmetiaCardDetails() {
        return mTelmetiaCardDetails;
    }

    /**
     * The map can be null here because setTelmetiaSiteKeys accepts null. Loading runs only while
     * the map is empty. If the database has no site keys, the map stays empty and every call
     * queries again. Results are added to whatever map the field holds.
     */
    public Map<String, String> getTelmetiaSiteKeys() {
        if (telmetiaSiteKeys == null) {
            telmetiaSiteKeys = new HashMap<>();
        }
        if (telmetiaSiteKeys.isEmpty()) {
            // The future carries either the key list or the worker's exception back to the waiting
            // caller.
            CompletableFuture<List<KSSiteKey>> completableFuture = new CompletableFuture<>();
            // site keys are loaded from the database on a worker thread and delivered through the future
            new Thread(() -> {
                // The worker opens its own database instance through the SDK's app context and
                // closes it itself.
                KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                try {
                    completableFuture.complete(KSDatabaseUtil.getTelmetiaSiteKeys(database));
                } catch (Exception e) {
                    completableFuture.completeExceptionally(e);
                } finally {
                    // Closing in finally releases the database whether or not the query threw.
                    KSDatabaseUtil.closeDatabase(database);
                }
            }).start();
            try {
                // Blocks the calling thread until the worker completes. A worker failure arrives
                // wrapped in an ExecutionException and is caught by the general catch below.
                List<KSSiteKey> siteKeys = completableFuture.get();

                // A null or empty result leaves the map empty and is not treated as an error.
                if (siteKeys != null && !siteKeys.isEmpty()) {
                    for (KSSiteKey site : siteKeys) {
                        // The institution id becomes the map key as a decimal string, so id 42
                        // gives the key "42". A later key with the same id overwrites the earlier
                        // one.
                        String key = "" + site.getInstId();
                        telmetiaSiteKeys.put(key, site.getSiteKey());
                    }
                }
            } catch (InterruptedException ie) {
                DallanexLogger.e("KSBLEServiceDataModel", "getTelmetiaSiteKeys : InterruptedException : " + ie.getMessage());
                // Catching InterruptedException clears the thread's interrupt flag. Setting it
                // again lets code further up still see the interruption.
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                // Any other failure is only logged, and the caller gets the map as it stands,
                // possibly still empty.
                DallanexLogger.i("KSBLEServiceDataModel", "Error in getting site keys from database : " + e.getMessage());
            }
        }
        return telmetiaSiteKeys;
    }

    public boolean getAppInForeground() {
        return isAppInForeground;
    }

    /**
     * The lock covers only reading the reference. The caller gets the live map, so iterating or
     * changing it happens outside the lock.
     */
    public synchronized HashMap<Integer, Long> getAppTapNotificationShownListWithTime() {
        return mAppTapNotificationShownListWithTime;
    }

    public List<KSReaderNetworkData> getBLEReaderList() {
        return mBLEReaderList;
    }

    public synchronized List<KSBeaconNetworkData> getBeacons() {
        return beacons;
    }

    public List<KSBuildingLocationNetworkData> getBuildingLocationList() {
        return mBuildingLocations;
    }

    public KSCardDetailsNetworkData getCardDetails() {
        return mCardDetails;
    }

    public List<KSCardDetailsNetworkData> getCardDetailsNetworkDataList() {
        return cardDetailsNetworkDataList;
    }

    /**
     * Builds a probe holding only the cardholder id and finds the first list element equal to it.
     * The result depends on KSCardHolderData.equals matching on that id. Returns null for a null
     * or empty id, a null or empty list, or no match.
     */
    public KSCardHolderData getCardHolderByCardHolderId(String CardHolderId) {
        if (!TextUtils.isEmpty(CardHolderId)) {
            KSCardHolderData cardHolderData = new KSCardHolderData();
            cardHolderData.setCardholderID(CardHolderId);
            if (mCardHoldersData != null && !mCardHoldersData.isEmpty()) {
                int index = mCardHoldersData.indexOf(cardHolderData);
                if (index != -1) {
                    return mCardHoldersData.get(index);
                }
            }
        }
        return null;
    }

    public List<KSCardHolderData> getCardHoldersData() {
        return mCardHoldersData;
    }

    public List<KSEncryptionCredentialsGUID> getCredentialsGuids() {
        return mCredentialsGuids;
    }

    public int getDefaultScanTime() {
        return mDefaultScanTime;
    }

    public int getDeviceCalibration() {
        return mDeviceCalibration;
    }

    public long getDeviceScreenActionOnTime() {
        return mDeviceScreenActionOnTime;
    }

    public List<KSElevatorBuilding> getElevatorBuildingList() {
        return mElevatorBuildingList;
    }

    public List<Integer> getHandsFreeEnableInstIdList() {
        return mHandsFreeEnableInstIdList;
    }

    public KSLastFloorDiscovered getLastFloorDiscovered() {
        return lastFloorDiscovered;
    }

    public long getLastKaslteReaderCredentialsWriteTime() {
        return mLastKaslteReaderCredentialsWriteTime;
    }

    public long getLastReaderConnectTime() {
        return mLastReaderConnectTime;
    }

    public KSLastFloorDiscovered getLastReaderFloorDiscovered() {
        return lastReaderFloorDiscovered;
    }

    public long getLastReaderScanStartTime() {
        return mLastReaderScanStartTime;
    }

    public long getLastReaderScanTime() {
        return mLastReaderScanTime;
    }

    public Integer getLastScanReaderBuildingId() {
        return mLastScanReaderBuildingId;
    }

    public int getLastScanReaderId() {
        return mLastScanReaderId;
    }

    public String getLastScanReaderName() {
        return mLastScanReaderName;
    }

    public long getLastStepDetectedTime() {
        return mLastStepDetectedTime;
    }

    public long getLowPowerModeScanningTime() {
        return mLowPowerModeScanningTime;
    }

    public int getMajor() {
        return mMajor;
    }

    public int getMinor() {
        return mMinor;
    }

    public String getObfuscatedGuid(String sourceGuid, String cardholderID) {
        if (mCredentialsGuids != null && !mCredentialsGuids.isEmpty()) {
            KSEncryptionCredentialsGUID encryptionCredentialsGUID = new KSEncryptionCredentialsGUID();
            encryptionCredentialsGUID.setSourceGuid(sourceGuid);
            encryptionCredentialsGUID.setCardholderID(cardholderID);
            int index = mCredentialsGuids.indexOf(encryptionCredentialsGUID);
            if (index != -1) {
                return mCredentialsGuids.get(index).getObfuscatedGuid();
            }
        }
        return null;
    }

    /**
     * Same probe-and-indexOf lookup as getCardHolderByCardHolderId, keyed by cardholder id, and
     * null in the same cases.
     */
    public KSUserPreferenceDataModel getPreferenceModelForCardHolder(String cardHolderID) {
        if (!TextUtils.isEmpty(cardHolderID)) {
            KSUserPreferenceDataModel userPreferenceData = new KSUserPreferenceDataModel();
            userPreferenceData.setCardholderID(cardHolderID);
            if (mUserPreferenceDataModelList != null && !mUserPreferenceDataModelList.isEmpty()) {
                int index = mUserPreferenceDataModelList.indexOf(userPreferenceData);
                if (index != -1) {
                    return mUserPreferenceDataModelList.get(index);
                }
            }
        }
        return null;
    }

    public int getRSSIValue() {
        return mRSSIValue;
    }

    public int getScanFailedCounter() {
        return mScanFailedCounter;
    }

    public int getScanRecordUnavailableCounter() {
        return mScanRecordUnavailableCounter;
    }

    /**
     * Returns the live list without locking, and null before initialize.
     */
    public ArrayList<KSBLEDevice> getScannedReaderInfoList() {
        return mScannedReaderInfoList;
    }

    /**
     * Returns null both before the map exists and when no device is stored under that reader id.
     */
    public synchronized KSBLEDevice getScanningDeviceFromMapping(int readerId) {
        if (mScanningDeviceMap != null) {
            return mScanningDeviceMap.get(readerId);
        }
        return null;
    }

    public String[] getServiceUUID() {
        return mServiceUUID;
    }

    public synchronized List<KSBuildingDetailsNetworkData> getSubscribedBuildingDetailList() {
        return subscribedBuildingDetailList;
    }

    public ArrayList<KSTempUnlocked> getUnlockedList() {
        return unlockedList;
    }

    public synchronized List<KSUserPreferenceDataModel> getUserPreferenceDataModelList() {
        return mUserPreferenceDataModelList;
    }

    /**
     * Adds one each call. The value goes back to 0 only through clearBLEServiceProperties or
     * setScanRecordUnavailableCounter.
     */
    public void increaseScanRecordUnavailableCounter() {
        mScanRecordUnavailableCounter += 1;
    }

    /**
     * Always replaces the field with a new empty list. Anyone holding the previous list keeps a
     * detached object that later scans no longer update.
     */
    public void initialize() {
        mScannedReaderInfoList = new ArrayList<>();
    }

    public synchronized boolean isTelmetiaCMSSyncingInProgress() {
        return isTelmetiaCMSSyncingInProgress;
    }

    public boolean isBLEServiceRunning() {
        return mIsBLEServiceRunning;
    }

    public synchronized boolean isIsAppScreenOn() {
        return mIsAppScreenOn;
    }

    public boolean isIsDeviceScreenActionOn() {
        return mIsDeviceScreenActionOn;
    }

    public boolean isIsInitializationDone() {
        return mIsInitializationDone;
    }

    public boolean isIsPhoneInPocket() {
        return mIsPhoneInPocket;
    }

    public boolean isIsVKKGiven() {
        return mIsVKKGiven;
    }

    public boolean isPhoneHookOff() {
        return mIsPhoneHookOff;
    }

    public synchronized boolean isRegistrationIsInProgress() {
        return isRegistrationIsInProgress;
    }

    public boolean isScanningInProgress() {
        return mIsScanningInProgress;
    }

    public boolean isSetupCompleted() {
        return mIsDataSetupCompleted;
    }

    public boolean isStartLookingForVKK() {
        return mStartLookingForVKK;
    }

    public synchronized boolean isUpdatePkocApiRunning() {
        return mUpdatePkocApiRunning;
    }

    public boolean isVKKReader() {
        return mIsVKKReader;
    }

    public void setTelmetiaCMSDataList(List<KSTelmetiaCMSData> telmetiaCMSDataList) {
        this.mTelmetiaCMSDataList = telmetiaCMSDataList;
    }

    public synchronized void setTelmetiaCMSSyncingInProgress(boolean telmetiaCMSSyncingInProgress) {
        this.isTelmetiaCMSSyncingInProgress = telmetiaCMSSyncingInProgress;
    }

    /**
     * Stores the given map itself, or null. getTelmetiaSiteKeys replaces null with a new map and
     * loads into an empty one.
     */
    public void setTelmetiaSiteKeys(Map<String, String> sitekey) {
        this.telmetiaSiteKeys = sitekey;
    }

    public void setAppForeground(boolean appForeground) {
        isAppInForeground = appForeground;
    }

    public void setBLEReaderList(List<KSReaderNetworkData> readerList) {
        this.mBLEReaderList = readerList;
    }

    public void setBLEServiceRunning(boolean value) {
        this.mIsBLEServiceRunning = value;
    }

    public synchronized void setBeacons(List<KSBeaconNetworkData> beacon) {
        this.beacons = beacon;
    }

    public void setBuildingLocationList(List<KSBuildingLocationNetworkData> buildingLocations) {
        mBuildingLocations = buildingLocations;
    }

    public void setCardDetails(KSCardDetailsNetworkData cardDetails) {
        this.mCardDetails = cardDetails;
    }

    /**
     * The list is stored by reference. The loop below only picks the Telmetia card from it.
     */
    public void setCardDetailsNetworkDataList(List<KSCardDetailsNetworkData> cardsDetails) {
        this.cardDetailsNetworkDataList = cardsDetails;
        if (cardDetailsNetworkDataList != null) {
            for (KSCardDetailsNetworkData details : cardDetailsNetworkDataList) {
                // The first card with format id 38 becomes mTelmetiaCardDetails. If the list is
                // null or has no such card, the previous value is kept, not cleared.
                if (details.getCardFormatId() == 38) {
                    mTelmetiaCardDetails = details;
                    break;
                }
            }
        }
    }

    public void setCardHoldersData(List<KSCardHolderData> cardHoldersData) {
        mCardHoldersData = cardHoldersData;
    }

    public void setCredentialsGuids(List<KSEncryptionCredentialsGUID> credentialsGuids) {
        this.mCredentialsGuids = credentialsGuids;
    }

    public void setDefaultScanTime(int defaultScanTime) {
        this.mDefaultScanTime = defaultScanTime;
    }

    public void setDeviceCalibration(int deviceCalibration) {
        mDeviceCalibration = deviceCalibration;
    }

    public void setDeviceScreenActionOnTime(long deviceScreenActionOnTime) {
        mDeviceScreenActionOnTime = deviceScreenActionOnTime;
    }

    public void setElevatorBuildingList(List<KSElevatorBuilding> value) {
        mElevatorBuildingList = value;
    }

    public void setHandsFreeEnableInstIdList(List<Integer> enableInstIdList) {
        mHandsFreeEnableInstIdList = enableInstIdList;
    }

    public synchronized void setIsAppScreenOn(boolean value) {
        mIsAppScreenOn = value;
    }

    public void setIsDeviceScreenActionOn(boolean value) {
        mIsDeviceScreenActionOn = value;
    }

    /**
     * Order matters. The reset first clears the old scan list and sets the flag false, initialize
     * then gives a fresh list, and only then is the flag set to value. Passing false still
     * performs the full reset and reallocation.
     */
    public void setIsInitializationDone(boolean value) {
        DallanexLogger.i("KSBLEServiceDataModel", "initialization done");
        clearBLEServiceProperties();
        initialize();
        this.mIsInitializationDone = value;
    }

    public void setIsPhoneHookOff(boolean value) {
        this.mIsPhoneHookOff = value;
    }

    public void setIsPhoneInPocket(boolean value) {
        this.mIsPhoneInPocket = value;
    }

    public void setIsVKKGiven(boolean value) {
        mIsVKKGiven = value;
    }

    public void setIsVKKReader(boolean value) {
        mIsVKKReader = value;
    }

    public void setLastFloorDiscovered(KSLastFloorDiscovered lastFloorDiscovered) {
        this.lastFloorDiscovered = lastFloorDiscovered;
    }

    public void setLastKaslteReaderCredentialsWriteTime(long lastKaslteReaderCredentialsWriteTime) {
        this.mLastKaslteReaderCredentialsWriteTime = lastKaslteReaderCredentialsWriteTime;
    }

    public void setLastReaderConnectTime(long lastReaderConnectTime) {
        this.mLastReaderConnectTime = lastReaderConnectTime;
    }

    public void setLastReaderFloorDiscovered(KSLastFloorDiscovered lastReaderFloorDiscovered) {
        this.lastReaderFloorDiscovered = lastReaderFloorDiscovered;
    }

    public void setLastReaderScanStartTime(long lastReaderScanStartTime) {
        this.mLastReaderScanStartTime = lastReaderScanStartTime;
    }

    public void setLastReaderScanTime(long lastReaderScanTime) {
        this.mLastReaderScanTime = lastReaderScanTime;
    }

    public void setLastScanReaderBuildingId(Integer lastScanReaderBuildingId) {
        this.mLastScanReaderBuildingId = lastScanReaderBuildingId;
    }

    public void setLastScanReaderId(int lastScanReaderId) {
        this.mLastScanReaderId = lastScanReaderId;
    }

    public void setLastScanReaderName(String lastScanReaderName) {
        this.mLastScanReaderName = lastScanReaderName;
    }

    public void setLastStepDetectedTime(long lastStepDetectedTime) {
        this.mLastStepDetectedTime = lastStepDetectedTime;
    }

    public void setLowPowerModeScanningTime(long lowPowerModeScanningTime) {
        this.mLowPowerModeScanningTime = lowPowerModeScanningTime;
    }

    public void setMajor(int major) {
        this.mMajor = major;
    }

    public void setMinor(int minor) {
        this.mMinor = minor;
    }

    public void setRSSIValue(int RSSIValue) {
        this.mRSSIValue = RSSIValue;
    }

    public synchronized void setRegistrationIsInProgress(boolean registrationIsInProgress) {
        this.isRegistrationIsInProgress = registrationIsInProgress;
    }

    public void setScanFailedCounter(int scanFailedCounter) {
        this.mScanFailedCounter = scanFailedCounter;
    }

    public void setScanRecordUnavailableCounter(int scanRecordUnavailableCounter) {
        this.mScanRecordUnavailableCounter = scanRecordUnavailableCounter;
    }

    public void setScannedReaderInfoList(ArrayList<KSBLEDevice> scannedReaderInfoList) {
        this.mScannedReaderInfoList = scannedReaderInfoList;
    }

    public void setScanningInProgress(boolean value) {
        this.mIsScanningInProgress = value;
    }

    public void setServiceUUID(String[] serviceUUID) {
        this.mServiceUUID = serviceUUID;
    }

    public void setSetupCompleted(boolean value) {
        mIsDataSetupCompleted = value;
    }

    public void setStartLookingForVKK(boolean startLookingForVKK) {
        mStartLookingForVKK = startLookingForVKK;
    }

    public synchronized void setSubscribedBuildingDetailList(List<KSBuildingDetailsNetworkData> subscribedBuildingDetailList) {
        this.subscribedBuildingDetailList = subscribedBuildingDetailList;
    }

    public synchronized void setUpdatePkocApiRunning(boolean updatePkocApiRunning) {
        mUpdatePkocApiRunning = updatePkocApiRunning;
    }

    public synchronized void setUserPreferenceDataModelList(List<KSUserPreferenceDataModel> userPreferenceDataModelList) {
        mUserPreferenceDataModelList = userPreferenceDataModelList;
    }

    /**
     * Only sends a work intent with the action "SETUP_BLE_MODEL" to KSReadersDatabaseService and
     * returns without waiting. The lock covers just the enqueue, not the setup the service
     * performs.
     */
    public synchronized void setupBLEServiceData(Context context) {
        KSReadersDatabaseService.enqueueWork(context, new Intent("SETUP_BLE_MODEL"));
    }

    /**
     * Uses a probe with only the reader id, so finding an entry depends on KSTempUnlocked.equals
     * matching by reader id. For reader 5, STARTED gives [5], a later STARTED changes nothing,
     * FAILURE replaces it with a FAILURE entry, and SUCCESS empties the list.
     */
    public synchronized void updateTempList(Integer readerID, TelmetiaLockStatus status) {
        KSTempUnlocked tempUnlocked = new KSTempUnlocked();
        tempUnlocked.setReaderId(readerID);

        int index = unlockedList.indexOf(tempUnlocked);
        DallanexLogger.i("updateTempList", "Index for readerID : " + index);
        switch (status) {
            case STARTED:
                // Adds only when absent, so repeated STARTED calls for one reader never create
                // duplicates.
                if (index == -1) {
                    unlockedList.add(tempUnlocked);
                    DallanexLogger.i("updateTempList", "Added telmetia reader ID in temporary list : " + readerID);
                }
                break;
            case SUCCESS:
                // Passing the probe object picks remove(Object), not remove(int), so this removes
                // by equality rather than by position. It is a no-op when nothing matches.
                unlockedList.remove(tempUnlocked);
                DallanexLogger.i("updateTempList", "Removed temporary telmetia reader id from temporary list for success case : " + readerID);
                break;
            case FAILURE:
                if (index != -1) {
                    tempUnlocked.setStatus(TelmetiaLockStatus.FAILURE);
                    // The stored entry is replaced by the probe, which holds only the reader id
                    // and the FAILURE status. Any other fields of the old entry are not carried
                    // over.
                    unlockedList.set(index, tempUnlocked);
                    DallanexLogger.i("updateTempList", "updating status of telmetia readerd in temporary list for fail case : " + readerID);
                } else {
                    DallanexLogger.i("updateTempList", "No record found in temporary telmetia reader list for reader ID : " + readerID);
                }
                break;
            // Statuses other than the three handled ones leave the list unchanged.
            default:
                break;
        }
    }



    /**
     * Prunes the stored scan list when the flag is set and the list is non-empty; otherwise it
     * returns the stored list untouched. After pruning, the caller gets the old list object with
     * stale entries removed, which still includes recent devices of every type. The field is
     * replaced by a new list that holds only recently seen TELMETIA and DORMAKABA devices.
     */
    public synchronized ArrayList<KSBLEDevice> getScannedReaderInfoList(boolean needToClearAfterSuccess) {
        // This local shadows the field. It collects the recent Telmetia and Dormakaba devices that
        // become the new field value.
        ArrayList<KSBLEDevice> mScannedReaderInfoList = new ArrayList<>();
        // The current list, which is also the return value whether or not pruning happens.
        ArrayList<KSBLEDevice> returnList = getScannedReaderInfoList();

        // Pruning needs a non-empty list and the flag. Otherwise the stored list, possibly null,
        // comes back untouched.
        if (returnList != null && !returnList.isEmpty() && needToClearAfterSuccess) {
            DallanexLogger.d("KSBLEServiceDataModel", "clear scan reader list");
            // get the scan device from list whose last seen time is more than 1 second
                DallanexLogger.d("KSBLEServiceDataModel", "Scan Device List Size : " + returnList.size());
                // Walks from the end so that removing an element by index never shifts an element
                // not yet visited.
                for (int index = returnList.size() - 1; index >= 0; index--) {
                    KSBLEDevice previousReader = returnList.get(index);
                    // Age is now minus the device's scan time, so scan times must be in the same
                    // millisecond clock. With now at 10000, a scan time of 8500 gives 1500, which
                    // is removed, and 9400 gives 600, which is kept.
                    if ((System.currentTimeMillis() - previousReader.getScanTime()) > 1000L) {
                        // Remove from list if time differ
                        returnList.remove(index);
                        DallanexLogger.i("KSBLEServiceDataModel", "Removed Item : " + previousReader.getDeviceType() + " Reader ID : " + previousReader.getReaderId());
                    } else {
                        // Keep recently seen Telmetia and Dormakaba devices in the new list
                        if (previousReader.getDeviceType().equals("TELMETIA") || previousReader.getDeviceType().equals("DORMAKABA")) {
                            // Because the loop runs backwards, the new list holds the kept devices
                            // in reverse of their order in the old list.
                            mScannedReaderInfoList.add(previousReader);
                            DallanexLogger.i("KSBLEServiceDataModel", "Adding Telmetia Item : " + previousReader.getDeviceType() + " Reader ID : " + previousReader.getReaderId());
                        }
                    }
                }
                // From here the field points to the filtered list, while returnList still refers
                // to the old object, now without its stale entries.
                setScannedReaderInfoList(mScannedReaderInfoList);
                DallanexLogger.d("KSBLEServiceDataModel", "Scan Device List Size After Removed: " + mScannedReaderInfoList.size());

        }

        return returnList;
    }
}
