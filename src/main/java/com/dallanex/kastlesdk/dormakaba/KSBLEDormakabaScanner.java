/*
 * Bridges the Dormakaba offline SDK's reader callbacks into the kastle BLE layer. Each callback
 * resolves the SDK reader against the authorised reader list held by KSBLEServiceDataModel through
 * getDormakabaDeviceInstance. A KSDormakabaDevice is built only when a match exists. Found events
 * record scan state and counters, connect and disconnect events push access states 23 and 24 to
 * KSBLEManager, and unlock events stamp the door-open time. Constructing the scanner registers it
 * as the SDK listener, and unRegisterListener detaches it.
 */
package com.dallanex.kastlesdk.dormakaba;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dallanex.dormakabaSDK.OfflineLockManager;
import com.dallanex.dormakabaSDK.callbacks.KSOfflineReaderListener;
import com.dallanex.dormakabaSDK.dataModels.KSOfflineBLEReader;
import com.dallanex.dormakabaSDK.dataModels.KSOfflineReaderError;
import com.dallanex.dormakabaSDK.interactors.KSOfflineInteractor;
import com.dallanex.kastlesdk.DallanexConstants.KSReaderPlatformId;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.List;

/**
 * Listens to Dormakaba offline reader events and maps them onto the authorised BLE readers.
 */
public class KSBLEDormakabaScanner implements KSOfflineReaderListener {

    /**
     * Taken once from the OfflineLockManager singleton in the constructor and reused for both
     * registering and unregistering this listener.
     */
    public final KSOfflineInteractor interactor;
    private static final String TAG = "KSBLEDormakabaScanner";

    /**
     * Wall-clock millis of the latest onReaderFound call. It stays 0 until the first found event
     * and is set even when the reader is not authorised.
     */
    public long mLastScannedStartTime = 0;

    /**
     * Registration happens inside the constructor, so SDK callbacks may reach this object as soon
     * as it exists; unRegisterListener reverses it.
     */
    public KSBLEDormakabaScanner() {
        interactor = OfflineLockManager.INSTANCE.fetchOFSInteractor();
        DallanexLogger.i(TAG, "regitsering offline reader listener");
        interactor.registerReaderListener(this);
    }

    /**
     * Resolves an SDK reader to an authorised reader and wraps it in a new KSDormakabaDevice.
     * Returns null when the list is null or empty or nothing matches. With writeDoorOpenTime true,
     * the door-open time is written onto the matched list entry itself, so the change is held in
     * KSBLEServiceDataModel's list; only onReaderUnlocked passes true.
     */
    public static KSDormakabaDevice getDormakabaDeviceInstance(KSOfflineBLEReader ofsbleReader, boolean writeDoorOpenTime) {
        String readerNumber = ofsbleReader.getReaderNumber();
        KSReaderNetworkData currentDormakabaNetworkModel = null;
        List<KSReaderNetworkData> bleReaderList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
        if (bleReaderList == null || bleReaderList.isEmpty()) {
            //NOOP
        } else {
            for (KSReaderNetworkData dormakabaNetworkModel : bleReaderList) {
                // An empty reader number falls back to the first entry whose capabilities report
                // the DORMAKABA platform; with entries [other platform, DORMAKABA] the second is
                // chosen. Otherwise the first entry whose reader number matches, ignoring case,
                // wins, with no platform check.
                if (TextUtils.isEmpty(readerNumber)) {
                    DallanexLogger.i(TAG, "getDormakabaReader : Will return top one reader.");
                    if (dormakabaNetworkModel.getReaderCapabilitiesModel() != null &&
                        dormakabaNetworkModel.getReaderCapabilitiesModel().getReaderPlatformId() == KSReaderPlatformId.DORMAKABA) {
                        currentDormakabaNetworkModel = dormakabaNetworkModel;
                        break;
                    }
                } else {
                    DallanexLogger.i(TAG, "getDormakabaReader : Will map reader with reader number : " + readerNumber);
                    if (dormakabaNetworkModel.getReaderNumber().equalsIgnoreCase(readerNumber)) {
                        currentDormakabaNetworkModel = dormakabaNetworkModel;
                        break;
                    }
                }
            }
        }

        KSDormakabaDevice device = null;
        if (currentDormakabaNetworkModel != null) {
            device = new KSDormakabaDevice();
            if (ofsbleReader.getRssi() != null) {
                device.setRssi(ofsbleReader.getRssi());
            }
            if (ofsbleReader.getUuid() != null) {
                device.setReaderUUID(ofsbleReader.getUuid());
            }
            device.setReaderUUID(ofsbleReader.getUuid());
            // Stamped at creation; onReaderFound stamps the scan time again just before storing
            // the device.
            device.setScanTime(System.currentTimeMillis());
            // Reader id and MAC address come from the authorised network entry, while RSSI and
            // UUID come from the SDK reader.
            device.setReaderId(currentDormakabaNetworkModel.getReaderId());
            device.setHardwareAddress(currentDormakabaNetworkModel.getReaderMacAddress());
            if (writeDoorOpenTime) { // update latest time only in case of door unlock
                currentDormakabaNetworkModel.setDoorOpenTime(System.currentTimeMillis());
            }
            device.setAuthorizeReader(currentDormakabaNetworkModel);
        } else {
            DallanexLogger.i(TAG, "onReaderUnlocked : No Dormakaba Reader found in auhtorised reader list.");
        }
        return device;
    }

    /**
     * Forwards the numeric access state to KSBLEManager. The device must be non-null because its
     * reader id is read for the log line.
     */
    public static void updateReaderAccessState(KSDormakabaDevice device, int dormakabaAccessState) {
        DallanexLogger.i(TAG, "updateUserInterface: Update reader access state for device : " + device.getReaderId() + " current access state : " + dormakabaAccessState);
        KSBLEManager.getInstance().onReaderAccessStateUpdate(device, dormakabaAccessState);
    }

    /**
     * @return last scanned time
     */
    public long getLastBLEScannedStartTime() {
        return mLastScannedStartTime;
    }


    @Override
    public void onError(@NonNull KSOfflineReaderError ofsReaderError) {
        DallanexLogger.i(TAG, "onError invoked." + new Gson().toJson(ofsReaderError));

        // A non-empty stored Dormakaba hex preference triggers an offline SDK re-initialisation on
        // every error, before the UI is notified.
        String dormakabaHex = KSAppPreference.getDormakabaHex();
        if (!TextUtils.isEmpty(dormakabaHex)) {
            //init offline sdk every time if error come
            KSBLEManager.getInstance().initializeOfflineSDK();
            DallanexLogger.i(TAG, "after error init done ");
        }

        // Errors without a code are only logged and never reach KSBLEManager.
        if (ofsReaderError.getErrorCode() != null) {
            KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
            errorModel.setErrorCode(ofsReaderError.getErrorCode());
            errorModel.setErrorMessage(ofsReaderError.getErrorMessage());
            DallanexLogger.i(TAG, "Notify error to UI : " + errorModel.getErrorMessage());
            KSBLEManager.getInstance().notifyState(errorModel);
        }
    }

    @Override
    public void onReaderConnect(@NonNull KSOfflineBLEReader ofsbleReader) {
        DallanexLogger.i(TAG, "onReaderConnect invoked." + new Gson().toJson(ofsbleReader));

        // Passing false leaves the door-open time untouched. The access state is written on the
        // shared authorised entry before the UI update and the KSBLEManager notification are sent.
        KSDormakabaDevice dormakabaDevice = getDormakabaDeviceInstance(ofsbleReader, false);
        if (dormakabaDevice != null) {
            // 23: connected
            dormakabaDevice.getAuthorizeReader().setDomakabaAccessState(23);
            KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(dormakabaDevice, false); //Notifying that reader is in connected state
            updateReaderAccessState(dormakabaDevice, 23);
        } else {
            DallanexLogger.i(TAG, "onReaderDisConnect : No Dormakaba device found.");
        }
    }

    @Override
    public void onReaderDisConnect(@NonNull KSOfflineBLEReader ofsbleReader) {
        DallanexLogger.i(TAG, "vonReaderDisConnect invoked." + new Gson().toJson(ofsbleReader));

        KSDormakabaDevice dormakabaDevice = getDormakabaDeviceInstance(ofsbleReader, false);
        if (dormakabaDevice != null) {
            // 24: disconnected
            dormakabaDevice.getAuthorizeReader().setDomakabaAccessState(24);
            // Same sequence as onReaderConnect with state 24: entry updated, UI refreshed with
            // false, then KSBLEManager notified.
            KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(dormakabaDevice, false);
            updateReaderAccessState(dormakabaDevice, 24);
        } else {
            DallanexLogger.i(TAG, "onReaderDisConnect : No Dormakaba device found.");
        }
    }

    @Override
    public void onReaderFound(@NonNull KSOfflineBLEReader ofsbleReader) {
        // Set before the reader lookup, so any reader reported by the SDK counts as a scan,
        // authorised or not.
        mLastScannedStartTime = System.currentTimeMillis();

        KSBLEDevice dormakabaDevice = getDormakabaDeviceInstance(ofsbleReader, false);
        if (dormakabaDevice != null) {
            KSBLEServiceDataModel dataModel = KSBLEServiceDataModel.getInstance();

            if (dataModel != null && dataModel.getScannedReaderInfoList() != null) {
                // A probe device with only reader id and UUID is used for indexOf, which relies on
                // KSDormakabaDevice.equals comparing UUIDs only. A null UUID never matches, so the
                // counter is then not carried over.
                KSDormakabaDevice device = new KSDormakabaDevice();
                device.setReaderId(dormakabaDevice.getReaderId());
                device.setReaderUUID(ofsbleReader.getUuid());
                int scanListIndex = dataModel.getScannedReaderInfoList().indexOf(device);

                // On a match, the counter continues from the previous entry: a previous count of 3
                // gives 4. Otherwise the new device keeps whatever counter KSBLEDevice starts
                // with.
                if (scanListIndex != -1) {
                    KSBLEDevice prevDevice = dataModel.getScannedReaderInfoList().get(scanListIndex);
                    //update scan counter into new reader device object
                    dormakabaDevice.setScanCounter(prevDevice.getScanCounter() + 1);
                }
            }

            DallanexLogger.i(TAG, "onReaderFound : " + dormakabaDevice.getReaderId());

            KSBLEServiceDataModel dallanexBleServiceDataModel = KSBLEServiceDataModel.getInstance();
            dormakabaDevice.setScanTime(System.currentTimeMillis());

            // 22: scanned
            dormakabaDevice.getAuthorizeReader().setDomakabaAccessState(22);
            // The device goes into both the scanned reader list and the device mapping held by
            // KSBLEServiceDataModel.
            dallanexBleServiceDataModel.addScannedReaderInfoItem(dormakabaDevice);

            KSBLEServiceDataModel.getInstance().addBLEDeviceMapping(dormakabaDevice); //Adding device in map
        } else {
            DallanexLogger.i(TAG, "onReaderFound : No Dormakaba Reader found in auhtorised reader list.");
        }
    }

    @Override
    public void onReaderUnlocked(@NonNull KSOfflineBLEReader ofsbleReader) {
        DallanexLogger.i(TAG, "onReaderUnlocked invoked." + new Gson().toJson(ofsbleReader));
        // Passing true makes the lookup write the current time as the matched reader's door-open
        // time before the UI hears of the unlock.
        KSDormakabaDevice dormakabaDevice = getDormakabaDeviceInstance(ofsbleReader, true);

        if (dormakabaDevice != null) {
            // The true flag marks this as the unlock update; the connect and disconnect updates
            // pass false.
            KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(dormakabaDevice, true);
        } else {
            DallanexLogger.i(TAG, "onReaderUnlocked : No Dormakaba device found.");
        }
    }

    public void unRegisterListener() {
        interactor.unRegisterReaderListener();
    }
}
