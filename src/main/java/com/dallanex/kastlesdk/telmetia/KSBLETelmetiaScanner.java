/*
 * Scans for Telmetia locks through KSOfflineLockManager and forwards only those that map to a
 * stored, usable reader. startScan builds the manager once, passes this object as its scan
 * callback and records the scan start; stopScan cancels on a separate thread. Each scan result
 * goes through onScanBLEDevice, which filters by signal strength and device type, then process,
 * which matches the lock to a stored reader by decoded serial number or lock name, carries over a
 * scan counter and hands it to mCallback. mScanningInProgress and mLastScannedStartTime are shared
 * with callers through the interface getters and setters.
 */
package com.dallanex.kastlesdk.telmetia;

import android.text.TextUtils;
import android.util.Base64;

import com.telmetia.accesssdk.actions.AlPlatinumDevice;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEScanner;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEScannerHandler;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLETelmetiaCredentialsUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;

import java.util.Arrays;
import java.util.List;

/**
 * This class scans for Telmetia locks and passes the ones mapped to stored readers on to the callback
 */
public class KSBLETelmetiaScanner implements KSBLEScanner, KSBLEDeviceScanCallback {

    /**
     * Receives every lock that passes the RSSI, type and reader-mapping checks.
     */
    public final KSBLEDeviceScanCallback mCallback;
    public final KSBLEScannerHandler mHandler;
    /**
     * Wall-clock time of the latest startScan, also writable from outside through
     * updateLastBLEScannedStartTime.
     */
    public long mLastScannedStartTime;
    /**
     * Set true by both startScan overloads; stopScan does not change it, only
     * updateScanningInProgress does.
     */
    public boolean mScanningInProgress;
    /**
     * Created on the first startScan and reused afterwards, so it keeps the CMS data fetched on
     * that first call.
     */
    public KSOfflineLockManager mOfflineLockManager;
    public KSTelmetiaCMSData telmetiaCMSData;

    /**
     * Constructor to Initiate Scan class
     *
     * @param callback to listen  SDK Onscan Events
     * @param handler  scanner handler
     */
    public KSBLETelmetiaScanner(KSBLEDeviceScanCallback callback, KSBLEScannerHandler handler) {
        this.mCallback = callback;
        this.mHandler = handler;
    }

    /**
     * Tries to pair the scanned lock with a stored BLE reader and, on a match, copies the reader
     * ID, reader, serial number and reader number onto deviceInfo. It returns true only for a
     * match whose reader is assigned or is an overlay reader; it returns false when the reader
     * list is null or the lock is not an AlPlatinumDevice.
     */
    public static boolean isScannedReaderAvailableForProcessing(KSBLETelmetiaDevice deviceInfo) {
        boolean isScannedReaderAvailable = false;
        KSReaderNetworkData availableReader = null;
        List<KSReaderNetworkData> availableBLEDataList = KSBLEServiceDataModel.getInstance().getBLEReaderList();

        if (availableBLEDataList != null && deviceInfo.getAlDevice() instanceof AlPlatinumDevice) {


            AlPlatinumDevice alDevice = (AlPlatinumDevice) deviceInfo.getAlDevice();

            String deviceName = alDevice.getCurrentDevice().getName();
            DallanexLogger.d("KSBLETelmetiaScanner", "Device lock Number: " + deviceName);
            String encodedSerialNumber = alDevice.getCurrentDevice().getSerialNumber();
            DallanexLogger.d("KSBLETelmetiaScanner", "Encoded Device Serial Number: " + encodedSerialNumber);

            String decodedSerialString = null;
            if (encodedSerialNumber != null) {
                // Android's Base64.decode throws IllegalArgumentException on malformed input;
                // process catches and logs it.
                byte[] decodedSerialBytes = Base64.decode(encodedSerialNumber, Base64.NO_WRAP);
                if (decodedSerialBytes != null && decodedSerialBytes.length >= 8) {
                    // The bytes after the first 8, written in hex, form the serial number
                    byte[] iDmeter = Arrays.copyOfRange(decodedSerialBytes, 8, decodedSerialBytes.length);
                    decodedSerialString = bytesToHex(iDmeter);
                    DallanexLogger.i("KSBLETelmetiaScanner", "Device decoded serial number(Str): " + decodedSerialString + " and Device Lock Number : " + deviceName);
                }
            }

            // Match the decoded serial number against the stored readers first, then fall back to the reader number
            if (!TextUtils.isEmpty(decodedSerialString)) {
                // The first wireless reader whose serial matches wins; the comparison ignores case
                // because bytesToHex emits uppercase digits.
                for (KSReaderNetworkData readerInfo : availableBLEDataList) {
                    String readerSerialNumber = readerInfo.getSerialNumber();
                    // serial number of stored reader and of discovered reader should be matched
                    if (!TextUtils.isEmpty(readerSerialNumber) && readerSerialNumber.equalsIgnoreCase(decodedSerialString) && KSBLEServiceHelper.isWirelessReader(readerInfo)) {
                        availableReader = readerInfo;
                        break;
                    }
                }

                if (availableReader != null) {
                    DallanexLogger.i("KSBLETelmetiaScanner", "Stored Reader mapped with telmetia scan records on the basis of serial number. " + availableReader.getSerialNumber());
                }
            }
            // Runs only when the serial did not decode or matched no wireless reader, pairing the
            // lock name with a reader number instead.
            if (availableReader == null) {
                if (deviceName != null) {
                    if (!TextUtils.isEmpty(deviceName)) {
                        for (KSReaderNetworkData readerInfo : availableBLEDataList) {
                            String readerNumber = readerInfo.getReaderNumber();
                            if (!TextUtils.isEmpty(readerNumber) && readerNumber.equalsIgnoreCase(deviceName) && KSBLEServiceHelper.isWirelessReader(readerInfo)) {
                                availableReader = readerInfo;
                                break;
                            }
                        }
                    }
                }

                if (availableReader != null) {
                    DallanexLogger.i("KSBLETelmetiaScanner", "Stored Reader mapped with telmetia scan records on the basis of reader number. " + availableReader.getReaderNumber());
                }
            }

            if (availableReader != null) {
                deviceInfo.setReaderId(availableReader.getReaderId());
                deviceInfo.setAuthorizeReader(availableReader);
                String serialNumber = availableReader.getSerialNumber();
                // The stored serial is preferred; the decoded one is used only when the stored
                // reader has none, and may itself be null.
                deviceInfo.setSerialNumber(serialNumber != null ? serialNumber : decodedSerialString);
                deviceInfo.setReaderNumber(availableReader.getReaderNumber());
                // A reader that matches but is neither assigned nor an overlay still gets its
                // fields copied onto deviceInfo, yet the lock is not forwarded.
                isScannedReaderAvailable = availableReader.getIsAssigned() || availableReader.isOverlayReader();
            } else {
                DallanexLogger.i("KSBLETelmetiaScanner", "No Stored Reader mapping found with scanned  Telmetia Records");
            }
        }
        return isScannedReaderAvailable;
    }

    @Override
    public long getLastBLEScannedStartTime() {
        return mLastScannedStartTime;
    }

    @Override
    public void updateLastBLEScannedStartTime(long lastScannedStartTime) {
        this.mLastScannedStartTime = lastScannedStartTime;
    }

    @Override
    public boolean isScanningInProgress() {
        return mScanningInProgress;
    }

    @Override
    public void updateScanningInProgress(boolean value) {
        this.mScanningInProgress = value;
    }

    @Override
    public void onScanBLEDevice(KSBLEDevice bleDevice) {
        String what = "scan ble device";
        DallanexLogger.i("KSBLETelmetiaScanner", what);
        //if callback comes with null value. its cool to return
        if (bleDevice == null) {
            DallanexLogger.i("KSBLETelmetiaScanner", "Scanned Device is null");
            return;
        }
        // A device passes only with an RSSI below 0 and strictly above the floor: -90 normally,
        // -100 while the app screen is on. For example, -95 passes only with the screen on, and 0
        // never passes.
        int receivedRSSI = bleDevice.getRssi();

        int ignorableRSSI = -90;

        DallanexLogger.i("KSBLETelmetiaScanner", "Device RSSI : " + receivedRSSI);

        if (KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {
            ignorableRSSI = -100;
        }

        DallanexLogger.i("KSBLETelmetiaScanner", "ignorableRssi RSSI : " + ignorableRSSI);

        // Only devices reporting the type "TELMETIA" reach process.
        if (receivedRSSI < 0 && receivedRSSI > ignorableRSSI && bleDevice.getDeviceType().equals("TELMETIA")) {
            process(bleDevice);
        }
    }


    /**
     * Exceptions from serial decoding, reader lookup or the callback are caught and logged here,
     * so one bad scan record does not stop handling of later ones.
     */
    @Override
    public void process(KSBLEDevice deviceInfo) {
        if (deviceInfo instanceof KSBLETelmetiaDevice) {
            KSBLETelmetiaDevice telmetiaDeviceInfo = (KSBLETelmetiaDevice) deviceInfo;

            try {
                DallanexLogger.d("KSBLETelmetiaScanner", "Getting Device Info from received bytes");

                if (telmetiaDeviceInfo.getAlDevice() instanceof AlPlatinumDevice) {
                    // check associated scanned readers information into device
                    boolean isScannedReaderAvailableForProcessing = isScannedReaderAvailableForProcessing(telmetiaDeviceInfo);

                    // If not associated with any of the scanned reader, then ignore processing of this reader
                    if (isScannedReaderAvailableForProcessing) {
                        KSBLEServiceDataModel modelInstance = KSBLEServiceDataModel.getInstance();
                        if (modelInstance != null && modelInstance.getScannedReaderInfoList() != null) {
                            KSBLETelmetiaDevice tempDeviceInfo = new KSBLETelmetiaDevice();
                            tempDeviceInfo.setSerialNumber(telmetiaDeviceInfo.getSerialNumber());
                            tempDeviceInfo.setReaderNumber(telmetiaDeviceInfo.getReaderNumber());
                            // The lookup object carries the reader number, which KSBLETelmetiaDevice
                            // equality compares. The counter is set on the new device object, not
                            // written back to the list.
                            int index = modelInstance.getScannedReaderInfoList().indexOf(tempDeviceInfo);
                            // The counter is the stored entry's value plus one, e.g. 3 becomes 4;
                            // with no stored entry the device keeps its own counter.
                            if (index != -1) {
                                int scanCounter = modelInstance.getScannedReaderInfoList().get(index).getScanCounter();
                                telmetiaDeviceInfo.setScanCounter(scanCounter + 1);
                            }
                        }

                        DallanexLogger.d("KSBLETelmetiaScanner", "ServiceUUID matched " + telmetiaDeviceInfo.getReaderId());
                        // Only reached when the lock mapped to an assigned or overlay reader.
                        mCallback.onScanBLEDevice(telmetiaDeviceInfo);
                    }
                }

            } catch (Exception e) {
                DallanexLogger.e("KSBLETelmetiaScanner", "process: " + "Exception Message - " + e.getMessage(), e);
            }

        }

    }


    @Override
    public boolean startScan() {

        // CMS data is fetched on every call but only used when the manager does not exist yet.
        telmetiaCMSData = KSBLETelmetiaCredentialsUtil.getTelmetiaCMSData();

        if (mOfflineLockManager == null) {
            mOfflineLockManager = new KSOfflineLockManager(telmetiaCMSData);
        }

        DallanexLogger.i("KSBLETelmetiaScanner", "Request to start telmetia scanning");

        // The delay is divided by 1000 before it is passed to the manager.
        mOfflineLockManager.startScan(this, KSBLEServiceEngine.getInstance().getDefaultScanDelayTime() / 1000);
        mScanningInProgress = true;
        mLastScannedStartTime = System.currentTimeMillis();

        return true;
    }

    /**
     * The cast binds before the division, so 12345 becomes 12, and a value beyond int range wraps
     * before it is divided.
     */
    @Override
    public boolean startScan(long scanningTime) {

        telmetiaCMSData = KSBLETelmetiaCredentialsUtil.getTelmetiaCMSData();

        if (mOfflineLockManager == null) {
            mOfflineLockManager = new KSOfflineLockManager(telmetiaCMSData);
        }

        DallanexLogger.i("KSBLETelmetiaScanner", "Request to start telmetia scanning");

        mOfflineLockManager.startScan(this, (int) scanningTime / 1000);
        mScanningInProgress = true;
        mLastScannedStartTime = System.currentTimeMillis();

        return true;
    }

    @Override
    public void stopScan() {
        // Cancelling on a new thread lets stopScan return at once; before any startScan the
        // manager is null and nothing is cancelled.
        Thread thread = new Thread(() -> {
            if (mOfflineLockManager != null) {
                mOfflineLockManager.cancelScan();
            }
        });
        thread.start();
    }

    /**
     * Writes each byte as two uppercase hex digits, high nibble first. Masking with 0xFF stops
     * sign extension, so byte -1 becomes 255 and prints as "FF"; bytes 0x0A, 0xFF give "0AFF".
     */
    private static String bytesToHex(byte[] bytes) {
        final char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
}
