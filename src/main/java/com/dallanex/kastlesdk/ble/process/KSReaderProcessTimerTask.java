/*
 * Runs one pass of reader selection over the latest scan results and routes the chosen device by
 * its type string. It skips while a GATT connection is open. It takes the scanned list from the
 * shared data model, lets the helper pick one entry, and drops non-beacon entries that have no
 * authorized-reader record. A shared counter of empty passes is incremented or reset. Dallanex
 * readers and Feasy beacons go to their processors, while Telmetia and Dormakaba readers only
 * update the UI. Once the counter exceeds 20, every further empty pass tells the UI that no reader
 * is present.
 */
package com.dallanex.kastlesdk.ble.process;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.beacon.KSFeasyBeaconDeviceProcessor;
import com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.model.KSFeasyBeaconDevice;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * This class is use to process scanned reader record
 **/
public class KSReaderProcessTimerTask extends TimerTask {
    @Override
    public void run() {
        // Returning here leaves the unavailable counter untouched, so time spent connected does
        // not count toward the "reader not available" threshold.
        if (KSBLEServiceEngine.getInstance().isDeviceConnected()) { //Already in progress
            DallanexLogger.i("KSReaderProcessTimerTask", "Skip reader processing as existing gatt connection in progress");
            return;
        }
        ArrayList<KSBLEDevice> readerInfoList = KSBLEServiceDataModel.getInstance().getScannedReaderInfoList(true);
        KSBLEDevice readerInfo = null;
        if (readerInfoList != null && !readerInfoList.isEmpty()) {
            // A null or empty list leaves readerInfo null, so the pass counts as empty.
            readerInfo = KSBLEServiceHelper.selectReaderInfoFromList(readerInfoList);
        }

        if (readerInfo != null) {
            // Only beacons may lack an authorized-reader record. The reader branches below call
            // getAuthorizeReader without a null check and rely on this filter.
            if (!readerInfo.getDeviceType().equals("FEASY BEACON")) { //Not a beacon, check for valid reader
                if (readerInfo.getAuthorizeReader() == null) { //If not a reader then discard it
                    readerInfo = null;
                }
            }
        }

        KSBLEServiceDataModel instance = KSBLEServiceDataModel.getInstance();
        if (readerInfo == null) {
            // The check at the end fires once this counter exceeds 20. It keeps firing on every
            // later empty pass until a usable reader resets the counter.
            instance.increaseScanRecordUnavailableCounter();
        } else {
            instance.setScanRecordUnavailableCounter(0);
        }

        if (readerInfo != null) {
            if (readerInfo.getDeviceType().equals("DALLANEX")) {
                DallanexLogger.i("KSReaderProcessTimerTask", "Process dallanex reader: " + " Reader Id: " + readerInfo.getReaderId() + " Reader RSSI: " + readerInfo.getRssi() + " Reader Description : " + readerInfo.getAuthorizeReader().getDescription() + " Reader Number : " + readerInfo.getAuthorizeReader().getReaderNumber() + " Reader NFC Enabled : " + readerInfo.getAuthorizeReader().isNFCReader() + " Reader Ble Disabled : " + readerInfo.getAuthorizeReader().isBleDisabled());
                // Each pass creates a fresh processor and hands it the selected reader.
                new KSBLEDeviceDallanexProcessor().process(readerInfo);
            } else if (readerInfo.getDeviceType().equals("FEASY BEACON")) {
                // The cast holds only if the "FEASY BEACON" type is set on KSFeasyBeaconDevice
                // instances; any other class would throw ClassCastException here.
                KSFeasyBeaconDevice beaconInfo = (KSFeasyBeaconDevice) readerInfo;
                DallanexLogger.i("KSReaderProcessTimerTask", "Process Feasy Beacon: " + " Beacon Id: " + beaconInfo.getBeaconNetworkData().getId() + " Beacon RSSI: " + beaconInfo.getRssi() + " Beacon Description : " + beaconInfo.getBeaconNetworkData().getDescription() + " Beacon Building Number : " + beaconInfo.getBeaconNetworkData().getBuildingNumber());
                new KSFeasyBeaconDeviceProcessor().process(readerInfo);
            } else if (readerInfo.getDeviceType().equals("TELMETIA")) {
                // All three setup flags are required only when Telmetia 2 locks are supported.
                // Otherwise the reader is shown without these checks. Returning here leaves the
                // counter at 0.
                if (KSAppPreference.isTelmetia2LocksSupported()) {
                    if (!KSAppPreference.isTelmetiaEnrollmentFlag() || !KSAppPreference.isTelmetiaRightsFetched() || !KSAppPreference.isTelmetiaPayloadFetched()) { //If Telmetia Setup not complete, then skip
                        DallanexLogger.i("KSReaderProcessTimerTask", "Telmetia Setup not completed, so skipping telmetia reader processing.");
                        return;
                    }
                }
                DallanexLogger.i("KSReaderProcessTimerTask", "Display telmetia reader: " + " Reader Id: " + readerInfo.getReaderId() + " Reader RSSI: " + readerInfo.getRssi() + " Reader Description : " + readerInfo.getAuthorizeReader().getDescription() + " Reader Number : " + readerInfo.getAuthorizeReader().getReaderNumber());
                // Unless the setup flags stopped the pass above, the Telmetia reader is only shown
                // on the UI, with no processor involved.
                KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(readerInfo, false);
            } else if (readerInfo.getDeviceType().equals("DORMAKABA")) {
                DallanexLogger.i("KSReaderProcessTimerTask", "Display Dormakaba reader data: " + (new Gson().toJson(readerInfo)));
                DallanexLogger.i("KSReaderProcessTimerTask", "Display Dormakaba reader: " + " Reader Id: " + readerInfo.getReaderId() + " Reader RSSI: " + readerInfo.getRssi() + " Reader Description : " + readerInfo.getAuthorizeReader().getDescription() + " Reader Number : " + readerInfo.getAuthorizeReader().getReaderNumber());
                DallanexLogger.i("KSReaderProcessTimerTask", "Dormakaba door open : false :: state : UNLOCKING STARTED");
                // The access state is set before the UI update so that the displayed reader
                // carries it.
                readerInfo.getAuthorizeReader().setDomakabaAccessState(22);
                KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(readerInfo, false);
            }
        } else {
            int counter = KSBLEServiceDataModel.getInstance().getScanRecordUnavailableCounter();
            if (counter > 20) {
                DallanexLogger.i("KSReaderProcessTimerTask", "Reader not available");
                // The UI update is sent with a null reader.
                KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(null, false);
            }
        }
    }
}
