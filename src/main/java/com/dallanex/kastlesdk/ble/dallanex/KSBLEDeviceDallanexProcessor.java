/*
 * Decides, for each scanned advertisement from a Dallanex reader, whether the phone should connect
 * to that reader and write presence or credentials, and updates shared scan state and the reader
 * tile along the way. process first checks the device type and refreshes scan bookkeeping in the
 * KSBLEServiceDataModel singleton. It then skips readers whose door opened recently and calibrates
 * the reader's presence, fast-scan and action RSSI thresholds from Tx power, device calibration
 * and user settings. The current RSSI is sorted into a zone, and after residential, throttling,
 * pending-tap, mode and elevator gates the zone picks writePresence, writeCredentials or a UI
 * update alone. Both write helpers stamp a start time on the device and hand it to
 * KSBLEServiceEngine.connectDevice; counters, timestamps and VKK flags live on KSReaderNetworkData
 * and the singleton, so they carry over between calls.
 */
package com.dallanex.kastlesdk.ble.dallanex;

import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.beacon.model.KSLastFloorDiscovered;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceProcessor;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.constant.KSBLEConstants;
import com.dallanex.kastlesdk.config.KSConfigurationPreference;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Has no fields: every helper is static, and process keeps its state only in the shared
 * singletons, preferences and the reader's KSReaderNetworkData.
 */
public class KSBLEDeviceDallanexProcessor implements KSBLEDeviceProcessor {
    public KSBLEDeviceDallanexProcessor(){}

    /**
     * True only when the advertisement has no EP ack flag, fewer than two EP ack failures have
     * been counted, and the door opened between 1000 ms (inclusive) and 3000 ms (exclusive) ago.
     * For example, with a door open time of 10000 it is true at 11000 or 12999 and false at 10500
     * or 13000. Callers use it both to count another EP ack failure and to let process retry
     * inside the door wait window.
     */
    public static boolean checkEPFlag(KSBLEDallanexDevice bleDevice, KSReaderNetworkData readerNetworkData) {
        if (!bleDevice.isEPackFlag() && readerNetworkData.getEPAckFailedCounter() < 2 &&
                (readerNetworkData.getDoorOpenTime() + 1000) <= new Date().getTime()) {
            if (readerNetworkData.getDoorOpenTime() + 3000 > new Date().getTime()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Records the current wall-clock time on the device so later GATT handling can measure from
     * the moment processing began; both write helpers call it just before connectDevice.
     */
    public static void setCurrentTimeBeforeGattProcessing(KSBLEDallanexDevice bleDevice) {

        long currentTime = System.currentTimeMillis();
        String message = "Start Gatt Processing " + currentTime + " Reader : " + bleDevice.getReaderId();
        DallanexLogger.i("Reader - Processing", message);
        bleDevice.setStartProcessingTime(currentTime);
    }

    /**
     * isIconChange is passed straight to the engine; process sets it to true only in its
     * recent-door-open branch.
     */
    public static void updateReaderInfoOnUserInterface(KSBLEDallanexDevice bleDevice, boolean isIconChange) {
        KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(bleDevice, isIconChange);
    }

    /**
     * Mode of operation 11 never connects; every other mode connects to the reader.
     */
    public static void writeCredentials(KSBLEDallanexDevice bleDallanexDevice, KSReaderNetworkData readerNetworkData){
        if (readerNetworkData.getModeOfOperation()!= 11){
            try {
                // All notifications are cleared first, so a pending app-tap notification does not
                // linger once credentials are being written.
                KSBLEUtil.getNotificationManager(DallanexManager.getInstance().getAppContext()).cancelAll();

                // A missing EP ack shortly after a door open adds one to the failure counter; once
                // it reaches 2, checkEPFlag turns false and process stops retrying inside the door
                // wait window.
                if(checkEPFlag(bleDallanexDevice, readerNetworkData)) {
                    DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Door Process : opened this door in last 1 sec but EPAckflag is false. - "+ readerNetworkData.getReaderId());
                    readerNetworkData.setEPAckFailedCounter(readerNetworkData.getEPAckFailedCounter() + 1);
                }
            } catch (Exception e) {
                DallanexLogger.e("KSBLEDeviceDallanexProcessor", null, e);
            }

            setCurrentTimeBeforeGattProcessing(bleDallanexDevice);
            DallanexLogger.i("writeCredentials", "writeCredentials ->connectDevice " + bleDallanexDevice.getDeviceType());
            KSBLEServiceEngine.getInstance().connectDevice(bleDallanexDevice);
        }else {
            // In mode 11 the SDK posts the app-tap notification itself unless the app has said it
            // handles that. A notification is suppressed while one for the same reader was shown
            // within the last 6 seconds: shown at 100000 and now 105000 gives 5000, not above
            // 6000, so nothing is posted. The map is only read here.
            if (!KSConfigurationPreference.getHandleAppTapNotificationFromAppSide()) {
                HashMap<Integer,Long> appTapNotificationShownList = KSBLEServiceDataModel.getInstance().getAppTapNotificationShownListWithTime();
                if(appTapNotificationShownList.containsKey(readerNetworkData.getReaderId())){
                    long time  = appTapNotificationShownList.get(readerNetworkData.getReaderId());
                    long currentTimeInMillis = System.currentTimeMillis();
                    if(currentTimeInMillis - time > (6 * 1000)){
                        KSBLEUtil.sendAppTapNotificationOnDrawer(
                                DallanexManager.getInstance().getAppContext(),
                                readerNetworkData.getReaderId());
                    }
                }else{
                    KSBLEUtil.sendAppTapNotificationOnDrawer(
                            DallanexManager.getInstance().getAppContext(),
                            readerNetworkData.getReaderId());
                }
            }
        }
    }

    /**
     * Unlike writeCredentials, this runs for every mode of operation and always marks
     * notify-door-open as 1 before connecting.
     */
    public static void writePresence(KSBLEDallanexDevice bleDallanexDevice, KSReaderNetworkData readerNetworkData) {
        try {
            if (checkEPFlag(bleDallanexDevice, readerNetworkData)) {
                DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Door Process - opened this door in last 1 sec but EPAck Flag is false - " + readerNetworkData.getReaderId());
                readerNetworkData.setEPAckFailedCounter(readerNetworkData.getEPAckFailedCounter() + 1);
            }
        } catch (Exception e) {
            DallanexLogger.e("KSBLEDeviceDallanexProcessor", null, e);
        }
        readerNetworkData.setNotifyDoorOpen(1);
        // Stores the advertisement RSSI under the reader's VObjectID, once before and once after
        // the connect request.
        KSBLEUtil.saveMajorMinorValue(readerNetworkData.getVObjectID(), bleDallanexDevice.getRssi());
        setCurrentTimeBeforeGattProcessing(bleDallanexDevice);
        DallanexLogger.i("writePresence", "writePresence ->connectDevice " + bleDallanexDevice.getDeviceType());
        KSBLEServiceEngine.getInstance().connectDevice(bleDallanexDevice);
        KSBLEUtil.saveMajorMinorValue(readerNetworkData.getVObjectID(), bleDallanexDevice.getRssi());
    }

    @Override
    public void process(KSBLEDevice bleDevice) {
        if(bleDevice instanceof KSBLEDallanexDevice){
            KSBLEDallanexDevice dallanexDevice = (KSBLEDallanexDevice) bleDevice;
            // The authorised reader data is assumed non-null here; every later step reads or
            // writes it.
            KSReaderNetworkData readerNetworkData = dallanexDevice.getAuthorizeReader();
            readerNetworkData.setCredentialsWritten(false);
            // The door-opened notice is kept for 4 seconds after the door opened, then cleared so
            // a later open can be reported again.
            if (readerNetworkData.isDoorOpenedStatusNotified() && (System.currentTimeMillis() - readerNetworkData.getDoorOpenTime() > 4000)) {
                readerNetworkData.setDoorOpenedStatusNotified(false);
            }
            // Kept before any calibration so the floor record below stores the RSSI exactly as
            // scanned.
            int originalRSSI = dallanexDevice.getRssi();

            KSBLEServiceDataModel kSBLEServiceDataModel = KSBLEServiceDataModel.getInstance();
            // A gap of more than 30 seconds since the previous Dallanex advertisement resets every
            // elevator reader's flag and counter. This must run before the scan time is updated
            // below, which would otherwise make the gap zero.
            if(kSBLEServiceDataModel.getLastReaderScanTime() + 30000 < System.currentTimeMillis()) {
                DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Reset Elevator Flags");
                List<KSReaderNetworkData> readers = KSBLEServiceDataModel.getInstance().getBLEReaderList();
                if(readers != null && readers.size() > 0) {
                    for (KSReaderNetworkData readerInfo : readers) {
                        if (readerInfo.isElevatorReader()) {
                            DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Reset Elevator Flags for Reader - " + readerInfo.getReaderId());
                            readerInfo.setElevatorReaderFlag(false);
                            readerInfo.setElevatorCounter(0);
                        }
                    }
                }
            }

            // This runs on every Dallanex advertisement, including those that stop early below.
            kSBLEServiceDataModel.setLastReaderScanTime(System.currentTimeMillis());
            // The last scanned reader's id, building and name are recorded for every
            // advertisement, before any early return.
            kSBLEServiceDataModel.setLastScanReaderId(readerNetworkData.getReaderId());
            kSBLEServiceDataModel.setLastScanReaderBuildingId(readerNetworkData.getBuildingId());
            kSBLEServiceDataModel.setLastScanReaderName(readerNetworkData.getDescription());
            // The geofence entry time is also refreshed on every advertisement, even when the
            // reader is not processed further.
            KSAppPreference.setGeofenceEntryTime(System.currentTimeMillis());

            // Only smart elevator readers that are not type CI in-car readers update the last
            // floor discovered, using the uncalibrated RSSI and the current time.
            if (readerNetworkData.isSmartElevatorReader() && !readerNetworkData.isTypeCIElevatorInCarReader()) {
                KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();

                // Create object for kSLastFloorDiscovered
                KSLastFloorDiscovered kSLastFloorDiscovered = new KSLastFloorDiscovered();
                kSLastFloorDiscovered.setFloorID(readerNetworkData.getFloorId());
                kSLastFloorDiscovered.setBuildingID(readerNetworkData.getBuildingId());
                kSLastFloorDiscovered.setRssi(originalRSSI);
                kSLastFloorDiscovered.setDetectedTime(System.currentTimeMillis());
                //add object to property
                bleServiceDataModel.setLastReaderFloorDiscovered(kSLastFloorDiscovered);
            }
            // The window is inclusive: a door open time plus the wait constant equal to now still
            // counts as recent.
            if (readerNetworkData.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS >= new Date().getTime()) {
                // Door opened recently: stop here unless a non-PKOC reader still awaits its EP ack
                if (readerNetworkData.isPKOCEnabled() || !checkEPFlag(dallanexDevice, readerNetworkData)) {
                    // The retry path resets nothing; only an exit here clears the EP ack failure
                    // counter.
                    readerNetworkData.setEPAckFailedCounter(0);
                    DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Opened this door in last 4  sec. No action taken for " + dallanexDevice.getReaderId());
                    // The icon change is requested for every non-LEQ reader, and for an LEQ reader
                    // only when the user tapped to open it.
                    boolean isLEQTap = false;
                    if (readerNetworkData.isLEQReader()) {
                        if (readerNetworkData.isTappedToOpen()) {
                            isLEQTap = true;
                        }
                    } else {
                        isLEQTap = true;
                    }
                    updateReaderInfoOnUserInterface(dallanexDevice, isLEQTap);
                    return;
                }
            }

            int deviceCalibration = 0;

            // Advertisements at -90 dBm or weaker skip calibration and every action and fall
            // through to the final log and UI update.
            if (dallanexDevice.getRssi() > -90) {
                DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Reset RSSI according to device settings");
                try {
                    KSBLEServiceDataModel kSBLEServiceDataModelInstance = KSBLEServiceDataModel.getInstance();
                    deviceCalibration = kSBLEServiceDataModelInstance.getDeviceCalibration();
                    // Reader sensitivity is the advertised Tx power plus the API device
                    // calibration; for example Tx power -4 and calibration -2 give -6.
                    int readerSensitivity = dallanexDevice.getTxPower() + deviceCalibration;
                    DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Scan Record Tx Power : " + dallanexDevice.getTxPower() + " + And API Device Calibration : " + deviceCalibration + " - Reader Sensitivity - " + readerSensitivity);
                    int deviceSensitivity = KSUserPreferenceUtil.getUnlockDoorDistance();
                    DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Device Sensitivity of AppSettings - " + deviceSensitivity);

                    //if type is garageEntry or garageExit, device sensitivity will be 0  in all conditions.
                    if (KSBLEServiceHelper.isGarageEntryReaderWithLoop(readerNetworkData) || KSBLEServiceHelper.isGarageExitReaderWithLoop(readerNetworkData)) {
                        DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Set Device Sensitivity to 0 for GarageReaderLoopType");
                        deviceSensitivity = 0;
                    }
                    boolean isPhoneHookOff = kSBLEServiceDataModelInstance.isPhoneHookOff();

                    // A phone hook-off state takes priority: it subtracts 5, and the pocket factor
                    // is then not applied even if the phone is also in a pocket.
                    if (isPhoneHookOff) {
                        DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Added Phone Hook Calibration Factor - -5 Into Device Sensitivity - " + deviceSensitivity);
                        deviceSensitivity -= 5;
                    } else if (kSBLEServiceDataModelInstance.isIsPhoneInPocket()) {

                        // The pocket factor of -3 applies only when the reader does not require an
                        // NC BLE intent and the device calibration is -3 or higher.
                        if ((readerNetworkData.getNCBLEIntentRequired() != true)) {
                            if (kSBLEServiceDataModelInstance.getDeviceCalibration() >= -3) {
                                DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Added Pocket Calibration Factor - -3 Into Device Sensitivity - " + deviceSensitivity);
                                deviceSensitivity -= 3;
                            }
                        }
                    }
                    // All three thresholds shift by this same base. Continuing the example, reader
                    // -6 plus user setting 3 minus 3 for the pocket gives a base of -6, so a
                    // presence RSSI of -80 becomes -86.
                    int baseSensitivity = readerSensitivity + deviceSensitivity;
                    DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Final Base Sensitivity - readerSensitivity + deviceSensitivity : " + baseSensitivity);
                    DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Before Calibration : Presence RSSI - " + readerNetworkData.getPresenceRssi() + " Fast Scan RSSI - " + readerNetworkData.getFastScanRssi() + " Action RSSI - " + readerNetworkData.getActionRssi());
                    readerNetworkData.setCalibratedPresenceRSSI(readerNetworkData.getPresenceRssi() + baseSensitivity);
                    readerNetworkData.setCalibratedFastScanRSSI(readerNetworkData.getFastScanRssi() + baseSensitivity);
                    int rexSensitivity = 0;
                    int readerType = readerNetworkData.getReaderType();
                    // The REX adjustment only raises the action threshold: it applies when bit
                    // 0x20000000 of the reader type is clear and the advertisement carries the REX
                    // flag.
                    if (!((readerType & 0x20000000) == 0x20000000) && dallanexDevice.isRexFlag()) {
                        // Bits 0x600 of the reader type hold the Bluetooth user option, so the
                        // value is 0, 512, 1024 or 1536.
                        int bluetoothUserOption = readerType & 0x00000600;
                        if (bluetoothUserOption == 0) {
                            rexSensitivity = 0;
                            rexSensitivity *= 4;
                        } else {
                            try {
                                // 512 maps to 1, 1024 to (1024-512)/512+1 = 2 and 1536 to 3; times
                                // 4 this adds 4, 8 or 12 to the action threshold, so the phone
                                // must be closer before the action zone is reached.
                                rexSensitivity = bluetoothUserOption == 512 ? 1 : ((bluetoothUserOption - 512) / 512) + 1;
                                rexSensitivity *= 4;
                            } catch (Exception e) {
                                rexSensitivity = 0;
                            }
                        }
                    }
                    readerNetworkData.setCalibratedActionRSSI(readerNetworkData.getActionRssi() + baseSensitivity + rexSensitivity);
                    DallanexLogger.i("KSBLEDeviceDallanexProcessor", "After Calibration : Presence RSSI - " + readerNetworkData.getCalibratedPresenceRSSI() + " Fast Scan RSSI - " + readerNetworkData.getCalibratedFastScanRSSI() + " Action RSSI - " + readerNetworkData.getCalibratedActionRSSI());
                } catch (Exception e) {
                    DallanexLogger.e("KSBLEDeviceDallanexProcessor", null, e);
                }

                // Only an RSSI strictly above the calibrated presence threshold is processed.
                // Inside this block the chain below always ends with a state from 1 to 4, because
                // the RSSI is already above the presence threshold.
                if (dallanexDevice.getRssi() > readerNetworkData.getCalibratedPresenceRSSI()) {
                    // 0 = none, 1 = presence, 2 = fast scan, 3 = action, 4 = sure shot
                    int rssiState = 0;
                    List<KSReaderNetworkData> readerNetworkDataList = null;
                    int currentRssi = dallanexDevice.getRssi();
                    // Zones are checked from strongest to weakest. With a calibrated action RSSI
                    // of -60, an RSSI of -48 is sure shot (-48 >= -50), -55 is action, and
                    // anything from the fast-scan threshold up to -61 is fast scan.
                    if (currentRssi >= readerNetworkData.getCalibratedActionRSSI() +  10) {//sure shot zone
                        rssiState = 4;
                        DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Reader RSSI STATE : SURE_SHOT");
                    } else {
                        if (currentRssi >= readerNetworkData.getCalibratedActionRSSI()) {//action zone
                            rssiState = 3;
                            DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Reader RSSI STATE : ACTION");
                        } else {
                            if (currentRssi >= readerNetworkData.getCalibratedFastScanRSSI()) {//fast zone
                                rssiState = 2;
                                DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Reader RSSI STATE : FAST_SCAN");
                            } else {
                                if (currentRssi >= readerNetworkData.getCalibratedPresenceRSSI() && currentRssi <= readerNetworkData.getCalibratedFastScanRSSI()) {//presence zone
                                    rssiState = 1;
                                    DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Reader RSSI STATE : PRESENCE");
                                }
                            }
                        }
                    }

                    // The reader's MAC address is refreshed from the scanned device on every
                    // processed advertisement.
                    readerNetworkData.setReaderMacAddress(dallanexDevice.getDevice().getAddress());

                    // Residential enterprises continue only when hands-free is supported and the
                    // reader's company id is in the hands-free list. Every other case updates the
                    // tile and returns.
                    if (KSAppPreference.isEnterpriseTypeResidential()) {
                        if (KSAppPreference.isHandfreeSupportedForResidential()) {
                            DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Hands Free Processing is enabled for Residential Enterprise");
                            List<Integer> handsFreeEnableInstIdList = KSBLEServiceDataModel.getInstance().getHandsFreeEnableInstIdList();
                            // The in-memory list is preferred, and the stored preference list is
                            // the fallback when the model has none.
                            if (handsFreeEnableInstIdList == null)
                                handsFreeEnableInstIdList = KSUserPreferenceUtil.getHandsFreeEnableInstIdList();
                            if (!(handsFreeEnableInstIdList.size() > 0 && handsFreeEnableInstIdList.contains(readerNetworkData.getCompanyID()))) {
                                DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Hands Free Processing could not be continue for this reader : " + readerNetworkData.getReaderId());
                                updateReaderInfoOnUserInterface(dallanexDevice, false);
                                return;
                            }
                        } else {
                            DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Hands Free Processing is not enabled for Residential Enterprise");
                            DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Hands Free Processing could not be continue for this reader : " + readerNetworkData.getReaderId());
                            updateReaderInfoOnUserInterface(dallanexDevice, false);
                            return;
                        }
                    }

                    // Elevator, automatic and intent-given readers always get 2. Otherwise it is 1
                    // when the DPS flag is set or an LEQ reader is not in the sure-shot zone, and
                    // 2 in every other case.
                    readerNetworkData.setNotifyDoorOpen(readerNetworkData.isElevatorReader() || readerNetworkData.isAutomaticReader() || readerNetworkData.isIntentGiven() ? 2 :
                            (dallanexDevice.isDpsFlag() || (rssiState != 4 && readerNetworkData.isLEQReader())) ? 1 : 2);

                    DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Notify Door Open Status " + readerNetworkData.getNotifyDoorOpen());

                    // The VKK skip flag is cleared on each pass and then set again only if this
                    // advertisement has the EP ack flag or notify-door-open is 1.
                    if (readerNetworkData.isVKKReader()) {
                        readerNetworkData.setSkipVKKProcessing(false);
                    }

                    if (dallanexDevice.isEPackFlag() || readerNetworkData.getNotifyDoorOpen() == 1) {
                        DallanexLogger.i("KSBLEDeviceDallanexProcessor", "scanRecord.EPAckFlag " + dallanexDevice.isEPackFlag() +
                                " and Notify Door Open status : " + readerNetworkData.getNotifyDoorOpen());
                        if (readerNetworkData.isVKKReader()) {
                            readerNetworkData.setSkipVKKProcessing(true);
                        }
                    }

                    if (!readerNetworkData.isSkipVKKProcessing())
                    {
                        // Non-LEQ readers with notify-door-open 1 allow one presence write per 30
                        // seconds. When this reader's last presence write is older than that,
                        // every other reader's presence write time is set to now, which holds them
                        // back for the next 30 seconds; this reader's own time is not changed
                        // here.
                        if (!readerNetworkData.isLEQReader() && readerNetworkData.getNotifyDoorOpen() == 1) {
                            if (readerNetworkData.getPresenceWriteTime() + 30000 < System.currentTimeMillis()) {
                                if (KSBLEServiceDataModel.getInstance() != null) {
                                    readerNetworkDataList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
                                }
                                if (readerNetworkDataList != null) {
                                    for (KSReaderNetworkData readerData : readerNetworkDataList) {
                                        if (!readerData.getReaderId().equals(readerNetworkData.getReaderId())) {
                                            readerData.setPresenceWriteTime(new Date().getTime());
                                        }
                                    }
                                }
                            } else {
                                updateReaderInfoOnUserInterface(dallanexDevice, false);
                                DallanexLogger.i("KSBLEDeviceDallanexProcessor", "DPS high Presence already written on this reader in last 30 seconds. Return...");
                                return;
                            }
                        }
                    }

                    updateReaderInfoOnUserInterface(dallanexDevice, false);

                    // The sequence number and entry lockout code are reset before any write path
                    // below can start a connection.
                    readerNetworkData.setSequenceNumber(0);
                    readerNetworkData.setEntryLockoutCode(0);

                    // A tap on the reader tile is stored as the pending reader id. When the home
                    // screen is in front and this reader matches it, credentials are written as an
                    // intentional tap and the pending id is cleared to 0 so the tap is used once.
                    boolean isAppInForeground = KSBLEManager.getInstance().isHomeScreenInFront();
                    if (isAppInForeground) {
                        int processPendingReaderId = KSAppPreference.getCurrentProcessingReaderId();
                        if (readerNetworkData.getReaderId() == processPendingReaderId) {
                            DallanexLogger.i("KSBLEDeviceDallanexProcessor", "onReaderTileClicked : Pending Processing found to be executed for reader " + readerNetworkData.getReaderId());
                            readerNetworkData.setVKKGiven(false);
                            readerNetworkData.setIntentGiven(true);
                            readerNetworkData.setTappedToOpen(true);
                            writeCredentials(dallanexDevice, readerNetworkData);
                            KSAppPreference.saveCurrentProcessingReaderId(0);
                            DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Return from reader processing task");
                            return;
                        }
                    }

                    // Modes 3, 4 and 5 end processing here after the tile update, so hands-free
                    // zones never connect for them; only the pending-tap path above can.
                    switch (readerNetworkData.getModeOfOperation()) {
                        case 3:
                        case 4:
                        case 5:
                            DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Door Function Mode of operation of reader is APP Tap related: Description - " + readerNetworkData.getReaderId());
                            DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Return from reader processing task");
                            return;
                    }

                    // An elevator reader whose elevator flag is already set is skipped outside the
                    // sure-shot zone, unless its door opened within the wait window.
                    if (readerNetworkData.isElevatorReader() && readerNetworkData.isElevatorReaderFlag() && rssiState != 4 && !(readerNetworkData.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS > System.currentTimeMillis())) {
                        DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Return from reader processing task");
                        return;
                    }

                    // The final connect decision is delegated to shouldConnectWithBle; when it
                    // says no, nothing is written.
                    if (!KSBLEUtil.shouldConnectWithBle(dallanexDevice.getAuthorizeReader())) return;

                    DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Processing Door");
                    // Tap and intent flags are cleared before the zone switch; only the sure-shot
                    // case sets tapped-to-open back to true.
                    readerNetworkData.setTappedToOpen(false);
                    readerNetworkData.setIntentGiven(false);
                    switch (rssiState) {
                        case 1:
                            DallanexLogger.d("KSBLEDeviceDallanexProcessor", "Reader RSSI State - PRESENCE");
                            // The presence zone only marks the zone and updates the tile; nothing
                            // is written.
                            readerNetworkData.setReaderZone(1);
                            updateReaderInfoOnUserInterface(dallanexDevice, false);
                            break;
                        case 2:
                            DallanexLogger.d("KSBLEDeviceDallanexProcessor", "Reader RSSI State - FAST SCAN");
                            readerNetworkData.setReaderZone(2);
                            if (readerNetworkData.isVKKReader() && !readerNetworkData.isSkipVKKProcessing()) {
                                KSBLEServiceDataModel.getInstance().setIsVKKReader(true);
                                // For a VKK reader, presence is written when the last presence
                                // write is under 5 seconds old and the model says a VKK was given,
                                // or when it is over 5 seconds old. A write under 5 seconds old
                                // without a VKK given writes nothing.
                                if (readerNetworkData.getPresenceWriteTime() + 5000 > System.currentTimeMillis() && KSBLEServiceDataModel.getInstance().isIsVKKGiven()) {
                                    readerNetworkData.setVKKGiven(true);
                                    writePresence(dallanexDevice, readerNetworkData);
                                } else {
                                    if (readerNetworkData.getPresenceWriteTime() + 5000 < System.currentTimeMillis()) {
                                        readerNetworkData.setVKKGiven(false);
                                        writePresence(dallanexDevice, readerNetworkData);
                                    }
                                }
                            } else if (readerNetworkData.isLEQReader()) {
                                DallanexLogger.i("KSBLEDeviceDallanexProcessor", "LEQ - Writing presence - For Reader : " + readerNetworkData.getReaderId());
                                writePresence(dallanexDevice, readerNetworkData);
                            }
                            break;
                        case 3:
                            DallanexLogger.d("KSBLEDeviceDallanexProcessor", "Reader RSSI State - ACTION");
                            KSBLEServiceDataModel.getInstance().setIsVKKReader(false);
                            KSBLEServiceDataModel.getInstance().setStartLookingForVKK(false);
                            // On a device whose model name is "pixel" (ignoring case) and outside
                            // low power access mode, an action-zone advertisement more than 1800
                            // ms after the last one is skipped, while the next one within 1800 ms
                            // writes. For example, a last action at 10000 and now 12000 is skipped
                            // and stamped; at 12500 the test 13800 < 12500 fails, so credentials
                            // are written.
                            if (!KSUserPreferenceUtil.isLowPowerAccessMode() && Build.MODEL.equalsIgnoreCase("pixel")
                                    && readerNetworkData.getLastActionRSSITime() + 1800 < System.currentTimeMillis()) {
                                DallanexLogger.i("KSBLEDeviceDallanexProcessor", "No action required to be taken in Action Zone");
                            } else {
                                writeCredentials(dallanexDevice, readerNetworkData);
                            }
                            // The action time is stamped whether or not credentials were written,
                            // which is what the Pixel check above measures against.
                            readerNetworkData.setLastActionRSSITime(System.currentTimeMillis());
                            break;
                        case 4:
                            DallanexLogger.d("KSBLEDeviceDallanexProcessor", "Reader RSSI State - SURE SHOT");
                            // When this VKK condition holds, VKKGiven is cleared and the sure-shot
                            // write is skipped while the last presence write is still inside the
                            // door wait window.
                            if (readerNetworkData.isVKKReader() && !readerNetworkData.isSkipVKKProcessing() && readerNetworkData.getNotifyDoorOpen() == 1) {
                                readerNetworkData.setVKKGiven(false);
                                if ((readerNetworkData.getPresenceWriteTime() + (KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS) > System.currentTimeMillis())) {
                                    break;
                                }
                            }
                            // A sure-shot write ends any VKK wait in the shared model before
                            // credentials are written as a tap.
                            KSBLEServiceDataModel.getInstance().setIsVKKGiven(false);
                            KSBLEServiceDataModel.getInstance().setStartLookingForVKK(false);
                            readerNetworkData.setTappedToOpen(true);
                            readerNetworkData.setLastActionRSSITime(System.currentTimeMillis());
                            writeCredentials(dallanexDevice, readerNetworkData);
                            break;
                    }

                    DallanexLogger.i("KSBLEDeviceDallanexProcessor", "Start Processing Reader : Reader Id: " + readerNetworkData.getReaderId() + " RSSI : " + dallanexDevice.getRssi() +
                            " Description: " + dallanexDevice.getAuthorizeReader().getDescription() + " Reader Number : " + dallanexDevice.getAuthorizeReader().getReaderNumber() +
                            " Cardinal Reader : " + dallanexDevice.isCardinalDevice());

                    // Returning here keeps the processed path from reaching the final log and tile
                    // update below.
                    return;
                }
            }
            // Reached when the RSSI is -90 or weaker, or not above the calibrated presence
            // threshold; the tile is still updated without an icon change.
            DallanexLogger.i("KSBLEDeviceDallanexProcessor", "original rssi is less than -90 or less than from presence rssi after adding device calibration, so reader can't process - Returning from task");
            updateReaderInfoOnUserInterface(dallanexDevice, false);
        }else {
            DallanexLogger.d("KSBLEDeviceDallanexProcessor", "Device is not supported as Dallanex BLE Device.");
        }
    }
}
