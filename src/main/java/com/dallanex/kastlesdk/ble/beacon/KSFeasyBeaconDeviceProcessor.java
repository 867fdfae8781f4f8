package com.dallanex.kastlesdk.ble.beacon;

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceProcessor;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSFeasyBeaconDevice;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

/**
 * A scanned Feasy beacon stands for its reader: the engine connects to it, and the GATT manager
 * writes to it as to that Dallanex reader.
 */
public class KSFeasyBeaconDeviceProcessor implements KSBLEDeviceProcessor {

    @Override
    public void process(KSBLEDevice bleDevice) {
        if (bleDevice instanceof KSFeasyBeaconDevice) {
            long currentTime = System.currentTimeMillis();
            DallanexLogger.i("Beacon - Processing", "Start Gatt Processing " + currentTime);
            bleDevice.setStartProcessingTime(currentTime);
            KSBLEServiceEngine.getInstance().connectDevice(bleDevice);
        }
    }
}
