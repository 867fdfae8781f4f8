package com.dallanex.kastlesdk.ble.dallanex;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEDeviceTappedBuilder;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.constant.KSBLEConstants;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * Builds the device to connect to after a tap. It returns null whenever a check fails, so callers
 * must treat null as "do not connect".
 */
public class KSBLEDallanexTappedBuilder implements KSBLEDeviceTappedBuilder {

    /**
     * This method builds the tapped dallanex reader device.
     *
     * @param scannedDevice Scanned dallanex reader device.
     * @return Built KSBLEDevice.
     */
    @Override
    public KSBLEDevice buildTappedDeviceInstance(KSBLEDevice scannedDevice) {
        // This will be used further for tapping.
        KSBLEDallanexDevice dallanexDevice = null;
        if (scannedDevice instanceof KSBLEDallanexDevice) {
            dallanexDevice = (KSBLEDallanexDevice) scannedDevice;
            // Get device and check for null.
            String address = dallanexDevice.getDevice() != null ? dallanexDevice.getDevice().getAddress() : null;
            // A missing or empty address leaves the device unbuilt, because getRemoteDevice needs
            // an address to look up.
            if (!TextUtils.isEmpty(address)) {
                // Set Starting time on Reader for calculating the processing time taken.
                dallanexDevice.setStartProcessingTime(System.currentTimeMillis());
                // Get Device address and get device from address for connecting Gatt.
                Context context = DallanexManager.getInstance().getAppContext();
                // Stays null when there is no context or manager, or Bluetooth is off. The null
                // then fails the connect check below.
                BluetoothDevice device = null;
                if (context != null) {
                    BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                    if (bluetoothManager != null) {
                        BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
                        if (mBluetoothAdapter.isEnabled()) {
                            device = mBluetoothAdapter.getRemoteDevice(address);
                        }
                    }
                }
                // Replaces the scanned BluetoothDevice, possibly with null.
                dallanexDevice.setDevice(device);
                KSReaderNetworkData authorizedReader = dallanexDevice.getAuthorizeReader();
                // Turnstile readers and readers without authorization data are never returned for
                // connection.
                if (authorizedReader != null && !authorizedReader.isTurnsTileReader()) {
                    authorizedReader.setIntentGiven(true);
                    authorizedReader.setNotifyDoorOpen(2);

                    // Save Current Reader id to preference.
                    int modeOfOperation = authorizedReader.getModeOfOperation();
                    if (modeOfOperation != 4 &&
                            modeOfOperation != 5 &&
                            modeOfOperation != 11
                    ) {
                        KSAppPreference.saveCurrentProcessingReaderId(authorizedReader.getReaderId());
                    }
                    // Connect to Reader only if door is not processing or door has opened long ago
                    // to avoid connecting same door repeatedly in short span.
                    if (dallanexDevice.getDevice() != null && (authorizedReader.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS < System.currentTimeMillis())) {
                        DallanexLogger.i(KSBLEDallanexTappedBuilder.class.getSimpleName(), "Connect to Reader - from APP TAP / APP TAP WITH PIN / APP TAP BIOMETRIC");
                    } else {
                        dallanexDevice = null;
                    }
                } else {
                    dallanexDevice = null;
                }
            } else {
                dallanexDevice = null;
            }
        } else {
            dallanexDevice = null;
        }
        //No more Scan Tapping used.
        KSBLEServiceDataModel.getInstance().clearScanningDeviceMapping();
        return dallanexDevice;
    }
}
