/*
 * Holds the state of one touring session with a Telmetia reader in a process-wide singleton. That
 * state covers the GATT connection and data service, reader and credential data, the tour records
 * to send, keys, tokens, server commands and progress counters. Tour records are handed out five
 * at a time by getNextTelmetiaTourDataChunks, which advances mProcessedTourDataIndex until
 * isPendingTouringDataExists turns false. processData must run after the tour list and reader data
 * are set; it derives the expected acknowledgement count and each acknowledgement's share of
 * progress. reset clears the session fields between sessions.
 */
package com.dallanex.kastlesdk.telmetia.touring;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;

import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourWriteCommand;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData;

import java.util.List;
import java.util.UUID;

public class KSTelmetiaTouringDataModel{

    /**
     * Constants
     */
    public final static UUID UUID_DATA_TRANSACTION_SERVICE = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1500");
    /**
     * The data-transaction characteristics pair RX and TX slots for length, data, CRC and ack,
     * numbered 1501 to 1508 in the last UUID group.
     */
    public final static UUID UUID_GENERAL_SERVICE = UUID.fromString("52052C11-E701-4782-99F2-8CE88DBB1500");
    public final static UUID UUID_RX_LENGTH_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1501");
    public final static UUID UUID_RX_DATA_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1502");
    public final static UUID UUID_RX_CRC_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1503");
    public final static UUID UUID_RX_ACK_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1504");
    public final static UUID UUID_TX_LENGTH_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1505");
    public final static UUID UUID_TX_DATA_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1506");
    public final static UUID UUID_TX_CRC_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1507");
    public final static UUID UUID_TX_ACK_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1508");
    public final static UUID UUID_CONFIG_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F7-8CE88DBB1502");
    public final static UUID UUID_CREDENTIALS_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F2-8CE88DBB1503");
    /**
     * Standard Bluetooth Client Characteristic Configuration descriptor (0x2902), the descriptor
     * used to enable notifications or indications.
     */
    public final static UUID UUID_GATT_CHARACTERISTIC_CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Instance
     */
    public static volatile KSTelmetiaTouringDataModel sInstance;
    /**
     * Double-checked locking. Because sInstance is volatile, a thread that sees it non-null also
     * sees a fully built object, and the lock is taken only around first creation.
     */
    public static KSTelmetiaTouringDataModel getInstance() {
        if (sInstance == null) {
            synchronized (KSTelmetiaTouringDataModel.class) {
                if (sInstance == null) {
                    sInstance =  new KSTelmetiaTouringDataModel();
                }
            }
        }
        return sInstance;
    }

    /**
     * Fields
     */
    public String mTempKey;
    public String mSecurityToken;
    public String mReaderName;
    public String mDuid;
    public KSReaderNetworkData mReaderData;
    public KSBLETelmetiaDevice mBLEDevice;
    /**
     * Expected number of acknowledgements for the session, computed by processData.
     */
    public int mTotalAcknowledgementCount;
    public List<KSTelmetiaLockTourData> mTelmetiaTourDataList;
    public List<KSTelmetiaSecurityTokenData> mTelmetiaSecurityTokenDataList;
    public KSTelmetiaCredentialData mTelmetiaCredentialsData;
    public KSTelmetiaTourWriteCommand mCurrentTourCommand;
    /**
     * Acknowledgements counted so far; reset returns it to 0.
     */
    public int mProcessedAcknowledgementCount;
    public BluetoothGattService mDataService;
    public BluetoothGatt mBluetoothGatt;

    /**
     * mTouringAckProgressUnits is the progress fraction each acknowledgement is worth, set by
     * processData.
     */
    public float mCurrentTouringProgress;
    public float mTouringAckProgressUnits;
    /**
     * Index of the first tour record not yet handed out. Only getNextTelmetiaTourDataChunks,
     * setProcessedTourDataIndex and reset change it.
     */
    public int mProcessedTourDataIndex;
    public int retryConnectionCounter;
    public String unlockServerCommand;
    public String unlockServerCommandSeq0;
    public String resetServerCommand;
    public int gracePeriod;

    /**
     * Methods
     */

    public int getGracePeriod() {
        return gracePeriod;
    }

    public void setGracePeriod(int gracePeriod) {
        this.gracePeriod = gracePeriod;
    }

    public int getRetryConnectionCounter() {
        return retryConnectionCounter;
    }

    public void setRetryConnectionCounter(int counter) {
        this.retryConnectionCounter = counter;
    }

    public String getReaderName() {
        return mReaderName;
    }

    public void setReaderName(String readerName) {
        mReaderName = readerName;
    }

    public String getDuid() {
        return mDuid;
    }

    public void setDuid(String DUID) {
        mDuid = DUID;
    }

    public KSReaderNetworkData getReaderData() {
        return mReaderData;
    }

    public void setReaderData(KSReaderNetworkData readerData) {
        this.mReaderData = readerData;
    }

    public KSBLETelmetiaDevice getBLEDevice() {
        return mBLEDevice;
    }

    public void setBLEDevice(KSBLETelmetiaDevice bleDevice) {
        this.mBLEDevice = bleDevice;
    }

    public List<KSTelmetiaLockTourData> getTelmetiaTouringDataList() {
        return mTelmetiaTourDataList;
    }

    public void setTelmetiaTouringDataList(List<KSTelmetiaLockTourData> touringDataList) {
        this.mTelmetiaTourDataList = touringDataList;
    }

    public int getTotalAcknowledgementCount() {
        return mTotalAcknowledgementCount;
    }

    public void setTotalAcknowledgementCount(int acknowledgementCount) {
        this.mTotalAcknowledgementCount = acknowledgementCount;
    }

    /**
     * Returns up to the next five records as a subList view of mTelmetiaTourDataList and moves the
     * index past them. With 12 records, successive calls return [0,5), [5,10), [10,12), then empty
     * lists. The list must be non-null, and the view fails if the backing list is structurally
     * changed.
     */
    public List<KSTelmetiaLockTourData> getNextTelmetiaTourDataChunks() {
        final int TOUR_DATA_ITEM_CHUNK_SIZE = 5;

        DallanexLogger.d("KSTelmetiaTouringDataModel", "Before Extracting next data : ProcessedTourDataIndex - " + mProcessedTourDataIndex);

        // The else branch reduces to the list size, so the index stops exactly at the end and
        // never passes it.
        int nextIndex = ((mProcessedTourDataIndex + TOUR_DATA_ITEM_CHUNK_SIZE) < mTelmetiaTourDataList.size()) ? (mProcessedTourDataIndex + TOUR_DATA_ITEM_CHUNK_SIZE) : (mProcessedTourDataIndex + (mTelmetiaTourDataList.size() - mProcessedTourDataIndex));
        List<KSTelmetiaLockTourData> nextTourDataList = mTelmetiaTourDataList.subList(mProcessedTourDataIndex, nextIndex);

        mProcessedTourDataIndex = nextIndex;

        DallanexLogger.d("KSTelmetiaTouringDataModel", "After Extracting next data : ProcessedTourDataIndex - " + mProcessedTourDataIndex);
        return nextTourDataList;
    }

    public int getProcessedAcknowledgementCount() {
        return mProcessedAcknowledgementCount;
    }

    public void setProcessedAcknowledgementCount(int processedAcknowledgementCount) {
        this.mProcessedAcknowledgementCount = processedAcknowledgementCount;
    }

    public List<KSTelmetiaSecurityTokenData> getTelmetiaSecurityTokenDataList() {
        return mTelmetiaSecurityTokenDataList;
    }

    public void setTelmetiaSecurityTokenDataList(List<KSTelmetiaSecurityTokenData> telmetiaSecurityTokenDataList) {
        this.mTelmetiaSecurityTokenDataList = telmetiaSecurityTokenDataList;
    }

    public KSTelmetiaCredentialData getTelmetiaCredentialsData() {
        return mTelmetiaCredentialsData;
    }

    public void setTelmetiaCredentialsData(KSTelmetiaCredentialData telmetiaCredentialsData) {
        this.mTelmetiaCredentialsData = telmetiaCredentialsData;
    }

    public BluetoothGattService getDataService() {
        return mDataService;
    }

    public void setDataService(BluetoothGattService dataService) {
        this.mDataService = dataService;
    }

    public BluetoothGatt getBluetoothGatt() {
        return mBluetoothGatt;
    }

    public void setBluetoothGatt(BluetoothGatt gatt) {
        mBluetoothGatt = gatt;
    }

    public KSTelmetiaTourWriteCommand getCurrentTourCommand() {
        return mCurrentTourCommand;
    }

    public void setCurrentTourCommand(KSTelmetiaTourWriteCommand tourWriteCommand) {
        mCurrentTourCommand = tourWriteCommand;
    }

    public int getProcessedTourDataIndex() {
        return mProcessedTourDataIndex;
    }

    public void setProcessedTourDataIndex(int processedTourDataIndex) {
        this.mProcessedTourDataIndex = processedTourDataIndex;
    }

    public float getCurrentTouringProgress() {
        return mCurrentTouringProgress;
    }

    public void setCurrentTouringProgress(float currentTouringProgress) {
        this.mCurrentTouringProgress = currentTouringProgress;
    }

    /**
     * Throws NullPointerException while the tour list is null, as it is after reset.
     */
    public boolean isPendingTouringDataExists() {
        return mProcessedTourDataIndex < mTelmetiaTourDataList.size();
    }

    public void processData() {
        // Adding 4 before dividing by 5 rounds up. 12 records give 16 / 5 = 3 chunks, 10 give 2,
        // and an empty list gives 0, which is raised to 1 below.
        int i = mTelmetiaTourDataList.size() + 4; // Round up to whole chunks of 5
        int touringChunks = i / 5 ;
        DallanexLogger.i("KSTelmetiaTouringDataModel", "processData - touringChunks " +touringChunks);

        if (touringChunks == 0) {
            //At least one chunk is always counted
            touringChunks = 1;
        }

        //Configuration commands are counted when touring is not required, or when the credentials require configuration.
        boolean configCommandRequired = !KSTelmetiaTouringUtil.isTouringRequired(KSBLEServiceHelper.isApartmentReader(mReaderData), KSBLEServiceHelper.isOfflineTypeLock(mReaderData))
                || (mTelmetiaCredentialsData != null && mTelmetiaCredentialsData.isConfigurationRequired());

        //Calculate configuration commands count and add them to the given touring chunks
        int configCommandCount = configCommandRequired ? 3 : 1;
        // Example: 12 records with configuration required give 3 + 3 = 6 acknowledgements. Each is
        // then worth 0.7 / 6 ≈ 0.117 of the progress. The total is at least 2, so the division
        // below never has a zero divisor.
        mTotalAcknowledgementCount = configCommandCount + touringChunks;

        //70% of the progress is allocated for acknowledgement commands
        mTouringAckProgressUnits = 0.7F / mTotalAcknowledgementCount;
    }

    public String getTempKey() {
        return mTempKey;
    }

    public void setTempKey(String tempKey) {
        this.mTempKey = tempKey;
    }

    public String getSecurityToken() {
        return mSecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.mSecurityToken = securityToken;
    }

    public float getTouringAckProgressUnits() {
        return mTouringAckProgressUnits;
    }

    public void setTouringAckProgressUnits(float acknowledgementProgressUnits) {
        this.mTouringAckProgressUnits = acknowledgementProgressUnits;
    }

    public String getUnlockServerCommand() {
        return unlockServerCommand;
    }

    public void setUnlockServerCommand(String unlockServerCommand) {
        this.unlockServerCommand = unlockServerCommand;
    }

    public String getUnlockServerCommandSeq0() {
        return unlockServerCommandSeq0;
    }

    public void setUnlockServerCommandSeq0(String unlockServerCommandSeq0) {
        this.unlockServerCommandSeq0 = unlockServerCommandSeq0;
    }

    public String getResetServerCommand() {
        return resetServerCommand;
    }

    public void setResetServerCommand(String resetServerCommand) {
        this.resetServerCommand = resetServerCommand;
    }

    /**
     * Clears the session fields for the next connection, but the three server command strings keep
     * their last values. Only this method is synchronized, so getters and setters on other threads
     * are not blocked while it runs.
     */
    public synchronized void reset() {
        mTempKey = null;
        mSecurityToken = null;
        mReaderName = null;
        mDuid = null;
        mReaderData = null;
        mBLEDevice = null;
        mTotalAcknowledgementCount = 0;
        mTelmetiaTourDataList = null;
        mTelmetiaSecurityTokenDataList = null;
        mTelmetiaCredentialsData = null;
        mProcessedAcknowledgementCount = 0;
        mDataService = null;
        mBluetoothGatt = null;
        mCurrentTourCommand = null;
        mProcessedTourDataIndex = 0;
        mCurrentTouringProgress = 0;
        mTouringAckProgressUnits = 0;
        retryConnectionCounter = 0;
        gracePeriod = 0;
    }
}
