/*
 * Base GATT callback shared by reader handlers. It holds the service, reader info and operation
 * callback that subclasses use, plus a one-shot timer on the main thread. initGattTimerHandler
 * schedules a task one second ahead that either finishes an open-door operation or disconnects,
 * and disposeGattHandler cancels that task and clears the handler. postWriteCharacteristicProcess
 * updates the authorized reader's door, presence, credential and elevator state after an exchange,
 * resets flags across the shared reader list, and records elevator processing info when asked.
 */
package com.dallanex.kastlesdk.ble.dallanex.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.beacon.model.KSLastFloorDiscovered;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEOperationCallback;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReaderProcessInfo;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.constant.KSBLEConstants;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.media.KSMediaNotificationManager;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.Date;
import java.util.List;

public class KSDallanexReaderGattCallback extends BluetoothGattCallback {

    /**
     * Service that subclasses look up characteristics in; fixed at construction.
     */
    protected BluetoothGattService mGattService;
    protected KSBLEDallanexDevice mKSReaderInfo;
    /**
     * Receives success and error results; sendReaderUnlockError allows it to be null, but the
     * timer task calls it without a check.
     */
    protected KSBLEOperationCallback mBleOperationCallback;

    /**
     * Set by initGattTimerHandler and cleared by disposeGattHandler; both are null when no timer
     * is pending.
     */
    protected Runnable runnable;
    protected Handler mHandler;

    public KSDallanexReaderGattCallback(BluetoothGattService gattService, KSBLEDallanexDevice ksReaderInfo, KSBLEOperationCallback callback) {
        mGattService = gattService;
        mKSReaderInfo = ksReaderInfo;
        mBleOperationCallback = callback;
    }

    /**
     * Cancels a pending timer task and clears both fields; does nothing when no handler exists, so
     * repeated calls are harmless.
     */
    public void disposeGattHandler() {
        try {
            if (mHandler != null) {
                mHandler.removeCallbacks(runnable);
                runnable = null;
                mHandler = null;
                DallanexLogger.i("DisposeGattHandler : ", "DisposeGattHandler Successfully executed");
            }
        } catch (Exception ex) {
            DallanexLogger.i("DisposeGattHandler : ", "handler removeCallbackException while disconnecting gatt : " + ex.getMessage());
        }
    }

    /**
     * Schedules a single task one second ahead, replacing any handler and task stored before.
     */
    public void initGattTimerHandler(BluetoothGatt bluetoothGatt) {
        DallanexLogger.d("InitGattTimerHandler ", "method call");
        try {
            // The main looper makes the task run on the main thread, whatever thread delivered the
            // GATT callback.
            mHandler = new Handler(Looper.getMainLooper());
            runnable = () -> {
                DallanexLogger.i("InitGattTimerHandler ", "handler disconnecting gatt");
                KSReaderNetworkData readerModel = mKSReaderInfo.getAuthorizeReader();
                // The open-door check is made again when the task fires, not when it is scheduled.
                if (readerModel != null && KSBLEServiceHelper.shouldWriteOpenDoorCredentials(mKSReaderInfo.getAuthorizeReader())) {
                    DallanexLogger.i("InitGattTimerHandler ", "Open Door reader success callback");
                    postWriteCharacteristicProcess(mKSReaderInfo, KSBLEElevatorUtil.isReaderTouchLessElevatorAndSmartElevatorReader(mKSReaderInfo));
                    mBleOperationCallback.onSuccess(bluetoothGatt);
                } else {
                    KSBLEServiceEngine.getInstance().disconnectDevice(bluetoothGatt);
                }
                // Clears the fields once the task has run, so a later disposeGattHandler finds
                // nothing pending.
                disposeGattHandler();
            };
            mHandler.postDelayed(runnable, 1000);
        } catch (Exception ex) {
            DallanexLogger.i("InitGattTimerHandler ", "handler Initialization Exception while disconnecting gatt :" + ex.getMessage());
        }
    }

    /**
     * Does nothing for null reader info; otherwise the authorized reader must be non-null, because
     * it is used without a check. notifyDoorOpen values other than 1 and 2 skip both branches, but
     * the elevator step still runs.
     */
    public void postWriteCharacteristicProcess(KSBLEDallanexDevice scannedReaderInfo, boolean isElevatorScanning) {
        if (scannedReaderInfo != null) {
            boolean isElevatorCount = false;
            KSReaderNetworkData readerModel = scannedReaderInfo.getAuthorizeReader();
            if (readerModel.getNotifyDoorOpen() == 1) {
                readerModel.setDoorOpenTime(System.currentTimeMillis());
                readerModel.setPresenceWriteTime((new Date()).getTime());
                // A VKK reader that is neither skipped nor already given resets the shared VKK
                // flags, starts the VKK lookup and sends a notification.
                if (readerModel.isVKKReader() && !readerModel.isSkipVKKProcessing() && !readerModel.isVKKGiven()) {
                    KSBLEServiceDataModel.getInstance().setIsVKKGiven(false);
                    KSBLEServiceDataModel.getInstance().setStartLookingForVKK(true);
                    readerModel.setSkipVKKProcessing(false);
                    readerModel.setVKKGiven(false);
                    KSMediaNotificationManager.getInstance().sendNotification(DallanexManager.getInstance().getAppContext(), 7);
                }
                readerModel.setVKKGiven(false);
                readerModel.setCredentialsWritten(false);
                readerModel.setPresenceStatus(true);
            } else if (readerModel.getNotifyDoorOpen() == 2) {
                readerModel.setIntentGiven(false);
                readerModel.setCredentialsWritten(true);
                if (readerModel.isElevatorReader()) {
                    // An elevator reader counts only when the wait time has passed since the last
                    // door open, which also restarts that time; for example, if the door opened at
                    // t and the wait time is W, a call at t+W+1 counts and a call at t+W does not.
                    if (readerModel.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS < System.currentTimeMillis()) {
                        isElevatorCount = true;
                        readerModel.setDoorOpenTime(System.currentTimeMillis());
                    }
                } else {
                    readerModel.setDoorOpenTime(System.currentTimeMillis());
                }
                if (!KSBLEServiceDataModel.getInstance().isPhoneHookOff()) {
                    KSMediaNotificationManager.getInstance().sendNotification(DallanexManager.getInstance().getAppContext(), 3);
                }
                if (isElevatorCount) {
                    int count = readerModel.getElevatorCounter();
                    // The reader flag is set from the second counted pass on: a counter of 1
                    // becomes 2, which meets the threshold.
                    readerModel.setElevatorCounter(++count);

                    if (readerModel.getElevatorCounter() >= 2) {
                        readerModel.setElevatorReaderFlag(true);
                    }
                }
                boolean isConnReaderIsElevatorFlag = readerModel.isElevatorReader();
                List<KSReaderNetworkData> readerList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
                if (readerList != null) {
                    // When the connected reader is not an elevator reader, every elevator reader
                    // in the shared list loses its flag and counter; every listed reader loses its
                    // presence status either way.
                    for (KSReaderNetworkData readerData : readerList) {
                        if (!isConnReaderIsElevatorFlag && readerData.isElevatorReader()) {
                            readerData.setElevatorReaderFlag(false);
                            readerData.setElevatorCounter(0);
                        }
                        readerData.setPresenceStatus(false);
                    }
                }
                KSAppPreference.saveCurrentProcessingReaderId(0);
            }
            // Process info is recorded whatever the notifyDoorOpen value was.
            if (isElevatorScanning) {
                KSBLEElevatorReaderProcessInfo elevatorReaderProcessInfo = new KSBLEElevatorReaderProcessInfo();
                elevatorReaderProcessInfo.setBuildingId(readerModel.getBuildingId());
                elevatorReaderProcessInfo.setFloorId(readerModel.getFloorId());
                elevatorReaderProcessInfo.setReaderId(readerModel.getReaderId());
                elevatorReaderProcessInfo.setProcessTime(System.currentTimeMillis());

                KSElevatorFloor elevatorFloor = KSBLEElevatorUtil.getFloorNumberForFloorID(readerModel.getElevatorBuilding(), readerModel.getFloorId());
                if (elevatorFloor != null) {
                    elevatorReaderProcessInfo.setFloorButtonLabel(elevatorFloor.getButtonLabel());
                }
                // For a type CI in-car reader, the last discovered floor replaces the reader's own
                // floor, but only when it is a positive ID.
                if(readerModel.isTypeCIElevatorInCarReader()){
                    KSLastFloorDiscovered lastFloorDiscovered = KSBLEServiceDataModel.getInstance().getLastFloorDiscovered();
                    if(lastFloorDiscovered!=null && lastFloorDiscovered.getFloorID()>0){
                        elevatorReaderProcessInfo.setFloorId(lastFloorDiscovered.getFloorID());
                    }
                }
                KSBLEElevatorUtil.addBLEElevatorReaderProcessInfoList(elevatorReaderProcessInfo);

                // A selected destination floor is kept only for type CI hallway readers.
                if (!readerModel.isTypeCIHallwayReader()) {
                    KSBLEElevatorUtil.removeSelectedDestinationFloorId();
                }
            }
        }
    }
}
