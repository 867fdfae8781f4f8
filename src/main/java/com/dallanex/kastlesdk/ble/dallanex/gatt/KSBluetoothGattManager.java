/*
 * Runs one BLE GATT connection to an access reader and routes its events. connectDevice records
 * the target in mKSReaderInfo and opens a connection whose events reach the inner
 * KSBLEGattCallback, which raises link priority, discovers services and installs a PKOC or legacy
 * wrapper in mReaderGattWrapperCallback depending on which service UUID the reader exposes. Later
 * read, write, descriptor, MTU and notification events are forwarded to that wrapper, which
 * reports back through the KSBLEOperationCallback methods; each of those stamps the last
 * credential write time, tears the connection down and clears the reader's tap and intent flags.
 * Failed connections increment a per-reader GATT failure counter, and once it reaches 5 the host
 * app is asked to restart its process. State is shared with the KSBLEServiceEngine and
 * KSBLEServiceDataModel singletons, and most entry points lock on this manager.
 */
package com.dallanex.kastlesdk.ble.dallanex.gatt;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;

import com.dallanex.kastlesdk.DallanexConstants.KSBLEReaderErrorCode;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEOperationCallback;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.model.KSFeasyBeaconDevice;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Lint permission checks are suppressed for the whole class, so the Bluetooth permissions the
 * platform requires for connect, disconnect and discovery must already be granted before any of
 * these methods run.
 */
@SuppressLint("MissingPermission")
public class KSBluetoothGattManager implements KSBLEOperationCallback {

    /**
     * Replaced by a new instance on every connectDevice call, so its mServiceDiscovered flag
     * starts false for each attempt; handleGattDisconnectedState reads that flag to tell whether
     * the link dropped before discovery.
     */
    public KSBLEGattCallback mKSGattCallback;
    /**
     * The reader currently being handled. Beacon devices are converted into this type in
     * connectDevice, so the callbacks and the unlock call only ever deal with one reader class.
     */
    public KSBLEDallanexDevice mKSReaderInfo;

    /**
     * Set only in onServicesDiscovered and not cleared by clearInstanceStates, so between a reset
     * and the next discovery it still points at the previous reader's wrapper.
     */
    public BluetoothGattCallback mReaderGattWrapperCallback;

    /**
     * Drops the callback and reader references without taking the lock the other members use.
     */
    public void clearInstanceStates() {
        mKSGattCallback = null;
        mKSReaderInfo = null;
    }

     /**
      * Reads the authorized reader under this manager's lock, then clears its tapped-to-open and
      * intent flags; the intent flag is one of the two conditions invokeBLEReliableRemoteUnlockAPI
      * checks before calling the unlock API.
      */
     public final void clearReaderProperties(){
        synchronized (this) {
            KSReaderNetworkData conReader = null;
            synchronized (this) {
                if(mKSReaderInfo != null) {
                    conReader = mKSReaderInfo.getAuthorizeReader();
                }
            }
            // Null when there is no current reader or it has no authorized reader; in that case
            // only a log line is written.
            if (conReader != null) {
                DallanexLogger.i("clearReaderProperties", "clearReaderProperties reader ID= " + conReader.getReaderId());
                conReader.setTappedToOpen(false);
                conReader.setIntentGiven(false);
            } else {
                DallanexLogger.i("clearReaderProperties", "clearReaderProperties reader is null");
            }
        }
    }

    /**
     * Connect the device ,set inProgress flag and call the disconnect gatt if takes more than what we set
     *
     * @param device Device
     */
    public synchronized void connectDevice(final KSBLEDevice device) {

        // --------- show in progress call back for status--------
        DallanexLogger.i("KSBluetoothGattManager", "connectDevice : setConnectionInProgress true");
        // The in-progress flag is raised before anything else and is lowered again in
        // disconnectGattConnection, which every failure and completion path reaches through
        // disconnectDevice.
        KSBLEServiceEngine.getInstance().setConnectionInProgress(true);
        KSBLEServiceDataModel.getInstance().setLastReaderConnectTime(System.currentTimeMillis());

        DallanexLogger.i("KSBluetoothGattManager", "connectDevice : Device Info - Reader "+ device.getReaderId());
        DallanexLogger.i("KSBluetoothGattManager", "connectDevice : Device Info - RSSI "+ device.getRssi());

        try {

            //fetching time values with build os version.
            int mScanningTimeOn;
            int mScanningTimeNext;

            //if os version > 23 (7.0 onwards)
            boolean isBuild030AndAbove = (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)? true: false;


            // SDK_INT above M means API 24 or newer; those devices get 6000 and 6200 ms, older
            // ones 3000 and 3200 ms, both handed to reScheduleTimers.
            if(isBuild030AndAbove) {
                mScanningTimeOn = 6000;
                mScanningTimeNext = 6200;

            }else{
                mScanningTimeOn = 3000;
                mScanningTimeNext = 3200;

            }
            KSBLEServiceEngine.getInstance().reScheduleTimers(mScanningTimeOn, mScanningTimeNext);

            // A Dallanex reader is stored as is, a beacon is copied into a new reader object, and
            // any other device type leaves mKSReaderInfo holding whatever it held before.
            if (device instanceof KSBLEDallanexDevice) {
                DallanexLogger.i("KSBluetoothGattManager", "connectDevice : Device instance is Dallanex reader.");
                mKSReaderInfo = (KSBLEDallanexDevice) device;
            } else if (device instanceof KSFeasyBeaconDevice) {

                DallanexLogger.i("KSBluetoothGattManager", "connectDevice : Device instance is Feasy Beacon.");
                //create KS Beacon Device Instance.
                KSBLEDallanexDevice ksBeaconDevice = new KSBLEDallanexDevice();

                //Update BeaconNetworkData to AuthorizedReader Object of KSBLEDallanexDevice.
                ksBeaconDevice.setAuthorizeReader(device.getAuthorizeReader());

                //Update Device RSSI
                ksBeaconDevice.setRssi(device.getRssi());

                //Update Device Hardware Address
                ksBeaconDevice.setHardwareAddress(device.getHardwareAddress());

                // The device type is fixed, so a converted beacon is indistinguishable by type
                // from a native reader.
                ksBeaconDevice.setDeviceType("DALLANEX");

                ksBeaconDevice.setStartProcessingTime(device.getStartProcessingTime());
                // The reader ID comes from the beacon's own network data rather than from
                // device.getReaderId().
                ksBeaconDevice.setReaderId(((KSFeasyBeaconDevice) device).getBeaconNetworkData().getReaderId());

                ksBeaconDevice.setDevice( device.getDevice());

                mKSReaderInfo = ksBeaconDevice;

                DallanexLogger.i("KSBluetoothGattManager", "connectDevice : mKSReaderInfo property updated : " + mKSReaderInfo.getReaderId());


            }

            // A fresh callback is created before connecting; autoConnect is false, so Android
            // attempts a direct connection instead of waiting in the background. The returned
            // BluetoothGatt is not kept, and every handler works with the gatt passed to it.
            mKSGattCallback = new KSBLEGattCallback();
            BluetoothDevice deviceInfo = device.getDevice();
            Context appContext = DallanexManager.getInstance().getAppContext();
            deviceInfo.connectGatt(appContext, false, mKSGattCallback);

        } catch (Exception e) {
            // Failures while starting the connection are only logged; the in-progress flag set
            // above stays raised.
            DallanexLogger.e("KSBluetoothGattManager", null,e);
        }


        // Runs synchronously right after connectGatt returns, not in response to any GATT event.
        if (KSBLEServiceEngine.getInstance().isDeviceConnected()) {
            invokeBLEReliableRemoteUnlockAPI();
        }
    }


    /**
     * Disconnect the gat connection
     *
     * @param gatt
     */
    public synchronized void disconnectDevice(@Nullable BluetoothGatt gatt) {

        // Only logs and delegates; a null gatt is accepted, in which case only the flag and timer
        // changes in disconnectGattConnection take effect.
        DallanexLogger.i("disconnectDevice:", "moving to disconnectGattConnection" + KSBLEServiceEngine.getInstance().isDeviceConnected());
        disconnectGattConnection(gatt);

    }

    /**
     * Order is lower the in-progress flag, disconnect, wait 200 ms, close, and then always
     * reschedule timers to 100 and 250 ms. Being synchronized, the 200 ms pause holds this
     * manager's lock, so the GATT handlers that lock on it wait meanwhile.
     */
    public final synchronized void disconnectGattConnection(final BluetoothGatt gatt) {
        try {

            try {
                DallanexLogger.d("KSBluetoothGattManager disconnectGattConnection", "setting device connection to false");
                KSBLEServiceEngine.getInstance().setConnectionInProgress(false);
                DallanexLogger.d("KSBluetoothGattManager disconnectGattConnection", "Gatt disconnection in process");
                if (gatt != null) {
                    gatt.disconnect();
                }

                DallanexLogger.d("KSBluetoothGattManager disconnectGattConnection", "Gatt disconnection successful");

                try {
                    // close releases the client and stops further callbacks for this gatt, so the
                    // pause gives the disconnect a moment to proceed before that happens.
                    Thread.sleep(200);

                } catch (InterruptedException e) {
                    e.printStackTrace();


                }

                if (gatt != null) {
                    gatt.close();
                }

                DallanexLogger.i("KSBluetoothGattManager disconnectGattConnection", "Gatt close successfully");


            } catch (Exception e) {

                DallanexLogger.e("KSBluetoothGattManager disconnectGattConnection", null, e);

                e.printStackTrace();
            } finally {
                DallanexLogger.i("KSBluetoothGattManager disconnectGattConnection", "Disconnect and Start scan");
                // Sits in finally so the timers are rescheduled even when disconnect or close
                // throws.
                KSBLEServiceEngine.getInstance().reScheduleTimers(100L, 250L);
            }
        } catch (Exception e) {
            DallanexLogger.e("KSBluetoothGattManager disconnectGattConnection", null, e);
            e.printStackTrace();
        }
    }


    //Invoke Reliable Remote Unlock API from BLE module for Dallanex Reader
    public final void invokeBLEReliableRemoteUnlockAPI() {

        // Local copy used for the null checks; the cardinal check further down reads the field
        // directly.
        KSBLEDevice readerInfo = mKSReaderInfo;
        if (readerInfo != null) {

            KSReaderNetworkData authorizeReader = readerInfo.getAuthorizeReader();
            if (authorizeReader != null) {

                //for weigend reader, it will make no sense to call the api for open command.
                if (authorizeReader.getReaderConfigType() != null && (KSBLEServiceHelper.shouldWriteOpenDoorCredentials(readerInfo.getAuthorizeReader()) || KSBLEServiceHelper.shouldWriteOverlayCredentials(readerInfo.getAuthorizeReader()))) {
                    DallanexLogger.i("KSBluetoothGattManager","No need to invoke BLE Remote Unlock API for Weigend open door command or Overlay reader.");
                    return;
                }

                //To stop calling Reliable Remote Unlock API for dallanex CARDINAL Reader
                if(mKSReaderInfo.isCardinalDevice()){
                    DallanexLogger.i("KSBluetoothGattManager","No need to invoke BLE Remote Unlock API for Cardinal Reader");
                    return;
                }

                //Check if Data Collection required for readers and intent given for EPAC readers
                if (authorizeReader.getNotifyDoorOpen() == 2 || authorizeReader.isIntentGiven()) {

                    //if smart elevator do not call api
                    if(!authorizeReader.isSmartElevatorReader()) {

                        // The card format ID sent here may have been overwritten to 53 or 32 in
                        // onServicesDiscovered, depending on which service the reader exposed.
                        KSRemoteUnlock remoteUnlock = new KSRemoteUnlock();
                        remoteUnlock.setReaderId(authorizeReader.getReaderId());
                        remoteUnlock.setReaderDesignator(authorizeReader.getReaderDesignator());
                        remoteUnlock.setCardFormatId(authorizeReader.getCardFormatId());

                        DallanexLogger.i("KSBluetoothGattManager","Invoke BLEReliableRemoteUnlockAPI - Reader ID : " + authorizeReader.getReaderId() +
                                " - Reader Designator : " + authorizeReader.getReaderDesignator() +
                                " - Reader card format id : " + authorizeReader.getCardFormatId());
                        KSBLEUtil.invokeBLEReliableRemoteUnlockAPI(remoteUnlock);
                    }
                }
            }
        }
    }

    //Notify App to Terminate and Restart the Android Application Process
    public final synchronized void notifyAppToRestartProcess() {

        //Update error model and notify mobile to restart application process
        KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
        // Raised from both failure handlers once a reader's failure counter reaches 5; the message
        // text is added only when an application context is available.
        errorModel.setErrorCode(KSBLEReaderErrorCode.RESTART_PROCESS_ON_GATT_CONNECTION_FAILED);

        Context appContext = DallanexManager.getInstance().getAppContext();
        if (appContext != null) {
            errorModel.setErrorMessage(appContext.getString(R.string.notification_restart_app_on_reader_gatt_connection_failed));
        }
        DallanexLogger.i("KSBluetoothGattManager", "Notify App - To Restart App Process");

        // Goes through notifyBLEFailure, unlike onError with code and message, which goes through
        // KSBLEManager.notifyState.
        DallanexManager.getInstance().notifyBLEFailure(errorModel);

    }

    /**
     * Gatt call backs
     */
    public final class KSBLEGattCallback extends BluetoothGattCallback {

        /**
         * Set true on the first discovery callback whatever its status, so a later disconnect is
         * not counted as a pre-discovery failure.
         */
        public boolean mServiceDiscovered = false;

        @Override
        public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {

            try {
                super.onMtuChanged(gatt, mtu, status);

                // An MTU change that arrives before a wrapper exists ends the connection.
                if(mReaderGattWrapperCallback==null) {
                    DallanexLogger.i("KSBLEGattCallback : onMtuChanged", "bluetoothGattCallback is null");
                    disconnectDevice(gatt);
                }
                else {
                    mReaderGattWrapperCallback.onMtuChanged(gatt, mtu, status);
                    DallanexLogger.i("KSBLEGattCallback : onMtuChanged", "GattCallback called");
                }

            } catch (Exception e) {
                DallanexLogger.e("KSBLEGattCallback : onMtuChanged", null,e);
                e.printStackTrace();
                disconnectDevice(gatt);
            }
        }


        @Override
        public final void onServicesDiscovered(final BluetoothGatt gatt, final int status) {

            DallanexLogger.i("onServicesDiscovered", "Callback: status = " + status + "");
            mServiceDiscovered = true;

            try {

                // PKOC is tried first and needs both the reader and its authorized reader. If the
                // PKOC service exists but either is null, the first two branches fail and the last
                // else disconnects.
                if(status == BluetoothGatt.GATT_SUCCESS) {

//                |----> formatId of Legacy is 32.-->Service Uuid is ee1c7c8d-53fe-423d-a711-02cc30e089b1
//                |----> formatId of Pkoc is 53.---->Service Uuid is 41fb60a1-d4d0-4ae9-8cbb-b62b5ae81810

                    BluetoothGattService pkocService = gatt.getService(UUID.fromString("41fb60a1-d4d0-4ae9-8cbb-b62b5ae81810"));
                    DallanexLogger.i("onServicesDiscovered", "required service is for PKOC");
                    if(pkocService != null && mKSReaderInfo!=null && mKSReaderInfo.getAuthorizeReader()!=null) {
                        DallanexLogger.i("onServicesDiscovered", "required service and reader info not null");
                        // Marks the reader as PKOC and sets card format 53, which the remote
                        // unlock request later carries.
                        mKSReaderInfo.getAuthorizeReader().setPKOCEnabled(true);
                        mKSReaderInfo.getAuthorizeReader().setCardFormatId(53);
                        mReaderGattWrapperCallback = new KSDallanexPKOCReaderObfuscationGattCallback(pkocService, mKSReaderInfo, KSBluetoothGattManager.this);
                        DallanexLogger.i("onServicesDiscovered", "PKOC service discovered");
                        // The discovery event is passed on to the newly created wrapper so it sees
                        // the same gatt and status.
                        mReaderGattWrapperCallback.onServicesDiscovered(gatt, status);
                    }

                    else if(pkocService == null) {
                           //Read the Required service from gatt object as per the requirement
                           DallanexLogger.i("onServicesDiscovered", "required service is null");
                           // Only reached when the PKOC service is absent; a reader exposing the
                           // legacy service gets card format 32.
                           BluetoothGattService requiredService = gatt.getService(UUID.fromString("ee1c7c8d-53fe-423d-a711-02cc30e089b1"));
                              DallanexLogger.i("onServicesDiscovered", "required service is for Legacy");
                           if(requiredService != null){
                               mKSReaderInfo.getAuthorizeReader().setCardFormatId(32);
                               KSDallanexLegacyReaderGattCallback legacyCallback = new KSDallanexLegacyReaderGattCallback(requiredService, mKSReaderInfo, KSBluetoothGattManager.this);
                               // The legacy wrapper's floor field is reset to null before it
                               // receives any event.
                               legacyCallback.currentWriteFloor = null;
                               mReaderGattWrapperCallback = legacyCallback;
                               mReaderGattWrapperCallback.onServicesDiscovered(gatt, status);
                           }
                           else {
                               //if requiredService is null
                               DallanexLogger.i("onServicesDiscovered", "Disconnecting gat callback as required service is null");
                               // Neither known service was found, so the connection is dropped.
                               disconnectDevice(gatt);
                           }
                   }
                   else {
                       DallanexLogger.i("onServicesDiscovered", "Disconnecting gat callback as reader info is null");
                       disconnectDevice(gatt);
                   }
                }
                else {
                    DallanexLogger.i("onServicesDiscovered", "Disconnecting gat callback not success");
                    // Any discovery status other than GATT_SUCCESS ends the connection.
                    disconnectDevice(gatt);
                }



            } catch (Exception e) {
                DallanexLogger.e("onServicesDiscovered", null,e);
                e.printStackTrace();
                disconnectDevice(gatt);
            }
        }


        @Override
        public final synchronized void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            DallanexLogger.i("KSBLEGattCallback : onConnectionStateChange", " Callback: ");

            if (newState == BluetoothProfile.STATE_DISCONNECTED) {

                DallanexLogger.i("KSBLEGattCallback : onConnectionStateChange", "Disconnected from GATT server.");
                handleGattDisconnectedState(gatt);

            } else if (status != BluetoothGatt.GATT_SUCCESS) {

                DallanexLogger.i("KSBLEGattCallback : onConnectionStateChange", "Gatt Connection Error : Status Not GATT SUCCESS : " + status);

                // For status 133 the gatt is closed here, before the unsuccessful-status handler
                // runs disconnectDevice on it as well.
                if (status == 133) {  //we handle error 133 here
                    gatt.close();
                }

                handleGattConnectionUnsuccessfulStatus(gatt);

            } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                DallanexLogger.i("KSBLEGattCallback : onConnectionStateChange", "Attempting to start service discovery:");
                handleGattConnectedState(gatt);
            }
        }

        /**
         * On a successful connection every reader in the BLE list has its failure counter reset to
         * 0, not only the current reader, and the VKK flag is cleared.
         */
        private void handleGattConnectedState(BluetoothGatt gatt) {

            synchronized (KSBluetoothGattManager.this) {

                //Reset reader GATT attempt fail count to 0 in local list
                List<KSReaderNetworkData> bleReaderList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
                if(bleReaderList != null && bleReaderList.size() > 0){
                    Iterator<KSReaderNetworkData> bleIterator = bleReaderList.iterator();
                    while (bleIterator.hasNext()) {
                        KSReaderNetworkData reader = bleIterator.next();
                        int failCount = reader.getGattFailedCounter();
                        if(failCount > 0) {
                            reader.setGattFailedCounter(0);
                        }
                    }
                }

                KSBLEServiceDataModel.getInstance().setIsVKKGiven(false);

                //Request HIGH Connection Priority
                if(gatt != null) {
                    // High priority is requested first, then after a 200 ms pause discovery
                    // starts, all while holding this manager's lock.
                    gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                    DallanexLogger.i("handleGattConnectedState:", " requestConnectionPriority to HIGH");

                    try {
                        Thread.sleep(200);

                    } catch (InterruptedException e) {
                        e.printStackTrace();

                    }

                    try {
                        DallanexLogger.i("handleGattConnectedState", "Gatt discovering service");
                        gatt.discoverServices();
                    } catch (Exception e) {
                        DallanexLogger.e("handleGattConnectedState", null,e);
                    }
                } else {
                    // Without a gatt no discovery is possible, so only the timers are rescheduled,
                    // to 10 and 200 ms.
                    KSBLEServiceEngine.getInstance().reScheduleTimers(10L, 200L);
                }

            }
        }

        /**
         * Three cases, each requiring the engine to report a connected device. At 5 or more
         * failures the reader is reset and the app told to restart; a drop before discovery counts
         * a failure and may retry once; any other drop just disconnects. With the engine not
         * reporting connected, nothing happens.
         */
        private void handleGattDisconnectedState(BluetoothGatt gatt) {
            synchronized (KSBluetoothGattManager.this) {

                DallanexLogger.i("handleGattDisconnectedState", "Disconnected from GATT server.");

                if (KSBLEServiceEngine.getInstance().isDeviceConnected() && mKSReaderInfo != null && mKSReaderInfo.getAuthorizeReader() != null
                        && mKSReaderInfo.getAuthorizeReader().getGattFailedCounter() >= 5) {

                    KSReaderNetworkData authorizeReader = mKSReaderInfo.getAuthorizeReader();
                    // Scanning stops and the counter returns to 0 before the restart notice, so
                    // the next series of attempts starts counting again.
                    KSBLEServiceEngine.getInstance().stopScanning();
                    DallanexLogger.i("handleGattDisconnectedState", "Fail counter get max to 5 now counter is 0");
                    authorizeReader.setGattFailedCounter(0);
                    DallanexLogger.i("handleGattDisconnectedState", "calling notifyAppToRestartProcess");
                    notifyAppToRestartProcess();

                    DallanexLogger.i("handleGattDisconnectedState", "calling disconnectDevice");
                    disconnectDevice(gatt);

                } else if (mKSGattCallback != null && !mKSGattCallback.mServiceDiscovered && KSBLEServiceEngine.getInstance().isDeviceConnected()) {
                    //Connection persist issue--> When we are continuously connecting to gatt and facing failure issues then we stop
                    // connecting and disconnect the gatt connection
                    if (mKSReaderInfo != null && mKSReaderInfo.getAuthorizeReader() != null) {
                        KSReaderNetworkData authorizeReader = mKSReaderInfo.getAuthorizeReader();

                        // The retry below happens only when the count was 0 before this increment.
                        // For example, 0 becomes 1 and a door open time 10 s ago passes the 7000
                        // ms check, so connect is retried; 1 becomes 2 and the code falls through
                        // to disconnectDevice.
                        authorizeReader.setGattFailedCounter(authorizeReader.getGattFailedCounter() + 1);
                        if (authorizeReader.getGattFailedCounter() < 2) {

                            DallanexLogger.i("handleGattDisconnectedState", "Credential written time - " + authorizeReader.getDoorOpenTime());

                            // If the door was opened within the last 7000 ms there is no retry
                            // even on a first failure, and the connection is dropped.
                            if (System.currentTimeMillis() - authorizeReader.getDoorOpenTime() > 7000) {

                                // method will invoke the onConnectionStateChange again to connect
                                gatt.connect();
                                DallanexLogger.i("handleGattDisconnectedState", "Retrying.. to make gatt connection");
                                // Returning keeps the gatt open for the reconnect, which reports
                                // through onConnectionStateChange again.
                                return;
                            }
                        }
                    }

                    // Reached when there is no reader, the count is 2 or more, or the door open
                    // time is too recent.
                    disconnectDevice(gatt);
                } else if (KSBLEServiceEngine.getInstance().isDeviceConnected()) {
                    DallanexLogger.i("handleGattDisconnectedState", "calling disconnectDevice after link loss");
                    disconnectDevice(gatt);
                }
            }
        }


        /**
         * Mirrors the disconnect handler, except that below the threshold it never retries: it
         * counts the failure when a reader is present and always disconnects.
         */
        private void handleGattConnectionUnsuccessfulStatus(BluetoothGatt gatt) {
            synchronized (KSBluetoothGattManager.this) {

                // The threshold is the same 5 as on disconnect. This branch also calls
                // disconnectDevice.
                if (KSBLEServiceEngine.getInstance().isDeviceConnected() && mKSReaderInfo != null && mKSReaderInfo.getAuthorizeReader() != null
                        && mKSReaderInfo.getAuthorizeReader().getGattFailedCounter() >= 5) {

                    //set gatt failed counter to zero
                    KSReaderNetworkData authorizeReader = mKSReaderInfo.getAuthorizeReader();
                    KSBLEServiceEngine.getInstance().stopScanning();
                    authorizeReader.setGattFailedCounter(0);

                    //notify app to restart the process
                    DallanexLogger.i("handleGattConnectionUnsuccessfulStatus", "Notify App to restart process as fail count reach to max");
                    notifyAppToRestartProcess();
                    disconnectDevice(gatt);

                } else {
                    if (KSBLEServiceEngine.getInstance().isDeviceConnected() && mKSReaderInfo != null && mKSReaderInfo.getAuthorizeReader() != null) {
                        KSReaderNetworkData authorizeReader = mKSReaderInfo.getAuthorizeReader();

                        //Update the fail count
                        DallanexLogger.i("handleGattConnectionUnsuccessfulStatus", "increasing the fail counter value");

                        // Repeated error statuses raise the counter by one each time until the
                        // threshold branch above resets it to 0.
                        authorizeReader.setGattFailedCounter(authorizeReader.getGattFailedCounter() + 1);

                    }

                    disconnectDevice(gatt);
                }
            }
        }

        /**
         * The super call does nothing in the platform base class; the real handling is in the
         * wrapper, and any exception there closes the connection.
         */
        @Override
        public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                try {
                    DallanexLogger.i("onCharacteristicRead", "callback started");
                    super.onCharacteristicRead(gatt, characteristic, status);
                        mReaderGattWrapperCallback.onCharacteristicRead(gatt, characteristic, status);

                } catch (Exception e) {
                    DallanexLogger.e("onCharacteristicRead", null,e);
                    e.printStackTrace();
                    disconnectDevice(gatt);
                }
        }


        @Override
        public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor characteristic, int status) {
                try {
                    DallanexLogger.i("onDescriptorWrite", "callback started");
                    super.onDescriptorWrite(gatt, characteristic, status);
                        // Descriptor write results go to the wrapper the same way; an exception
                        // from it disconnects the gatt.
                        mReaderGattWrapperCallback.onDescriptorWrite(gatt, characteristic, status);

                } catch (Exception e) {
                    DallanexLogger.e("onDescriptorWrite", null,e);
                    e.printStackTrace();
                    disconnectDevice(gatt);
                }
        }


        @Override
        public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, final int status) {
            DallanexLogger.i("KSBLEGattCallback", "onCharacteristicWrite started");
                try {
                        // Unlike the other forwarders there is no super call, which changes
                        // nothing since the base implementation is empty.
                        mReaderGattWrapperCallback.onCharacteristicWrite(gatt, characteristic, status);

                } catch (Exception e) {
                    DallanexLogger.e("onCharacteristicWrite", null,e);
                    e.printStackTrace();
                    disconnectDevice(gatt);
                }
        }

        @Override
        public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                try {
                    DallanexLogger.i("onCharacteristicChanged", "callback started");
                    super.onCharacteristicChanged(gatt, characteristic);


                    // Notifications from the reader are passed straight to the wrapper, with the
                    // same disconnect on exception.
                    mReaderGattWrapperCallback.onCharacteristicChanged(gatt, characteristic);

                } catch (Exception e) {
                    DallanexLogger.e("onCharacteristicChanged", null,e);
                    e.printStackTrace();
                    disconnectDevice(gatt);
                }
        }


    }


    @Override
    public void onError(BluetoothGatt gatt) {
        // Stamps the write time, disconnects and clears the reader flags, without telling the user
        // about the failure.
        KSBLEServiceDataModel.getInstance().setLastKaslteReaderCredentialsWriteTime(System.currentTimeMillis());
        disconnectDevice(gatt);
        clearReaderProperties();
    }

    @Override
    public void onErrorWithRetry(BluetoothGatt gatt) {
        DallanexLogger.i("onErrorWithRetry", "onErrorWithRetry: error");
        KSBLEServiceDataModel.getInstance().setLastKaslteReaderCredentialsWriteTime(System.currentTimeMillis());
        DallanexLogger.i("KSBluetoothGattManager", "onErrorWithRetry -> disconnectDevice");
        disconnectDevice(gatt);
        // disconnectGattConnection has already scheduled 100 and 250 ms and lowered the
        // in-progress flag; this call then reschedules with 10 and 200 ms and lowers the flag
        // again.
        KSBLEServiceEngine.getInstance().reScheduleTimers(10L, 200L);
        KSBLEServiceEngine.getInstance().setConnectionInProgress(false);
        clearReaderProperties();
    }

    @Override
    public void onSuccess(BluetoothGatt gatt) {
        DallanexLogger.i("onSuccess","on Success callback invoke");
        // The write time is stamped before anything else, even when no reader is set.
        KSBLEServiceDataModel.getInstance().setLastKaslteReaderCredentialsWriteTime(System.currentTimeMillis());
        if (mKSReaderInfo != null) {
            Date endTime = new Date();
            // Elapsed time from the reader's start processing time to now, narrowed to int; a
            // reader that started 850 ms ago logs 850.
            int duration = (int) (endTime.getTime() - mKSReaderInfo.getStartProcessingTime());
            DallanexLogger.i("updateReaderStatusOnUserInterface","Total time taken after Gatt Characterstic write callback for Reader : " + mKSReaderInfo.getReaderId() + " in milliseconds is -" + duration);
            // The reader is marked and the elevator handling runs before the UI update reports
            // success for it.
            mKSReaderInfo.setEPackFlag(true);

            KSBLEServiceEngine.getInstance().handleCallDDElevatorProcess(mKSReaderInfo.getAuthorizeReader());

            KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(mKSReaderInfo, true);

        } else {
            DallanexLogger.i("updateReaderStatusOnUserInterface", "reader info is null");
        }
        DallanexLogger.i("onSuccess","moving to disconnect device after getting success");
        // A success also ends the connection and clears the reader's tap and intent flags.
        disconnectDevice(gatt);
        clearReaderProperties();
    }

    @Override
    public void onError(BluetoothGatt gatt, int code, String message) {
        KSBLEServiceDataModel.getInstance().setLastKaslteReaderCredentialsWriteTime(System.currentTimeMillis());
        KSBLEReaderErrorModel errorModel = new KSBLEReaderErrorModel();
        errorModel.setErrorCode(code);
        errorModel.setErrorMessage(message);
        // The caller's code and message reach the host through KSBLEManager before the connection
        // is closed.
        KSBLEManager.getInstance().notifyState(errorModel);

        DallanexLogger.i("onError","onError -> disconnectDevice");
        disconnectDevice(gatt);
        clearReaderProperties();
    }

}
