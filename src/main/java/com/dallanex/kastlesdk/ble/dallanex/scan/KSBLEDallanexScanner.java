/*
 * Turns raw BLE scan results into forwarded devices. The class starts the platform LE scan with a
 * KSDeviceScanCallbackL built around itself, and it also implements the scan callback that
 * receives results. Each result is posted to the handler thread and gated by RSSI, then classified
 * by process() into one of three kinds: a Feasy beacon, a Telmetia reader or a Dallanex reader.
 * Each kind is checked against the stored reader or beacon data in the KSBLEServiceDataModel
 * singleton. Its scan counter is then set from the scanned reader info list before it reaches
 * mCallback. startScan and stopScan share mScanningInProgress and mLastScannedStartTime, which are
 * set only when a scan actually starts and are cleared on stop.
 */
package com.dallanex.kastlesdk.ble.dallanex.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEScanner;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEScannerHandler;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.dallanex.util.KSFeasyBeaconHelper;
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.model.KSFeasyBeaconDevice;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives raw scan results as a KSBLEDeviceScanCallback, drops weak or unparseable ones and sorts
 * the rest into Feasy beacons, Telmetia readers and Dallanex readers. Only entries that match stored
 * reader or beacon data are passed on to mCallback.
 */
public class KSBLEDallanexScanner implements KSBLEScanner, KSBLEDeviceScanCallback {

    /**
     * The callback receiving processed devices.
     */
    public final KSBLEDeviceScanCallback mCallback;

    /**
     * The Scanning handler.
     */
    public final KSBLEScannerHandler mHandler;

    /**
     * The last scanned time.
     */
    public long mLastScannedStartTime;
    /**
     * The default Bluetooth Adapter.
     */
    public BluetoothAdapter mBluetoothAdapter;
    /**
     * The L Callback.
     */
    public KSDeviceScanCallbackL mScanLeCallbackL;
    /**
     * The flag of whether scanning in progress or not.
     */
    public boolean mScanningInProgress;

    /**
     * Instantiates a new Ks ble dallanex scanner.
     *
     * @param callback the callback
     * @param handler  the handler
     */
    public KSBLEDallanexScanner(KSBLEDeviceScanCallback callback, KSBLEScannerHandler handler) {
        // The adapter lookup runs here, but if the app context is not yet available the adapter
        // stays null and every later startScan retries the lookup.
        mCallback = callback;
        mHandler = handler;
        initialize();
    }

    @Override
    public long getLastBLEScannedStartTime() {
        return mLastScannedStartTime;
    }

    /**
     * Looks up the adapter once and keeps it. Once it is set, later calls skip the lookup and
     * simply report true. It returns false while no context, BluetoothManager or adapter is
     * available.
     */
    public boolean initialize() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (mBluetoothAdapter == null && context != null) {
            BluetoothManager bluetoothManager = (BluetoothManager) context
                    .getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null) {
                mBluetoothAdapter = bluetoothManager.getAdapter();
            }
        }
        return mBluetoothAdapter != null;
    }

    @Override
    public boolean isScanningInProgress() {
        return mScanningInProgress;
    }

    @Override
    public void onScanBLEDevice(final KSBLEDevice device) {
        // Without a scanner handler the result is dropped and only logged.
        if (mHandler != null) {
            Handler handler = mHandler.getHandler();
            if (handler != null) {
                // All parsing and the forwarding to mCallback run on the handler's thread, not on
                // the thread that delivered the scan result.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (device != null) {
                            int scanRssi = device.getRssi();
                            DallanexLogger.i("KSBLEDallanexScanner", "Device RSSI : " + scanRssi);
                            int ignorableRssi;

                            // The acceptance threshold is looser while the app screen is on (-100)
                            // than while it is off (-90).
                            if (KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {
                                ignorableRssi = -100;
                            } else {
                                ignorableRssi = -90;
                            }
                            DallanexLogger.i("KSBLEDallanexScanner", "ignorableRssi RSSI : " + ignorableRssi);
                            // Both bounds are strict. For example, RSSI -95 passes with the screen
                            // on (-95 > -100) but is dropped with it off (-95 is not > -90). A
                            // value equal to the threshold, 0 or any positive value is always
                            // dropped.
                            if (scanRssi < 0 && scanRssi > ignorableRssi) {
                                process(device);
                            }
                        }else{
                            DallanexLogger.i("KSBLEDallanexScanner", "Scanned Device is null");
                        }
                    }
                });
            }
        }else {
            DallanexLogger.i("KSBLEDallanexScanner", "Scanned Device is null");
        }
    }


    @Override
    public void process(KSBLEDevice device) {
        // Any exception thrown in any branch is logged here and the device is silently dropped;
        // nothing propagates to the caller.
        try {
            DallanexLogger.i("KSBLEDallanexScanner", "Getting Device Info from received bytes");
            byte[] scanRecord = device.getScanResult();
            // A null or empty scan record yields no output at all.
            if (scanRecord != null && scanRecord.length > 0) {

                // Parsing Beacon Data
                KSFeasyBeaconDevice beaconDevice = null;

                // Beacon parsing is skipped when the type is empty or TELMETIA, so such devices go
                // straight to the reader branches below.
                if (!TextUtils.isEmpty(device.getDeviceType()) && !device.getDeviceType().equalsIgnoreCase("TELMETIA")) {
                    beaconDevice = KSFeasyBeaconHelper.getParsedFeasyBeaconData(scanRecord);
                }
                // Every branch forwards through this one callback reference.
                KSBLEDeviceScanCallback callback = mCallback;

                // Only a record that parsed into a beacon and reports isBeacon() takes the beacon
                // branch. All others, including TELMETIA and empty-type devices, go to the reader
                // branches.
                if (beaconDevice != null && beaconDevice.isBeacon()
                ) {
                    // A parsed beacon with any other proximity UUID is dropped here; it is not
                    // retried as a Dallanex reader.
                    if (beaconDevice.getProximityUUID().equalsIgnoreCase("faaabdca-1cd2-4084-9985-d47ac0cdd4b8")) {
                        // Device Selected
                        beaconDevice.setDevice(device.getDevice());
                        // The beacon was built from the record bytes alone, so RSSI, raw record
                        // and hardware address are copied over from the scanned device.
                        beaconDevice.setRssi(device.getRssi());
                        beaconDevice.setScanResult(device.getScanResult());
                        beaconDevice.setHardwareAddress(device.getHardwareAddress());

                        DallanexLogger.i("KSBLEDallanexScanner", "Scanned Device Type : " + beaconDevice.getDeviceType());

                        // A null result means no stored beacon data exists for this vObjectId, and
                        // the beacon is dropped.
                        KSBeaconNetworkData kSBeaconNetworkData = KSBLEServiceHelper.isFeasyBeaconAvailableForProcessing(beaconDevice.getVObjectId());

                        if (kSBeaconNetworkData != null) {
                            beaconDevice.setBeaconNetworkData(kSBeaconNetworkData);
                            // The counter is looked up by vObjectId before forwarding, so the
                            // receiver sees the stored count plus this sighting.
                            updateScanCounter(beaconDevice);
                            DallanexLogger.i("KSBLEDallanexScanner", "Beacon vObjectId " + beaconDevice.getVObjectId());

                            // Only a beacon with the fixed proximity UUID and stored network data
                            // reaches this point.
                            callback.onScanBLEDevice(beaconDevice);
                        } else {
                            DallanexLogger.i("KSBLEDallanexScanner", "Didn't Found Authorized Feasy Beacon Details");
                        }
                    } else {
                        DallanexLogger.i("KSBLEDallanexScanner", "Not a feasy beacon UUID ");
                    }

                } else {
                    // An TELMETIA device advertising any other service UUID falls through to the
                    // Dallanex branch.
                    if (device.getDeviceType() != null && device.getDeviceType().equalsIgnoreCase("TELMETIA")
                            && device.getDeviceServiceUUID() != null && device.getDeviceServiceUUID().equalsIgnoreCase("0000180a-0000-1000-8000-00805f9b34fb")
                    ) {
                        // A fresh Telmetia device receives the identifying fields that the reader
                        // lookup below reads: lock number and serial number.
                        KSBLETelmetiaDevice telmetiaDevice = new KSBLETelmetiaDevice();
                        telmetiaDevice.setDevice(device.getDevice());
                        telmetiaDevice.setRssi(device.getRssi());
                        telmetiaDevice.setScanResult(device.getScanResult());
                        telmetiaDevice.setHardwareAddress(device.getHardwareAddress());
                        telmetiaDevice.setLockNumber(device.getLockNumber());
                        telmetiaDevice.setSerialNumber(device.getSerialNumber());
                        telmetiaDevice.setDeviceServiceUUID(device.getDeviceServiceUUID());

                        // This call also fills in reader id, serial number and reader number on
                        // telmetiaDevice. It returns true only for an assigned reader.
                        if (isScannedTelmetiaReaderAvailableForProcessing(telmetiaDevice)) {
                            KSBLEServiceDataModel kSBLEServiceDataModel = KSBLEServiceDataModel.getInstance();
                            if (kSBLEServiceDataModel != null && kSBLEServiceDataModel.getScannedReaderInfoList() != null) {
                                // indexOf compares with equals, which is decided by reader
                                // number, so the probe carries the reader number found above. The
                                // serial may already have been replaced by the stored one.
                                KSBLETelmetiaDevice kSBLETelmetiaDeviceHelper = new KSBLETelmetiaDevice();
                                kSBLETelmetiaDeviceHelper.setSerialNumber(telmetiaDevice.getSerialNumber());
                                kSBLETelmetiaDeviceHelper.setReaderNumber(telmetiaDevice.getReaderNumber());
                                int indexOfDevice = kSBLEServiceDataModel.getScannedReaderInfoList().indexOf(kSBLETelmetiaDeviceHelper);
                                if (indexOfDevice != -1) {
                                    KSBLEDevice matchedDevice = kSBLEServiceDataModel.getScannedReaderInfoList().get(indexOfDevice);
                                    // The counter becomes the stored entry's count plus one, for
                                    // example 3 becomes 4. If no stored entry matches, the device
                                    // keeps its initial counter. This is done inline, not through
                                    // updateScanCounter, because that method would probe with a
                                    // KSBLEDallanexDevice keyed by reader id.
                                    telmetiaDevice.setScanCounter(matchedDevice.getScanCounter() + 1);
                                }
                            }

                            DallanexLogger.i("KSBLEDallanexScanner", "ServiceUUID matched " + telmetiaDevice.getReaderId());
                            // A matched reader that is not assigned never gets here, because the
                            // lookup returned false.
                            callback.onScanBLEDevice(telmetiaDevice);
                        }

                    } else {
                        // This branch takes everything else: non-beacon records, records of empty
                        // type, and TELMETIA devices with any other service UUID.
                        KSBLEDallanexDevice dallanexDevice = new KSBLEDallanexDevice();
                        dallanexDevice.setDevice(device.getDevice());
                        dallanexDevice.setRssi(device.getRssi());
                        dallanexDevice.setScanResult(device.getScanResult());
                        dallanexDevice.setHardwareAddress(device.getHardwareAddress());

                        DallanexLogger.i("KSBLEDallanexScanner", "Scanned Device Type : " + dallanexDevice.getDeviceType());


                        // The reader id and the flags and service UUID read later all come from
                        // this parsing of the raw record.
                        KSReaderScanHelper.processDallanexBLEDevice(dallanexDevice, scanRecord);


                        // A reader id of zero or below after parsing means the record is not
                        // treated as a Dallanex reader, and it is dropped without a log entry.
                        if (dallanexDevice.getReaderId() > 0) {
                            DallanexLogger.i("processDallanexBLEDevice", "Scanned ReaderID From Bytes : " + dallanexDevice.getReaderId());
                            addDallanexDeviceInList(dallanexDevice);
                        } // end of if
                    }
                }
            }
        } catch (Exception ex) {
            DallanexLogger.e("KSBLEDallanexScanner", "Exception occurred while parsing scan result. Exception Message - " + ex.getMessage());
        }
    }

    /**
     * Forwards a Dallanex reader only when its id is in the authorized list, it is assigned or an
     * overlay reader, and its service UUID matches a configured UUID or the fixed initial-scan
     * UUID. Every other case is only logged.
     */
    public final void addDallanexDeviceInList(KSBLEDallanexDevice dallanexDevice) {
        boolean isMatched = false;
        boolean serviceUuidFound = false;

        KSBLEServiceDataModel kSBLEServiceDataModel = KSBLEServiceDataModel.getInstance();

        if (kSBLEServiceDataModel != null && kSBLEServiceDataModel.getBLEReaderList() != null) {
            // indexOf uses KSReaderNetworkData equality, so the probe carries only the scanned
            // reader id.
            KSReaderNetworkData kSReaderNetworkData = new KSReaderNetworkData();
            kSReaderNetworkData.setReaderId(dallanexDevice.getReaderId());
            int indexOfReader = kSBLEServiceDataModel.getBLEReaderList().indexOf(kSReaderNetworkData);

            if (indexOfReader != -1) {
                KSReaderNetworkData matchedKSReaderNetworkData = kSBLEServiceDataModel.getBLEReaderList().get(indexOfReader);
                // The stored reader data is attached as soon as the id matches, even if the UUID
                // checks below then reject the device.
                dallanexDevice.setAuthorizeReader(matchedKSReaderNetworkData);
                DallanexLogger.i("isScannedReaderAvailableForProcessing", "Scanned ReaderID is Found IsAssigned : " + matchedKSReaderNetworkData.getIsAssigned()
                        + "IsConfigType Overlay : " + matchedKSReaderNetworkData.isOverlayReader()

                );
                // A reader found in the list that is neither assigned nor an overlay reader is
                // rejected, with only the detail log below.
                if (matchedKSReaderNetworkData.getIsAssigned() || matchedKSReaderNetworkData.isOverlayReader()) {
                    // A null service UUID throws here. When the call comes from process, that
                    // exception is caught and logged there.
                    String sUUID = dallanexDevice.getServiceUUID().toString();

                    KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();

                    // The fixed initial-scan UUID is accepted whatever the configured list holds,
                    // even when that list is null or empty.
                    if (sUUID.equalsIgnoreCase("41fb60a1-d4d0-4ae9-8cbb-b62b5ae81810")) {
                        isMatched = true;
                        serviceUuidFound = true;
                    } else if (
                            serviceDataModel != null && serviceDataModel.getServiceUUID() != null) {
                        // The comparison ignores case and stops at the first configured UUID that
                        // matches. A device whose UUID is not configured leaves both flags false.
                        for (String sUuid : serviceDataModel.getServiceUUID()) {

                            if (sUUID.equalsIgnoreCase(sUuid) || sUUID.equalsIgnoreCase("41fb60a1-d4d0-4ae9-8cbb-b62b5ae81810")) {
                                isMatched = true;
                                serviceUuidFound = true;
                                break;
                            }
                        } // end of for
                    }
                }
            } else {
                DallanexLogger.i("isScannedReaderAvailableForProcessing", "Scanned ReaderID is Not Found in Authorized Reader List.");
            }
        } else {
            DallanexLogger.i("isScannedReaderAvailableForProcessing", "Authorized Reader List Found Null.");
        }
        // Both flags are always set together, so reaching this point means the device is
        // forwarded.
        if (isMatched) {
            if (serviceUuidFound) {
                // The counter is taken from the scanned reader info list, keyed by reader id.
                updateScanCounter(dallanexDevice);
                DallanexLogger.i("KSBLEDallanexScanner", "ServiceUUID matched " + dallanexDevice.getReaderId());
                mCallback.onScanBLEDevice(dallanexDevice);
            }
            // The same parsed-flag summary is logged whether the reader was forwarded or rejected.
            DallanexLogger.i("KSBLEDallanexScanner",
                    "Reader Id - " +
                            dallanexDevice.getReaderId() +

                            " Dallanex Flag - " +
                            dallanexDevice.getDallanexFlag() +
                            " Rex Flag - " +
                            dallanexDevice.isRexFlag() +
                            " DPS Flag - " +
                            dallanexDevice.isDpsFlag() +
                            " E-PACK Flag - " +
                            dallanexDevice.isEPackFlag() +
                            " Rex Flag - " +
                            dallanexDevice.isRexFlag() +
                            " Tx Power - " +
                            dallanexDevice.getTxPower() +
                            " Cardinal Device - " +
                            dallanexDevice.isCardinalDevice());
        } else {
            DallanexLogger.i("KSBLEDallanexScanner",
                    "Reader Id - " +
                            dallanexDevice.getReaderId() +

                            " Dallanex Flag - " +
                            dallanexDevice.getDallanexFlag() +
                            " Rex Flag - " +
                            dallanexDevice.isRexFlag() +
                            " DPS Flag - " +
                            dallanexDevice.isDpsFlag() +
                            " E-PACK Flag - " +
                            dallanexDevice.isEPackFlag() +
                            " Rex Flag - " +
                            dallanexDevice.isRexFlag() +
                            " Tx Power - " +
                            dallanexDevice.getTxPower() +
                            " Cardinal Device - " +
                            dallanexDevice.isCardinalDevice());
        }
    }


    /**
     * Sets key's scan counter to one more than that of its matching entry in the scanned reader
     * info list, for example 5 becomes 6. It does not modify the list. If there is no match, or
     * the model or list is null, key's counter is left unchanged.
     */
    public static void updateScanCounter(KSBLEDevice key) {
        KSBLEServiceDataModel kSBLEServiceDataModel = KSBLEServiceDataModel.getInstance();
        if (kSBLEServiceDataModel != null && kSBLEServiceDataModel.getScannedReaderInfoList() != null) {
            KSBLEDevice kSBLEDevice;
            // The probe type decides the key: beacons are matched by vObjectId and every other
            // device by reader id. Equality then depends on those classes' equals.
            if (key instanceof KSFeasyBeaconDevice) {
                KSFeasyBeaconDevice beaconDevice = new KSFeasyBeaconDevice();
                beaconDevice.setVObjectId(((KSFeasyBeaconDevice) key).getVObjectId());
                kSBLEDevice = beaconDevice;
            } else {
                KSBLEDallanexDevice dallanexDevice = new KSBLEDallanexDevice();
                dallanexDevice.setReaderId(key.getReaderId());
                kSBLEDevice = dallanexDevice;
            }

            int indexOfDevice = kSBLEServiceDataModel.getScannedReaderInfoList().indexOf(kSBLEDevice);
            if (indexOfDevice != -1) {
                KSBLEDevice matchedDevice = kSBLEServiceDataModel.getScannedReaderInfoList().get(indexOfDevice);
                key.setScanCounter(matchedDevice.getScanCounter() + 1);
            }


        }
    }

    /**
     * Maps a scanned Telmetia device to a stored wireless reader: serial number first, then lock
     * number against reader number, both case-insensitive, first match wins. A matched but
     * unassigned reader still updates telmetiaDevice yet returns false.
     */
    public static boolean isScannedTelmetiaReaderAvailableForProcessing(KSBLETelmetiaDevice telmetiaDevice) {

        KSReaderNetworkData matchedKSReaderNetworkData = null;
        // The model singleton is used without a null check here, unlike in the other lookups in
        // this class.
        List<KSReaderNetworkData> dallanexReaderList = KSBLEServiceDataModel.getInstance().getBLEReaderList();

        if (dallanexReaderList != null) {
            String lockNumber = telmetiaDevice.getLockNumber();
            String serialNumber = telmetiaDevice.getSerialNumber();

            DallanexLogger.d("KSBLEDallanexScanner", "Device lock Number: " + lockNumber);
            DallanexLogger.d("KSBLEDallanexScanner", "Encoded Device Serial Number: " + serialNumber);

            if (serialNumber != null) {
                // searching with serial number matching
                DallanexLogger.d("KSBLEDallanexScanner", "Device decoded serial number(Str): " + serialNumber + " and Device Lock Number : " + lockNumber);
                // A null or empty serial number skips straight to the lock-number search below.
                if (!TextUtils.isEmpty(serialNumber)) {
                    for (KSReaderNetworkData readerInfo : dallanexReaderList) {
                        String readerSerialNo = readerInfo.getSerialNumber();

                        // exact search
                        if (!TextUtils.isEmpty(readerSerialNo) && readerSerialNo.equalsIgnoreCase(serialNumber) && KSBLEServiceHelper.isWirelessReader(readerInfo)) {
                            matchedKSReaderNetworkData = readerInfo;
                            break;
                        }
                    }
                }

                if (matchedKSReaderNetworkData != null) {
                    DallanexLogger.d("KSBLEDallanexScanner", "Stored Reader mapped with telmetia scan records on the basis of serial number. " + matchedKSReaderNetworkData.getSerialNumber());
                }
            }

            // no stored reader matched by serial number
            if (matchedKSReaderNetworkData == null) {

                // searching with reader number matching
                if (lockNumber != null) {
                    if (!TextUtils.isEmpty(lockNumber)) {
                        for (KSReaderNetworkData readerInfo : dallanexReaderList) {
                            String readerNumber = readerInfo.getReaderNumber();
                            // The scanned lock number is compared with each stored reader number,
                            // again limited to wireless readers.
                            if (!TextUtils.isEmpty(readerNumber) && readerNumber.equalsIgnoreCase(lockNumber) && KSBLEServiceHelper.isWirelessReader(readerInfo)) {
                                matchedKSReaderNetworkData = readerInfo;
                                break;
                            }
                        }
                    }
                }

                if (matchedKSReaderNetworkData != null) {
                    DallanexLogger.d("KSBLEDallanexScanner", "Stored Reader mapped with telmetia scan records on the basis of reader number. " + matchedKSReaderNetworkData.getReaderNumber());
                }

            }

            if (matchedKSReaderNetworkData != null) {
                telmetiaDevice.setReaderId(matchedKSReaderNetworkData.getReaderId());
                telmetiaDevice.setAuthorizeReader(matchedKSReaderNetworkData);
                // The stored serial replaces the scanned one. The scanned value is kept only when
                // the stored serial is null.
                telmetiaDevice.setSerialNumber(matchedKSReaderNetworkData.getSerialNumber() !=null? matchedKSReaderNetworkData.getSerialNumber() : serialNumber);
                telmetiaDevice.setReaderNumber(matchedKSReaderNetworkData.getReaderNumber());
                // The device fields above are filled even when this returns false for an
                // unassigned reader.
                return matchedKSReaderNetworkData.getIsAssigned();
            } else {
                DallanexLogger.d("KSBLEDallanexScanner", "No Stored Reader mapping found with scanned  Telmetia Records");
            }

        }

        // With a null reader list or no match, the device is left unchanged.
        return false;
    }

    @Override
    public boolean startScan() {

        boolean isScanningStarted = false;
        // The adapter lookup is retried on every start, in case no context was available at
        // construction.
        boolean isInitialized = initialize();
        if (!isInitialized) {
            DallanexLogger.i("KSBLEDallanexScanner", "KSBluetoothScanManager initialization failed. starting Scanning Failed");
        } else {
            // A disabled or missing adapter ends the attempt without changing any state.
            if ((mBluetoothAdapter != null) && (mBluetoothAdapter.isEnabled())) {
                // One callback instance is created and reused, so that stopScan stops the same
                // registration that startScan made.
                if (mScanLeCallbackL == null) {
                    mScanLeCallbackL = new KSDeviceScanCallbackL(this);
                }
                ScanSettings.Builder mBuilder = new ScanSettings.Builder();
                // Low-latency mode scans continuously at the highest duty cycle the platform
                // offers.
                mBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
                ScanSettings mScanSettings = mBuilder.build();

                List<ScanFilter> filters = new ArrayList<>();
                // When this returns true, or when no service UUIDs are configured, the filter list
                // stays empty. Android then reports all advertisers unfiltered.
                if(!KSTelmetiaTouringUtil.shouldUnlockWithServerCommand()) {
                    // One builder is reused. setServiceUuid overwrites the previous UUID, and each
                    // build() takes a snapshot, so every filter holds exactly one UUID.
                    ScanFilter.Builder filterBuilder = new ScanFilter.Builder();

                    KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();
                    if (serviceDataModel != null && serviceDataModel.getServiceUUID() != null) {
                        boolean isUUIDContainInitialScanUUID = false;
                        for (String uuid : serviceDataModel.getServiceUUID()) {
                            if (!TextUtils.isEmpty(uuid)) {
                                ParcelUuid pUuid = ParcelUuid.fromString(uuid);
                                filterBuilder.setServiceUuid(pUuid);
                                // Android reports a result that matches any one filter. Configured
                                // UUIDs A and B, neither of them the initial-scan UUID, give three
                                // filters: A, B and the initial-scan UUID.
                                filters.add(filterBuilder.build());
                                if (uuid.equalsIgnoreCase("41fb60a1-d4d0-4ae9-8cbb-b62b5ae81810")) {
                                    isUUIDContainInitialScanUUID = true;
                                }
                            }//end of if
                        }//end of for

                        // The initial-scan UUID is always scanned for when the configured list is
                        // non-null, and it is never duplicated if already configured.
                        if (!isUUIDContainInitialScanUUID) {
                            ParcelUuid pUuid = ParcelUuid.fromString("41fb60a1-d4d0-4ae9-8cbb-b62b5ae81810");
                            filterBuilder.setServiceUuid(pUuid);
                            filters.add(filterBuilder.build());
                        }//end of if

                        // Add the Feasy beacon filter when touchless is enabled
                        if(KSAppPreference.isTouchlessSubscriptionEnabled()) {
                            ScanFilter filter = KSFeasyBeaconHelper.getFeasyBeaconScanFilter();
                            filters.add(filter);
                        }
                    }
                }
                // Scan only while the BLE service is running
                if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
                    BluetoothLeScanner mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
                    if (mBluetoothLeScanner != null) {
                        try {
                            // A failure to start is logged and reported as false, leaving
                            // mScanningInProgress unchanged.
                            mBluetoothLeScanner.startScan(filters, mScanSettings, mScanLeCallbackL);
                            isScanningStarted = true;
                        } catch (Exception xException) {
                            DallanexLogger.e("KSBLEDallanexScanner", null, xException);
                        }
                    }
                }

                if (isScanningStarted) {
                    DallanexLogger.i("KSBLEDallanexScanner", "Dallanex System : Start BLE Scanning");
                }
            }
        }

        // Both state fields change only after a scan has actually started.
        if (isScanningStarted) {
            mScanningInProgress = true;
            mLastScannedStartTime = System.currentTimeMillis();
        }
        return isScanningStarted;
    }

    @Override
    public boolean startScan(long time) {
        // The timed variant is not supported here: it never scans and always returns false.
        return false;
    }

    @Override
    public void stopScan() {
        // The platform scan is stopped only while this scanner believes a scan is running and an
        // adapter exists. Otherwise the call only logs.
        if ((mScanningInProgress) && (mBluetoothAdapter != null)) {
            BluetoothLeScanner mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
            if (mBluetoothLeScanner != null) {
                if (mScanLeCallbackL != null) {
                    try {
                        // The flush asks the stack to deliver any batched results to the callback
                        // before the scan is stopped.
                        mBluetoothLeScanner.flushPendingScanResults(mScanLeCallbackL);
                        DallanexLogger.i("KSBLEDallanexScanner", "Dallanex System : Stop BLE Scanning");
                        mBluetoothLeScanner.stopScan(mScanLeCallbackL);
                    } catch (Exception e) {
                        DallanexLogger.e("KSBLEDallanexScanner", null, e);
                    }
                }
            }

        } else {
            DallanexLogger.i("KSBLEDallanexScanner", "Dallanex System : Dallanex BLE Scanning not in progress or null adapter");
        }

        // The start time resets to zero on every call, even when no scan was running.
        mLastScannedStartTime = 0;

        if (mScanningInProgress) {
            mScanningInProgress = false;
        }
    }

    @Override
    public void updateLastBLEScannedStartTime(long lastScannedStartTime) {
        mLastScannedStartTime = lastScannedStartTime;
    }

    @Override
    public void updateScanningInProgress(boolean isScanInProgress) {
        mScanningInProgress = isScanInProgress;
    }
}
