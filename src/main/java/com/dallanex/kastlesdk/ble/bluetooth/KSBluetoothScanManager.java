/*
 * Coordinates BLE reader scanning across at most two scanner objects, a Dallanex one and a
 * Telmetia one, chosen by a mode number and run on a background handler thread.
 * updateCurrentScanningMode rebuilds the scanner list through initializeScanners, and
 * startBLEReaderScanning creates the handler and list on demand, then starts each scanner in list
 * order with 50 ms pauses. stopScanning stops every listed scanner, while stopScanningFormTimer
 * lets the Telmetia scanner finish its 40 000 ms window. The global scanning flag and the
 * credential write time live in KSBLEServiceDataModel and are shared with the scanners.
 * clearInstanceStates tears everything down and clears mIsInitialized, after which getHandler
 * returns null and starting only logs a failure.
 */
package com.dallanex.kastlesdk.ble.bluetooth;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.telmetia.KSBLETelmetiaScanner;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * KSBluetoothScanManager
 */
public class KSBluetoothScanManager implements KSBLEDeviceScanCallback, KSBLEScannerHandler {

    /**
     * Local constants
     */
    private static final String TAG = "KSBluetoothScanManager";

    /**
     * Instance data members
     */
    public Handler mBackgroundHandler;
    /**
     * Raw list iterated as KSBLEScanner; null means it has not been built yet, and
     * startBLEReaderScanning builds it on demand.
     */
    public ArrayList mScannersList;
    /**
     * Created lazily and reused across mode changes; a mode that leaves this scanner out of the
     * list keeps the instance anyway.
     */
    public KSBLETelmetiaScanner mTelmetiaScanner;
    /**
     * Same lifecycle as mTelmetiaScanner; in mode 3 it is listed first, so it is started and
     * stopped before the Telmetia scanner.
     */
    public KSBLEDallanexScanner mDallanexScanner;
    /**
     * True from construction and set false only by clearInstanceStates; it gates the handler,
     * starting and stopping.
     */
    public boolean mIsInitialized = true;
    /**
     * Mode 1 uses the Dallanex scanner only, 2 the Telmetia scanner only, and 3 both. Any other
     * value leaves the scanner list empty.
     */
    public int mCurrentScanningMode = 0;

    /**
     * Clear Instance state here
     */
    public synchronized void clearInstanceStates() {

        //Stop scanning if already in progress
        stopScanning();

        //Reset scanning in progress
        KSBLEServiceDataModel.getInstance().setScanningInProgress(false);
        //Removing all scanners
        mScannersList = null;

        // Quitting the looper ends the HandlerThread; the next initializeHandlerIfRequire would
        // create a new thread, but only while mIsInitialized is true.
        if (mBackgroundHandler != null && mBackgroundHandler.getLooper() != null) {
            mBackgroundHandler.getLooper().quit();
        }
        mBackgroundHandler = null;
        // These resets come after stopScanning, because stopping reaches the scanners only while
        // the list is set and mIsInitialized is still true.
        mIsInitialized = false;
        mTelmetiaScanner = null;
        mDallanexScanner = null;
        mCurrentScanningMode = 0;
    }

    @Override
    public synchronized Handler getHandler() {
        // Returns null both before initializeHandlerIfRequire has run and after
        // clearInstanceStates, so callers must handle a missing handler.
        if (mIsInitialized && null != mBackgroundHandler) {
            return mBackgroundHandler;
        }
        return null;
    }

    /**
     * Initialize handler for this object
     */
    public final synchronized void initializeHandlerIfRequire() {
        //If associated handler is null then create new one to execute async operation like scanning
        if (mIsInitialized && null == mBackgroundHandler) {
            // A fresh HandlerThread is never alive, so the check passes; getLooper waits until the
            // started thread has prepared its looper.
            HandlerThread handlerThread = new HandlerThread("Background Scanner");
            if (!handlerThread.isAlive()) {
                handlerThread.start();
                mBackgroundHandler = new Handler(handlerThread.getLooper());
            }
        }
    }

    /**
     * Initialize Scanner
     */
    public final synchronized void initializeScanners() {

        DallanexLogger.i(TAG, "Initialize Scanners : "+mCurrentScanningMode);

        // Stopping before the list is replaced keeps the running scanners reachable; stopScanning
        // acts only when the global scanning flag is set.
        if (mScannersList != null) {
            stopScanning();
        }

        // The new scanners are not started here; a later startBLEReaderScanning call starts them.
        mScannersList = new ArrayList();

        // In mode 3 the Dallanex scanner is added first, so it starts first and the Telmetia
        // scanner follows after a 50 ms pause.
        if (mCurrentScanningMode == 1) {

            if (mDallanexScanner == null) {
                mDallanexScanner = new KSBLEDallanexScanner(this, this);
            }
            mScannersList.add(mDallanexScanner);

        } else if (mCurrentScanningMode == 2) {

            if (mTelmetiaScanner == null) {
                mTelmetiaScanner = new KSBLETelmetiaScanner(this, this);
            }
            mScannersList.add(mTelmetiaScanner);

        } else if (mCurrentScanningMode == 3) {

            if (mDallanexScanner == null) {
                mDallanexScanner = new KSBLEDallanexScanner(this, this);
            }

            if (mTelmetiaScanner == null) {
                mTelmetiaScanner = new KSBLETelmetiaScanner(this, this);
            }

            mScannersList.add(mDallanexScanner);
            mScannersList.add(mTelmetiaScanner);
        }

        // The start time is reset for every scanner created so far, including one the current mode
        // left out of the list.
        if (mDallanexScanner != null) {
            mDallanexScanner.updateLastBLEScannedStartTime(0);
        }
        if (mTelmetiaScanner != null) {
            mTelmetiaScanner.updateLastBLEScannedStartTime(0);
        }

        // Initialize Offline SDK
        if (!TextUtils.isEmpty(KSAppPreference.getDormakabaHex())) {
            // Runs on every list rebuild, but only when the stored hex preference is non-empty.
            KSBLEManager.getInstance().initializeOfflineSDK();
            DallanexLogger.i(TAG, "Scan manager init done ");
        }
    }

    @Override
    public void onScanBLEDevice(final KSBLEDevice bleDevice) {
       // Not synchronized, so it runs on whatever thread the scanner calls back on. A null device
       // is ignored; otherwise the device is stamped with wall-clock time and recorded twice in
       // the data model.
       KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();
        if (bleDevice != null) {
            bleDevice.setScanTime(System.currentTimeMillis());
            bleServiceDataModel.addScannedReaderInfoItem(bleDevice);
            KSBLEServiceDataModel.getInstance().addBLEDeviceMapping(bleDevice);
        }
    }

    public synchronized boolean startBLEReaderScanning() {

        // The handler is created before the list so that scanners built inside initializeScanners
        // can find it.
        initializeHandlerIfRequire();
        boolean scanStarted = false;

        if (mScannersList == null) {
            initializeScanners();
        }

        // Reached after clearInstanceStates, since nothing shown sets mIsInitialized back to true;
        // the method then returns false.
        if (!mIsInitialized) {
            DallanexLogger.i(TAG, "KSBluetoothScanManager initialization failed. starting Scanning Failed");
        } else {
            DallanexLogger.i(TAG, "Dallanex System : Start BLE Scanning");
            boolean isAnyScannerScanningStart = false;
            // isAnyScannerScanningStart records whether the previous scanner attempted a start,
            // and the 50 ms pause is taken only then. With mode 3 and a started Dallanex scanner,
            // the Telmetia start waits 50 ms.
            for (Iterator<KSBLEScanner> iterator = mScannersList.iterator(); iterator.hasNext(); ) {
                //Attempting to Start all registered scanners which are not started yet.
                KSBLEScanner scanner = iterator.next();
                if (isAnyScannerScanningStart) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        DallanexLogger.e(TAG, null, e);
                    }
                }
                // The Telmetia scanner needs all three preference flags; otherwise continue skips
                // it and leaves scanStarted unchanged.
                if (scanner instanceof KSBLETelmetiaScanner) {
                    boolean isTelmetiaScannerEnable = KSAppPreference.isTelmetiaEnrollmentFlag() &&
                            KSAppPreference.isTelmetiaRightsFetched() &&
                            KSAppPreference.isTelmetiaPayloadFetched();
                    if (isTelmetiaScannerEnable){
                        // Telmetia start is skipped while it is already scanning or within 3000 ms
                        // of the last Dallanex reader credential write. stopScanning resets that
                        // write time to 0.
                        if (scanner.isScanningInProgress() || KSBLEServiceDataModel.getInstance().getLastKaslteReaderCredentialsWriteTime() + 3000 > System.currentTimeMillis()) {
                            DallanexLogger.d(TAG, "Dallanex System : No need to start Telmetia Scanning as already running");
                            // Clearing the flag means no pause is taken before the next scanner.
                            isAnyScannerScanningStart = false;
                        } else {
                            DallanexLogger.i(TAG, "Dallanex System : Start Telmetia Scanning");
                            isAnyScannerScanningStart = true;
                            // On Android 12 (API 31) and up with location off, the Telmetia start
                            // is skipped but still counted as started, so the global scanning flag
                            // is set.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !KSBLEUtil.isLocationProviderEnabled(DallanexManager.getInstance().getAppContext())) {
                                scanStarted = true;
                                DallanexLogger.i(TAG, "Dallanex System : Skip Telmetia Scanning as Device OS is 12 or above version and location service is off.");
                            } else {
                                // The 40000 here matches telmetiaScanDuration in
                                // stopScanningFormTimer.
                                scanStarted = scanner.startScan(40000) || scanStarted;
                                DallanexLogger.i(TAG, "check scanning startBLEReaderScanning isScanningInProgress = "+scanStarted);
                            }
                        }
                    }else {
                        DallanexLogger.i(TAG, "Telmetia Setup not completed successfully, so skipping start telmetia scanning.");
                        continue;
                    }
                } else {
                    isAnyScannerScanningStart = true;
                    // This assignment replaces scanStarted, whereas the Telmetia branch ORs into
                    // it, so the list order decides how the results combine.
                    scanStarted = scanner.startScan();
                    DallanexLogger.i(TAG, "check scanning startBLEReaderScanning isScanningInProgress = "+scanStarted);
                }
                //if any of the scanner started then set global scanning flag.
                if (scanStarted) {
                    // The global flag is only ever set true here; a failed start never clears a
                    // flag that is already set.
                    KSBLEServiceDataModel.getInstance().setScanningInProgress(scanStarted);
                }
            }
        }

        return scanStarted;
    }


    /**
     * Returns whether the global flag was set on entry and stops every listed scanner without
     * checking each one's own state. The credential write time is cleared even when nothing was
     * running, which lifts the 3000 ms hold on Telmetia starts.
     */
    public synchronized boolean stopScanning() {

        KSBLEServiceDataModel scanModel = KSBLEServiceDataModel.getInstance();
        boolean stopped = scanModel.isScanningInProgress();
        DallanexLogger.i(TAG, "Dallanex System : Stop BLE Scanning");

        if (stopped && mIsInitialized) {

            for (Iterator<KSBLEScanner> iterator = mScannersList.iterator(); iterator.hasNext(); ) {
                iterator.next().stopScan();
                DallanexLogger.i(TAG, "check scanning stopScanning : scanning stop ");
            }

            //All scanners stopped, so reset global scanning flag.
            scanModel.setScanningInProgress(false);
            // The scan delay is updated only when scanning was actually stopped.
            KSBLEServiceEngine.getInstance().updateSDefaultScanDelayTime();
        }

        KSBLEServiceDataModel.getInstance().setLastKaslteReaderCredentialsWriteTime(0);
        return stopped;
    }

    /**
     * Stops running non-Telmetia scanners at once and stops the Telmetia scanner only after its
     * window. The global flag is cleared, and true returned, only when every listed scanner counts
     * as stopped. For example, in mode 3 with both scanners running and Telmetia started 20 s
     * earlier, stopCount is 1 against a size of 2, so the flag stays set and the result is false.
     */
    public synchronized boolean stopScanningFormTimer() {

        KSBLEServiceDataModel scanModel = KSBLEServiceDataModel.getInstance();
        DallanexLogger.i(TAG, "Dallanex System : Stop BLE Scanning from Timer");
        boolean stopped = false;
        int stopCount = 0;

        if (scanModel.isScanningInProgress() && mIsInitialized) {
            boolean startedScanning = false;
            for (Iterator<KSBLEScanner> iterator = mScannersList.iterator(); iterator.hasNext(); ) {

                //Attempting to stop all registered scanners.
                KSBLEScanner bleScanner = iterator.next();
                //Attempting to stop all registered scanners which are running.
                if (bleScanner.isScanningInProgress()) {
                    // startedScanning is true when the previous running scanner was just stopped,
                    // so the 50 ms pause separates consecutive stops only.
                    if (startedScanning) {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            DallanexLogger.e(TAG, null, e);

                        }
                    }
                    if (bleScanner instanceof KSBLETelmetiaScanner) {
                        long telmetiaScanDuration = 40000;//milli second
                        // Start time plus 40 000 ms is compared with wall-clock time, so the start
                        // time must be in currentTimeMillis units.
                        long scanStartDuration = bleScanner.getLastBLEScannedStartTime() + telmetiaScanDuration;
                        long currentTime = System.currentTimeMillis();
                        // The Telmetia scanner keeps running until 40 000 ms after its last start.
                        // For example, if it started at t=100 000, a tick at 130 000 leaves it
                        // running and a tick at 141 000 stops it.
                        if (currentTime > scanStartDuration) {
                            stopCount++;
                            DallanexLogger.i(TAG, "Dallanex System: Stop Telmetia Scanning from timer as BLE Scanning need to be restart as per timer logic");
                            bleScanner.stopScan();
                            DallanexLogger.i(TAG, "check scanning stopScanningFormTimer : scanning stop 1");
                            startedScanning = true;
                        }else {
                            DallanexLogger.d(TAG, "Dallanex System: Skip Stop Telmetia Scanning as per timer logic");
                            startedScanning = false;
                        }
                    } else {
                        stopCount++;
                        DallanexLogger.i(TAG, "Dallanex System: Stop Other Scanner Scanning");
                        bleScanner.stopScan();
                        DallanexLogger.i(TAG, "check scanning stopScanningFormTimer : scanning stop 2");
                        startedScanning = true;
                    }
                } else {
                    //A scanner that is not running counts as stopped.
                    stopCount++;
                }
            }

            //set stopped flag only if all scanners stopped scanning.
            if (scanModel.isScanningInProgress() && stopCount == mScannersList.size()) {
                scanModel.setScanningInProgress(false);
                stopped = true;
            }
            // Runs whenever the branch is entered, even when some scanner is left running.
            KSBLEServiceEngine.getInstance().updateSDefaultScanDelayTime();
        }
        return stopped;
    }

    public synchronized void updateCurrentScanningMode(int scanningMode) {
        DallanexLogger.i(TAG, "Previous Scanning Mode : "+mCurrentScanningMode);
        DallanexLogger.i(TAG, "Current Scanning Mode : "+scanningMode);
        // Repeating the current mode does nothing, so running scanners are not interrupted.
        if (mCurrentScanningMode != scanningMode) {
            mCurrentScanningMode = scanningMode;
            // The rebuild stops the current scanners first, and the new list is not started; the
            // caller must call startBLEReaderScanning.
            initializeScanners();
        }
    }
}
