/*
 * Turns Android BLE scan callbacks into KSBLEDevice objects for the SDK's own callback, and keeps
 * scan bookkeeping in the shared KSBLEServiceDataModel singleton. Each single scan result clears
 * the failure counter and copies the device, RSSI, raw record and address. Advertisements carrying
 * service data under the device-information UUID are also tagged, then the object is handed to
 * mCallback. A failure clears the in-progress flag and counts registration failures.
 */
package com.dallanex.kastlesdk.ble.dallanex.scan;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

import java.util.List;
import java.util.Objects;

@TargetApi(21)
public class KSDeviceScanCallbackL extends ScanCallback {

    /**
     * Receives every KSBLEDevice built in onScanResult; it is set once, in the constructor.
     */
    public final KSBLEDeviceScanCallback mCallback;

    /**
     * Constructor.
     *
     * @param callback The callback that is notified of scanned BLE devices.
     */
    public KSDeviceScanCallbackL(KSBLEDeviceScanCallback callback) {
        mCallback = callback;
    }

    /**
     * Batched results go only to the superclass, so devices reach mCallback solely through
     * onScanResult.
     */
    @Override
    public void onBatchScanResults(List<android.bluetooth.le.ScanResult> results) {
        super.onBatchScanResults(results);
    }

    @Override
    public void onScanFailed(int errorCode) {
        KSBLEServiceDataModel.getInstance().setScanningInProgress(false);

        DallanexLogger.e(KSDeviceScanCallbackL.class.getSimpleName(),"Error Code - " + errorCode);

        // Only registration failures advance the counter; any other error code is just logged
        // after the in-progress flag is cleared.
        if (errorCode == SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
            DallanexLogger.e(KSDeviceScanCallbackL.class.getSimpleName(),"Error Code - SCAN_FAILED_APPLICATION_REGISTRATION_FAILED");
            KSBLEServiceDataModel instance = KSBLEServiceDataModel.getInstance();
            int scanFailedCounter = instance.getScanFailedCounter();
            instance.setScanFailedCounter((scanFailedCounter + 1));

            // The counter wraps at three: a stored 2 becomes 3 here and is reset to 0, so between
            // calls it stays within 0 to 2.
            if (instance.getScanFailedCounter() >= 3) {
                instance.setScanFailedCounter(0);
            }
        }
    }

    @Override
    public void onScanResult(int callbackType, android.bluetooth.le.ScanResult scanResult) {
        // The reset happens for every result, even a null one, because it comes before the null
        // check.
        KSBLEServiceDataModel.getInstance().setScanFailedCounter(0);
        if (scanResult != null && scanResult.getScanRecord() != null) {
            KSBLEDevice bleDevice = new KSBLEDevice();
            bleDevice.setDevice(scanResult.getDevice());
            bleDevice.setRssi(scanResult.getRssi());
            // Stores the whole raw advertisement record; a result without a record is dropped by
            // the check above and never reaches mCallback.
            bleDevice.setScanResult(scanResult.getScanRecord().getBytes());
            bleDevice.setHardwareAddress(scanResult.getDevice().getAddress());

            ParcelUuid deviceInformationUuid = ParcelUuid.fromString("0000180a-0000-1000-8000-00805f9b34fb");
            if (scanResult.getScanRecord().getServiceData() != null) {
                // Only advertisements with service data keyed by this UUID get the type, service
                // UUID, lock number and serial number; all others are forwarded with those fields
                // unset.
                if (scanResult.getScanRecord().getServiceData().containsKey(deviceInformationUuid)) {
                    bleDevice.setDeviceType("TELMETIA");
                    bleDevice.setDeviceServiceUUID("0000180a-0000-1000-8000-00805f9b34fb");
                    bleDevice.setLockNumber(scanResult.getScanRecord().getDeviceName());
                    byte[] deviceInfoBytes = scanResult.getScanRecord().getServiceData().get(deviceInformationUuid);
                    // containsKey can be true while the stored value is null; this then throws out
                    // of onScanResult before mCallback is called.
                    Objects.requireNonNull(deviceInfoBytes);
                    // The serial number is the service-data payload as lowercase hex, two digits
                    // per byte; for example, bytes 0x0A 0xFF give "0aff".
                    bleDevice.setSerialNumber(KSReaderScanHelper.bytesToHexString(deviceInfoBytes));
                }
            }
            mCallback.onScanBLEDevice(bleDevice);
        }
    }
}
