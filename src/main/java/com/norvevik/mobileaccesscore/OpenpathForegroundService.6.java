package com.norvevik.mobileaccesscore;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Icon;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseArray;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class OpenpathForegroundService extends Service {
    public static OpenpathForegroundService instance;
    public static final String PREFS_NAME;
    public static final String NOTIFICATION_CHANNEL_ID;
    public static final int FOREGROUND_NOTIFICATION_ID;
    public PermissionHelper activeTask;
    public DataStore dataStore;
    public ApiClient apiClient;
    public BodyPartIdArrays telmetiaHelper;
    public ResponseParser credentialHandler;
    public LookupCache credentialStore;
    public AudioFocusManager audioFocusListener;
    public UdpClient configHelper;
    public Handler handler;
    public Handler backgroundHandler;
    public ValueCache<String> valueCache;
    public Runnable pendingRunnable;
    public OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;
    public OpenpathMobileAccessCore.OpenpathSdkEventHandler sdkEventHandler;
    public OpenpathLogging logger;
    public CredentialStore credentialStore2;
    public MqttConnectionManager mqttClient;
    public BleReaderManager readerManager;
    public GeofenceManager bleManager;
    public MovementDetector handlerWorker;
    public ConfigStore configStore;
    public GeolocationService geolocationSettings;
    public FusedLocationManager actionDispatcher;
    public boolean initialized = false;
    /**
     * Default RSSI thresholds in dBm. Connecting needs a stronger signal (-80) than the level
     * where it disconnects (-95), which leaves a 15 dB band between the two.
     */
    public int DefaultconnectRSSI = -80;
    public int defaultdisconnectRSSI = -95;
    public String userOpal = null;
    public SparseArray<String> entryNames = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> readerEntryIds = new SparseArray<>();
    public SparseArray<String> readerNames = new SparseArray<>();
    public String environment = "";
    public String heliumEndpoint = "";
    public String awsAtsEndpoint = "";
    public ArrayList<OpenpathItem> items = new ArrayList<>();
    public ArrayList<OpenpathOrderingItem> orderingItems = new ArrayList<>();
    public int retryCount = 0;
    public long awsCredentialsValidTime = 0L;
    public boolean refreshPending = false;
    public boolean credentialsRefreshPending = false;
    public boolean activityPaused = false;
    public boolean bluetoothReceiverRegistered = false;
    public boolean locationReceiverRegistered = false;
    public boolean connectivityReceiverRegistered = false;
    public boolean isCloudWatchUpdating = false;
    public boolean fixBleShown = false;
    public boolean batteryReceiverRegistered = false;
    public boolean foregroundStarted = false;
    public OpenpathBroadcastReceiver broadcastReceiver = null;
    public final HashMap<Integer, ApiRequest> wifiRequests = new HashMap<>();
    public boolean autoOrgSwitch = false;
    public long lastActivityTime = 0L;
    public final Runnable mainLambda = () -> sendItemUnlockNotifications();
    public final BroadcastReceiver locationModeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            onLocationModeChanged();
        }
    };
    public final BroadcastReceiver microphoneMuteReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            onMicrophoneMuteChanged();
        }
    };
    public final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            onAudioRouteChanged();
        }
    };
    public final BatteryStateReceiver batteryReceiver = new BatteryStateReceiver();
    public final GeofenceManager.Listener readerListener = new GeofenceManager.Listener() {};
    public final ReaderCallback readerListener2 = new ReaderCallback() {};
    public final MovementDetector.Listener movementListener = new MovementDetector.Listener() {};
    public final Runnable callbackHandler2 = () -> checkMqttCredentialsRefresh();
    public boolean stopRequested = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        OpenpathLogging.verbose("service on start");
        configStore.startCommandCount++;
        OpenpathLogging.verbose("initialized " + initialized);
        // The static instance points at the running service from the first start command on.
        instance = this;

        // Setup runs once per service instance. Each helper is built only when its field is still
        // null, so a repeated start command reuses what exists and only returns the restart mode
        // below.
        if (!initialized) {
            if (logger == null) {
                OpenpathLogging logger = new OpenpathLogging();

                logger.entryCount = 0;
                logger.lastFlushTime = 0L;
                logger.lastRotateTime = 0L;
                logger.writeRunnable = () -> logger.writePendingEntries();
                logger.callback = new OpenpathLogging.Callback(logger);
                OpenpathLogging.instance = logger;
                logger.foregroundService = this;
                logger.stats = ConfigStore.instance;
                logger.pendingEntries = new ArrayList<>();

                // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND, so log writing runs on its
                // own background looper and stays off the main thread.
                HandlerThread thread = new HandlerThread("logging", 10);

                logger.handlerThread = thread;
                thread.start();

                Looper looper = thread.getLooper();

                logger.handler = new Handler(looper);

                // delete log files from external storage once; stops at the first file that cannot be deleted
                deleteExternalLogs:
                if (!logger.fileReady && !(getApplicationContext().getSharedPreferences("titanium-preferences", 0).getBoolean("areExternalLogsDeleted", false))) {
                    try {
                        String outPath = getExternalFilesDir(null).getPath() + "/";
                        File folder = new File(outPath);

                        if (folder.exists()) {
                            if (folder.list() != null) {
                                for (String file : folder.list()) {
                                    if (file.startsWith("log-")) {
                                        String logPath = outPath + file;
                                        File logFile = new File(logPath);

                                        if (!logFile.delete()) {
                                            OpenpathLogging.error("error deleting external log file " + logFile);
                                            break deleteExternalLogs;
                                        }
                                    }
                                }

                                getApplicationContext().getSharedPreferences("titanium-preferences", 0).edit().putBoolean("areExternalLogsDeleted", true).apply();
                            }
                        }
                    }

                    catch (Exception e) {
                        OpenpathLogging.error("error deleting external log files", e);
                    }
                }

                // The log file is opened only after the logger's handler and thread exist.
                logger.openLogFile();
                this.logger = logger;
            }

            OpenpathLogging.verbose("initializing foreground service");

            if (credentialStore2 == null) {
                credentialStore2 = new CredentialStore(this);
            }

            if (mqttClient == null) {
                MqttConnectionManager.ConnectionListener mqttListener = this.mqttListener;
                CredentialStore credentialStore2 = this.credentialStore2;
                mqttClient = new MqttConnectionManager(this, mqttListener, credentialStore2);
            }

            if (activeTask == null) {
                activeTask = new PermissionHelper();
            }

            if (DebugFeatures.UDP_DEBUG.isEnabled()) {
                if (configHelper == null) {
                    configHelper = new UdpClient();
                }
            }

            if (readerManager == null) {
                ReaderCallback listener = this.readerListener2;
                BleReaderManager.HttpListener httpListener = this.httpListener;
                PermissionHelper helper = activeTask;
                UdpClient client = configHelper;

                readerManager = new BleReaderManager(this, listener, httpListener, helper, client);
            }

            if (handlerWorker == null) {
                MovementDetector.Listener movementListener = this.movementListener;
                handlerWorker = new MovementDetector(this, movementListener);
            }

            if (bleManager == null) {
                Handler bluetoothHandler = handler;
                GeofenceManager.Listener deviceListener = this.readerListener;
                GeofenceManager geofenceManager = new GeofenceManager();

                geofenceManager.currentRequest = null;
                geofenceManager.running = false;
                geofenceManager.callback = new GeofenceManager.Callback(geofenceManager);
                geofenceManager.handler = bluetoothHandler;
                geofenceManager.service = this;
                geofenceManager.listener = deviceListener;
                geofenceManager.stats = ConfigStore.instance;
                geofenceManager.requests = new HashMap<>();

                bleManager = geofenceManager;
            }

            if (geolocationSettings == null) {
                geolocationSettings = new GeolocationService();
            }

            if (actionDispatcher == null) {
                actionDispatcher = new FusedLocationManager();
            }

            if (dataStore == null) {
                dataStore = new DataStore();
            }

            if (telmetiaHelper == null && !DebugFeatures.TELMETIA.isEnabled()) {
                telmetiaHelper = new BodyPartIdArrays();
            }

            if (apiClient == null) {
                apiClient = new ApiClient();
            }

            if (credentialHandler == null) {
                credentialHandler = new ResponseParser();
            }

            if (credentialStore == null) {
                credentialStore = new LookupCache();
            }

            if (DebugFeatures.AUDIO_FOCUS_LISTENER.isEnabled()) {
                if (audioFocusListener == null) {
                    audioFocusListener = new AudioFocusManager();
                }
            }

            // Each registration flag records whether its receiver is currently registered.
            // unregisterReceiver is then called only on a registered receiver, because Android
            // throws IllegalArgumentException for one that is not. Unregistering first also keeps
            // a receiver from being registered twice.
            if (bluetoothReceiverRegistered) {
                unregisterReceiver(bluetoothStateReceiver);
            }

            activeTask.registerReceiverCompat(this, bluetoothStateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));

            bluetoothReceiverRegistered = true;

            if (locationReceiverRegistered) {
                unregisterReceiver(locationModeReceiver);
            }

            activeTask.registerReceiverCompat(this, locationModeReceiver, new IntentFilter("android.location.MODE_CHANGED"));

            locationReceiverRegistered = true;

            if (connectivityReceiverRegistered) {
                unregisterReceiver(broadcastReceiver);
            }

            // A fresh connectivity receiver replaces the old one each time, after the old instance
            // has been unregistered.
            broadcastReceiver = new OpenpathBroadcastReceiver();

            activeTask.registerReceiverCompat(this, broadcastReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

            connectivityReceiverRegistered = true;

            // MICROPHONE_MUTE_CHANGED exists only from API 28. isCloudWatchUpdating is the
            // registration flag for microphoneMuteReceiver.
            if (Build.VERSION.SDK_INT >= 28) {
                if (isCloudWatchUpdating) {
                    unregisterReceiver(microphoneMuteReceiver);
                }

                activeTask.registerReceiverCompat(this, microphoneMuteReceiver, new IntentFilter("android.media.action.MICROPHONE_MUTE_CHANGED"));

                isCloudWatchUpdating = true;
            }

            // fixBleShown is the registration flag for bluetoothReceiver.
            if (fixBleShown) {
                unregisterReceiver(bluetoothReceiver);
            }

            IntentFilter filter = new IntentFilter();
            filter.addAction(AudioManager.ACTION_HEADSET_PLUG);
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.EXTRA_STATE);
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

            activeTask.registerReceiverCompat(this, bluetoothReceiver, filter);

            fixBleShown = true;

            if (batteryReceiverRegistered) {
                unregisterReceiver(batteryReceiver);
            }

            IntentFilter batteryFilter = new IntentFilter();
            batteryFilter.addAction(Intent.ACTION_BATTERY_LOW);
            batteryFilter.addAction(Intent.ACTION_BATTERY_OKAY);

            activeTask.registerReceiverCompat(this, batteryReceiver, batteryFilter);

            batteryReceiverRegistered = true;

            // migrate to user specific storage
            if (! getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getBoolean("general-user-specific-storage-mirgated", false)) {
                OpenpathLogging.debug("migrating to user specific shared preferences");

                SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

                if (prefs.contains("userOpal")) {
                    String userOpal = prefs.getString("userOpal", "");

                    // With an empty or absent userOpal nothing is copied, but the migration flag
                    // below is still set, so this block never runs again.
                    if (! userOpal.isEmpty()) {
                        SharedPreferences userPrefs = getSharedPreferences(PREFS_NAME + "-" + userOpal, MODE_PRIVATE);
                        SharedPreferences.Editor editor = userPrefs.edit();

                        editor.putString("userOpal", userOpal);
                        editor.putString("env", prefs.getString("env", ""));
                        editor.putString("heliumEndpoint", prefs.getString("heliumEndpoint", ""));
                        editor.putInt("credentialId", prefs.getInt("credentialId", 0));
                        editor.putInt("mobileId", prefs.getInt("mobileId", 0));
                        editor.putLong("userAwsCredentialsRefreshTime", prefs.getLong("userAwsCredentialsRefreshTime", 0));
                        editor.putLong("userAwsCredentialsValidTime", prefs.getLong("userAwsCredentialsValidTime", 0));
                        editor.putString("awsAtsEndpoint", prefs.getString("awsAtsEndpoint", ""));
                        editor.putString("readerIds", prefs.getString("readerIds", ""));
                        editor.putBoolean("alwaysScan", prefs.getBoolean("alwasScan", false));
                        editor.putInt("connect-rssi", prefs.getInt("connect-rssi", DefaultconnectRSSI));
                        editor.putInt("disconnect-rssi", prefs.getInt("disconnect-rssi", defaultdisconnectRSSI));

                        // Notification toggles are copied as booleans and "token-sent-" values as
                        // floats. Keys are read with the type they must have been stored with.
                        for (String key : prefs.getAll().keySet()) {
                            if (key.startsWith("entry-notification-") || key.startsWith("reader-notification-")) {
                                editor.putBoolean(key, prefs.getBoolean(key, false));
                            }

                            else if (key.startsWith("token-sent-")) {
                                editor.putFloat(key, prefs.getFloat(key, 0));
                            }
                        }

                        editor.apply();

                        // general settings
                        String appName = prefs.getString("app-name", "");
                        boolean stopWithTask = prefs.getBoolean("stop-with-task", false);

                        // The general file is then cleared except for app-name and stop-with-task.
                        // It now names the migrated user as both the active user and the only
                        // entry in userOpals.
                        prefs.edit().clear().putString("app-name", appName).putBoolean("stop-with-task", stopWithTask).putString("activeUserOpal", userOpal).putString("userOpals", userOpal).apply();
                    }
                }

                // Both apply() calls act on the same SharedPreferences in order, so this flag
                // survives the clear() above.
                prefs.edit().putBoolean("general-user-specific-storage-mirgated", true).apply();
            }

            SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

            autoOrgSwitch = prefs.getBoolean("autoOrgSwitchEnabled", false);

            String userOpal = prefs.getString("activeUserOpal", "");

            // An empty activeUserOpal means no signed-in user, so no user state is restored.
            if (! userOpal.equals("")) {
                restoreActiveUser(userOpal);
            }

            configStore.initializationCount++;

            initialized = true;
        }

        // With stop-with-task off, START_REDELIVER_INTENT lets the system restart the service and
        // resend the last intent. With it on, the service is not recreated after being killed.
        if (! shouldStopWithTask()) {
            OpenpathLogging.verbose("service starting sticky");

            return START_REDELIVER_INTENT;
        }

        OpenpathLogging.verbose("service starting not sticky");

        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        OpenpathLogging.verbose("service task removed " + hasUserId() + " " + shouldStopWithTask());

        onActivityPaused();

        if (credentialStore != null) {
            credentialStore.ready = false;
        }

        // The service stops with the task only when there is no user or stop-with-task is set.
        // Otherwise it keeps running in the foreground after the app's task is swiped away.
        if (! hasUserId() || shouldStopWithTask()) {
            OpenpathLogging.verbose("stopping service");
            foregroundStarted = false;
            stopForeground(true);
            cancelAlarm();
            stopSelf();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        OpenpathLogging.verbose("service unbound");

        onActivityPaused();

        if (credentialStore != null) {
            credentialStore.ready = false;
        }

        return super.onUnbind(intent);
    }

    /**
     * Sends every pending unlock request to the event handler in one batch, tagged "batch".
     * Nothing is sent until credentialStore.ready is true, and pending requests wait until then.
     */
    public final void sendItemUnlockNotifications() {
        try {
            if (eventHandler != null) {
                if (credentialStore != null) {
                    if (credentialStore.ready) {
                        HashMap<Integer, String> creds;

                        synchronized (credentialStore.lock) {
                            // The pending map is created lazily under the store's lock, so callers
                            // always see a non-null map.
                            if (credentialStore.pendingUnlocks == null) {
                                credentialStore.pendingUnlocks = new HashMap<>();
                            }

                            creds = credentialStore.pendingUnlocks;
                        }

                        for (Integer itemId : creds.keySet()) {
                            configStore.countEventCallback();
                            eventHandler.onItemUnlockRequest(creds.get(itemId), itemId, "batch");
                        }

                        // Cleared only after every request has been dispatched. If a callback
                        // throws, the catch below skips this clear and the remaining requests stay
                        // pending.
                        credentialStore.clearPendingUnlocks();
                    }

                    else {
                        OpenpathLogging.debug("not ready to send nearby item unlock notifications yet");
                    }
                }
            }
        }

        catch (Exception e) {
            OpenpathLogging.error("error check sending nearby item unlock notification", e);
        }
    }

    /**
     * Debounced pause handling. The activityPaused change is posted 250 ms later, and any change
     * still pending from an earlier pause or resume is removed first. A pause and resume within
     * 250 ms therefore cancel each other's change.
     */
    public final void onActivityPaused() {
        OpenpathLogging.verbose("activity paused " + activityPaused);

        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        if (activityPaused) {
            pendingRunnable = () -> {
                activityPaused = false;
            };

            handler.postDelayed(pendingRunnable, 250);
        }
    }

    /**
     * Starts the foreground notification only when a user exists, stop-with-task is off and it is
     * not already started. foregroundStarted makes repeated calls no-ops.
     */
    public final void startForegroundNotification() {
        if (hasUserId()) {
            if (! shouldStopWithTask()) {
                if (! foregroundStarted) {
                    foregroundStarted = true;
                    configStore.countForegroundStart();
                    Intent loadApp = new Intent();
                    String pkgName = getPackageName();

                    loadApp.setClassName(pkgName, getPackageManager().getLaunchIntentForPackage(pkgName).getComponent().getClassName());

                    // FLAG_IMMUTABLE is required for PendingIntents from API 31 on.
                    PendingIntent contentAction = PendingIntent.getActivity(this, 0, loadApp, PendingIntent.FLAG_IMMUTABLE);
                    Notification.Builder builder = new Notification.Builder(getApplicationContext()).setContentTitle(getString(R.string.op_foreground_service_content_title)).setContentText(DebugFeatures.FOREGROUND_SERVICE_ACTION_BUTTONS.isEnabled() ? getString(R.string.op_foreground_service_content_text) : "Tap to open").setSmallIcon(R.drawable.ic_notification_icon_trans);
                    PendingIntent notificationAction = contentAction;

                    if (DebugFeatures.FOREGROUND_SERVICE_ACTION_BUTTONS.isEnabled()) {
                        Intent disableService = new Intent(CredentialEntry.DISABLE_SERVICE.getIntentFilter());

                        disableService.putExtra("action", CredentialEntry.DISABLE_SERVICE.getActionType());

                        disableService.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        if (CredentialEntry.DISABLE_SERVICE.equals(CredentialEntry.DISABLE_SERVICE)) {
                            String pkgName2 = getPackageName();

                            disableService.setClassName(pkgName2, getPackageManager().getLaunchIntentForPackage(pkgName2).getComponent().getClassName());

                            notificationAction = PendingIntent.getActivity(this, 0, disableService, PendingIntent.FLAG_IMMUTABLE);
                        }

                        else {
                            notificationAction = PendingIntent.getBroadcast(getApplicationContext(), CredentialEntry.DISABLE_SERVICE.ordinal(), disableService, PendingIntent.FLAG_IMMUTABLE);
                        }
                    }

                    builder.setContentIntent(notificationAction).setPriority(Notification.PRIORITY_MIN).setOngoing(true);

                    if (DebugFeatures.FOREGROUND_SERVICE_ACTION_BUTTONS.isEnabled()) {
                        if (credentialStore != null) {
                            Context context = getApplicationContext();
                            String title = getString(R.string.op_foreground_service_open_app_button);

                            Icon recharge_icon = Icon.createWithResource(context, R.drawable.ic_notification_icon_trans);
                            String learnMoreTitle = getString(R.string.op_foreground_service_learn_more_button);
                            Intent rechargeIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);

                            rechargeIntent.setData(Uri.parse("https://support.example/servicedesk/customer/portal/16/article/760185468?src=1204631277"));
                            rechargeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            PendingIntent rechargePendingIntent = PendingIntent.getActivity(context, 0, rechargeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            Notification.Action.Builder learnMoreAction = new Notification.Action.Builder(recharge_icon, learnMoreTitle, rechargePendingIntent);

                            builder.addAction(learnMoreAction.build());

                            Notification.Action.Builder action2 = new Notification.Action.Builder(R.drawable.ic_notification_icon_trans, title, contentAction);

                            builder.addAction(action2.build());
                        }
                    }

                    builder.setChannelId(NOTIFICATION_CHANNEL_ID);

                    Notification notification = builder.build();

                    // On API 29+ the service type is passed explicitly. The value 1 is
                    // ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC.
                    try {
                        if (Build.VERSION.SDK_INT >= 29) {
                            startForeground(FOREGROUND_NOTIFICATION_ID, notification, 1);
                        } else {
                            startForeground(FOREGROUND_NOTIFICATION_ID, notification);
                        }
                    }

                    catch (Exception e) {
                        // The flag is reset so that a later call tries to start the foreground
                        // again.
                        foregroundStarted = false;

                        OpenpathLogging.error("got error starting foreground service " + e.getMessage());
                    }

                    AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

                    if (alarmManager != null) {
                        Intent intent = new Intent(this, OpenpathAlarmReceiver.class);
                        // Request code 1 with FLAG_UPDATE_CURRENT always yields the same
                        // PendingIntent. The cancel() below therefore removes any earlier schedule
                        // before a new one is set, so alarms never stack.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        long currentTime = System.currentTimeMillis();

                        alarmManager.cancel(pendingIntent);
                        // The first alarm fires about 15 minutes from now and then repeats roughly
                        // every 15 minutes. The timing is inexact, so the system may batch it, and
                        // it wakes the device.
                        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, currentTime + AlarmManager.INTERVAL_FIFTEEN_MINUTES, AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingIntent);
                    }

                    OpenpathLogging.verbose("start foreground " + foregroundStarted);
                }
            }
        }
    }

    /**
     * Mirror of onActivityPaused with the same 250 ms debounce on activityPaused.
     */
    public final void onActivityResumed() {
        OpenpathLogging.verbose("activity resume " + activityPaused);

        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        if (!activityPaused) {
            pendingRunnable = () -> {
                activityPaused = true;
            };

            handler.postDelayed(pendingRunnable, 250);
        }
    }

    /**
     * Throws RuntimeException when termsId has no stored terms.
     */
    public final void signTermsOfUse(int termsId) {
        String id = TermsStorage.getUserId(this, PREFS_NAME, userOpal);
        TermsAcceptance terms = TermsStorage.getTermsOfUse(this, termsId, PREFS_NAME);

        if (terms == null) {
            OpenpathLogging.error("signTermsOfUse called without a current terms of use ID");

            throw new RuntimeException("Tried to sign non-existent terms of use");
        }

        // The acceptance is saved locally as not yet transmitted before the network call, so the
        // signature persists even if the request fails or the process dies.
        TermsAcceptance unTransmittedTerms = new TermsAcceptance(terms.id, new Date(), false, terms.effectiveDate, terms.text);

        TermsStorage.saveTermsOfUse(this, PREFS_NAME, termsId, unTransmittedTerms);

        try {
            ApiResponse response = apiClient.signTermsOfUse(termsId, id, getUserApiToken(userOpal), terms.id);

            int status = response.statusCode;

            // The record is marked transmitted only on a 2xx status. Any other status leaves the
            // untransmitted record saved above.
            if (status >= 200 && status < 300) {
                TermsStorage.saveTermsOfUse(this, PREFS_NAME, termsId, new TermsAcceptance(unTransmittedTerms.id, unTransmittedTerms.signedDate, true, unTransmittedTerms.effectiveDate, unTransmittedTerms.text));
            }
        }

        catch (Exception e) {
            OpenpathLogging.error("Failed to inform server of signed terms of use", e);

            TermsStorage.saveTermsOfUse(this, PREFS_NAME, termsId, new TermsAcceptance(unTransmittedTerms.id, unTransmittedTerms.signedDate, false, unTransmittedTerms.effectiveDate, unTransmittedTerms.text));
        }
    }

    /**
     * Cancels the queued callbackHandler2 check and resets retry state. If no refresh was pending,
     * the next credential check is scheduled awsCredentialsValidTime milliseconds from now. If one
     * was pending, the check runs immediately.
     */
    public final void refreshMqttCredentials2() {
        OpenpathLogging.verbose("refreshed mqtt credentials " + credentialsRefreshPending);
        handler.removeCallbacks(callbackHandler2);
        retryCount = 0;
        refreshPending = false;

        if (! credentialsRefreshPending) {
            handler.postDelayed(() -> checkMqttCredentialsRefresh(), awsCredentialsValidTime);
        }

        else {
            checkMqttCredentialsRefresh();
        }

        credentialsRefreshPending = false;
    }

    /**
     * Syncs the in-range flag of the items tied to a reader and reports only the items whose flag
     * actually changed.
     */
    public final void updateItemsInRange(int readerId) {
        Reader reader = readerManager.getReader(readerId);
        ArrayList<OpenpathItem> updatedItems = new ArrayList<>();

        if (readerEntryIds.indexOfKey(readerId) >= 0) {
            // A reader serving more than one entry also has its own "reader" item. A reader with a
            // single entry is represented only by that entry.
            if (readerEntryIds.get(readerId).size() > 1) {
                OpenpathItem item = findItem(readerId, "reader");

                if (item != null) {
                    if (item.isInRange != reader.inRange) {
                        item.isInRange = reader.inRange;
                        updatedItems.add(item);
                    }
                }
            }

            for (Integer entryId : readerEntryIds.get(readerId)) {
                OpenpathItem item = findItem(entryId, "entry");

                if (item != null) {
                    if (item.isInRange != reader.inRange) {
                        item.isInRange = reader.inRange;
                        updatedItems.add(item);
                    }
                }
            }
        }

        // No callback when nothing changed or no event handler is set.
        if (updatedItems.size() > 0) {
            if (eventHandler != null) {
                OpenpathLogging.verbose("update items in range");

                configStore.countEventCallback();
                eventHandler.onItemsUpdated(updatedItems);
            }
        }
    }
}
