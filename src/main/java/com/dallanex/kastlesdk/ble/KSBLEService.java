package com.dallanex.kastlesdk.ble;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.alarm.KSMorningAlarmManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.receiver.KSBLESetupCompletedReceiver;
import com.dallanex.kastlesdk.ble.receiver.KSPhoneCallStateReceiver;
import com.dallanex.kastlesdk.ble.receiver.KSScreenActionReceiver;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

/**
 * This service provides the BLE access functionalities
 */
public class KSBLEService extends Service {

    public static final String KS_NOTIFICATION_CHANNEL_NAME = "com.dallanex.kastlesdk.ble_notification_name";

    public KSBLESetupCompletedReceiver mKSBLESetupReceiver = null;

    /**
     * On Screen Off, if Low Power Access Mode enabled then receiver will change the
     * Access Mode to Manual to avoid ble process impact.
     * On Screen On, changing Access Mode to Low Power as Low Power mode was already active.
     */
    public KSScreenActionReceiver mScreenActionReceiver = null;

    // class responsible to manage incoming or outgoing call events.
    public KSPhoneCallStateReceiver mKSCallStateReceiver = null;

    // flag to determine whether foreground service is already running or not
    public boolean mIsBLEServiceRunningInForeground = false;

    /**
     * On System API call onCreate, It will start the BLE service
     * and enable the GATT services
     */
    @Override
    public void onCreate() {
        // Lifecycle order: permissions are checked, then the running flag is set, then the
        // foreground notification, timestamps, receivers, sensors, alarm and geofences.
        super.onCreate();
        DallanexLogger.i("KSBLEService", "KSBLEService onCreate executed");

        // stop the service when the required BLE service permissions are not granted
        if (!KSPermissionUtil.hasBLEServicePermissions(this)) {
            // Returning early leaves every receiver field null. onDestroy null-checks each one, so
            // cleanup still runs.
            stopSelf();
            return;
        }

        // setting the service running flag status to KSBLEServiceDataModel
        KSBLEServiceDataModel bleServiceProperties = KSBLEServiceDataModel.getInstance();
        // Marked as running before any receiver or sensor is registered. onDestroy clears the flag
        // first.
        bleServiceProperties.setBLEServiceRunning(true);

        // run ble service for handsfree access mode or low power access mode in foreground
        if (KSUserPreferenceUtil.isHandsFreeAccessMode() ||
                KSUserPreferenceUtil.isLowPowerAccessMode()) {

            // retrieve notification manager instance
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // get notification channel id to perform action over its importance, visibility, sound
            String notificationChannelId = createNotificationChannel(notificationManager);

            // initiating the builder for notification
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, notificationChannelId);

            // when user tap on notification then open the dallanex app
            Intent notificationIntent = getPackageManager().
                    getLaunchIntentForPackage(getPackageName());
            // CLEAR_TOP with SINGLE_TOP brings an existing app task to the front instead of
            // stacking a new activity.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and above. Request code
            // 0 keeps this intent distinct from the stop action's 1001.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            notificationBuilder.setOngoing(true).
                    setSmallIcon(KSBLEUtil.getNotificationSmallIconResId(this)).
                    setPriority(NotificationCompat.PRIORITY_HIGH).
                    setCategory(Notification.CATEGORY_SERVICE).
                    setChannelId(notificationChannelId).
                    setContentTitle(KSBLEUtil.getNotificationContentTitle(this)).
                    setContentText(KSBLEUtil.getNotificationBLEServiceContentText(this)).
                    setVisibility(android.app.Notification.VISIBILITY_SECRET).
                    setColor(KSBLEUtil.getNotificationColor(this)).
                    setContentIntent(pendingIntent);

            // notification action to stop the service
            String notificationOptionStopService = getString(R.string.notification_ble_service_action_stop_service);
            // Targets this same service. onStartCommand matches this exact action string and calls
            // stopSelf.
            Intent stopServiceIntent = new Intent(this, getClass());
            stopServiceIntent.setAction("com.dallanex.kastlesdk.intent_action_stop_ble_service");
            // FLAG_ONE_SHOT lets the stop intent fire only once.
            PendingIntent stopPendingIntent =
                    PendingIntent.getService(this,
                            1001,
                            stopServiceIntent,
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);

            // The 1001 here is passed as the action icon argument, not as a request code.
            notificationBuilder.addAction(
                    1001,
                    notificationOptionStopService, stopPendingIntent);

            // final notification build
            Notification myNotification = notificationBuilder.build();

            // as fine location permission is runtime permission thats why before adding us a
            // foreground service the service will check about the permission
            if (KSBLEUtil.hasLocationPermission(this)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The notification id must be non-zero for startForeground. On Q and above,
                    // the location type must also be declared in the manifest.
                    startForeground(101,
                            myNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
                } else {
                    startForeground(101,
                            myNotification);
                }
                DallanexLogger.i("KSBLEService", "service running in foreground");
            } else {
                DallanexLogger.i("KSBLEService",
                        "Location permission is not granted so unable to start foreground service");
            }

            mIsBLEServiceRunningInForeground = true;
        }

        // All timestamps start at service creation, so elapsed-time checks measure from this
        // point.
        bleServiceProperties.setIsDeviceScreenActionOn(true);
        bleServiceProperties.setDeviceScreenActionOnTime(System.currentTimeMillis());
        bleServiceProperties.setLastReaderScanStartTime(System.currentTimeMillis());
        bleServiceProperties.setLastStepDetectedTime(System.currentTimeMillis());

        // for LPM mode add receiver to listen the screen actions
        if (KSUserPreferenceUtil.isLowPowerAccessMode()) {
            // Created only in low power mode. Its null check in onDestroy is what decides whether
            // to unregister it.
            mScreenActionReceiver = new KSScreenActionReceiver();

            // Add receivers to listen screen ON/OFF events for LPM mode
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            // Screen on/off broadcasts reach only receivers registered at runtime, so a manifest
            // receiver would not work here.
            registerReceiver(mScreenActionReceiver, filter);

            // Starts the low power scanning clock at the same moment the screen receiver begins
            // listening.
            bleServiceProperties.setLowPowerModeScanningTime(System.currentTimeMillis());
        }

        // add phone state listener only if READ_PHONE_STATE permission granted
        if (KSPermissionUtil.hasReadPhoneStatePermission(this)) {
            // register call state receiver for incoming or outgoing calls
            mKSCallStateReceiver = new KSPhoneCallStateReceiver();
            TelephonyManager telephonyManager = (TelephonyManager)
                    getSystemService(Context.TELEPHONY_SERVICE);
            // Call state changes are sent to the receiver. onDestroy detaches it with LISTEN_NONE.
            telephonyManager.listen(mKSCallStateReceiver,
                    PhoneStateListener.LISTEN_CALL_STATE);
        } else {
            DallanexLogger.i("KSBLEService", "Not possible to register to listen Phone " +
                    "Call Hook Event as READ PHONE STATE Permission not provided by user");
        }

        //Registering sensors required to perform ble scanning for dallanex
        KSBLESensorManager.getInstance().registerSensors();

        // Schedule the morning alarm job
        KSMorningAlarmManager.scheduleMorningAlarmJob();

        // create the Geo-Fences
        KSGeofenceUtil.createGeofence(this);

        /*
         * check whether ACTIVITY RECOGNITION permission granted or not for Low Power Mode and
         * hands free mode in case Android version is greater than Android 9
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                (KSUserPreferenceUtil.isHandsFreeAccessMode() ||
                        KSUserPreferenceUtil.isLowPowerAccessMode())
                && !KSPermissionUtil.hasActivityRecognitionPermissionGranted(this)) {
            // Only logged. The service keeps running without the step detector in this case.
            DallanexLogger.i("KSBLEService", "Activity Recognition permission is not granted. BLE Performance might impacted for Handsfree and LPM mode.");
        }
    }

    /**
     * On System API call onDestroy, It will perform the following actions:
     * 1. It will remove/unregister any registers or receivers.
     * 2. It will stop the timers called by BLE service.
     * 3. It will clear any properties that are initialized by BLE service.
     */
    @Override
    public void onDestroy() {

        // Cleared first so other code sees the service as stopped while teardown is in progress.
        KSBLEServiceDataModel bleServiceProperties = KSBLEServiceDataModel.getInstance();
        bleServiceProperties.setBLEServiceRunning(false);

        DallanexLogger.i("KSBLEService", "KSBLEService onDestroy executed");
        if (mIsBLEServiceRunningInForeground) {
            // Passing true also removes the ongoing notification.
            stopForeground(true);
            DallanexLogger.i("KSBLEService", "KSBLEService Stop Foreground Service");
            mIsBLEServiceRunningInForeground = false;
        }

        if (mKSBLESetupReceiver != null) {
            // Registered through LocalBroadcastManager in onStartCommand, so it must be
            // unregistered there too.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mKSBLESetupReceiver);
            mKSBLESetupReceiver = null;
        }

        if (mScreenActionReceiver != null) {
            // Pairs with the context registerReceiver call made in onCreate.
            unregisterReceiver(mScreenActionReceiver);
        }

        // remove call state listener if any
        if (mKSCallStateReceiver != null) {
            TelephonyManager telephonyManager = (TelephonyManager)
                    getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(mKSCallStateReceiver, PhoneStateListener.LISTEN_NONE);
        }

        //Unregister sensors and cleanup instances
        KSBLESensorManager sensorManager = KSBLESensorManager.getInstance();
        // Locks the sensor manager instance, the same monitor its synchronized methods use, so a
        // registration cannot interleave with this cleanup.
        synchronized (sensorManager) {
            SensorManager systemSensorManager = sensorManager.mSensorManager;
            if (systemSensorManager != null) {
                Sensor proximitySensor = sensorManager.mProximitySensor;
                if (proximitySensor != null) {
                    systemSensorManager.unregisterListener(sensorManager, proximitySensor);
                }
                Sensor stepDetectorSensor = sensorManager.mStepDetectorSensor;
                if (stepDetectorSensor != null) {
                    sensorManager.mSensorManager.unregisterListener(sensorManager, stepDetectorSensor);
                }
            }
            // Nulling these makes the next registerSensors call look up the system service and
            // sensors again.
            sensorManager.mSensorManager = null;
            sensorManager.mProximitySensor = null;
            sensorManager.mStepDetectorSensor = null;
            sensorManager.mIsStepDetectorRegistered = false;
        }

        // stop all timers if running
        KSBLEServiceEngine.getInstance().stopEngineEnvironment();

        KSBLEManager.getInstance();

        // all the static properties of BLE service will be cleared
        KSBLEServiceDataModel.getInstance().clearBLEServiceProperties();

        // Set after clearBLEServiceProperties so the screen state reads false even after the
        // reset.
        KSBLEServiceDataModel.getInstance().setIsDeviceScreenActionOn(false);

        super.onDestroy();
    }

    /**
     * @param notificationManager instance of Notification Manager
     * @return channel id of the notification channel
     */
    public static String createNotificationChannel(NotificationManager notificationManager) {
        // The id here must match the returned id. Recreating a channel that already exists on each
        // onCreate is allowed.
        NotificationChannel chan = new NotificationChannel(
                "com.dallanex.kastlesdk.ble_solution_service_notification_id",
                "com.dallanex.kastlesdk.ble_solution_service_notification_name",
                NotificationManager.IMPORTANCE_HIGH);
        chan.setImportance(NotificationManager.IMPORTANCE_HIGH);
        // keep the notification content private on the lockscreen
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        // no notification sound for this channel
        chan.setSound(null, null);

        notificationManager.createNotificationChannel(chan);
        return "com.dallanex.kastlesdk.ble_solution_service_notification_id";
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind. The service only works when started.
        return null;
    }

    /**
     * On System API call onStartCommand, It will setup such action that
     * required to perform once service get started.
     *
     * @param intent  contains action if any to perform on service start like stop service
     * @param flags   any additional request type like start sticky or start non-sticky
     * @param startId id to identify the service instance
     * @return START_STICKY
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DallanexLogger.i("KSBLEService", "KSBLEService onStartCommand executed");

        // The action string comes from the notification's stop button built in onCreate.
        if (intent != null && intent.getAction() != null &&
                intent.getAction().equals("com.dallanex.kastlesdk.intent_action_stop_ble_service")) {
            stopSelf();
        }

        // initialize the configuration if setup is completed
        if (KSBLEServiceDataModel.getInstance().isSetupCompleted()) {
            // The flag is set once. Timers are scheduled on every start command after setup has
            // completed.
            if (!KSBLEServiceDataModel.getInstance().isIsInitializationDone()) {
                KSBLEServiceDataModel.getInstance().setIsInitializationDone(true);
            }
            KSBLEServiceEngine.getInstance().scheduleBLEProcessTimers();
        } else {
            // The receiver is registered before setupBLEServiceData runs, so a SETUP_BLE_MODEL
            // broadcast sent during setup is received.
            if (mKSBLESetupReceiver == null) {
                mKSBLESetupReceiver = new KSBLESetupCompletedReceiver();
                LocalBroadcastManager.getInstance(this).registerReceiver(
                        mKSBLESetupReceiver, new IntentFilter("SETUP_BLE_MODEL"));
            }
            // setup the configuration for initial service launch
            KSBLEServiceDataModel.getInstance().setupBLEServiceData(this);
        }
        // START_STICKY lets the system restart the service if it gets killed
        return START_STICKY;
    }
}
