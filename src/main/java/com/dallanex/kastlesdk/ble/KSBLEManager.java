/*
 * Acts as the process-wide entry point through which the app drives the BLE access service and
 * receives reader, elevator, NFC and offline-lock updates. Screens register callbacks, most of
 * them held as weak references, and isHomeScreenInFront treats the UI as present only while a
 * reader or elevator callback is still reachable; most notify methods drop their event otherwise.
 * Every service start goes through startBLEService, which checks the user, permissions, the
 * Bluetooth and location switches, background location, a one-shot force-stop flag and then
 * execute, before startService launches the service directly or posts a KSBLEManagerTask to the
 * main looper. Receivers for NFC, Bluetooth and location changes are registered and removed as one
 * set by registerReceivers and unregisterReceiver.
 */
package com.dallanex.kastlesdk.ble;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.dormakabaSDK.OfflineLockManager;
import com.dallanex.dormakabaSDK.api.model.KSOfflineInitializationConfig;
import com.dallanex.dormakabaSDK.callbacks.KSOfflineDormakabaStateListener;
import com.dallanex.dormakabaSDK.interactors.KSOfflineInteractor;
import com.dallanex.dormakabaSDK.utility.OFSKeyFileState;
import com.dallanex.dormakabaSDK.utility.OFSRegistrationState;
import com.dallanex.dormakabaSDK.utility.OFSSyncState;
import com.dallanex.kastlesdk.DallanexConstants.KSBLEReaderErrorCode;
import com.dallanex.kastlesdk.DallanexConstants.KSInitBLEErrorCode;
import com.dallanex.kastlesdk.KSInitBLECallback;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.alarm.KSImmediateServiceAlarmReceiver;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReader;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.process.KSHeartBeatPresenter;
import com.dallanex.kastlesdk.ble.receiver.KSBluetoothReceiver;
import com.dallanex.kastlesdk.ble.receiver.KSLocationReceiver;
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.dormakaba.DormakabaUtil;
import com.dallanex.kastlesdk.dormakaba.KSBLEDormakabaScanner;
import com.dallanex.kastlesdk.dormakaba.KSDormakabaDevice;
import com.dallanex.kastlesdk.dormakaba.callbacks.KSOfflineStateCallback;
import com.dallanex.kastlesdk.dormakaba.callbacks.NeonFileStatus;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.nfc.KSNFCStatusCallback;
import com.dallanex.kastlesdk.nfc.KSNFCUtils;
import com.dallanex.kastlesdk.nfc.KSNfcToggleReceiver;
import com.dallanex.kastlesdk.permission.KSPermission;
import com.dallanex.kastlesdk.permission.KSPermissionsStatusCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCallElevator;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDDElevatorDescription;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSBLEBeacon;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;
import com.dallanex.nfcsdk.KSNfcManager;


import java.lang.ref.WeakReference;
import java.util.List;


public class KSBLEManager {

    private static final String TAG = "KSBLEManager";

    /**
     * Lazily created singleton. It is volatile so that the double-checked locking in getInstance
     * gives other threads a fully constructed instance.
     */
    public static volatile KSBLEManager SInstance;
    /**
     * Held weakly so a registered screen can still be collected. A cleared reference counts the
     * same as no callback in isHomeScreenInFront and in every notify method.
     */
    public WeakReference<KSBLECallback> mBLECallback;
    /**
     * Non-null only between registerReceivers and unregisterReceiver; unregisterReceiver uses the
     * non-null value to decide whether it has to unregister, then clears it. The same holds for
     * the location receiver below.
     */
    public KSBluetoothReceiver mBluetoothReceiver;
    public KSLocationReceiver mLocationReceiver;

    /**
     * Second screen callback, for elevator screens. Along with mBLECallback it decides
     * isHomeScreenInFront, so a live elevator screen alone is enough for reader notifications to
     * be sent too.
     */
    public WeakReference<KSBLEElevatorCallback> mBLEElevatorCallback;
    /**
     * App-level receiver for destination-dispatch elevator descriptions.
     * notifyDDElevatorDescriptionCallback uses it when no elevator screen takes the description,
     * and shows a local notification when this is null or collected.
     */
    public WeakReference<KSBLEDDElevatorDescriptionCallback> mDdElevatorDescriptionCallback;

    /**
     * Receives key-file state names from the offline-lock listener installed by
     * registerDormaStateCallback, whether or not a state callback is set. Cleared by
     * unregisterStateCallback.
     */
    public WeakReference<NeonFileStatus> mNeonFileStatus;

    /**
     * Held strongly, unlike the screen callbacks, so it stays in place until
     * unregisterNFCStatusCallback or a new registration replaces it.
     */
    public KSNFCStatusCallback mNfcCallback;

    public KSNfcToggleReceiver mKSNFCStateReceiver;

    /**
     * Strong reference read by the offline-lock listener on every event, so setting it to null
     * stops forwarding without removing that listener from the interactor.
     */
    public KSOfflineStateCallback mDormaStateCallback;

    /**
     * The first, unsynchronized check skips the lock once the instance exists. The second check
     * inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static KSBLEManager getInstance() {
        if (SInstance == null) {
            synchronized (KSBLEManager.class) {
                if (SInstance == null) {
                    SInstance = new KSBLEManager();
                }
            }
        }
        return SInstance;
    }

    /**
     * True only on Android 12 (API 31) and later, and only when preferences report Telmetia2 lock
     * support. Below API 31, location is treated as required for every scan by registerReceivers
     * and notifyIfBluetoothAndLocationSwitchOff instead.
     */
    public static boolean isLocationServiceRequiredForTelmetiaScanning() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && KSAppPreference.isTelmetia2LocksSupported();
    }

    public List<KSElevatorFloor> getElevatorFloorsList() {
        return getElevatorFloorsList(0);
    }

    public List<KSElevatorFloor> getElevatorFloorsList(int readerID) {
        return KSBLEElevatorUtil.getElevatorFloorsList(readerID);
    }

    public boolean hasTouchLessElevatorSubscription() {
        return KSAppPreference.isTouchlessSubscriptionEnabled();
    }

    /**
     * Returns with no feedback for an invalid user. It may ask for the SDK permissions through the
     * given activity with request code 1001. It starts the service in mode 1 only if BLE service
     * permissions are already held. The permission request is asynchronous, so its result reaches
     * this class only when the app later calls updateOnRequestPermissionsResult.
     */
    @Deprecated
    public synchronized void initialize(Activity activity) {

        DallanexLogger.d(TAG, "initialize");

        if (!KSBLEUtil.isValidUser()) {
            DallanexLogger.i(TAG, "User not registered or Authorized. Init BLE Failed");
            return;
        }

        // Pending tasks are not scheduled while registration is still running.
        if (!KSBLEUtil.isRegistrationInProgress()) {
            KSBLEUtil.scheduleDallanexPendingTasks();
        }

        // Two permission sets are checked here. The SDK set only decides whether to prompt. The
        // BLE service set below decides whether the start can proceed, so a prompt and an early
        // return can happen in the same call.
        if (!KSPermissionUtil.hasDallanexSDKPermissions(DallanexManager.getInstance().getAppContext())) {
            DallanexLogger.i(TAG, "Request Permission for App which are required for BLE Solution");
            KSPermissionUtil.requestDallanexSDKPermissions(activity, 1001);
        }


        if (!KSPermissionUtil.hasBLEServicePermissions(DallanexManager.getInstance().getAppContext())) {
            return;
        }

        startBLEService(1);
    }

    /**
     * Sets an exact wake-up alarm for the current time, so KSImmediateServiceAlarmReceiver is
     * triggered at once; KSBLEManagerTask falls back to this when it cannot start a foreground
     * service directly. Request code 101 with FLAG_UPDATE_CURRENT makes repeated calls update the
     * same PendingIntent rather than add more. Below Android 12, or when exact alarms are not
     * permitted, no alarm is set and only an error is logged.
     */
    @SuppressLint("MissingPermission")
    public static void scheduleImmediateService() {
        DallanexLogger.i(TAG, "scheduleImmediateService: scheduling service.");
        Context currentContext = DallanexManager.getInstance().getAppContext();
        AlarmManager alarmManager = null;
        if (currentContext != null) {
            alarmManager = (AlarmManager) currentContext.getSystemService(Context.ALARM_SERVICE);
        }
        // The alarm time is now, so with RTC_WAKEUP the alarm is already due when it is set and
        // fires even from idle.
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(currentContext, KSImmediateServiceAlarmReceiver.class);
        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(
                        currentContext,
                        101,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // With a null application context alarmManager stays null and no alarm is set.
        if (null != alarmManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime, pendingIntent);
            } else {
                DallanexLogger.e("KSBLEManager : scheduleImmediateService", "canScheduleExactAlarms not granted.");
            }
        }
    }

    /**
     * UI presence comes from callback registration, not from any lifecycle state. It is true while
     * at least one of the reader or elevator callbacks is registered and not yet collected.
     */
    public synchronized boolean isHomeScreenInFront() {
        return ((mBLECallback != null && mBLECallback.get() != null) || (mBLEElevatorCallback != null && mBLEElevatorCallback.get() != null));
    }


    public synchronized void neonFileStatus(NeonFileStatus neonFileStatus) {
        // Held weakly; the key-state branch of the offline-lock listener reads it on every
        // key-file event.
        mNeonFileStatus = new WeakReference<>(neonFileStatus);
    }

    public final synchronized void startService(Context context) {
        Intent intent = new Intent(context, KSBLEService.class);
        //Hands-free and low-power modes start the service from the main thread as a foreground service.
        if (!KSUserPreferenceUtil.isHandsFreeAccessMode() && !KSUserPreferenceUtil.isLowPowerAccessMode()) {
            // In every access mode other than hands-free and low-power, a plain startService call
            // is made on the caller's thread.
            context.startService(intent);
        } else {
            // Kind 0 with this manager as target. When it runs on the main thread, the task
            // decides whether a foreground start is allowed or the alarm fallback is needed.
            new Handler(Looper.getMainLooper()).post(new KSBLEManagerTask(this, 0, context, intent));
        }
    }

    /**
     * Stop the Service
     */
    public synchronized void stopBLEService() {
        // Uses the application context, so before the SDK has a context this does nothing.
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            context.stopService(new Intent(context, KSBLEService.class));
        }
    }

    public synchronized void connectToDevice(KSBLEReaderModel reader) {
        //Only when the app is in the foreground
        if (isHomeScreenInFront()) {
            DallanexLogger.i(TAG, "New Connection Requested by App...");
            Handler handler = new Handler(Looper.getMainLooper());
            // Posted to the main looper with a 100 ms delay instead of being called inline, so the
            // engine call runs on the main thread after this synchronized method has returned.
            handler.postDelayed(() -> KSBLEServiceEngine.getInstance().connectToDevice(reader), 100L);
        }
    }

    /**
     * Unlike connectToDevice, this has no screen-presence check and no delay: the engine is called
     * right away on the caller's thread.
     */
    public synchronized void connectToDeviceNotification(KSBLEReaderModel reader) {
        DallanexLogger.i(TAG, "New Connection Requested by App...");
        KSBLEServiceEngine.getInstance().connectToDevice(reader);
    }

    public synchronized void registerReaderCallback(KSBLECallback callBack) {
        // Registering again replaces the earlier weak reference. The heartbeat check below is
        // handed the strong callback, not the weak reference.
        mBLECallback = new WeakReference<>(callBack);
        KSHeartBeatPresenter ksHeartBeatPresenter = new KSHeartBeatPresenter();
        ksHeartBeatPresenter.checkTimeDifference(callBack);

        // A running service is told to process now, with a location warning if Telmetia scanning
        // needs it. Otherwise a mode 1 start is requested, which can still be refused by
        // startBLEService's checks.
        if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
            notifyIfLocationServiceRequiredForTelmetiaScanning();
            KSBLEServiceEngine.getInstance().scheduleForImmediateProcess();
        } else {
            startBLEService(1);
        }
    }

    public synchronized void unregisterReaderCallback() {
        // Nulls the field rather than clearing the reference. isHomeScreenInFront turns false only
        // once the elevator callback is also gone.
        mBLECallback = null;
    }

    public synchronized void registerElevatorCallback(KSBLEElevatorCallback callBack) {
        mBLEElevatorCallback = new WeakReference<>(callBack);
    }

    public synchronized void unregisterElevatorCallback() {
        // Reader notifications continue while the reader callback is still live.
        mBLEElevatorCallback = null;
    }

    public synchronized void registerDDElevatorDescriptionCallback(KSBLEDDElevatorDescriptionCallback callBack) {
        mDdElevatorDescriptionCallback = new WeakReference<>(callBack);
    }

    public synchronized void unregisterDDElevatorDescriptionCallback() {
        mDdElevatorDescriptionCallback = null;
    }

    /**
     * Registers the NFC, Bluetooth and location state receivers.
     */
    public void registerReceivers() {
        Context context = DallanexManager.getInstance().getAppContext();

        // Removes the receivers left from an earlier call first, so calling this twice neither
        // registers duplicates nor leaves the old instances registered.
        unregisterReceiver();
        mKSNFCStateReceiver = new KSNfcToggleReceiver();
        IntentFilter intentFilter = new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
        Handler handler = new Handler(Looper.getMainLooper());
        if (context != null) {
            // The NFC receiver is registered before the permission check, so it is active even
            // without BLE permissions. Only senders holding android.permission.NFC can deliver to
            // it, and it runs on the main looper.
            context.registerReceiver(mKSNFCStateReceiver, intentFilter, "android.permission.NFC", handler);
        }

        // Without BLE service permissions only the NFC receiver is registered, and the Bluetooth
        // and location fields stay null.
        if (context == null || !KSPermissionUtil.hasBLEServicePermissions(context)) {
            return;
        }


        mBluetoothReceiver = new KSBluetoothReceiver();
        context.registerReceiver(mBluetoothReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));


        // Below Android 12, location changes are watched for every user, matching
        // notifyIfBluetoothAndLocationSwitchOff. From Android 12 they are watched only when
        // isLocationServiceRequiredForTelmetiaScanning is true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            mLocationReceiver = new KSLocationReceiver();
            context.registerReceiver(mLocationReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        } else {
            if (isLocationServiceRequiredForTelmetiaScanning()) {
                mLocationReceiver = new KSLocationReceiver();
                context.registerReceiver(mLocationReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
            }
        }
    }

    /**
     * Unregisters the state receivers.
     */
    public void unregisterReceiver() {
        Context context = DallanexManager.getInstance().getAppContext();
        // With a null context nothing is unregistered and the fields keep their receivers.
        if (context == null) {
            return;
        }

        // Each field is nulled right after unregistering, so a later call does not unregister the
        // same receiver again; Android throws IllegalArgumentException for a receiver that is not
        // registered.
        if (mKSNFCStateReceiver != null) {
            context.unregisterReceiver(mKSNFCStateReceiver);
            mKSNFCStateReceiver = null;
        }

        if (null != mBluetoothReceiver) {
            context.unregisterReceiver(mBluetoothReceiver);
            mBluetoothReceiver = null;
        }

        if (null != mLocationReceiver) {
            context.unregisterReceiver(mLocationReceiver);
            mLocationReceiver = null;
        }
    }

    /**
     * Stops the service and then requests a mode 1 start. If any check in startBLEService fails,
     * the service stays stopped.
     */
    public void onBLEServiceExecutionModeChange() {
        stopBLEService();
        startBLEService(1);
    }

    public synchronized void onAppScreenOnOff(boolean isScreenIsOn) {
        // Screen state is recorded first because execute, the background-location gate in
        // startBLEService and KSBLEManagerTask all read it during the start below.
        KSBLEServiceDataModel.getInstance().setIsAppScreenOn(isScreenIsOn);
        // Foreground access mode ties the service to the screen: it starts when the screen turns
        // on and stops when it turns off.
        if (KSUserPreferenceUtil.isForegroundAccessMode()) {
            if (isScreenIsOn) {
                startBLEService(1);
            } else {
                stopBLEService();
            }
        } else if (isScreenIsOn && !KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
            startBLEService(1);
        } else if (KSAppPreference.isTelmetia2LocksSupported()) {
            if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
                KSBLEServiceEngine.getInstance().scheduleForImmediateProcess();
            } else {
                startBLEService(1);
            }
        }
    }

    /**
     * Invoked when the Bluetooth state changes.
     *
     * @param isBluetoothEnable boolean value
     */

    public void updateBluetoothState(boolean isBluetoothEnable) {
        // Enabling Bluetooth requests mode 2 for residential enterprises and mode 3 for others,
        // both with the background-location gate. With the screen off, execute also refuses mode 3
        // outside working hours. Disabling it first tells the screens which switches are off, then
        // stops the service.
        if (isBluetoothEnable) {
            if (KSAppPreference.isEnterpriseTypeResidential()) {
                startBLEService(2, true);
            } else {
                startBLEService(3, true);
            }
        } else {
            notifyIfBluetoothAndLocationSwitchOff();
            stopBLEService();
        }
    }

    /**
     * Runs the off path and the on path on the caller's thread, with a 2-second sleep between
     * them. If the sleep is interrupted, the stack trace is printed and the on path still runs.
     */
    public synchronized void restartBLEScanning() {
        updateBluetoothState(false);
        DallanexLogger.i(TAG, "restartBLEScanning : Device Bluetooth Settings is On : " + false);
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        updateBluetoothState(true);
        DallanexLogger.i(TAG, "restartBLEScanning : Device Bluetooth Settings is On : " + true);
    }

    public void updateLocationProviderState(boolean isLocationEnable) {
        if (isLocationEnable) {
            // When location comes back, a running service that needs it for Telmetia scanning is
            // told to process at once. A start is still requested afterwards in mode 2 or 3,
            // whether or not the service is running.
            if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning() && KSBLEManager.isLocationServiceRequiredForTelmetiaScanning()) {
                KSBLEServiceEngine.getInstance().scheduleForImmediateProcess();
            }
            if (KSAppPreference.isEnterpriseTypeResidential()) {
                startBLEService(2, true);
            } else {
                startBLEService(3, true);
            }
        } else {
            // When location goes off, the service is stopped only if Telmetia scanning does not
            // need location. Otherwise it keeps running, and the screens are told to switch
            // location back on.
            if (!KSBLEManager.isLocationServiceRequiredForTelmetiaScanning()) {
                notifyIfBluetoothAndLocationSwitchOff();
                stopBLEService();
            } else {
                notifyIfLocationServiceRequiredForTelmetiaScanning();
            }
        }
    }

    /**
     * Reader screens get the same model through both notifyState and onError, and elevator screens
     * get it through onElevatorStateError. Each is skipped when its reference is null or
     * collected.
     */
    public synchronized void notifyState(KSBLEReaderErrorModel readerErrorModel) {
        if (isHomeScreenInFront()) {
            if (mBLECallback != null) {
                KSBLECallback callbackActivity = mBLECallback.get();
                if (callbackActivity != null) {
                    callbackActivity.notifyState(readerErrorModel);
                    callbackActivity.onError(readerErrorModel);
                }
            }
            if (mBLEElevatorCallback != null) {
                KSBLEElevatorCallback callbackActivity = mBLEElevatorCallback.get();
                if (callbackActivity != null) {
                    callbackActivity.onElevatorStateError(readerErrorModel);
                }
            }
        }
    }

    public final void notifyIfLocationServiceRequiredForTelmetiaScanning() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context == null) {
            return;
        }
        // The error is sent only when location is off and Telmetia scanning needs it.
        if (!KSBLEUtil.isLocationProviderEnabled(context) && KSBLEManager.isLocationServiceRequiredForTelmetiaScanning()) {
            final KSBLEReaderErrorModel readerErrorModel = new KSBLEReaderErrorModel();
            readerErrorModel.setErrorCode(KSBLEReaderErrorCode.BLE_TELMETIA_SCANNING_LOCATION_SERVICE_ACCESS_ERROR);
            readerErrorModel.setErrorMessage(DallanexManager.getInstance().getAppContext().getString(R.string.notification_action_switch_on_location_for_telmetia_scan));

            // Delivery runs on a new thread, so the caller returns without waiting. notifyState
            // takes this manager's lock on that thread, and the screen callbacks are called there,
            // not on the main thread.
            new Thread(() -> notifyState(readerErrorModel)).start();
        }
    }

    /*
     * Notify state of Bluetooth And Location state.
     * Returns true when Bluetooth or Location is switched off.
     */
    public final boolean notifyIfBluetoothAndLocationSwitchOff() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context == null) {
            return false;
        }

        boolean isBluetoothEnable = KSBLEUtil.isBluetoothEnabled(context);
        // From Android 12, location is assumed on here, so only Bluetooth can make this return
        // true. There, location is handled by notifyIfLocationServiceRequiredForTelmetiaScanning.
        boolean isLocationSwitchOn = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            isLocationSwitchOn = KSBLEUtil.isLocationProviderEnabled(context);
        }

        // The return value is computed even when no screen is present; only the notification needs
        // one. Example: on API 30 with Bluetooth off and location on, DEVICE_BLUETOOTH_OFF is sent
        // and true is returned. With both on, NONE is sent with the not-in-range text and false is
        // returned.
        if (isHomeScreenInFront()) {
            KSBLEReaderErrorModel readerErrorModel = new KSBLEReaderErrorModel();
            if (!isBluetoothEnable && !isLocationSwitchOn) {
                readerErrorModel.setErrorCode(KSBLEReaderErrorCode.DEVICE_BLUETOOTH_LOCATION_OFF);
                readerErrorModel.setErrorMessage(DallanexManager.getInstance().getAppContext().getString(R.string.notification_action_switch_on_bluetooth_and_location));
            } else if (!isBluetoothEnable) {
                readerErrorModel.setErrorCode(KSBLEReaderErrorCode.DEVICE_BLUETOOTH_OFF);
                readerErrorModel.setErrorMessage(DallanexManager.getInstance().getAppContext().getString(R.string.notification_action_switch_on_bluetooth));
            } else if (!isLocationSwitchOn) {
                readerErrorModel.setErrorCode(KSBLEReaderErrorCode.DEVICE_LOCATION_OFF);
                readerErrorModel.setErrorMessage(DallanexManager.getInstance().getAppContext().getString(R.string.notification_action_switch_on_location));
            } else {
                readerErrorModel.setErrorCode(KSBLEReaderErrorCode.NONE);
                readerErrorModel.setErrorMessage(DallanexManager.getInstance().getAppContext().getString(R.string.notification_error_door_not_in_range));
            }

            notifyState(readerErrorModel);
        }
        return !isBluetoothEnable || !isLocationSwitchOn;
    }

    public void startBLEService(int executionMode) {
        // Default start without the background-location gate.
        startBLEService(executionMode, false);
    }

    /**
     * @param executionMode                              Mode to start BlE Service.
     * @param shouldCheckPermissionForBackgroundLocation Pass true if you want to check whether permission for ACCESS_BACKGROUND_LOCATION is granted or not.
     */
    public void startBLEService(int executionMode, boolean shouldCheckPermissionForBackgroundLocation) {
        // The checks run in this order, and each failing check returns: context, valid user
        // (UNAUTHORIZED_USER_ERROR sent), BLE permissions (BLE_PERMISSION_ERROR sent), the
        // Bluetooth and location switches (notified inside that check), background location, the
        // force-stop flag, then execute. The service starts only after all of them pass and BLE is
        // enabled in preferences.
        DallanexLogger.d(TAG, "startBLEService: mode: " + executionMode);
        Context context = DallanexManager.getInstance().getAppContext();
        if (context == null) {
            DallanexLogger.i(TAG, "BLE Service can not be start as context is null");
            return;
        }
        if (!KSBLEUtil.isValidUser()) {
            DallanexLogger.i(TAG, "User not authorized or token invalidApp can not start BLE Service");
            KSBLEReaderErrorModel readerErrorModel = new KSBLEReaderErrorModel();
            Context currentContext = DallanexManager.getInstance().getAppContext();
            if (currentContext == null) {
                return;
            }
            readerErrorModel.setErrorMessage(currentContext.getString(R.string.notification_action_user_not_authorized));
            readerErrorModel.setErrorCode(KSBLEReaderErrorCode.UNAUTHORIZED_USER_ERROR);
            notifyState(readerErrorModel);

            return;
        }

        if (!KSPermissionUtil.hasBLEServicePermissions(DallanexManager.getInstance().getAppContext())) {
            DallanexLogger.i(TAG, "BLE specific permission are not granted currently. App can not start BLE Service");
            KSBLEReaderErrorModel readerErrorModel = new KSBLEReaderErrorModel();
            Context currentContext = DallanexManager.getInstance().getAppContext();
            if (currentContext == null) {
                return;
            }

            // From Android 12 the message differs, since Bluetooth scanning has its own runtime
            // permissions there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                readerErrorModel.setErrorMessage(currentContext.getString(R.string.notification_action_ble_permission_not_granted_above_r));
            } else {
                readerErrorModel.setErrorMessage(currentContext.getString(R.string.notification_action_ble_permission_not_granted));
            }
            readerErrorModel.setErrorCode(KSBLEReaderErrorCode.BLE_PERMISSION_ERROR);
            notifyState(readerErrorModel);
            return;
        }


        if (notifyIfBluetoothAndLocationSwitchOff()) {
            DallanexLogger.i(TAG, "Either Bluetooth or Location / Bluetooth and Location are currently toggled off." +
                    "App can not start BLE Service");
            return;
        }

        // Applies only on Android 10 and 11 (API 29 and 30), and only when the caller asks for it.
        // While the screen is off, a start without background location is skipped with a log line
        // and no error is sent.
        if (shouldCheckPermissionForBackgroundLocation &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (!KSPermissionUtil.hasLocationBackgroundPermissionGranted(context) &&
                    !KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {
                DallanexLogger.i(TAG, "Skip Start BLE Service as ACCESS_LOCATION_BACKGROUND permission is not granted and app is in background.");
                return;
            }
        }

        // The force-stop flag blocks exactly one start. It is cleared here and the call returns,
        // so the next request goes ahead unless the flag has been set again.
        if (KSAppPreference.isBLEServiceForceStoped()) {
            KSAppPreference.saveBLEServiceForceStopFlag(false);
            DallanexLogger.i(TAG, "BLE forced stopped");
            return;
        }

        // The location warning is sent before the mode check, so it appears even when execute then
        // refuses the start.
        notifyIfLocationServiceRequiredForTelmetiaScanning();
        if (execute(executionMode)) {
            Context currentContext = DallanexManager.getInstance().getAppContext();
            if (currentContext == null) {
                DallanexLogger.i(TAG, "BLE Service can not be start as context is null");
                return;
            }
            DallanexLogger.i(TAG, "Request to start BLE Service");
            // With BLE disabled in preferences nothing starts and no error is sent. A start also
            // clears the force-stop flag.
            if (KSAppPreference.getIsBLEEnabled()) {
                startService(currentContext);
                KSAppPreference.saveBLEServiceForceStopFlag(false);
            }
        }
    }

    /**
     * Checks whether the service may be started in the given mode.
     * Modes 2 and 3 are checked only while the app screen is off.
     */
    private synchronized boolean execute(int executionMode) {
        DallanexLogger.d(TAG, "execute: mode: " + executionMode);
        // With the screen on every mode passes. With the screen off, mode 1 and any value other
        // than 2 or 3 also pass. Mode 2 is refused when force-stopped or in foreground access
        // mode, and mode 3 in addition outside working hours. Example: screen off, mode 3, at a
        // time outside working hours returns false.
        if (KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {
            DallanexLogger.i(TAG, "App screen is on dont need to validate office hours ");
        } else if (executionMode == 2 || executionMode == 3) {
            if (KSAppPreference.isBLEServiceForceStoped()) {
                DallanexLogger.i(TAG, "Not Starting BLE Service as Service is force stopped and can be start in APP_LAUNCH_MODE");
                return false;
            }
            if (KSUserPreferenceUtil.isForegroundAccessMode() && !KSBLEServiceDataModel.getInstance().isIsAppScreenOn()) {
                DallanexLogger.i(TAG, "Not Starting BLE Service as BLE Service Mode is Foreground and app screen is off");
                return false;
            }
            if (executionMode == 3 && !KSUserPreferenceUtil.isCurrentTimeIsWorkingHours()) {
                DallanexLogger.i(TAG, "Not Starting BLE Service due to current time which is not in working hours");
                return false;
            }
        }
        return true;
    }

    public void updateOnRequestPermissionsResult() {
        boolean permissionGranted = KSPermissionUtil.hasBLEServicePermissions(DallanexManager.getInstance().getAppContext());
        DallanexLogger.i(TAG, "Permission Status of BLE Solution - Granted : " + permissionGranted);

        // Does nothing while permissions are still denied. Once they are granted, it registers the
        // receivers, replacing any existing set, and requests a mode 1 start.
        if (permissionGranted) {
            registerReceivers();
            startBLEService(1);
        }
    }

    /**
     * Builds a KSBLEReaderModel from the scanned device and its authorized network reader, and
     * pushes it to whichever screens are present. A null device means no reader is near, and both
     * screens get BLE_READER_NOT_IN_RANGE_ERROR. A device with no authorized reader sends nothing
     * at all.
     */
    public final synchronized void updateReaderStatusOnUserInterface(final KSBLEDevice readerDetail, final boolean isUnlocked) {
        if (isHomeScreenInFront()) {
            final KSBLEReaderModel bleReaderModel = new KSBLEReaderModel();
            if (readerDetail != null) {
                KSReaderNetworkData nearbyReader = readerDetail.getAuthorizeReader();
                if (nearbyReader != null) {
                    bleReaderModel.setReaderId(readerDetail.getReaderId());
                    bleReaderModel.setReaderRSSI(readerDetail.getRssi());
                    bleReaderModel.setIsDoorOpened(isUnlocked);
                    bleReaderModel.setReaderZone(nearbyReader.getReaderZone());
                    bleReaderModel.setDescription(nearbyReader.getDescription());
                    bleReaderModel.setNCBLEIntentRequired(nearbyReader.getNCBLEIntentRequired());
                    bleReaderModel.setDoorOpenTime(nearbyReader.getDoorOpenTime());
                    bleReaderModel.setIdentifier(readerDetail.getHardwareAddress());
                    bleReaderModel.setBuildingId(nearbyReader.getBuildingId());
                    bleReaderModel.setIsOverlayReader(nearbyReader.isOverlayReader());
                    bleReaderModel.setNfcEnabled(nearbyReader.isNFCReader());
                    bleReaderModel.setBleDisabled(nearbyReader.isBleDisabled());

                    // The building address is set only when a location entry is found for the
                    // reader's building ID.
                    KSBuildingLocationNetworkData mBuildingLocationNetworkData = KSBLEElevatorUtil.getBuildingLocationDetailByBuildingId(nearbyReader.getBuildingId());
                    if (mBuildingLocationNetworkData != null) {
                        bleReaderModel.setBuildingAddress(mBuildingLocationNetworkData.getBuildingAddress());
                    }

                    // Devices of type TELMETIA always report mode of operation 3, with its string
                    // from KSBLEUtil, in place of the reader's own mode. A null device type would
                    // throw here because equals is called on it.
                    if (readerDetail.getDeviceType().equals("TELMETIA")) {
                        bleReaderModel.setReaderModeOfOperation(3);
                        bleReaderModel.setReaderModeOfOperationString(KSBLEUtil.getReaderModeOfOperation(DallanexManager.getInstance().getAppContext(), 3));
                        bleReaderModel.setReaderType(nearbyReader.getReaderLocation());
                        bleReaderModel.setReaderTypeString(nearbyReader.getReaderLocationString());
                    } else {
                        bleReaderModel.setReaderModeOfOperation(nearbyReader.getReaderModeOfOperation());
                        bleReaderModel.setReaderModeOfOperationString(nearbyReader.getModeOfOperationString());
                        bleReaderModel.setReaderType(nearbyReader.getReaderLocation());
                        bleReaderModel.setReaderTypeString(nearbyReader.getReaderLocationString());
                    }

                    // Tapping is disabled only when the reader's mode of operation is 9.
                    if (nearbyReader.getModeOfOperation() == 9) {
                        bleReaderModel.setIsReaderTappingEnabled(false);
                    } else {
                        bleReaderModel.setIsReaderTappingEnabled(true);
                    }

                    // Elevator fields are filled only for smart elevator readers in buildings that
                    // support touchless. The destination floor is the stored selection if there is
                    // one, otherwise the in-car floor for type CI in-car readers, otherwise the
                    // building's default floor.
                    if (nearbyReader.isSmartElevatorReader() && nearbyReader.isTouchlessElevatorSupportedForBuilding()) {
                        bleReaderModel.setIsSmartElevatorReader(nearbyReader.isSmartElevatorReader());
                        if (nearbyReader.getElevatorBuilding() != null) {
                            bleReaderModel.setElevatorFloorList(nearbyReader.getElevatorBuilding().getElevatorFloorList());
                            if (nearbyReader.getFloorDescription() != null) {
                                DallanexLogger.i("updateReaderStatusOnUserInterface", "Reader current FloorID and description : " + nearbyReader.getFloorId() + " : " + nearbyReader.getFloorDescription());
                            } else {
                                DallanexLogger.i("updateReaderStatusOnUserInterface", "Reader current FloorID : " + nearbyReader.getFloorId());
                            }
                            KSElevatorFloor destinationFloor = KSBLEElevatorUtil.getSelectedDestinationFloor(nearbyReader);
                            if (destinationFloor == null) {
                                if (nearbyReader.isTypeCIElevatorInCarReader()) {
                                    bleReaderModel.setCurrentDestinationFloor(KSBLEElevatorUtil.getDestinationFloorForInCarReader(nearbyReader));
                                } else {
                                    bleReaderModel.setCurrentDestinationFloor(KSBLEElevatorUtil.getDefaultFloorNumber(nearbyReader, nearbyReader.getElevatorBuilding()));
                                }
                            } else {
                                bleReaderModel.setCurrentDestinationFloor(destinationFloor);
                            }
                        }
                    }
                    bleReaderModel.setDeviceType(readerDetail.getDeviceType());
                    bleReaderModel.setReaderAccessState(nearbyReader.getDomakabaAccessState());

                    if (mBLECallback != null) {
                        KSBLECallback callbackActivity = mBLECallback.get();
                        if (callbackActivity != null) {

                            // onReaderUnlocked fires once per unlock. The reader's notified flag
                            // is set before the call, so later scans of the same open door skip
                            // it. The reader screen then gets the process update and the scan, in
                            // that order.
                            if (bleReaderModel.isDoorOpened() && !nearbyReader.isDoorOpenedStatusNotified()) {
                                nearbyReader.setDoorOpenedStatusNotified(true);
                                callbackActivity.onReaderUnlocked(bleReaderModel);
                            }

                            callbackActivity.onReaderProcessUpdate(bleReaderModel);
                            callbackActivity.onBLEReaderScan(bleReaderModel);
                        }
                    }

                    //Checking whether nearBy Reader is Smart Elevator Reader Or not
                    if (nearbyReader.isSmartElevatorReader()) {
                        if (mBLEElevatorCallback != null) {
                            KSBLEElevatorCallback callbackActivity = mBLEElevatorCallback.get();
                            if (callbackActivity != null) {
                                KSBLEElevatorReader smartElevatorReader = KSBLEServiceEngine.getInstance().getElevatorReaderData(readerDetail, isUnlocked);

                                // The reader callback above sets the same notified flag first, so
                                // the elevator screen's onReaderUnlocked runs only when no reader
                                // callback handled the unlock.
                                if (bleReaderModel.isDoorOpened() && !nearbyReader.isDoorOpenedStatusNotified()) {
                                    nearbyReader.setDoorOpenedStatusNotified(true);

                                    callbackActivity.onReaderUnlocked(smartElevatorReader);
                                }
                                //Set callback with the information of the destination floor
                                smartElevatorReader.setCurrentDestinationFloor(bleReaderModel.getCurrentDestinationFloor());

                                // The source floor is resolved from the reader's floor ID within
                                // its elevator building.
                                callbackActivity.onCurrentSourceFloorFetched(KSBLEElevatorUtil.getFloorNumberForFloorID(nearbyReader.getElevatorBuilding(), nearbyReader.getFloorId()));
                                callbackActivity.onCurrentDestinationFloorFetched(smartElevatorReader.getCurrentDestinationFloor());

                                callbackActivity.onBLEElevatorReaderScan(smartElevatorReader);
                            }
                        }
                    }
                }
            } else {
                //Asking User to come near to Reader
                if (mBLECallback != null) {
                    KSBLECallback callbackActivity = mBLECallback.get();
                    if (callbackActivity != null) {
                        KSBLEReaderErrorModel readerErrorModel = new KSBLEReaderErrorModel();
                        readerErrorModel.setErrorCode(KSBLEReaderErrorCode.BLE_READER_NOT_IN_RANGE_ERROR);
                        readerErrorModel.setErrorMessage(DallanexManager.getInstance().getAppContext().getString(R.string.notification_error_door_not_in_range));

                        callbackActivity.notifyState(readerErrorModel);
                        callbackActivity.onError(readerErrorModel);
                    }
                }
                //Asking User to come near to Reader
                if (mBLEElevatorCallback != null) {
                    KSBLEElevatorCallback callbackActivity = mBLEElevatorCallback.get();
                    if (callbackActivity != null) {
                        KSBLEReaderErrorModel readerErrorModel = new KSBLEReaderErrorModel();
                        readerErrorModel.setErrorCode(KSBLEReaderErrorCode.BLE_READER_NOT_IN_RANGE_ERROR);
                        readerErrorModel.setErrorMessage(DallanexManager.getInstance().getAppContext().getString(R.string.notification_error_door_not_in_range));

                        callbackActivity.onElevatorStateError(readerErrorModel);
                    }
                }
            }
        }
    }

    /**
     * Passes the response and error on unchanged, and drops them when no screen is present.
     */
    public synchronized void onCallElevatorResponse(final KSCallElevator callElevator, final KSError error) {
        if (isHomeScreenInFront()) {
            if (mBLEElevatorCallback != null) {
                KSBLEElevatorCallback callbackActivity = mBLEElevatorCallback.get();
                if (callbackActivity != null) {
                    callbackActivity.onCallElevatorResponse(callElevator, error);
                }
            }
        }
    }

    public synchronized void onFetchDDElevatorDescription(KSDDElevatorDescription description) {
        // An elevator screen takes the description first. With no screen, with only a reader
        // screen, or with a collected elevator callback, it goes to
        // notifyDDElevatorDescriptionCallback instead.
        if (!isHomeScreenInFront()) {
            notifyDDElevatorDescriptionCallback(description);
            return;
        }

        if (mBLEElevatorCallback != null) {
            KSBLEElevatorCallback callbackActivity = mBLEElevatorCallback.get();
            if (callbackActivity != null) {
                callbackActivity.onFetchDDElevatorDescription(description);
            } else {
                notifyDDElevatorDescriptionCallback(description);
            }
        } else {
            notifyDDElevatorDescriptionCallback(description);
        }
    }

    /**
     * The app-level callback is used if it is still reachable. Otherwise the description text is
     * shown as a local notification, so a description with no screen and no callback still reaches
     * the user.
     */
    public final void notifyDDElevatorDescriptionCallback(KSDDElevatorDescription description) {
        if (mDdElevatorDescriptionCallback != null) {
            KSBLEDDElevatorDescriptionCallback callback = mDdElevatorDescriptionCallback.get();
            if (callback != null) {
                DallanexLogger.i("KSBLEManager : notifyDDElevatorDescriptionCallback", "Application level Callback found.");
                callback.onFetchDDElevatorDescription(description);
            } else {
                DallanexLogger.i("KSBLEManager : notifyDDElevatorDescriptionCallback", "Callback not found from weak reference");
                Utils.showLocalNotification(description.getDescription());
            }
        } else {
            DallanexLogger.i("KSBLEManager : notifyDDElevatorDescriptionCallback", "mDdElevatorDescriptionCallback Callback found null");
            Utils.showLocalNotification(description.getDescription());
        }
    }

    /**
     * Like the other elevator forwarders below, this delivers only while a screen is present and
     * the elevator callback is reachable.
     */
    public synchronized void onCurrentSourceFloorFetched(KSElevatorFloor floor) {
        if (isHomeScreenInFront()) {
            if (mBLEElevatorCallback != null) {
                KSBLEElevatorCallback callbackActivity = mBLEElevatorCallback.get();
                if (callbackActivity != null) {
                    callbackActivity.onCurrentSourceFloorFetched(floor);
                }
            }
        }
    }

    public synchronized void onCurrentDestinationFloorFetched(KSElevatorFloor floor) {
        if (isHomeScreenInFront()) {
            if (mBLEElevatorCallback != null) {
                KSBLEElevatorCallback callbackActivity = mBLEElevatorCallback.get();
                if (callbackActivity != null) {
                    callbackActivity.onCurrentDestinationFloorFetched(floor);
                }
            }
        }
    }

    public synchronized void onDestinationFloorWrite(KSBLEElevatorReader elevatorReader) {
        if (isHomeScreenInFront()) {
            if (mBLEElevatorCallback != null) {
                KSBLEElevatorCallback callbackActivity = mBLEElevatorCallback.get();
                if (callbackActivity != null) {
                    callbackActivity.onDestinationFloorWrite(elevatorReader);
                }
            }
        }
    }

    /**
     * Only stores the choice through KSBLEElevatorUtil; no screen is notified.
     */
    public synchronized void selectTouchlessElevatorDestinationFloor(KSElevatorFloor destinationFloor) {
        KSBLEElevatorUtil.saveSelectedDestinationFloor(destinationFloor);
    }

    /**
     * Unlike notifyState, only the elevator screen gets this error.
     */
    public synchronized void notifyElevatorError(final KSBLEReaderErrorModel readerErrorModel) {
        if (isHomeScreenInFront()) {
            if (mBLEElevatorCallback != null) {
                KSBLEElevatorCallback callbackActivity = mBLEElevatorCallback.get();
                if (callbackActivity != null) {
                    callbackActivity.onElevatorStateError(readerErrorModel);
                }
            }
        }
    }

    public synchronized void onBeaconScan(final KSBLEBeacon bleBeaconModel) {
        if (isHomeScreenInFront()) {
            if (mBLEElevatorCallback != null) {
                KSBLEElevatorCallback callbackActivity = mBLEElevatorCallback.get();
                if (callbackActivity != null) {
                    callbackActivity.onBLEElevatorBeaconScan(bleBeaconModel);
                }
            }
        }
    }

    public synchronized void onReaderAccessStateUpdate(KSBLEDevice readerDetail, int updateMode) {
        // Returns unless a screen is present, a reader callback is registered, and the device is a
        // KSBLETelmetiaDevice or KSDormakabaDevice.
        if (!isHomeScreenInFront() || mBLECallback == null || !((readerDetail instanceof KSBLETelmetiaDevice) || (readerDetail instanceof KSDormakabaDevice))) {
            return;
        }

        KSBLEReaderModel bleReaderModel = new KSBLEReaderModel();

        KSReaderNetworkData nearbyReader = readerDetail.getAuthorizeReader();
        // Without an authorized reader an empty model is still sent with the update mode.
        // Mode-of-operation fields are set only for type TELMETIA, and other devices keep the
        // model's defaults.
        if (nearbyReader != null) {
            bleReaderModel.setReaderId(readerDetail.getReaderId());
            bleReaderModel.setReaderRSSI(readerDetail.getRssi());
            bleReaderModel.setReaderZone(nearbyReader.getReaderZone());
            bleReaderModel.setDescription(nearbyReader.getDescription());
            bleReaderModel.setNCBLEIntentRequired(nearbyReader.getNCBLEIntentRequired());
            bleReaderModel.setDoorOpenTime(nearbyReader.getDoorOpenTime());
            bleReaderModel.setIdentifier(readerDetail.getHardwareAddress());
        }

        if (nearbyReader != null && readerDetail.getDeviceType().equals("TELMETIA")) {
            bleReaderModel.setReaderModeOfOperation(3);
            bleReaderModel.setReaderModeOfOperationString(KSBLEUtil.getReaderModeOfOperation(DallanexManager.getInstance().getAppContext(), 3));
            bleReaderModel.setReaderType(nearbyReader.getReaderLocation());
            bleReaderModel.setReaderTypeString(nearbyReader.getReaderLocationString());
        }

        if (mBLECallback != null) {
            KSBLECallback callbackActivity = mBLECallback.get();
            if (callbackActivity != null) {
                callbackActivity.onReaderAccessStateUpdate(bleReaderModel, updateMode);
            }
        }
    }

    /**
     * Runs the callback on the caller's thread. Nothing happens when no NFC callback is
     * registered.
     */
    public void sendNFCUpdate(boolean status, KSError error) {
        if (mNfcCallback != null) {
            DallanexLogger.i(this.getClass().getName() + " : sendNFCUpdate : ", "" + status);
            mNfcCallback.onNFCStatus(status, error);
        }
    }

    /**
     * Replaces any earlier NFC callback.
     */
    public void registerNFCStatusCallback(KSNFCStatusCallback mCallback) {
        mNfcCallback = mCallback;
    }

    public void unregisterNFCStatusCallback() {
        mNfcCallback = null;
    }

    /**
     * Stores the callback, then registers a new listener with the offline-lock interactor. Each
     * event reads mDormaStateCallback when it arrives, so later changes to the field take effect
     * without registering again. The enum names are passed on, not the enums.
     */
    public void registerDormaStateCallback(KSOfflineStateCallback stateCallback) {

        mDormaStateCallback = stateCallback;
        KSOfflineInteractor interactor = OfflineLockManager.INSTANCE.fetchOFSInteractor();
        interactor.registerStateListener(new KSOfflineDormakabaStateListener() {
            @Override
            public void onStateUpdate(@NonNull OFSRegistrationState ofsRegistrationState, @Nullable String message) {
                DallanexLogger.i(TAG, "registerDormaRegistrationCallback : onStateUpdate : " + message);
                if (mDormaStateCallback != null) {
                    mDormaStateCallback.onStateUpdate(ofsRegistrationState.name(), message);
                }
            }

            @Override
            public void onSyncStateUpdate(@NonNull OFSSyncState ofsSyncState, @Nullable String message) {
                DallanexLogger.i(TAG, "registerDormaRegistrationCallback : onSyncStateUpdate : " + message);
                if (mDormaStateCallback != null) {
                    mDormaStateCallback.onSyncStateUpdate(ofsSyncState.name(), message);
                }
            }

            @Override
            public void onKeyStateUpdate(@NonNull OFSKeyFileState ofsKeyFileState, @Nullable String message) {
                DallanexLogger.i(TAG, "registerDormaRegistrationCallback : onKeyStateUpdate : " + message);
                // Key-file state always goes to the neon status receiver when it is reachable,
                // even without a state callback.
                if (mNeonFileStatus != null) {
                    NeonFileStatus neonWeakReference = mNeonFileStatus.get();
                    if (neonWeakReference != null) {
                        neonWeakReference.showStatus(ofsKeyFileState.name());
                    }
                }
                if (mDormaStateCallback != null) {
                    // A DEPLOYED key file is marked active only when a state callback is set. A
                    // failure there is logged and the state is still forwarded.
                    if (ofsKeyFileState == OFSKeyFileState.DEPLOYED) {
                        try {
                            interactor.markFileActive();
                        } catch (Exception e) {
                            DallanexLogger.i("KSBLEManager : registerDormaKeyStateCallback", "keyFileStateCallback : Error : " + e.getMessage());
                        }
                    }
                    mDormaStateCallback.onKeyStateUpdate(ofsKeyFileState.name(), message);
                }
            }
        });
    }

    /**
     * Clears both app callbacks and removes the listener from the interactor.
     */
    public void unregisterStateCallback() {
        mDormaStateCallback = null;
        mNeonFileStatus = null;
        OfflineLockManager.INSTANCE.fetchOFSInteractor().unregisterStateListener();
    }

    public void registerCardDormaStateCallback() {
        // Installs a credential listener that ignores every step and value.
        OfflineLockManager.INSTANCE.fetchOFSInteractor().credentialStateListener((step, value) -> { });
    }

    public void initializeOfflineSDK() {
        // Skips property managers and users with no offline-lock access profile.
        if (DormakabaUtil.INSTANCE.isPropertyManager()) {
            DallanexLogger.i(TAG, "Property Manager users should not have access to Dormakaba services and functionalities ");
            return;
        }
        if (KSAppPreference.getNoDormakabaAccessFlag()) {
            DallanexLogger.i(TAG, "No Dormkaba access profile is assigned so skipping initializing process");
            return;
        }
        try {
            // Initializes the offline lock manager from stored preference values, with a fixed 1
            // as the fourth argument. The scanner is built and dropped at once, so any work it
            // does happens in its constructor. The listener is registered with a null app
            // callback, so only mNeonFileStatus receives key-file states. Any exception stops the
            // remaining steps and is only logged.
            OfflineLockManager.INSTANCE.init(DallanexManager.getInstance().getApplication(), new KSOfflineInitializationConfig(KSAppPreference.getDormakabaHex(), KSAppPreference.getDormakabaToken(), KSAppPreference.getPrimaryUserSecurityToken(), 1, KSAppPreference.getDormakabaKey()));
            new KSBLEDormakabaScanner(); // For Dormakaba
            registerDormaStateCallback(null);
        } catch (Exception e) {
            DallanexLogger.i(TAG, "Error in Dormakaba intialization" + e.getMessage());
        }

    }

    /**
     * Initialize BLE in the Application.
     */
    public synchronized void initialize(KSInitBLECallback initBLECallback) {

        // The steps run in this order: user check, NFC SDK setup, pending tasks, the BLE enabled
        // flag, the permission report, then the offline-lock sync and the service start. Each
        // failure is reported through onInitFailure only when both a callback and a context exist.
        DallanexLogger.d(TAG, "initialize");

        Context context;

        if (!KSBLEUtil.isValidUser()) {
            final int errorMessageId = R.string.error_message_init_ble_user_unauthorized;
            context = DallanexManager.getInstance().getAppContext();
            if (initBLECallback != null && context != null) {
                initBLECallback.onInitFailure(KSInitBLEErrorCode.UNAUTHORIZED_USER_ERROR, context.getString(errorMessageId));
            }
            DallanexLogger.i(TAG, "User not registered or Authorized. Init BLE Failed");
            return;
        }

        DallanexLogger.i(TAG, "initialize NFC Sdk");
        // NFC setup runs for every valid user, including users for whom BLE is disabled below.
        KSNfcManager.INSTANCE.initializeNFC(DallanexManager.getInstance().getApplication());
        KSNFCUtils.saveDataInNFCModule();

        if (!KSBLEUtil.isRegistrationInProgress()) {
            KSBLEUtil.scheduleDallanexPendingTasks();
        }

        // Only proceed to init BLE when device's BLE is enabled.
        if (!KSAppPreference.getIsBLEEnabled()) {
            // For a non-BLE user, any running service is stopped before the failure is reported.
            KSBLEManager.getInstance().stopBLEService();
            final int errorMessageId = R.string.non_ble_user_error;
            context = DallanexManager.getInstance().getAppContext();
            if (initBLECallback != null && context != null) {
                initBLECallback.onInitFailure(KSInitBLEErrorCode.NON_BLE_USER_ERROR, context.getString(errorMessageId));
            }
            return;
        }

        List<KSPermission> permissionNameList = KSPermissionUtil.getDeniedPermissionList(DallanexManager.getInstance().getAppContext());

        // Unlike the earlier failures, PERMISSION_ERROR does not return. The method carries on
        // after reporting either outcome, and the service can still start if the BLE service
        // permissions are held.
        if (!permissionNameList.isEmpty()) {
            final int errorMessageId = R.string.error_message_app_settings_permission;
            context = DallanexManager.getInstance().getAppContext();
            if (initBLECallback != null && context != null) {
                initBLECallback.onInitFailure(KSInitBLEErrorCode.PERMISSION_ERROR, context.getString(errorMessageId), permissionNameList);
            }
        } else {
            if (initBLECallback != null) {
                initBLECallback.onInitSuccess();
            }
        }

        if (!KSPermissionUtil.hasBLEServicePermissions(DallanexManager.getInstance().getAppContext())) {
            DallanexLogger.i(TAG, "BLE Specific Permission not granted.");
            return;
        }
        // The offline-lock sync starts only after the BLE service permissions are confirmed.
        if (DormakabaUtil.INSTANCE.shouldPerformRfHardwareActive()) {
            DallanexLogger.i(TAG, "BLE Specific Permission granted so syncing Dormakaba on restart.");
            DallanexManager.getInstance().fetchDormaInteractor().startSync();
        }
        startBLEService(1);
    }

    /**
     * Callback will get invoked with true Or False of All Permission requested by the user.
     * The false boolean will be provided in case user disabled any of the permission to work with BLE Solution.
     *
     * @param statusCallback KSPermissionsStatusCallback
     */
    public void updateOnRequestPermissionsResult(KSPermissionsStatusCallback statusCallback) {
        // Reports the denied list, or true with null when nothing is denied. The no-argument
        // overload then runs even when the callback is null, registering receivers and starting
        // the service once permissions are granted.
        List<KSPermission> permissionNameList = KSPermissionUtil.getDeniedPermissionList(DallanexManager.getInstance().getAppContext());
        if (statusCallback != null) {
            if (permissionNameList.size() > 0) {
                statusCallback.onPermissionStatusUpdate(false, permissionNameList);
            } else {
                statusCallback.onPermissionStatusUpdate(true, null);
            }
        }
        updateOnRequestPermissionsResult();
    }

}
